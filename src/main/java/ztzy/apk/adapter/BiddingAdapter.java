/*
 * Shows a list of bidding offers, one row per RobBean held by the base adapter, and hands row taps
 * to an optional listener. onBindItemHolder looks up each row's views from the holder, fills them
 * from the bean, and wires the row container to the listener. The view fields are overwritten on
 * every bind, so they only ever point at the most recently bound row.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import ztzy.apk.R;
import ztzy.apk.bean.RobBean;
import ztzy.apk.uitl.AppUtils;

public class BiddingAdapter extends ListBaseAdapter<RobBean> {

    TextView tv_truckingLoadTime,tv_truckingDistance, tv_status,tv_name,tv_bidding,tv_loadAddressArea,tv_unloadAddressArea,tv_start_end_time,tv_startPrice;
    LinearLayout ll_item;
    TextView tv_goodsTotalPrice1;

    public BiddingAdapter(Context context) {
        super(context);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bidding;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // The click lambda below captures this final bean and the position parameter, not the
        // shared view fields, so each row reports its own item even though the fields change on
        // every bind.
        final RobBean bean = mDataList.get(position);

        tv_truckingLoadTime = holder.getView(R.id.tv_truckingLoadTime);
        tv_truckingDistance = holder.getView(R.id.tv_truckingDistance);
        tv_status = holder.getView(R.id.tv_status);
        tv_name = holder.getView(R.id.tv_name);
        tv_bidding = holder.getView(R.id.tv_bidding);
        tv_loadAddressArea = holder.getView(R.id.tv_loadAddressArea);
        tv_unloadAddressArea = holder.getView(R.id.tv_unloadAddressArea);
        tv_start_end_time = holder.getView(R.id.tv_start_end_time);
        tv_startPrice = holder.getView(R.id.tv_startPrice);
        ll_item = holder.getView(R.id.ll_item);
        tv_goodsTotalPrice1 = holder.getView(R.id.tv_goodsTotalPrice1);

        tv_truckingLoadTime.setText("取货时间:" + bean.getTruckingLoadTime());
        tv_truckingDistance.setText("里程:"+ bean.getTruckingDistance()+"km");
        // Status codes 0 to 3 each get a fixed label; any other value sets no text, so a recycled
        // row keeps the label from the item it showed before.
        if (bean.getGrabBidStatus() == 0) {
            tv_status.setText("未开始");
        } else if (bean.getGrabBidStatus() == 1) {
            tv_status.setText("竞价中");
        } else if (bean.getGrabBidStatus() == 2) {
            tv_status.setText("竞价成功");
        } else if (bean.getGrabBidStatus() == 3) {
            tv_status.setText("竞价结束");
        }
        tv_name.setText(bean.getGoodsName());
        tv_loadAddressArea.setText(bean.getLoadAddressArea());
        tv_unloadAddressArea.setText(bean.getUnloadAddressArea());
        // Start and end times are joined by a literal separator with no formatting, so a null time
        // prints as "null".
        tv_start_end_time.setText(bean.getGrabBidStartTime()+"至"+bean.getGrabBidEndTime());
        tv_startPrice.setText("起始价格："+bean.getStartPrice()+"元");
        tv_goodsTotalPrice1.setText(AppUtils.formatNum(bean.getGoodsTotalPrice())+"元");

        // The listener is read when the tap happens, not when the row is bound, so a listener set
        // after binding still receives taps.
        ll_item.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, bean);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position, RobBean bean);
    }
}
