/*
 * Lets a driver hand a waybill over to another user, who is chosen by phone number. initData reads
 * the shipping id from the launching intent and shows the transfer rules. The submit button
 * validates the typed number and then sends the shipping id and phone as query parameters in a GET
 * request. A success reply, or a data-less reply whose message contains the success word, shows a
 * toast, posts a CLOSEEMPTYSUBSCRIBE event and closes the screen. Failures and errors only show
 * the message, so the driver can try again.
 */
package ztzy.apk.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import utils.TextUtil;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.base.BaseEventMessage;
import ztzy.apk.uitl.StringUtils;

/**
 * Description:转让运单
 */
public class TransferWaybillActivity extends BaseActivity {
    @BindView(R.id.ctl_bar)
    CommonToolbar ctlBar;
    @BindView(R.id.tips)
    TextView mWarningText;
    @BindView(R.id.et_inputPhone)
    EditText mPhoneInput;

    /**
     * Empty until initData runs. getStringExtra returns null when the intent has no "shippingId"
     * extra, and that null then replaces this default.
     */
    private String mShippingId = "";
    /**
     * Six numbered rules for the tips view: progress is kept, the chosen user must accept, and the
     * waybill moves to them on acceptance. If they refuse, the work stays with the current driver,
     * and both the waybill and new orders are blocked while the transfer is pending.
     */
    private final String mTipStr  =
            "温馨提示：\n" +
            "1.转让运单后运单已完成进度不变,\n" +
            "2.转让运单需被指定的用户确认是否接受转单。\n" +
            "3.接受后该运单将转到新司机(被指定的用户)账号下，不在您的接单列表中显示，后续作业流程将由新司机继续完成\n" +
            "4.如被指定的用户拒绝接受，则仍需您继续完成后续作业流程。\n" +
            "5.转单中的运单(转让运单后，被选择的用户未确认前)禁止作业。\n" +
            "6.在被指定的用户确认之前/或您取消转单之前，您将禁止接单";

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_transfer_order;
    }

    @Override
    public void initData() {
        // Writes to ctlBar and mWarningText, so the view binding must already be done when this is
        // called.
        mShippingId = getIntent().getStringExtra("shippingId");
        ctlBar.setTitle("转让运单");
        mWarningText.setText(mTipStr);
    }

    /**
     * Cancel button: closes the screen without sending anything.
     */
    @OnClick(R.id.btn_cancel)
    public void onException(View view) {
        finish();
    }
    @OnClick(R.id.btn_submit)
    public void check2Submit(View view) {
        // Trimmed first so that surrounding spaces neither fail the phone check nor reach the
        // server.
        String phone = mPhoneInput.getText().toString().trim();
        // Both checks must pass. A blank entry, or one that TextUtil.isPhone rejects, only shows a
        // toast and sends no request.
        if (StringUtils.isNotBlank(phone) && TextUtil.isPhone(phone)) {
            request2TransferWaybill(phone);
        } else {
            showToast(0, "请输入正确的手机号");
        }
    }

    private void request2TransferWaybill(String driverPhone) {
        HttpParams params = new HttpParams();
        params.put("shippingId",mShippingId);
        params.put("driverMobile",driverPhone);

        // The reply is typed with an Integer payload, but no callback below reads that value.
        OkGo.<QueryVoLzyResponse<Integer>>get("https://www.freight-platform.example/wlhy-web/order/api/v2/shipping/transferShippingV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Integer>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Integer>> response, String msg) {
                        Log.i("QueryVoJsonCallback", "requestCheck onSuccess");
                        // 请求成功
                        showToast(0, "操作成功");
                        // The event is posted before finish so that other listeners learn of the
                        // transfer as this screen closes.
                        postEvent(new BaseEventMessage(true, "CLOSEEMPTYSUBSCRIBE"));
                        finish();
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Integer>> response, String message) {
                        Log.i("QueryVoJsonCallback", "requestCheck onSuccessNotData");
                        // Super runs first, then the message text decides the outcome. Only a
                        // message containing 成功 counts as done; any other message leaves the
                        // screen open.
                        super.onSuccessNotData(response, message);
                        if (message.contains("成功")) {
                            showToast(0, "操作成功");
                            postEvent(new BaseEventMessage(true, "CLOSEEMPTYSUBSCRIBE"));
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // Unlike the other paths, this one passes the server's code to showToast
                        // instead of 0.
                        showToast(code, msg);
                    }
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }
                });
    }
}
