/*
 * Lets the driver move money from a virtual account to a chosen payee's bank account. On every
 * resume it fetches the balance for the channel type passed in the intent, and it also fetches a
 * fresh image captcha. The captcha's verify key, together with the typed image code, unlocks an
 * SMS code request, which starts a 60-second resend countdown. Picking a payee goes through
 * PayeeActivity and comes back through onActivityResult, which fills bankBean. Submitting checks
 * the fields in order and posts the transfer, then closes the activity on success.
 */
package ztzy.apk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.BottomSheetDialog;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import org.json.JSONException;
import org.json.JSONObject;

import util.CropImageUtils;

import utils.ConfigUtils;
import utils.TextUtil;

import view.PayPasswordView;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindBankBean;
import ztzy.apk.bean.BindBankSuccessBean;
import ztzy.apk.bean.ImageCodeBean;
import ztzy.apk.uitl.StringUtils;

public class TransferAccountsActivity extends BaseActivity implements PayPasswordView.PasswordListener {

    LinearLayout ll_payee;
    Button btn_next;
    TextView tv_name, tv_idCard, tv_banCode, tv_openAccountBank;
    TextView tv_cash_exchange, tv_cash_all;
    EditText et_cash_price, et_captcha_img;
    ImageView iv_get_code_img;
    EditText et_captcha;
    TextView tv_get_code;
    EditText et_desc;


    /**
     * Read once in onCreate from the "channelType" extra. It is sent with the balance query and
     * the transfer, and the value 3 switches the SMS code endpoint in getCode.
     */
    private Integer channelType;
    /**
     * Sheet holding the payment password view; both listener callbacks only dismiss it when it is
     * showing.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Last balance string returned by the server, also shown in tv_cash_exchange, which the "all"
     * shortcut copies from.
     */
    private String balance;

    /**
     * Payee picked in PayeeActivity; stays null until a RESULT_OK result arrives, and btn_next
     * refuses to submit while it is null.
     */
    private BindBankBean bankBean;

    /**
     * Latest image captcha; its verify key must go with the SMS code request, so getCode stops
     * with a toast when this is null or has no key.
     */
    private ImageCodeBean imageCodeBean;

    @Override
    public int setView() {
        return R.layout.activity_transfer_account;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntExtra returns a primitive, so channelType is never null here; -1 marks a missing
        // extra.
        channelType = getIntent().getIntExtra("channelType", -1);
        Log.d("提现类型：", channelType + "");
    }

    @Override
    public void initData() {
        // The password view reports back through this activity's PasswordListener methods, and the
        // sheet can also be closed by tapping outside it.
        PayPasswordView payPasswordView = new PayPasswordView(this);
        payPasswordView.setPasswordListener(this);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(payPasswordView);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from PayeeActivity, so both the balance and
        // the image captcha are refreshed then, and a new verify key replaces the previous one.
        driverBalance();
        getCodeImg();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_payee:
                // The chosen payee comes back to onActivityResult as a "bankBean" extra.
                startActivityForResult(PayeeActivity.class, 100);
                break;
            case R.id.btn_next:

                // The checks run in order: amount, SMS code, description, then payee. The first empty
                // field shows a toast and stops. The amount is otherwise sent to the server as the
                // trimmed text.
                if (TextUtils.isEmpty(et_cash_price.getText().toString().trim())) {
                    showToast(0, "请输入转账金额");
                    return;
                }

                if (TextUtil.isEtNull(et_captcha, "请输入短信验证码")) {
                    return;
                }

                if (TextUtil.isEtNull(et_desc, "描述不能为空")) {
                    return;
                }

                if (bankBean == null) {
                    showToast(0, "请选择收款人");
                    return;
                }

                execute();

                break;
            case R.id.tv_cash_all:

                // Copies the text currently shown as the balance rather than the balance field,
                // then puts the cursor after the last character; for "1250.00" the length 7 places
                // it at the end.
                String etPrice = tv_cash_exchange.getText().toString();
                et_cash_price.setText(etPrice);

                Editable text = et_cash_price.getText();
                int length = etPrice.length();
                Selection.setSelection(text, length);

                break;
            case R.id.iv_get_code_img:

                getCodeImg();

                break;

            case R.id.tv_get_code:

                // customCode is true from the first countdown tick until onFinish, so a second
                // request within the 60 seconds is refused with a toast.
                if (customCode) {
                    showToast(0, "验证码已发送");
                    return;
                }

                // The image code is trimmed and must be non-blank here; the verify key itself is
                // checked later in getCode.
                String strCode = et_captcha_img.getText().toString().trim();
                if (StringUtils.isBlank(strCode)) {
                    showToast(0, "请输入图形验证码");
                    return;
                }

                getCode(strCode);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the previous bankBean and payee labels unchanged.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        // The payee's real name, account and bank name fill the three payee labels; tv_idCard is
        // left as it was.
        bankBean = (BindBankBean) data.getSerializableExtra("bankBean");
        tv_name.setText(bankBean.getBindBankRealname());
        tv_banCode.setText(bankBean.getBindBankAccount());
        tv_openAccountBank.setText(bankBean.getBankName());
    }

