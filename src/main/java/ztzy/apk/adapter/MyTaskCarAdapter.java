/*
 * Lists cars with their review status so one can be picked, on top of ListBaseAdapter, which holds
 * mDataList and gives views through SuperViewHolder. Each bind turns carStatus into a coloured
 * badge, greys out cars that have not passed, and shows a tick on the selected bean. Only cars
 * whose status is 1 report a tap to the OnItemClickListener.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.MyCarsBean;

public class MyTaskCarAdapter extends ListBaseAdapter<MyCarsBean> {
    /**
     * These view fields belong to the adapter, not to a holder: each bind overwrites them with the
     * current row's views, so they only mean something inside onBindItemHolder.
     */
    TextView tv_car_code;
    ImageView iv_status;
    TextView tv_status;
    LinearLayout lay_item;
    TextView tv_name;
    private Context context;
    private MyTaskCarAdapter.OnItemClickListener mOnItemClickListener;

    public MyTaskCarAdapter(Context context, MyTaskCarAdapter.OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.mOnItemClickListener = onItemClickListener;
    }

    public List<MyCarsBean> getList() {
        return mDataList;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_my_task_car;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        tv_car_code = holder.getView(R.id.tv_car_code);
        iv_status = holder.getView(R.id.iv_status);
        tv_status = holder.getView(R.id.tv_status);
        lay_item = holder.getView(R.id.lay_item);
        tv_name = holder.getView(R.id.tv_name);

        MyCarsBean bean = mDataList.get(position);

        tv_car_code.setText(bean.getCarCode());

        int carStatus = bean.getCarStatus();

        // carStatus 0 pending, 1 passed, 2 rejected, 3 abnormal, 4 saved as draft; 2–4 share the
        // exception style, and a value outside 0–4 sets no badge.
        if (carStatus == 0) {
            tv_status.setBackgroundResource(R.drawable.car_status_auditing);
            tv_status.setText("待审核");
            tv_status.setTextColor(context.getResources().getColor(R.color.car_status_auditing));
        } else if (carStatus == 1) {
            bean.getShippingDriverStatus();
            tv_status.setBackgroundResource(R.drawable.car_status_pass);
            tv_status.setText("已通过");
            tv_status.setTextColor(context.getResources().getColor(R.color.car_status_pass));
        } else if (carStatus == 2) {
            tv_status.setBackgroundResource(R.drawable.car_status_exception);
            tv_status.setText("不通过");
            tv_status.setTextColor(context.getResources().getColor(R.color.car_status_exception));
        } else if (carStatus == 3) {
            tv_status.setBackgroundResource(R.drawable.car_status_exception);
            tv_status.setText("异常");
            tv_status.setTextColor(context.getResources().getColor(R.color.car_status_exception));
        } else if (carStatus == 4) {
            tv_status.setBackgroundResource(R.drawable.car_status_exception);
            tv_status.setText("暂存");
            tv_status.setTextColor(context.getResources().getColor(R.color.car_status_exception));
        }

        tv_name.setText("所有人：" + bean.getCarOwner());

        if (bean.isSelected()) {
            iv_status.setVisibility(View.VISIBLE);
        } else {
            iv_status.setVisibility(View.GONE);
        }

        // Passed cars get the dark plate colour and all others grey, matching which rows accept a
        // tap below.
        if (carStatus == 1) {
            tv_car_code.setTextColor(context.getResources().getColor(R.color.black_333));
        } else {
            tv_car_code.setTextColor(context.getResources().getColor(R.color.black_999));
        }

        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the badge, the status is read again from mDataList when tapped, at the
                // position captured at bind; for example, a car changed to status 1 in the list
                // after binding becomes tappable without a rebind.
                if (mOnItemClickListener != null && mDataList.get(position).getCarStatus() == 1) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }


    /**
     * Counts mDataList directly, the same list that binding reads.
     */
    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    /**
     * Replaces the listener given to the constructor; null turns off tap reporting.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
