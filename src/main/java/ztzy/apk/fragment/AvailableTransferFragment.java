/*
 * Lets a driver move available balance to a chosen bank card, behind an image captcha, an SMS code
 * and a payment password. initData loads the balance and a captcha image and builds a bottom sheet
 * holding a PayPasswordView that reports back here. A card picked in PayeeActivity returns as
 * bankBean. Asking for the SMS code sends the typed captcha with the last image's verifyKey and
 * starts a 60-second countdown. Next checks card, amount and SMS code and opens the sheet, and a
 * full password runs execute, which posts the transfer.
 */
package ztzy.apk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import util.CropImageUtils;

import utils.ConfigUtils;
import utils.TextUtil;

import view.PayPasswordView;

import ztzy.apk.R;
import ztzy.apk.activity.PayeeActivity;
import ztzy.apk.activity.TransferOverActivity;
import ztzy.apk.base.BaseFragment;
import ztzy.apk.bean.BindBankBean;
import ztzy.apk.bean.BindBankSuccessBean;
import ztzy.apk.bean.ImageCodeBean;
import ztzy.apk.uitl.StringUtils;

/**
 * 可用余额
 */
public class AvailableTransferFragment extends BaseFragment implements PayPasswordView.PasswordListener {


    /**
     * View fields below are filled by AvailableTransferFragment_ViewBinding and set back to null
     * when it unbinds.
     */
    LinearLayout ll_payee;
    Button btn_next;
    TextView tv_name;
    TextView tv_idCard;
    TextView tv_banCode;
    TextView tv_openAccountBank;
    TextView tv_cash_exchange;
    TextView tv_cash_all;
    EditText et_cash_price;
    EditText et_captcha_img;
    ImageView iv_get_code_img;
    EditText et_captcha;
    TextView tv_get_code;

    /**
     * Built once in initData and reused for every transfer attempt. It is null before initData
     * runs, hence the null checks where it is shown or dismissed.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Card chosen in PayeeActivity. It stays null until a result arrives, and btn_next refuses to
     * continue while it is null.
     */
    private BindBankBean bankBean;
    /**
     * Latest image captcha from getCodeImg. Its verifyKey must go with the typed captcha in
     * getCode, so it is replaced whenever a new image is loaded.
     */
    private ImageCodeBean imageCodeBean;
    /**
     * Raw balance string from the last successful driverBalance call, shown as is in
     * tv_cash_exchange.
     */
    private String balance;
    /**
     * True while the SMS countdown is running. tv_get_code checks it to refuse a second request
     * before the timer ends.
     */
    private boolean customCode;