    //监听支付密码
    @Override
    public void passwordFull(String password) {
        // The entered password is not used here; a full entry just closes the sheet.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();

        }
    }

    @Override
    public void dialogCancel() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * 查询虚拟户余额
     */
    private void driverBalance() {
        HttpParams httpParams = new HttpParams();
        // driverId comes from ConfigUtils and goes with channelType as query parameters.
        httpParams.put("driverId", ConfigUtils.getUserId());
        httpParams.put("channelType", channelType);
        OkGo.<QueryVoLzyResponse<String>>get("https://www.freight-platform.example/wlhy-web/pay/api/v1/virtualAccount/app/driverBankBalanceV2")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(TransferAccountsActivity.this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        // The data string is stored and displayed as is, with no parsing or
                        // formatting.
                        balance = response.body().getData();
                        tv_cash_exchange.setText(balance);

                    }
                });
    }

    /**
     * 请求提现
     */
    private void execute() {
        // Disabled before the request is built so a second tap cannot post another transfer; each
        // of the four callbacks turns it back on.
        btn_next.setEnabled(false); //防止连续Activer界面连续点击
        JSONObject jsonObject = new JSONObject();
        try {
            // The amount goes as the trimmed text, not a parsed number, while desc and smsCode are
            // sent untrimmed.
            jsonObject.put("amount", et_cash_price.getText().toString().trim());
            jsonObject.put("type", 22);
            jsonObject.put("desc", et_desc.getText().toString());
            jsonObject.put("smsCode", et_captcha.getText().toString());
            jsonObject.put("channelType", channelType);
            // The null branch only matters if execute is reached without a payee, which
            // onViewClicked already rejects.
            jsonObject.put("bindBankId", bankBean == null ? null : bankBean.getBindId());
        } catch (JSONException e) {
            // A JSON failure is rethrown unchecked rather than reported with a toast.
            throw new RuntimeException(e);
        }

        OkGo.<QueryVoLzyResponse<BindBankSuccessBean>>post("https://www.freight-platform.example/wlhy-web/pay/api/v1/withdraw/transfer")
                .upJson(jsonObject)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindBankSuccessBean>>(TransferAccountsActivity.this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                        btn_next.setEnabled(true);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                        btn_next.setEnabled(true);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindBankSuccessBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        btn_next.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BindBankSuccessBean>> response, String msg) {
                        // On success the server message is shown and the screen closes, returning
                        // to whichever screen started it.
                        showToast(msg);
                        btn_next.setEnabled(true);

                        finish();

                    }
                });


    }

    /**
     * 生成验证码
     */
    private void getCodeImg() {
        HttpParams httpParams = new HttpParams();
        OkGo.<QueryVoLzyResponse<ImageCodeBean>>post("https://www.freight-platform.example/wlhy-web/auth/api/v1/imgVerify/imgCodeV2")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ImageCodeBean>>(TransferAccountsActivity.this, false) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ImageCodeBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ImageCodeBean>> response, String msg) {
                        // The whole bean is kept so its verify key can go with the SMS request;
                        // its image string is turned into a bitmap for display.
                        imageCodeBean = response.body().getData();
                        iv_get_code_img.setImageBitmap(CropImageUtils.stringtoBitmap(imageCodeBean.getImg()));
                    }
                });
    }


    /**
     * 获取验证码
     */
    private boolean customCode;
    /**
     * Runs 60000 ms with a tick every 1000 ms, and each tick shows the whole seconds left; with
     * 42700 ms remaining the label reads "42s". onFinish restores the label and clears customCode.
     */
    CountDownTimer timerRegister = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            customCode = true;
            tv_get_code.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            customCode = false;
            tv_get_code.setText("获取验证码");
            timerRegister.cancel();
        }
    };

    private void getCode(String inputCode) {

        String url;
        // Only channelType 3 uses the third-party pay endpoint, and every other value, including
        // -1, uses the general SMS endpoint; both receive the same mobile, verifyKey and inputCode
        // parameters.
        if (channelType == 3) {
            url = "https://www.freight-platform.example/wlhy-web/pay/api/v1/thirdpay/qryDynVerfNoObt";
        } else {
            url = "https://www.freight-platform.example/wlhy-web/auth/api/v1/sms/smsCode";
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", ConfigUtils.getUserMoble());
        // The request is built only when a verify key exists, because the server pairs the typed
        // image code with that key.
        if (imageCodeBean == null || imageCodeBean.getVerifyKey() == null) {
            showToast(0, "请重新获取图形验证码");
            return;
        }
        httpParams.put("verifyKey", imageCodeBean.getVerifyKey());
        httpParams.put("inputCode", inputCode);
        OkGo.<QueryVoLzyResponse<String>>get(url)
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(TransferAccountsActivity.this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                        // A rejected request also loads a new image captcha, replacing
                        // imageCodeBean so the next attempt uses a fresh verify key.
                        getCodeImg();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        // The countdown starts only after the server accepts the request, so a
                        // failed request leaves tv_get_code free for another try.
                        timerRegister.start();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to tv_get_code after the activity is gone.
        if (timerRegister != null) {
            timerRegister.cancel();
        }
    }

}
