/*
 * Runs the screen for withdrawing the wallet balance to a bound bank card. initData starts three
 * independent requests: the bank list, where the first card becomes the default, an image captcha,
 * and the balance. It also builds the bottom sheet that collects the payment password. The
 * withdraw button checks the amount, the card and the SMS code, then shows that sheet, and
 * passwordFull hands the password to execute, which posts every collected value. Getting an SMS
 * code takes an image captcha: its verifyKey plus the typed text go to getCode, and on success a
 * 60-second countdown blocks any resend. bindBankId is shared state written both by myBanks and by
 * the card picker, and the later write wins.
 */
package ztzy.apk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.List;

import util.CropImageUtils;

import utils.ConfigUtils;
import utils.TextUtil;

import view.CommonSettingView;
import view.PayPasswordView;

import ztzy.apk.R;
import ztzy.apk.activity.CashBankActivity;
import ztzy.apk.activity.CashOverActivity;
import ztzy.apk.base.BaseFragment;
import ztzy.apk.bean.BindBankBean;
import ztzy.apk.bean.BindBankSuccessBean;
import ztzy.apk.bean.ImageCodeBean;
import ztzy.apk.uitl.StringUtils;

public class AvailableWithdrawalFragment extends BaseFragment implements PayPasswordView.PasswordListener {


    @BindView(R.id.cash_bank)
    CommonSettingView cashBank;
    @BindView(R.id.tv_char)
    TextView tvChar;
    @BindView(R.id.et_cash_price)
    EditText etCashPrice;
    @BindView(R.id.tv_cash_exchange)
    TextView tvCashExchange;
    @BindView(R.id.tv_cash_all)
    TextView tvCashAll;
    @BindView(R.id.btn_cash)
    Button btnCash;
    @BindView(R.id.et_captcha_img)
    EditText et_captcha_img;
    @BindView(R.id.iv_get_code_img)
    ImageView iv_get_code_img;
    @BindView(R.id.et_captcha)
    EditText et_captcha;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;