    /**
     * Counts down 60000 ms in 1000 ms steps. The label shows whole seconds left by integer
     * division, so 42,500 ms left shows "42s".
     */
    CountDownTimer timerRegister = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            customCode = true;
            tv_get_code.setText(millisUntilFinished / 1000 + "s");
        }

        // Clears customCode and restores the button text, so a new SMS code can be requested.
        public void onFinish() {
            customCode = false;
            tv_get_code.setText("获取验证码");
            timerRegister.cancel();
        }
    };

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_available_transfer;
    }

    /**
     * Starts the balance and captcha requests, which run independently of each other, then
     * prepares the password sheet. Tapping outside the sheet dismisses it.
     */
    @Override
    protected void initData() {
        driverBalance();
        getCodeImg();
        PayPasswordView payPasswordView = new PayPasswordView(getActivity());
        payPasswordView.setPasswordListener(this);
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(payPasswordView);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }


    /**
     * All five clickable views bound by the binding class end up here, and the branch is chosen by
     * the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_payee://请选择银行卡
                // Request code 100. The chosen card comes back in onActivityResult.
                startActivityForResult(PayeeActivity.class, 100);
                break;
            // Checks run in order and stop at the first failure: card chosen, amount not blank
            // after trimming, then SMS code via TextUtil.isEtNull. Only when all pass is the
            // password sheet shown.
            case R.id.btn_next://下一步
                if (bankBean == null) {
                    showToast(0, "请选择银行卡");
                    return;
                }
                if (TextUtils.isEmpty(et_cash_price.getText().toString().trim())) {
                    showToast(0, "请输入转账金额");
                    return;
                }
                if (TextUtil.isEtNull(et_captcha, "请输入短信验证码")) {
                    return;
                }
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.show();
                }
                break;
            case R.id.tv_cash_all:
                //转账金额填入全部余额
                String cashPrice = tv_cash_exchange.getText().toString();
                et_cash_price.setText(cashPrice);
                et_cash_price.setSelection(cashPrice.length());
                break;
            case R.id.iv_get_code_img:
                // Tapping the image loads a fresh captcha and replaces imageCodeBean.
                getCodeImg();
                break;
            case R.id.tv_get_code:
                // While the countdown runs, a repeat tap only shows a toast and sends nothing.
                if (customCode) {
                    showToast(0, "验证码已发送");
                    return;
                }
                // The typed image captcha is trimmed and must not be blank before getCode runs.
                String captcha = et_captcha_img.getText().toString().trim();
                if (StringUtils.isBlank(captcha)) {
                    showToast(0, "请输入图形验证码");
                    return;
                }
                getCode(captcha);
                break;
        }
    }

    /**
     * 选择收款银行卡后的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK, reads the BindBankBean from the "bankBean" extra and shows its real name,
        // account and bank name.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            bankBean = (BindBankBean) data.getSerializableExtra("bankBean");
            tv_name.setText(bankBean.getBindBankRealname());
            tv_banCode.setText(bankBean.getBindBankAccount());
            tv_openAccountBank.setText(bankBean.getBankName());
        }
    }

    /**
     * 输入支付密码后发起转账
     *
     * @param password 支付密码
     */
    @Override
    public void passwordFull(String password) {
        // Acts only while the sheet is showing, so a password completed after the sheet closed
        // starts no transfer. The sheet is dismissed before the request is sent.
        if (null != bottomSheetDialog && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
            execute(password);
        }
    }

    /**
     * 隐藏底部Dialog
     */
    @Override
    public void dialogCancel() {
        // Closes the password sheet without sending anything.
        if (null != bottomSheetDialog && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * 获取可用余额
     */
    public void driverBalance() {
        // GETs the balance for the stored user id. onSuccess writes the returned string to balance
        // and to tv_cash_exchange, and failures only show a toast, leaving the previous text in
        // place.
        HttpParams params = new HttpParams();
        params.put("driverId", ConfigUtils.getUserId());
        OkGo.<QueryVoLzyResponse<String>>get("https://www.freight-app.example/wlhy-web/pay/api/v1/virtualAccount/driverBalanceV2")
                .params(params)   //会将baseParams和params一起传递过去
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(getActivity(), true) {
                    @Override
                    public void onFail(int code, String result) {
                        super.onFail(code, result);
                        showToast(code, result);
                    }

                    @Override
                    public void onError(String result) {
                        super.onError(result);
                        showToast(0, result);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String result) {
                        super.onSuccessNotData(response, result);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String result) {
                        QueryVoLzyResponse<String> body = response.body();
                        balance = body.getData();
                        tv_cash_exchange.setText(balance);
                    }
                });
    }

    /**
     * 转账
     */
    private void execute(String password) {
        // The button is disabled before the request and re-enabled in each callback shown below,
        // so a second tap cannot start a duplicate transfer while one is in flight.
        btn_next.setEnabled(false);
        HttpParams params = new HttpParams();
        params.put("bindBankId", bankBean.getBindId());
        // The amount is sent as the trimmed text from the input, with no conversion here.
        params.put("amount", et_cash_price.getText().toString().trim());
        params.put("type", 22);
        params.put("payPwd", password);
        params.put("smsCode", et_captcha.getText().toString());//短信验证码
        OkGo.<QueryVoLzyResponse<BindBankSuccessBean>>post("https://www.freight-app.example/wlhy-web/pay/api/v1/withdraw/transferAccount")
                .params(params)   //会将baseParams和params一起传递过去
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindBankSuccessBean>>(getActivity(), true) {
                    @Override
                    public void onFail(int code, String result) {
                        super.onFail(code, result);
                        showToast(code, result);
                        btn_next.setEnabled(true);
                    }

                    @Override
                    public void onError(String result) {
                        super.onError(result);
                        showToast(0, result);
                        btn_next.setEnabled(true);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindBankSuccessBean>> response, String result) {
                        super.onSuccessNotData(response, result);
                        btn_next.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BindBankSuccessBean>> response, String result) {
                        // Success re-enables the button and moves on to TransferOverActivity.
                        btn_next.setEnabled(true);
                        startActivity(TransferOverActivity.class);
                    }
                });
    }

    /**
     * 获取图形验证码
     */
    private void getCodeImg() {
        // POSTs with no extra params. On success it stores the new ImageCodeBean and decodes its
        // img string to a bitmap with CropImageUtils.stringtoBitmap for display.
        HttpParams params = new HttpParams();
        OkGo.<QueryVoLzyResponse<ImageCodeBean>>post("https://www.freight-app.example/wlhy-web/auth/api/v1/imgVerify/imgCodeV2")
                .params(params)   //会将baseParams和params一起传递过去
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ImageCodeBean>>(getActivity(), false) {
                    @Override
                    public void onFail(int code, String result) {
                        super.onFail(code, result);
                        showToast(code, result);
                    }

                    @Override
                    public void onError(String result) {
                        super.onError(result);
                        showToast(0, result);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ImageCodeBean>> response, String result) {
                        super.onSuccessNotData(response, result);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ImageCodeBean>> response, String result) {
                        QueryVoLzyResponse<ImageCodeBean> body = response.body();
                        imageCodeBean = body.getData();
                        iv_get_code_img.setImageBitmap(CropImageUtils.stringtoBitmap(imageCodeBean.getImg()));
                    }
                });
    }

    /**
     * 短信获取
     *
     * @param captcha 验证码
     */
    private void getCode(String captcha) {
        // Needs an image captcha already loaded. If imageCodeBean or its verifyKey is null, it
        // asks for a new image and sends nothing.
        HttpParams params = new HttpParams();
        params.put("mobile", ConfigUtils.getUserMoble());
        if (null == imageCodeBean || null == imageCodeBean.getVerifyKey()) {
            showToast(0, "请重新获取图形验证码");
            return;
        }
        params.put("verifyKey", imageCodeBean.getVerifyKey());
        params.put("inputCode", captcha);//用户输入
        OkGo.<QueryVoLzyResponse<String>>get("https://www.freight-app.example/wlhy-web/auth/api/v1/sms/smsCode")
                .params(params)   //会将baseParams和params一起传递过去
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(getActivity(), true) {
                    @Override
                    public void onFail(int code, String result) {
                        // A failed SMS request loads a new image, so the next attempt pairs a
                        // fresh verifyKey with a new captcha.
                        super.onFail(code, result);
                        showToast(code, result);
                        //刷新图形验证码
                        getCodeImg();
                    }

                    @Override
                    public void onError(String result) {
                        super.onError(result);
                        showToast(0, result);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String result) {
                        super.onSuccessNotData(response, result);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String result) {
                        // Only a successful send starts the countdown, which sets customCode on
                        // its ticks.
                        timerRegister.start();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so its callbacks do not write to tv_get_code after the view is gone.
        if (null != timerRegister) {
            timerRegister.cancel();
        }
        super.onDestroyView();
    }
}
