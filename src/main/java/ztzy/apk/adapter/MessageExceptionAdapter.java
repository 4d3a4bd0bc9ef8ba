/*
 * Shows a list of exception messages in a RecyclerView, one inflated item_message row per entry,
 * with each row's text taken from the entry's name. Tapping a row hands its position and entry to
 * the listener given at construction.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.ExceptionMessageBean;

/**
 * 异常消息布局适配器
 */
public class MessageExceptionAdapter extends RecyclerView.Adapter<MessageExceptionAdapter.ViewHolder> {
    private Context mContext;
    private List<ExceptionMessageBean> mListData;

    private OnItemClickListener mOnItemClickListener;

    /**
     * The list is kept by reference, so later changes to it show only after the caller notifies
     * the adapter. The listener may be null, in which case taps are ignored.
     */
    public MessageExceptionAdapter(Context context, List<ExceptionMessageBean> listData, OnItemClickListener listener) {
        mContext = context;
        mListData = listData;
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ExceptionMessageBean entity = mListData.get(position);
        holder.tvMessage.setText(entity.getName());
        // The listener is read at tap time, while the position and entity are the ones captured
        // when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * Looks up the row's views once per inflated row so that binding does not search the layout
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMessage, tvOperate;
        ImageView iv;
        public ViewHolder(View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tv_item_message);
            iv = itemView.findViewById(R.id.iv_item_message);
            tvOperate = itemView.findViewById(R.id.tv_item_message_operate);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ExceptionMessageBean entity);
    }
}