    /**
     * Latest image captcha from getCodeImg. Its verifyKey must go with the typed text in getCode,
     * and each refresh replaces it.
     */
    private ImageCodeBean imageCodeBean;
    /**
     * Card the withdrawal goes to. It is set by myBanks (first card) or by a card picked in
     * CashBankActivity, and must be non-blank before the password sheet can open.
     */
    private String bindBankId;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Raw balance string from driverBalance. The same text is shown in tvCashExchange, which the
     * "all" button copies into the amount.
     */
    private String balance;


    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_availavle_withdrawal;
    }

    /**
     * Each request here is asynchronous, so the fields it fills arrive in whatever order the
     * responses come. The password sheet is built once and reused for every withdrawal attempt,
     * and the fragment itself receives the entered password through PasswordListener.
     */
    @Override
    protected void initData() {
        myBanks();
        getCodeImg();

        driverBalance();

        PayPasswordView passwordView = new PayPasswordView(getActivity());
        passwordView.setPasswordListener(this);
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(passwordView);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }


    /**
     * True while the SMS countdown runs; onViewClicked checks it to refuse another SMS request.
     */
    private boolean customCode;
    /**
     * 60000 ms in total with a tick each 1000 ms. The label shows whole seconds by integer
     * division, so 59999 ms left reads "59s".
     */
    CountDownTimer timerRegister = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            customCode = true;
            tv_get_code.setText(millisUntilFinished / 1000 + "s");
        }

        // Clears the resend block and restores the label once the 60 seconds are up.
        @Override
        public void onFinish() {
            customCode = false;
            tv_get_code.setText("获取验证码");
            timerRegister.cancel();
        }
    };


    /**
     * Single handler for the five clickable views; the binding class forwards each of their clicks
     * here and the view id selects the action.
     */
    @OnClick({R.id.cash_bank, R.id.tv_cash_all, R.id.btn_cash, R.id.iv_get_code_img, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cash_bank://提现账户

                // Request code 100 is the one onActivityResult checks before reading the picked
                // card.
                startActivityForResult(CashBankActivity.class, 100);
                break;
            case R.id.tv_cash_all://全部提现
                // Copies the shown balance text as it stands into the amount field and puts the
                // cursor after its last character.
                etCashPrice.setText(tvCashExchange.getText().toString());
                etCashPrice.setSelection(tvCashExchange.getText().toString().length());
                break;
            case R.id.btn_cash://提现
                // Checks run in order: amount, card, then SMS code. The first one that fails shows
                // its message and stops. Nothing is sent from here; the request starts only when
                // the password sheet reports a full password.
                String etPrice = etCashPrice.getText().toString().trim();
                if (TextUtils.isEmpty(etPrice)) {
                    showToast(0, "请输入提现金额");
                    return;
                }
                if (StringUtils.isBlank(bindBankId)) {
                    showToast(0, "请选择银行卡");
                    return;
                }
                // Returns early when the helper reports the SMS code field empty, with the given
                // text as its message.
                if (TextUtil.isEtNull(et_captcha, "请输入短信验证码")) {
                    return;
                }
                bottomSheetDialog.show();

                break;

            case R.id.iv_get_code_img:
                // Loads a new captcha image and replaces imageCodeBean, so a verifyKey from an
                // earlier image is no longer used.
                getCodeImg();
                break;
            case R.id.tv_get_code:

                // While the countdown runs, a tap only repeats that the code was sent.
                if (customCode) {
                    showToast(0, "验证码已发送");
                    return;
                }
                // The image captcha text is required before any SMS request; getCode then pairs it
                // with the stored verifyKey.
                String captcha_img = et_captcha_img.getText().toString().trim();
                if (StringUtils.isBlank(captcha_img)) {
                    showToast(0, "请输入图形验证码");
                    return;
                }
                getCode(captcha_img);

                break;
            default:
                break;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 100 matches the request code used to open CashBankActivity.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // The label shows the bank name followed by the last four characters of the account,
            // e.g. account "6222020200112233" gives "(2233)".
            BindBankBean bean = (BindBankBean) data.getSerializableExtra("bankBean");

            String account = bean.getBindBankAccount();
            String substring = account.substring(account.length() - 4, account.length());
            cashBank.getTxtName().setText(bean.getBankName() + "(" + substring + ")");

            // Overrides the default card chosen by myBanks, if that response arrived earlier.
            bindBankId = bean.getBindId();
        }
    }


    /**
     * Called by PayPasswordView once the password is complete. The sheet closes first, then the
     * withdrawal request starts with that password.
     */
    @Override
    public void passwordFull(String password) {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        execute(password);
    }

    /**
     * Closing the sheet this way sends nothing, and the typed amount and codes stay in place.
     */
    @Override
    public void dialogCancel() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }


    /**
     * 查询所有提现银行账户
     */
    private void myBanks() {

        // GET with no parameters. Only onSuccess changes state, and an empty list leaves both the
        // card label and bindBankId unchanged.
        HttpParams params = new HttpParams();
        OkGo.<QueryVoLzyResponse<List<BindBankBean>>>get("https://www.freight-app.example/wlhy-web/user/api/v1/tmsUserBindBanks/findByUserIdV2")//
                .params(params)//
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<BindBankBean>>>(getActivity(), false) {

                    @Override
                    public void onFail(int code, String s) {
                        super.onFail(code, s);
                        showToast(code, s);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(0, error);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<BindBankBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<BindBankBean>>> response, String tip) {

                        List<BindBankBean> lists = response.body().getData();
                        if (lists.size() > 0) {
                            // The first card returned becomes the default selection, shown the
                            // same way as in onActivityResult.
                            BindBankBean bean = lists.get(0);
                            String account = bean.getBindBankAccount();
                            String substring = account.substring(account.length() - 4, account.length());
                            cashBank.getTxtName().setText(bean.getBankName() + "(" + substring + ")");

                            bindBankId = bean.getBindId();
                        }
                    }
                });
    }


    /**
     * 司机钱包余额
     */
    public void driverBalance() {
        HttpParams params = new HttpParams();
        // The logged-in user id is sent as driverId.
        params.put("driverId", ConfigUtils.getUserId());
        OkGo.<QueryVoLzyResponse<String>>get("https://www.freight-app.example/wlhy-web/pay/api/v1/virtualAccount/driverBalanceV2")//
                .params(params)//
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(getActivity(), true) {

                    @Override
                    public void onFail(int code, String s) {
                        super.onFail(code, s);
                        showToast(code, s);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(0, error);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String tip) {

                        // The balance arrives as a string and is shown unformatted.
                        balance = response.body().getData();
                        tvCashExchange.setText(balance);

                    }
                });
    }

    /**
     * 执行提现api
     */
    private void execute(String payPwd) {

        // Disabled so a second submission cannot start while this one is pending. All four
        // callbacks below enable it again.
        btnCash.setEnabled(false);

        HttpParams params = new HttpParams();
        params.put("bindBankId", bindBankId);
        // The amount is the trimmed field text, while the SMS code is sent as typed. bindBankId
        // and the password come from earlier steps.
        params.put("amount", etCashPrice.getText().toString().trim());
        params.put("type", 21);
        params.put("payPwd", payPwd);
        params.put("smsCode", et_captcha.getText().toString());

        OkGo.<QueryVoLzyResponse<BindBankSuccessBean>>post("https://www.freight-app.example/wlhy-web/pay/api/v1/withdraw/transferAccount")//
                .params(params)//
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindBankSuccessBean>>(getActivity(), true) {

                    @Override
                    public void onFail(int code, String s) {
                        super.onFail(code, s);
                        btnCash.setEnabled(true);
                        showToast(code, s);

                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        btnCash.setEnabled(true);
                        showToast(0, error);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindBankSuccessBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        btnCash.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BindBankSuccessBean>> response, String tip) {

                        // On success the server's tip is shown, and the bank name, amount and
                        // creation time from the response are passed to CashOverActivity in a
                        // bundle.
                        showToast(0, tip);
                        btnCash.setEnabled(true);

                        BindBankSuccessBean bean = response.body().getData();
                        Bundle bundle = new Bundle();
                        bundle.putString("bankName", bean.getBankName());
                        bundle.putString("amount", bean.getWithdrawAmount());
                        bundle.putString("time", bean.getCreateTime());
                        startActivity(CashOverActivity.class, bundle);

                    }
                });
    }


    /**
     * 获取图形验证码api
     */
    private void getCodeImg() {

        // POST with no parameters. On success the bean is kept for getCode and its img string is
        // turned into the bitmap shown in iv_get_code_img.
        HttpParams params = new HttpParams();

        OkGo.<QueryVoLzyResponse<ImageCodeBean>>post("https://www.freight-app.example/wlhy-web/auth/api/v1/imgVerify/imgCodeV2")//
                .params(params)//
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ImageCodeBean>>(getActivity(), false) {

                    @Override
                    public void onFail(int code, String s) {
                        super.onFail(code, s);
                        showToast(code, s);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(0, error);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ImageCodeBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ImageCodeBean>> response, String tip) {

                        imageCodeBean = response.body().getData();
                        iv_get_code_img.setImageBitmap(CropImageUtils.stringtoBitmap(imageCodeBean.getImg()));

                    }
                });
    }

    /**
     * 获取短信验证码 获取短信验证码api
     */
    private void getCode(String captchaImg) {

        HttpParams params = new HttpParams();
        // The SMS goes to the mobile number stored for the logged-in user.
        params.put("mobile", ConfigUtils.getUserMoble());

        // Without a verifyKey the typed captcha cannot be checked, so the user is asked to load a
        // new image and no request is sent.
        if (imageCodeBean == null || imageCodeBean.getVerifyKey() == null) {
            showToast(0, "请重新获取图形验证码");
            return;
        }
        params.put("verifyKey", imageCodeBean.getVerifyKey());
        params.put("inputCode", captchaImg);

        OkGo.<QueryVoLzyResponse<String>>get("https://www.freight-app.example/wlhy-web/auth/api/v1/sms/smsCode")//
                .params(params)//
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(getActivity(), true) {

                    @Override
                    public void onFail(int code, String s) {
                        super.onFail(code, s);
                        showToast(code, s);
                        // A rejected request loads a new image captcha, replacing imageCodeBean;
                        // an onError failure keeps the current one.
                        getCodeImg();
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(0, error);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);

                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String tip) {

                        // The countdown starts only after the server accepts, and it sets
                        // customCode on its ticks to block a resend.
                        timerRegister.start();
                    }
                });
    }


    @Override
    public void onDestroyView() {
        // Stops the countdown before the view goes away, so onTick and onFinish no longer write to
        // tv_get_code.
        if (timerRegister != null) {
            timerRegister.cancel();
        }
        super.onDestroyView();
    }

}
