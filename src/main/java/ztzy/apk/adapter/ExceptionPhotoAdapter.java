/*
 * Shows a grid of exception photos plus an add tile, choosing each tile's kind from its bean's
 * type. The add tile and each photo's delete icon report clicks to OnItemAdapterClickListener with
 * the row position, so the caller decides what adding or deleting means. Tapping a photo instead
 * opens PhotoBigActivity with its URL. Images are loaded through GlideUtils.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import util.GlideUtils;

import ztzy.apk.PhotoBigActivity;
import ztzy.apk.R;
import ztzy.apk.bean.ExceptionImageBean;

public class ExceptionPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ExceptionImageBean> mListData;
    private OnItemAdapterClickListener mOnItemAdapterClickListener;

    /**
     * View type constants returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_ADD = 0;
    private static final int TYPE_IMAGE = 1;

    public ExceptionPhotoAdapter(Context context, List<ExceptionImageBean> data, OnItemAdapterClickListener onItemAdapterClickListener) {
        mContext = context;
        mListData = data;
        mOnItemAdapterClickListener = onItemAdapterClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout follows the view type; onBindViewHolder then dispatches on the holder's class
        // rather than on the type.
        if (viewType == TYPE_ADD){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo_add, parent, false);
            ViewHolderAdd viewHolderAdd = new ViewHolderAdd(view);
            return viewHolderAdd;
        }else{
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo, parent, false);
            ViewHolderImage viewHolderImage = new ViewHolderImage(view);
            return viewHolderImage;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The bean is read for both kinds of tile, though the add tile uses only the position.
        final ExceptionImageBean bean = mListData.get(position);
        if (holder instanceof ViewHolderAdd){
            ((ViewHolderAdd) holder).cl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured at bind time; the receiver can tell an add
                    // click from a delete click by the view passed in.
                    mOnItemAdapterClickListener.onItemClick(view, position);
                }
            });
        }else if (holder instanceof ViewHolderImage){
            ViewHolderImage viewHolderImage = (ViewHolderImage) holder;
            ImageView iv = viewHolderImage.iv;
            GlideUtils.loadImageView(mContext,bean.getUrl(),iv);
            // Tapping the picture opens the full-size viewer for this bean's URL instead of
            // calling the listener.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToPhotoActivity(bean.getUrl());
                }
            });
            // When hideDelete is set, the delete icon is hidden and gets no new listener;
            // otherwise it is shown and reports the bound position.
            if (bean.isHideDelete()){
                viewHolderImage.ivDelete.setVisibility(View.GONE);
            }else {
                viewHolderImage.ivDelete.setVisibility(View.VISIBLE);
                viewHolderImage.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemAdapterClickListener.onItemClick(v, position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a bean type of exactly 0 gives the add tile; 1, 2 or a negative value all give
        // photo tiles.
        if (mListData.get(position).getType() == 0){
            return TYPE_ADD;
        }else{
            return TYPE_IMAGE;
        }
    }

    /**
     * Opens the full-size viewer with the URL under the "path" key it reads. No new-task flag is
     * set, so mContext must be an Activity.
     */
    private void navigateToPhotoActivity(String url) {
        Intent intent = new Intent(mContext, PhotoBigActivity.class);
        Bundle b = new Bundle();
        b.putString("path", url);
        intent.putExtras(b);
        mContext.startActivity(intent);
    }

    /**
     * Holder for the add tile; clicks are taken on its whole ConstraintLayout.
     */
    public class ViewHolderAdd extends RecyclerView.ViewHolder{

        private ConstraintLayout cl;

        public ViewHolderAdd(View itemView) {
            super(itemView);
            cl = itemView.findViewById(R.id.cl_item_add);
        }
    }

    /**
     * Holder for a photo tile, with the picture and its delete icon.
     */
    public class ViewHolderImage extends RecyclerView.ViewHolder{

        private ImageView iv;
        private ImageView ivDelete;

        public ViewHolderImage(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_item_photo);
            ivDelete = itemView.findViewById(R.id.iv_item_photo_delete);
        }
    }

    //adapter点击事件
    public interface OnItemAdapterClickListener{
        /**
         * position is the adapter position at bind time, and the add tile and delete icon
         * callbacks share it.
         */
        void onItemClick(View view, int position);
    }
}
