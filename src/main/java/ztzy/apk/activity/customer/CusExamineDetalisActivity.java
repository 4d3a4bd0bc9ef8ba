/*
 * Holds the views of the review details form and handles three clicks delivered by its binding
 * class. The agreement button closes the screen. The yes and no labels act as a two-way choice
 * stored in isInsure. Choosing one gives it the customer_yes icon and gives the other the
 * customer_no icon, so after any tap exactly one label shows as selected. initData is empty, so
 * nothing here fills the form from data.
 */
package ztzy.apk.activity.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.ViewUtil;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

/**
 * 审核详情页面
 */
public class CusExamineDetalisActivity extends BaseActivity {
    /**
     * Package-visible so CusExamineDetalisActivity_ViewBinding can assign them; all are null
     * before binding and after unbind.
     */
    EditText etCusDetailsBill;
    EditText etCusCusOrder;
    EditText etCusReceiverAdd;
    EditText etCusSenderAdd;
    EditText etCusSettleType;
    EditText etCusDispatchingCars;
    EditText etCusWaybillPrice;
    EditText etCusWaybillMoney;
    EditText etCusOilAdvance;
    EditText etCusCashAdvance;
    EditText etCusManagePrice;
    EditText etCusCostAmount;
    TextView tvCusDetailsYes;
    TextView tvCusDetailsNo;
    EditText etCusInsurePrice;
    EditText etCusInsurableAmount;
    EditText etCusCalculate;
    EditText etCusDeficitPercent;
    EditText etCusDeductionStandard;
    EditText etCusRisePercent;
    EditText etCusRiseStandard;
    EditText etCusSignSettle;
    LinearLayout llMass;
    Button btnAgreement;
    EditText etCusTakeTime;
    EditText etCusSignTime;
    LinearLayout llMassUn;
    EditText etCusCargoLoss;
    EditText etCusBeLate;
    EditText etCusOther;
    LinearLayout llUnMass;

    /**
     * Starts as true, matching yes. No code here sets the starting icons; the pair changes only
     * when a label is tapped.
     */
    private boolean isInsure = true;

    @Override
    public int setView() {
        return R.layout.activity_customer_examine_details;
    }

    @Override
    public void initData() {
    }


    @Override
    protected boolean isBindEventBus() {
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Called by the listeners in the binding class. Any id other than the three cases does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_agreement:
                finish();
                break;
            case R.id.tv_cus_details_no://否
                // Sets the flag and then swaps both icons in the same branch, so the state and the
                // look cannot disagree.
                isInsure = false;
                tvCusDetailsNo.setCompoundDrawables(ViewUtil.getDrawble(this, R.mipmap.customer_yes), null, null, null);
                tvCusDetailsYes.setCompoundDrawables(ViewUtil.getDrawble(this, R.mipmap.customer_no), null, null, null);
                break;
            case R.id.tv_cus_details_yes://是
                isInsure = true;
                tvCusDetailsYes.setCompoundDrawables(ViewUtil.getDrawble(this, R.mipmap.customer_yes), null, null, null);
                tvCusDetailsNo.setCompoundDrawables(ViewUtil.getDrawble(this, R.mipmap.customer_no), null, null, null);
                break;
        }
    }
}
