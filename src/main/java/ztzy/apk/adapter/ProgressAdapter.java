/*
 * Draws a horizontal step indicator for a shipment's progress, one RecyclerView cell per
 * ShippingProgressVO. Each cell gets an equal share of the screen width less 30dp, and shows a
 * numbered bubble, a label and a dotted connector on each side. currentIndex marks the last
 * reached step: cells up to it are drawn blue and later ones gray. setCurrentIndex rebinds every
 * cell so the colours move.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.uitl.AbScreenUtils;

/**
 * 订单状态
 */
public class ProgressAdapter extends RecyclerView.Adapter<ProgressAdapter.ViewHolder> {
    private Context context;
    private List<ShippingTakeBean.ShippingProgressVO> managerList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Width in pixels shared by all cells, computed once in the constructor as screen width minus
     * 30dp.
     */
    int mScreenWidth = 0;
    /**
     * Binding only compares positions with this, so a value below 0 leaves every step gray and a
     * value at or past the last index colours them all blue.
     */
    int currentIndex = 0;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        this.notifyDataSetChanged();
    }

    public ProgressAdapter(Context context, List<ShippingTakeBean.ShippingProgressVO> list, int currentIndex) {
        this.context = context;
        this.managerList = list;
        this.currentIndex = currentIndex;
        this.mOnItemClickListener = mOnItemClickListener;
        mScreenWidth = AbScreenUtils.getScreenWidth(context, false) - AbScreenUtils.dp2px(context, 30);
    }

    /**
     * Empties the currently held list, which is the object the caller passed in or last set, then
     * adopts the new reference; nothing is notified, so the cells redraw only when the caller
     * triggers it.
     */
    public void setList(List<ShippingTakeBean.ShippingProgressVO> banks) {
        managerList.clear();
        this.managerList = banks;
    }

    public List<ShippingTakeBean.ShippingProgressVO> getList() {
        return managerList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_title_2, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Splits the width evenly by integer division. Example: a 1080px screen at density 3 gives
        // 1080 - 90 = 990px, so 3 steps get 330px each and 4 steps get 247px each, with 2px left
        // over. The size is never zero here, because RecyclerView binds only when getItemCount,
        // which returns this size, is positive.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mScreenWidth / managerList.size(), LinearLayout.LayoutParams.WRAP_CONTENT);
        ShippingTakeBean.ShippingProgressVO bean = managerList.get(position);
        holder.lay_item.setLayoutParams(layoutParams);
        // The first cell drops its left connector and aligns left, middle cells center, and the
        // last drops its right connector and aligns to the end. With a single step both checks
        // apply, and end gravity wins because it is set second.
        if (position == 0) {
            holder.v_title_line.setVisibility(View.GONE);
            holder.title_wrap.setGravity(Gravity.LEFT);
        } else {
            holder.v_title_line.setVisibility(View.VISIBLE);
            holder.title_wrap.setGravity(Gravity.CENTER);
        }

        if (position == managerList.size() - 1) {
            holder.v_title_line2.setVisibility(View.GONE);
            holder.title_wrap.setGravity(Gravity.END);
        }else {
            holder.v_title_line2.setVisibility(View.VISIBLE);
        }

        String text = bean.getDesc();

        // Falls back to the status name when desc is null or empty.
        if (text==null || text.equals("")){
            text = bean.getStatusName();
        }

        holder.tv_title.setText(text);
        // Step numbers are shown 1-based.
        holder.tv_title_num.setText((position + 1) + "");

        // Reached steps get the blue bubble, text and connectors; the current step keeps its left
        // connector blue but turns its right one gray, so the blue line stops at the current step.
        if (position <= currentIndex) {
            holder.tv_title_num.setBackgroundResource(R.mipmap.ic_radio_blue_selected);
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.blue));
            holder.v_title_line.setBackground(context.getResources().getDrawable(R.drawable.line_dotted_blue));
            holder.v_title_line2.setBackground(context.getResources().getDrawable(R.drawable.line_dotted_blue));
            if (position == currentIndex) {
                holder.v_title_line2.setBackground(context.getResources().getDrawable(R.drawable.line_dotted_gray));
            }
        } else {
            holder.tv_title_num.setBackgroundResource(R.mipmap.ic_radio_normal);
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.black_text_register));
            holder.v_title_line.setBackground(context.getResources().getDrawable(R.drawable.line_dotted_gray));
            holder.v_title_line2.setBackground(context.getResources().getDrawable(R.drawable.line_dotted_gray));
        }
    }

    @Override
    public int getItemCount() {
        return managerList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lay_item;
        TextView tv_title_num;
        TextView tv_title;
        LinearLayout title_wrap;
        View v_title_line;
        View v_title_line2;

        public ViewHolder(View itemView) {
            super(itemView);
            lay_item = (LinearLayout) itemView.findViewById(R.id.lay_item);
            tv_title = itemView.findViewById(R.id.tv_title);
            v_title_line = itemView.findViewById(R.id.line_l);
            v_title_line2 = itemView.findViewById(R.id.line_r);
            tv_title_num = itemView.findViewById(R.id.tv_title_num);
            title_wrap = (LinearLayout) itemView.findViewById(R.id.ll_title);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClickBox(int position);

        void onClickImg(int position, int index);
    }
}
