/*
 * Binds ShippingTakeBean waybills into item_waybill_cus rows: car code, loading and unloading
 * address details, waybill code, and goods-name and driver-name lines that are hidden when they
 * would be empty. The type flag set through setType decides which date fills the time line.
 * setList, addList and getList all work on the single list the adapter holds. None of these
 * methods notify the RecyclerView, so callers must refresh it themselves after a change. Row taps
 * go to one listener along with the bound position.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.uitl.StringUtils;

/**
 * 功能描述：货主运单
 */
public class CustomerWayBIllAdapter extends RecyclerView.Adapter<CustomerWayBIllAdapter.ViewHolder> {

    private Context context;
    private List<ShippingTakeBean> waybillList;
    /**
     * 1 selects the shippingReceiveTime label, and any other value selects the createTime label.
     */
    private int type=1;

    public CustomerWayBIllAdapter(Context context, List<ShippingTakeBean> waybillList) {
        this.context = context;
        this.waybillList = waybillList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_waybill_cus, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ShippingTakeBean bean = waybillList.get(position);
        holder.tvWaybillCarCode.setText(bean.getCarCode());

        // type is read at bind time, so a setType call only changes rows bound after it.
        if (type==1){
            holder.tvWaybillTime.setText("接单日期："+bean.getShippingReceiveTime());
        }else {
            holder.tvWaybillTime.setText("派单日期："+bean.getCreateTime());
        }

        ShippingTakeBean.TruckingLoadAddressBean truckingLoadAddress = bean.getTruckingLoadAddress();
        // Both address beans are dereferenced without a null check, so each bean is expected to
        // carry them.
        holder.tvWaybillSentAdd.setText(truckingLoadAddress.getAddressDetail());

        ShippingTakeBean.TruckingUnLoadAddressBean truckingUnLoadAddress = bean.getTruckingUnLoadAddress();
        holder.tvWaybillReceiveAdd.setText(truckingUnLoadAddress.getAddressDetail());


        //物料名称
        List<ShippingTakeBean.ShippingGoodsListBean> shippingGoodsList = bean.getShippingGoodsList();
        // Names are joined with a trailing 、 after each one, and the last character is cut off.
        // For example, goods A and B give "A、B、", which becomes "A、B".
        if (shippingGoodsList != null && shippingGoodsList.size() > 0) {
            holder.tv_goodsName.setVisibility(View.VISIBLE);
            if (shippingGoodsList != null && shippingGoodsList.size() > 0) {
                String shippingGoodsListName = "";
                for (int i = 0; i < shippingGoodsList.size(); i++) {
                    shippingGoodsListName += shippingGoodsList.get(i).getGoodsName() + "、";
                }
                holder.tv_goodsName.setText("物料名称：" + shippingGoodsListName.substring(0, shippingGoodsListName.length() - 1));
            }
        } else {
            holder.tv_goodsName.setVisibility(View.GONE);
        }

        // A blank driver name hides the line instead of showing an empty label, and the visibility
        // is set on both paths so a recycled row does not keep the old state.
        if (StringUtils.isNotBlank(bean.getDriverName())){
            holder.tv_driverName.setVisibility(View.VISIBLE);
            holder.tv_driverName.setText("司机姓名："+bean.getDriverName());
        } else {
            holder.tv_driverName.setVisibility(View.GONE);
        }

        holder.tv_waybillCode.setText("运单号："+bean.getShippingCode());

        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * No refresh is triggered here. Rows already on screen keep their old date label until they
     * are rebound.
     */
    public void setType(int type) { this.type=type; }

    @Override
    public int getItemCount() {
        return waybillList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvWaybillCarCode;
        TextView tvWaybillTime;
        TextView tvWaybillSentAdd;
        TextView tv_waybillCode;
        TextView tvWaybillReceiveAdd;
        TextView tv_goodsName,tv_driverName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvWaybillCarCode = itemView.findViewById(R.id.tv_waybill_car_code);
            tvWaybillTime = itemView.findViewById(R.id.tv_waybill_time);
            tvWaybillSentAdd = itemView.findViewById(R.id.tv_waybill_sent_add);
            tv_waybillCode = itemView.findViewById(R.id.tv_waybillCode);
            tvWaybillReceiveAdd = itemView.findViewById(R.id.tv_waybill_receive_add);
            tv_goodsName = itemView.findViewById(R.id.tv_goodsName);
            tv_driverName = itemView.findViewById(R.id.tv_driverName);

        }
    }

    public  void setList(List<ShippingTakeBean> waybillList ){
        // This empties the list object held before the swap, including one a caller got from
        // getList. After that the adapter holds the caller's list itself, so later addList calls
        // change that caller's list.
        this.waybillList.clear();
        this.waybillList=waybillList;
    }

    public void addList(List<ShippingTakeBean> waybillList){
        this.waybillList.addAll(waybillList);
    }

    public List<ShippingTakeBean> getList()
    {
        // This returns the live list, not a copy.
        return waybillList;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
