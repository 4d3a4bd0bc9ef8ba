/*
 * Shows a selectable list of box entries, marking the selected one and flagging used ones, and
 * forwards row taps by position. The click listener is normally supplied in the constructor and
 * can be replaced later through the setter. Selection state lives on each bean, so whoever handles
 * the tap must update the beans and refresh the list for the highlight to move.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ztzy.apk.R;
import ztzy.apk.bean.BoxListBean;

public class BoxListAdapter extends ListBaseAdapter<BoxListBean.XhInfoListBean> {
    TextView tv_name, tvStatus;
    ImageView imgStatus;
    LinearLayout ll_item;
    /**
     * Kept so colour resources can be resolved during binding.
     */
    private Context context;

    public BoxListAdapter(Context context, OnItemClickListener onItemClickListener) {
        super(context);
        this.mOnItemClickListener = onItemClickListener;
        this.context = context;
    }


    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_boxlist;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        BoxListBean.XhInfoListBean bean = mDataList.get(position);

        tv_name = (TextView) holder.getView(R.id.tv_boxName);
        imgStatus = (ImageView) holder.getView(R.id.img_status);
        tvStatus = (TextView) holder.getView(R.id.tv_status);
        ll_item = (LinearLayout) holder.getView(R.id.ll_item);

        tv_name.setText(bean.getXh());
        // The selected item gets a visible check image and a text colour from R.color.blue; every
        // other item hides the image and uses R.color.black_333. Both branches set both
        // properties, so reused rows never keep a stale highlight.
        if (bean.isSelected())
        {
            imgStatus.setVisibility(View.VISIBLE);
            tv_name.setTextColor(context.getResources().getColor(R.color.blue));
        }else
        {
            imgStatus.setVisibility(View.GONE);
            tv_name.setTextColor(context.getResources().getColor(R.color.black_333));
        }

        // A used value of 1 shows the status label. Any other value makes it INVISIBLE rather than
        // GONE, so the label's space stays reserved and row layouts line up.
        if (bean.getUsed() == 1)
        {
            tvStatus.setVisibility(View.VISIBLE);
        }else
        {
            tvStatus.setVisibility(View.INVISIBLE);
        }


        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Only the position is reported, so the handler has to look the bean up in its
                    // own copy of the list.
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
