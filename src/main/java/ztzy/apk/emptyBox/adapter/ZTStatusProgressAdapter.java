/*
 * Renders a horizontal row of numbered steps from a list of shipping progress entries, marking
 * each step up to currentIndex as reached and the rest as pending. Every row gets an equal share
 * of one fixed pixel width, so all steps fit side by side. Callers move the highlight with
 * setCurrentIndex or replace the entries with setList, and each call rebinds every row. Each row's
 * left and right connector lines change visibility with the row's position and change color with
 * currentIndex.
 */
package ztzy.apk.emptyBox.adapter;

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

public class ZTStatusProgressAdapter extends RecyclerView.Adapter<ZTStatusProgressAdapter.ViewHolder> {


    private Context context;
    private List<ShippingTakeBean.ShippingProgressVO> managerList;
    /**
     * Pixel width shared by all steps, computed once in the constructor and not recomputed
     * afterwards.
     */
    int mScreenWidth = 0;
    /**
     * Zero-based index of the latest reached step; every position less than or equal to it is
     * drawn as reached.
     */
    int currentIndex = 0;
    public ZTStatusProgressAdapter(Context context, List<ShippingTakeBean.ShippingProgressVO> managerList,
                                   int currentIndex, int recyslerviewWidth) {
        this.context = context;
        this.managerList = managerList;
        this.currentIndex = currentIndex;
        this.mOnItemClickListener = mOnItemClickListener;
        // For example, a 1080px screen at density 3 gives 1080 - 132 = 948px.
        mScreenWidth = AbScreenUtils.getScreenWidth(context, false) - AbScreenUtils.dp2px(context, 44);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        // Rebinds all rows, because a single index change recolors both the old and new current
        // steps and their connectors.
        notifyDataSetChanged();
    }

    public void setList(List<ShippingTakeBean.ShippingProgressVO> bankList) {
        // Stores the caller's list reference as is, so later changes the caller makes to that list
        // show up on the next rebind.
        managerList = bankList;
        notifyDataSetChanged();
    }

    public List<ShippingTakeBean.ShippingProgressVO> getList() {
        return managerList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_title_2, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // With 948px and 4 entries each row is 237px wide; this runs only when getItemCount is
        // above zero, so size() is never zero here.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mScreenWidth / managerList.size(),
                LinearLayout.LayoutParams.WRAP_CONTENT);

        ShippingTakeBean.ShippingProgressVO box = managerList.get(position);

        holder.lay_item.setLayoutParams(params);

        if (position == 0) {
            holder.v_title_line.setVisibility(View.GONE);
            holder.title_wrap.setGravity(Gravity.LEFT);
        } else {
            holder.v_title_line.setVisibility(View.VISIBLE);
            holder.title_wrap.setGravity(Gravity.CENTER);
        }

        // With a single entry both checks match, so both lines are hidden and END gravity replaces
        // the LEFT set just above.
        if (position == managerList.size() - 1) {
            holder.v_title_line2.setVisibility(View.GONE);
            holder.title_wrap.setGravity(Gravity.END);
        } else {
            holder.v_title_line2.setVisibility(View.VISIBLE);
        }


        String stateText = box.getDesc();
        // An empty or null description falls back to the status name.
        if (stateText == null || stateText.equals(""))
            stateText = box.getStatusName();
        holder.tv_title.setText(stateText);
        holder.tv_title_num.setText((position + 1) + "");

        // With currentIndex 1 of 4, steps 0 and 1 are blue and steps 2 and 3 gray; step 1's right
        // line is gray because the step after it is not reached.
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
        // managerList must be non-null, since size() is called on it directly.
        return managerList.size();
    }


    /**
     * Looks up the row's child views once per inflated row so binding reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout lay_item;
        TextView tv_title;
        View v_title_line;
        View v_title_line2;
        TextView tv_title_num;
        LinearLayout title_wrap;

        public ViewHolder(View itemView) {
            super(itemView);
            lay_item = (LinearLayout) itemView.findViewById(R.id.lay_item);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            v_title_line = (View) itemView.findViewById(R.id.line_l);
            v_title_line2 = (View) itemView.findViewById(R.id.line_r);
            tv_title_num = (TextView) itemView.findViewById(R.id.tv_title_num);
            title_wrap = (LinearLayout) itemView.findViewById(R.id.ll_title);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClickImg(int box, int position);

        void onClickBox(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
