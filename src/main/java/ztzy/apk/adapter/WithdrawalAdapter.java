/*
 * Binds payment records into selectable rows on top of ListBaseAdapter, using its inherited
 * mDataList and holder view lookups. The payType set through setType picks the money label, and
 * subAccountFlag decides whether rows can be selected at all. Each tap toggles the record's
 * checked flag and recomputes whether every record is checked. It reports that result to the
 * WithdrawalInterface if one is set, then redraws all rows.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import ztzy.apk.R;
import ztzy.apk.bean.PayRecordBean;

public class WithdrawalAdapter extends ListBaseAdapter<PayRecordBean> {

    /**
     * These view fields are reassigned on every bind, so between binds they point at the views of
     * the most recently bound row.
     */
    TextView tv_car_code;
    TextView tv_time;
    TextView tv_sent_add;
    TextView tv_waybillCode;
    TextView tv_money;
    TextView tv_driverName;
    TextView tv_receive_add;
    CheckBox cb_check;
    private WithdrawalInterface anInterface;
    private int payType;

    public WithdrawalInterface getAnInterface() {
        return anInterface;
    }

    public void setAnInterface(WithdrawalInterface anInterface) {
        this.anInterface = anInterface;
    }

    private int subAccountFlag = 0;
    public WithdrawalAdapter(Context context,int subAccountFlag) {
        super(context);
        this.subAccountFlag=subAccountFlag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_withdrawal;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final PayRecordBean bean = mDataList.get(position);

        tv_car_code = holder.getView(R.id.tv_car_code);
        tv_time = holder.getView(R.id.tv_time);
        tv_sent_add = holder.getView(R.id.tv_sent_add);
        tv_waybillCode = holder.getView(R.id.tv_waybillCode);
        tv_money = holder.getView(R.id.tv_money);
        tv_driverName = holder.getView(R.id.tv_driverName);
        tv_receive_add = holder.getView(R.id.tv_receive_add);
        cb_check = holder.getView(R.id.cb_check);

        tv_car_code.setText(bean.getCarCode());
        tv_time.setText("平台支付时间" + bean.getCreateTime());
        tv_sent_add.setText(bean.getLoadAddress());
        tv_waybillCode.setText("运单号：" + bean.getPayShippingCode());
        // Only payType 42 and 48 set the money line, each with its own label. Any other value,
        // including the default 0, leaves the money line untouched.
        if (payType == 42) {
            tv_money.setText("应付司机金额：" + bean.getPayAmount());
        } else if (payType == 48) {
            tv_money.setText("运单管理费金额：" + bean.getPayAmount());
        }
        tv_driverName.setText("司机姓名：" + bean.getDriverName());
        tv_receive_add.setText(bean.getUnloadAddress());

        if (bean.isChecked()) {
            cb_check.setChecked(true);
        } else {
            cb_check.setChecked(false);
        }

        // When subAccountFlag is 1 the checkbox is hidden and no click listener is attached here.
        // Any other value, including the default 0, shows the checkbox and enables toggling.
        if(subAccountFlag==1)
        {
            cb_check.setVisibility(View.GONE);
        }
        else
        {
            cb_check.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.isChecked()) {
                        cb_check.setChecked(false);
                        bean.setChecked(false);
                    } else {
                        cb_check.setChecked(true);
                        bean.setChecked(true);
                    }
                    boolean aTrue = checkAll(); // 判断是否全部选中
                    if (anInterface != null) {
                        anInterface.setCheckAll(aTrue);
                    }
                    // A full refresh redraws every row from the records' checked flags, bringing
                    // each checkbox in line with its record.
                    notifyDataSetChanged();
                }
            });
        }

    }

    //判断是否全部选中
    private boolean checkAll() {
        // Starts true and turns false on any unchecked record, so an empty list counts as all
        // checked. Example: with three records where only the second is unchecked, the loop ends
        // with false.
        boolean aTrue = true;
        for (int i = 0; i < mDataList.size(); i++) {
            if (!mDataList.get(i).isChecked()) {
                aTrue = false;
            }
        }
        return aTrue;
    }

    public interface WithdrawalInterface {
        void setCheckAll(boolean aTrue);
    }

    public void setType(int type) {
        payType = type;
    }
}
