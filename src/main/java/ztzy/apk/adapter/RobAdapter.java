/*
 * Lists grab-order offers. Each row is filled with pickup time, distance, freight, goods name,
 * load and unload areas, bidding window, goods value and a status text. Row views are looked up
 * from the SuperViewHolder on every bind and kept in adapter fields that the next bind overwrites.
 * A tap on the row sends its position and bean to OnItemClickListener.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ztzy.apk.R;
import ztzy.apk.bean.RobBean;
import ztzy.apk.uitl.AppUtils;

/**
 * 抢单
 */
public class RobAdapter extends ListBaseAdapter<RobBean> {

    private OnItemClickListener mOnItemClickListener;
    TextView tv_truckingLoadTime,tv_truckingDistance,tv_name,tv_loadAddressArea,tv_unloadAddressArea,
            tv_grabPrice,tv_start_end_time,tv_status,tv_goodsTotalPrice,tv_bidding;
    LinearLayout ll_item;

    public RobAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rob;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final RobBean bean = mDataList.get(position);
        tv_truckingLoadTime = (TextView) holder.getView(R.id.tv_truckingLoadTime);
        tv_truckingDistance = (TextView) holder.getView(R.id.tv_truckingDistance);
        tv_name = (TextView) holder.getView(R.id.tv_name);
        tv_loadAddressArea = (TextView) holder.getView(R.id.tv_loadAddressArea);
        tv_unloadAddressArea = (TextView) holder.getView(R.id.tv_unloadAddressArea);
        tv_grabPrice = (TextView) holder.getView(R.id.tv_grabPrice);
        tv_bidding = (TextView) holder.getView(R.id.tv_bidding);
        tv_start_end_time = (TextView) holder.getView(R.id.tv_start_end_time);
        tv_status = (TextView) holder.getView(R.id.tv_status);
        ll_item = (LinearLayout) holder.getView(R.id.ll_item);
        tv_goodsTotalPrice = (TextView) holder.getView(R.id.tv_goodsTotalPrice);

        tv_truckingLoadTime.setText("取货时间:"+bean.getTruckingLoadTime());
        tv_truckingDistance.setText("里程:"+bean.getTruckingDistance()+"km");
        // Money values go through AppUtils.formatNum before the yuan suffix; the distance is
        // appended as it is, followed by km.
        tv_grabPrice.setText("运费:"+AppUtils.formatNum(bean.getGrabPrice())+"元");
        tv_name.setText(bean.getGoodsName());
        tv_loadAddressArea.setText(bean.getLoadAddressArea());
        tv_unloadAddressArea.setText(bean.getUnloadAddressArea());
        // Start and end times are joined by the Chinese word for "to", with no spacing.
        tv_start_end_time.setText(bean.getGrabBidStartTime()+"至"+bean.getGrabBidEndTime());
        tv_goodsTotalPrice.setText(AppUtils.formatNum(bean.getGoodsTotalPrice())+"元");

        // Status 0 to 3 maps to not started, grabbing, grabbed and ended; any other value sets no
        // text, so the view keeps whatever it showed last.
        if (bean.getGrabBidStatus() == 0){
            tv_status.setText("未开始");
        }else if (bean.getGrabBidStatus() == 1){
            tv_status.setText("抢单中");
        }else if (bean.getGrabBidStatus() == 2){
            tv_status.setText("抢单成功");
        }else if (bean.getGrabBidStatus() == 3){
            tv_status.setText("抢单结束");
        }

        // The lambda captures this bind's position and bean rather than reading the shared view
        // fields.
        ll_item.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, bean);
            }
        });
    }


    public interface OnItemClickListener {
        void onItemClick(int position, RobBean bean);
    }
}
