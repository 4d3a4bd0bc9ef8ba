/*
 * Shows a list of messages, one remark per row, and reports row taps to the OnItemClickListener
 * with the position and the bean. Views are looked up once per holder; binding only sets the text
 * and a fresh click listener.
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
import ztzy.apk.bean.MessageBean;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder>{

    private Context mContext;
    private List<MessageBean> mListData;
    /**
     * May be null; clicks are then ignored because the handler checks it first.
     */
    private OnItemClickListener mOnItemClickListener;

    public MessageAdapter(Context context, List<MessageBean> messageBeans, OnItemClickListener onItemClickListener) {
        mContext = context;
        mListData = messageBeans;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MessageBean bean = mListData.get(position);
        holder.tvMessage.setText(bean.getRemark());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null){
                    // The position and bean are the ones captured at bind time, so they describe
                    // the row as it was bound.
                    mOnItemClickListener.onItemClick(position, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvMessage;
        ImageView iv;
        TextView tvOperate;

        public ViewHolder(View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tv_item_message);
            iv = itemView.findViewById(R.id.iv_item_message);
            tvOperate = itemView.findViewById(R.id.tv_item_message_operate);
        }
    }

    /**
     * Passes both the index and the bean, so the receiver does not need to look the item up again.
     */
    public interface OnItemClickListener{
        void onItemClick(int position, MessageBean bean);
    }
}
