/*
 * Renders wallet bill entries, choosing icon, sign, colour, type text and optional badges from
 * each entry's financeClass, payInFlag, financeType and payFlag. Every bind first hides the four
 * optional views, and then only the matching branch shows the ones it needs. That reset matters
 * because holders are reused: without it an order code or bank card from an earlier row would stay
 * visible. The type text, type icon and price are set only inside the branches, so a financeClass
 * outside 1 to 4 leaves them as the previous row had them.
 */
package ztzy.apk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import utils.ConfigUtils;

import ztzy.apk.R;
import ztzy.apk.bean.BillBean;

public class BillAdapter extends ListBaseAdapter<BillBean.ListBean> {

    TextView tvBillType, tvBillOrderCode, tvBillTime, tvBillPrice, tvStatus, tv_bill_bankCard, tv_driverName;
    ImageView ivbillType, iv_payFlagName;

    public BillAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bill;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final BillBean.ListBean bean = (BillBean.ListBean) mDataList.get(position);

        ivbillType = (ImageView) holder.getView(R.id.iv_bill_type);
        tvBillType = (TextView) holder.getView(R.id.tv_bill_type);
        tvStatus = (TextView) holder.getView(R.id.tv_status);
        tvBillOrderCode = (TextView) holder.getView(R.id.tv_bill_order_code);
        tvBillTime = (TextView) holder.getView(R.id.tv_bill_time);
        tvBillPrice = (TextView) holder.getView(R.id.tv_bill_price);
        iv_payFlagName = (ImageView) holder.getView(R.id.iv_payFlagName);
        tv_bill_bankCard =  holder.getView(R.id.tv_bill_bankCard);
        tv_driverName = holder.getView(R.id.tv_driverName);

        // Hides the order code, bank card, payment-flag badge and driver name before the class
        // branches run, so each branch only has to turn on what it shows.
        tvBillTime.setText(bean.getCreateTime());
        tvBillOrderCode.setVisibility(View.GONE);
        tv_bill_bankCard.setVisibility(View.GONE);
        iv_payFlagName.setVisibility(View.GONE);
        tv_driverName.setVisibility(View.GONE);
        tvStatus.setText(bean.getPayStatusName());
        // Class 1 uses a fixed label and a plus sign, and ignores payInFlag, so no bank card is
        // shown.
        if (bean.getFinanceClass() == 1) {
            tvBillType.setText("账户充值");
            ivbillType.setBackgroundResource(R.mipmap.icon_ruqianbao);
            tvBillPrice.setText("+" + bean.getFinanceChangeAmount());
            tvBillPrice.setTextColor(Color.parseColor("#FA6556"));
        } else if (bean.getFinanceClass() == 2) {
            tvBillPrice.setText("-" + bean.getFinanceChangeAmount());
            tvBillPrice.setTextColor(Color.parseColor("#3F89FD"));
            tvBillType.setText(bean.getFinanceTypeName());
            if (bean.getPayInFlag() == 1) {
                //转入银行卡
                ivbillType.setBackgroundResource(R.mipmap.bill_rlv_pay);
                tv_bill_bankCard.setVisibility(View.VISIBLE);
                tv_bill_bankCard.setText(bean.getBindBankAccount());
            } else {
                //转入钱包
                ivbillType.setBackgroundResource(R.mipmap.icon_chuqianbao);
            }
            // Only financeType 49 among class 2 entries gets the payment-flag badge and the
            // shipping code. The badge becomes visible before the flag is checked, so a payFlag
            // other than 1, 2, 3 or 5 shows whatever background the reused view had.
            if (bean.getFinanceType() == 49) {
                iv_payFlagName.setVisibility(View.VISIBLE);
                    if (bean.getPayFlag() == 1) {
                        iv_payFlagName.setBackgroundResource(R.mipmap.icon_yufukuan);
                    } else if (bean.getPayFlag() == 2) {
                        iv_payFlagName.setBackgroundResource(R.mipmap.icon_daofu);
                    }else if (bean.getPayFlag() == 3) {
                        iv_payFlagName.setBackgroundResource(R.mipmap.icon_huidanfu);
                    }else if (bean.getPayFlag() == 5) {
                        iv_payFlagName.setBackgroundResource(R.mipmap.icon_fjfy);
                    }

                tvBillOrderCode.setVisibility(View.VISIBLE);
                tvBillOrderCode.setText("运单号 " + bean.getFinanceShippingCode());
            }
        } else if (bean.getFinanceClass() == 3) {
            // The driver line appears only when ConfigUtils.getUserFlag() returns 4 and the entry
            // carries a driver name. In every other case it stays hidden from the reset above.
            if(ConfigUtils.getUserFlag() == 4&&bean.getDriverName()!=null){
                tv_driverName.setVisibility(View.VISIBLE);
                tv_driverName.setText("司机 " + bean.getDriverName());
            }
            iv_payFlagName.setVisibility(View.VISIBLE);
            if (bean.getPayFlag() == 1) {
                iv_payFlagName.setBackgroundResource(R.mipmap.icon_yufukuan);
            } else if (bean.getPayFlag() == 2) {
                iv_payFlagName.setBackgroundResource(R.mipmap.icon_daofu);
            }else if (bean.getPayFlag() == 3) {
                iv_payFlagName.setBackgroundResource(R.mipmap.icon_huidanfu);
            }else if (bean.getPayFlag() == 5) {
                iv_payFlagName.setBackgroundResource(R.mipmap.icon_fjfy);
            }

            tvBillType.setText(bean.getFinanceTypeName());
            tvBillOrderCode.setVisibility(View.VISIBLE);
            tvBillOrderCode.setText("运单号 " + bean.getFinanceShippingCode());

            if (bean.getPayInFlag() == 1) {
                //转入银行卡
                ivbillType.setBackgroundResource(R.mipmap.bill_rlv_income);
                tv_bill_bankCard.setVisibility(View.VISIBLE);
                tv_bill_bankCard.setText(bean.getBindBankAccount());
            } else {
                //转入钱包
                ivbillType.setBackgroundResource(R.mipmap.icon_ruqianbao);
            }

            tvBillPrice.setText("+" + bean.getFinanceChangeAmount());
            tvBillPrice.setTextColor(Color.parseColor("#FA6556"));
        }else if(bean.getFinanceClass() == 4) {
            tvBillType.setText(bean.getFinanceTypeName());
            if (bean.getPayInFlag() == 1) {
                //转入银行卡
                ivbillType.setBackgroundResource(R.mipmap.bill_rlv_pay);
            } else {
                //转入钱包
                ivbillType.setBackgroundResource(R.mipmap.icon_chuqianbao);
            }
            tvBillPrice.setText("-" + bean.getFinanceChangeAmount());
            tvBillPrice.setTextColor(Color.parseColor("#3F89FD"));
        }
    }
}
