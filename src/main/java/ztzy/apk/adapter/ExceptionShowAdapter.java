/*
 * Shows each image URL as a thumbnail, loaded through GlideUtils into an item_exception_show row,
 * and passes taps to an optional listener. The adapter keeps the caller's list itself rather than
 * a copy, so later changes to that list need a notify call.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import util.GlideUtils;

import ztzy.apk.R;

/**
 * Read-only thumbnails of an exception record's images. A tap on a thumbnail is passed to the
 * listener.
 */
public class ExceptionShowAdapter extends RecyclerView.Adapter<ExceptionShowAdapter.ViewHolder> {
    private final Context mContext;
    private final List<String> mImageUrls;
    private final OnClickListener mListener;

    public ExceptionShowAdapter(Context context, List<String> imageUrls, OnClickListener listener) {
        mContext = context;
        mImageUrls = imageUrls;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exception_show, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtils.loadImageView(mContext, mImageUrls.get(position), holder.iv);
        // Set on every bind because holders are recycled. The listener receives only the tapped
        // ImageView, not its position, and with a null listener taps do nothing.
        holder.iv.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached for it.
        return mImageUrls == null ? 0 : mImageUrls.size();
    }

    public interface OnClickListener {
        void onClick(View view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_exception_show);
        }
    }
}
