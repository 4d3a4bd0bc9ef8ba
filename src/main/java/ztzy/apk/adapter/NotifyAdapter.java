/*
 * Shows notification titles in rows whose ViewHolder implements SlideSwapAction, giving the slide
 * helper a normal-state layout to move and the pixel width of the button area behind it. Binding
 * sets only the title text. A tap on the delete icon reports the row's current adapter position to
 * the DeletedItemListener, if one is set.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

import java.util.List;

import util.slideswaphelper.SlideSwapAction;

import ztzy.apk.R;

public class NotifyAdapter extends RecyclerView.Adapter<NotifyAdapter.ViewHolder> {
    private Context context;
    private List<String> list;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set through setDelectedItemListener; while it is null, delete taps do nothing.
     */
    NotifyAdapter.DeletedItemListener delectedItemListener;

    /**
     * Keeps the given list object instead of copying it, logs it and redraws every row; toString
     * is called on it, so list must be non-null.
     */
    public void setList(List<String> list) {
        this.list = list;
        Logger.e(list.toString());
        notifyDataSetChanged();
    }

    public NotifyAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notify, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Logger.e(list.get(position));
        holder.title.setText(list.get(position));

        // Each bind replaces the icon's previous listener, so a recycled holder never keeps the
        // listener of an earlier row.
        holder.ivDel.setOnClickListener(v -> {
            if (NotifyAdapter.this.delectedItemListener!=null){
                // getAdapterPosition is read at click time, so the reported index follows rows that
                // moved after this one was bound, including changes not yet laid out.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    delectedItemListener.deleted(adapterPosition);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        Logger.e("" + list.size());
        // The conditional gives list.size() in every case, since a size is never negative; the
        // count is also logged on each call.
        return list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements SlideSwapAction {
        //标题
        TextView title;
        //已读，未读标志
        ImageView ivFlag;
        TextView tvFlag;
        //内容
        TextView tvContent;
        //删除
        ImageView ivDel;
        //正常状态布局
        RelativeLayout slide_itemView;
        //侧滑按钮布局
        LinearLayout slide;

        public ViewHolder(View itemView) {
            super(itemView);
            slide_itemView =  itemView.findViewById(R.id.slide_itemView);
            title =  itemView.findViewById(R.id.tv_title);
            ivFlag =  itemView.findViewById(R.id.iv_flag);
            tvFlag =  itemView.findViewById(R.id.tv_flag);
            tvContent =  itemView.findViewById(R.id.tv_content);
            ivDel =  itemView.findViewById(R.id.iv_del);
        }

        @Override
        public float getActionWidth() {
            // Width of the button area: 50 dp in pixels for this screen, e.g. density 2.75 gives
            // 50 × 2.75 + 0.5 = 138 px.
            return dip2px(context, 50);
        }

        @Override
        public View ItemView() {
            // Returns slide_itemView, the normal-state layout, rather than the whole itemView.
            return slide_itemView;
        }
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3 dp at density
     * 1.5 is 4.5 + 0.5 = 5.0, so 5 px, where the cast alone gives 4.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 删除条目的接口
     */
    public interface DeletedItemListener {
        public void deleted(int position);
        public void read(int position);
    }

    public void setDelectedItemListener(DeletedItemListener delectedItemListener) {
        this.delectedItemListener = delectedItemListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
