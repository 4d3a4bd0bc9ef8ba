/*
 * Shows one of two fixed layouts for a cash withdrawal record, picked at random each time initData
 * runs; no intent data is read. The finished layout lights both steps of the two-step progress row
 * with one colour and both circle drawables. The pending layout marks only the first step and
 * gives the second a neutral colour and no time. CashDetailsActivity_ViewBinding fills the view
 * fields through ButterKnife.bind.
 */
package ztzy.apk.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

public class CashDetailsActivity extends BaseActivity {

    TextView tvCashDetailsPrice;
    TextView tvCashDetailsStatus;
    TextView tvStatusOne;
    View vLine;
    TextView tvStatusTwo;
    TextView tvStatusOneName;
    TextView tvStatusTwoName;
    TextView tvCashOrderCode;
    TextView tvCashBankCard;
    TextView tvCashMoney;
    ImageView ivBg;
    TextView tvStatusOneTime;
    TextView tvStatusTwoTime;

    /**
     * Set in initData; true selects the finished layout and false the pending one.
     */
    private boolean isFinsh;


    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_cash_details;
    }

    @Override
    public void initData() {
        // Math.random() is in [0, 1), so this yields an int from 1 to 10, and the five even values
        // pick the finished layout; e.g. 0.37 gives 4.7, cast to 4, so isFinsh is true.
        int random = (int) (Math.random() * 10 + 1);
        if (random % 2 == 0) {
            isFinsh = true;
        } else {
            isFinsh = false;
        }
        if (isFinsh) {
            ivBg.setImageResource(R.mipmap.cash_details_bg_is);
            tvCashDetailsStatus.setText("提现已到账");
            tvStatusOneName.setText("提现申请提交");
            tvStatusOneName.setTextColor(Color.parseColor("#8BAEF7"));
            tvStatusTwoName.setText("已到账");
            tvStatusTwoName.setTextColor(Color.parseColor("#8BAEF7"));
            tvStatusOneTime.setText("2023-11-23 18：23");
            tvStatusTwoTime.setText("2023-11-23 18：23");
            vLine.setBackgroundResource(R.mipmap.cash_line_is);
            tvStatusOne.setBackgroundResource(R.drawable.circle_cash);
            tvStatusTwo.setBackgroundResource(R.drawable.circle_cash);

        } else {
            ivBg.setImageResource(R.mipmap.cash_details_bg_no);
            tvCashDetailsStatus.setText("提现申请中...");
            tvStatusOneName.setText("提现申请提交");
            tvStatusOneName.setTextColor(Color.parseColor("#FA5454"));
            tvStatusTwoName.setText("预计24小时内到账");
            tvStatusTwoName.setTextColor(Color.parseColor("#333333"));
            tvStatusOneTime.setText("2023-11-23 18：23");
            vLine.setBackgroundResource(R.mipmap.cash_line_un);
            tvStatusOne.setBackgroundResource(R.drawable.circle_cash_is);
            tvStatusTwo.setBackgroundResource(R.drawable.circle_cash_un);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
