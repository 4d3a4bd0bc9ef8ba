/*
 * Renders card bill records from CardBagBean rows. onBindItemHolder reads the record operation
 * type and picks a branch that sets the icon, the amount's sign and color, and the second line of
 * text; types 1 and 3 show the balance after the record, type 2 shows the shipping code and a
 * colored recharge-type label. Any other type leaves those views as the recycled row had them,
 * apart from type, time and the two hidden views.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ztzy.apk.R;
import ztzy.apk.bean.CardBagBean;

public class CardBagBillAdapter extends ListBaseAdapter<CardBagBean> {

    public CardBagBillAdapter(Context context) {
        super(context);
    }

    TextView tv_type;
    TextView tv_order_code;
    TextView tv_message;
    TextView tv_time;
    TextView tv_price;
    ImageView iv_bill_type;
    TextView tv_payFlagName;

    @Override
    public int getLayoutId() {
        return R.layout.item_card_bag_bill;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final CardBagBean bean = mDataList.get(position);

        tv_type = holder.getView(R.id.tv_type);
        tv_order_code = holder.getView(R.id.tv_order_code);
        tv_message = holder.getView(R.id.tv_message);
        tv_time = holder.getView(R.id.tv_time);
        tv_price = holder.getView(R.id.tv_price);
        iv_bill_type = holder.getView(R.id.iv_bill_type);
        tv_payFlagName = holder.getView(R.id.tv_payFlagName);

        int recordOperationType = bean.getRecordOperationType();
        tv_type.setText(bean.getRecordOperationTypeName());
        tv_time.setText(bean.getCreateTime());
        // Both optional views are hidden first so a recycled row never keeps them from a previous
        // record; only the branches that need them turn them on again.
        tv_message.setVisibility(View.GONE);
        tv_payFlagName.setVisibility(View.GONE);

        if (recordOperationType == 1) {// 消费
            tv_order_code.setText("消费后余额：" + bean.getRecordAccountBalance());
            iv_bill_type.setBackgroundResource(R.mipmap.icon_card_xf);
            tv_price.setTextColor(Color.parseColor("#F56659"));
            tv_price.setText("-" + bean.getRecordAmt());
        } else if (recordOperationType == 2) {// 充值
            tv_payFlagName.setVisibility(View.VISIBLE);
            tv_order_code.setText("运单号：" + bean.getRecordShippingCode());
            iv_bill_type.setBackgroundResource(R.mipmap.icon_card_cz);
            tv_price.setTextColor(Color.parseColor("#04CACC"));
            tv_price.setText("+" + bean.getRecordAmt());

            // Recharge types 1, 2 and 3 each get their own label color; other values keep whatever
            // color the view last had, though the label text is still set.
            if (bean.getRechargeType() == 1) {
                tv_payFlagName.setTextColor(Color.parseColor("#FF625E"));
            } else if (bean.getRechargeType() == 2) {
                tv_payFlagName.setTextColor(Color.parseColor("#1AC47C"));
            } else if (bean.getRechargeType() == 3) {
                tv_payFlagName.setTextColor(Color.parseColor("#FFB000"));
            }
            tv_payFlagName.setText(bean.getRechrageTypeName());

        } else if (recordOperationType == 3) {// 划出
            tv_order_code.setText("划出后余额：" + bean.getRecordAccountBalance());
            iv_bill_type.setBackgroundResource(R.mipmap.icon_card_hs);
            tv_price.setTextColor(Color.parseColor("#F0E675"));
            tv_price.setText("-" + bean.getRecordAmt());

            tv_message.setVisibility(View.VISIBLE);
            // A null remark shows the prefix with nothing after it instead of the text "null".
            tv_message.setText("划出原因："
                    + ((bean.getRecordRemark() != null) ? bean.getRecordRemark() : ""));
        }
    }

}
