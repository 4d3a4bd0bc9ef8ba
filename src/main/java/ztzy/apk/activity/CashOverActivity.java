/*
 * Shows the bank name, amount and time received as the string extras "bankName", "amount" and
 * "time", and its button returns to MainActivity. CashOverActivity_ViewBinding wires the button
 * handler.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import widget.CommonToolbar;

import ztzy.apk.MainActivity;
import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

public class CashOverActivity extends BaseActivity {

    CommonToolbar ctlBar;
    ImageView ivBg;
    TextView tvCashDetailsStatus;
    TextView tvStatusOne;
    View vLine;
    TextView tvStatusTwo;
    TextView tvStatusOneName;
    TextView bankName;
    TextView bankPrice;
    TextView bankTime;
    TextView tvStatusTwoName;
    LinearLayout llOver;
    Button btnOver;
    private String name;
    private String amount;
    private String time;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_cash_over;
    }

    @Override
    public void initData() {
        // An extra missing from the intent gives null here, which setText shows as empty text.
        name = getIntent().getStringExtra("bankName");
        amount = getIntent().getStringExtra("amount");
        time = getIntent().getStringExtra("time");
        bankName.setText(name);
        bankPrice.setText(amount);
        bankTime.setText(time);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked() {
        // Finishing after the start removes this screen, so Back from MainActivity does not return
        // here.
        startActivity(MainActivity.class);
        finish();
    }
}
