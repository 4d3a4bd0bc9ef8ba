package ztzy.apk.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import util.GlideUtils;

import utils.ConfigUtils;

import ztzy.apk.R;
import ztzy.apk.bean.MsgGroupBean;

public class MsgGroupAdapter extends RecyclerView.Adapter<MsgGroupAdapter.ViewHolder> {
    protected Context mContext;
    private List<MsgGroupBean> mData = new ArrayList<>();
    private boolean isVisib = false;

    /**
     * The caller's list replaces the initial empty ArrayList. As a result, setDataList clears and
     * refills the list the caller passed in.
     */
    public MsgGroupAdapter(Context context, List<MsgGroupBean> data, OnItemClickListener listener) {
        mContext = context;
        mData = data;
        // The constructor listener drives the holder's background and foreground clicks.
        // setOnItemClickListener fills a separate field that only readItem uses.
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onReadItem(int position);
        void onItemClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * This does not notify the adapter. The caller must refresh the view after calling it.
     */
    public void setDataList(List<MsgGroupBean> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_group, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MsgGroupBean bean = mData.get(position);
        holder.tv_title.setText(bean.getGroupName());
        // Counts above 99 show as "99+". A count of 0 hides the badge entirely.
        if (bean.getUnreadCount() > 99) {
            holder.tv_num.setText("99+");
        } else {
            holder.tv_num.setText(bean.getUnreadCount() + "");
        }

        if (bean.getUnreadCount() == 0) {
            holder.tv_num.setVisibility(View.GONE);
        } else {
            holder.tv_num.setVisibility(View.VISIBLE);
        }

        // The badge colour follows the global receive-message setting, not this item.
        if (ConfigUtils.isReceiveMsg()) {
            holder.tv_num.setBackground(mContext.getResources().getDrawable(R.drawable.bg_msg_red));
        } else {
            holder.tv_num.setBackground(mContext.getResources().getDrawable(R.drawable.bg_msg_gray));
        }
        holder.tv_time.setText(bean.getLastMessageTime());
        holder.tv_content.setText(bean.getLastMessageContent());
        GlideUtils.loadImageView(mContext, bean.getIcon(), holder.img);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void readItem(int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onReadItem(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubItem, tvItem;
        TextView tv_title, tv_num, tv_time, tv_content;
        ImageView img;
        public View viewBackground, viewForeground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            img = itemView.findViewById(R.id.img);
            viewForeground = itemView.findViewById(R.id.view_foreground);

            viewBackground = itemView.findViewById(R.id.view_background);
            viewBackground.setOnClickListener((view) -> {
                // getAdapterPosition() returns -1 while the item is being removed or is not yet
                // laid out. Reporting such a position would not match any data row.
                if (mListener != null && getAdapterPosition() != -1) {
                    int position = getAdapterPosition();
                    mListener.onReadItem(position);
                    // The background is hidden once the item is reported as read.
                    viewBackground.setVisibility(View.GONE);
                }
            });

            viewForeground.setOnClickListener((view) -> {
                if (mListener != null) {
                    int position = getAdapterPosition();
                    mListener.onItemClick(position);
                }
            });
        }
    }

}
