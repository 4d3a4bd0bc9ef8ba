/*
 * Binds cargo source entries into rows laid out by item_source_fragment, on top of
 * ListBaseAdapter, which supplies mDataList and SuperViewHolder. relationsStatus, set through
 * setType, switches each row between two modes: 1 shows a countdown and a visible transfer button,
 * and any other value shows a pickup date without it. The OnItemClickListener fires from the
 * transfer button, or from the whole row only in status 2. Tapping the phone number opens the
 * dialer.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.SourceBean;

public class FragmentSourceAdapter extends ListBaseAdapter<SourceBean.SourceBeanList> {

    /**
     * These fields are reassigned on every bind and point at the views of the most recently bound
     * row, so they are meaningful only inside onBindItemHolder.
     */
    TextView tv_time;
    TextView tv_name;
    TextView tvWaybillReceiveAdd;
    TextView tvWaybillSentAdd;
    TextView tv_realName;
    TextView tv_phone;
    TextView tv_transferAccount;
    TextView tv_sourceCode;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts at 1, the countdown mode, until setType is called.
     */
    private int relationsStatus = 1;
    private Context context;

    public FragmentSourceAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(SourceBean.SourceBeanList sourceBeanList);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_source_fragment;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final SourceBean.SourceBeanList sourceBean = mDataList.get(position);
        tv_time = holder.getView(R.id.tv_time);
        tv_name = holder.getView(R.id.tv_name);
        tvWaybillSentAdd = holder.getView(R.id.tv_waybill_sent_add);
        tvWaybillReceiveAdd = holder.getView(R.id.tv_waybill_receive_add);
        tv_realName = holder.getView(R.id.tv_realName);
        tv_phone = holder.getView(R.id.tv_phone);
        tv_transferAccount = holder.getView(R.id.tv_transferAccount);
        tv_sourceCode = holder.getView(R.id.tv_sourceCode);


        if (relationsStatus == 1) {
            tv_time.setText("距截止日期还剩：" + sourceBean.getRemainingHours() + "小时" + sourceBean.getRemainingMinutes() + "分钟");
            tv_transferAccount.setVisibility(View.VISIBLE);
        } else {
            tv_transferAccount.setVisibility(View.GONE);
            tv_time.setText("提货日期：" + sourceBean.getTruckingLoadTime() + "");
        }

        tv_sourceCode.setText(sourceBean.getRelationsCode());
        List<SourceBean.SourceBeanList.TruckingGoodsListBean> truckingGoodsList = sourceBean.getTruckingGoodsList();
        // Goods names are joined with 、 and the trailing separator is then cut off: names A and B
        // give A、B、 and then A、B. A null or empty goods list clears the field.
        if (truckingGoodsList != null && truckingGoodsList.size() > 0) {
            String name = "";
            for (int i = 0; i < truckingGoodsList.size(); i++) {
                name = name + truckingGoodsList.get(i).getGoodsName() + "、";
            }
            tv_name.setText(name.substring(0, name.length() - 1));
        } else {
            tv_name.setText("");
        }
        tvWaybillSentAdd.setText(sourceBean.getTruckingLoadAddress());
        tvWaybillReceiveAdd.setText(sourceBean.getTruckingUnloadAddress());
        tv_realName.setText(sourceBean.getSourceContacts());
        tv_phone.setText(sourceBean.getSourceMobile());

        // The whole row reacts only when relationsStatus is 2; in other modes row taps are
        // ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null && relationsStatus == 2) {
                    mOnItemClickListener.onItemClick(sourceBean);
                }
            }
        });
        tv_transferAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fires whenever a listener is set, though the button is visible only in mode 1.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(sourceBean);

                }
            }
        });
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials whatever text the phone view shows, which is the source mobile set above.
                String phoneNum = ((TextView) view).getText().toString();
                callPhone(phoneNum);
            }
        });
    }


    // 设置货源类型
    public void setType(int relationsStatus) {
        // Affects only rows bound after the call; rows already on screen keep their mode until
        // they are rebound.
        this.relationsStatus = relationsStatus;
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself. No new-task flag is set, so context must be an Activity.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        callIntent.setData(data);
        context.startActivity(callIntent);
    }

}
