/*
 * Drives the settings flows of a logged-in driver over the login fixture, starting from a launched
 * app whose main-screen update dialog has been dismissed. Most tests go through openSettings, then
 * fill fields and tap buttons. They then check the last JSON body the Host recorded for each
 * endpoint, the toasts, the values stored in ConfigUtils and which activity is on top. Two helpers
 * reach what plain steps cannot: webView() finds the system WebView so its last loaded URL can be
 * read, and keypad() presses the pay-password dialog's keys one by one.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import utils.ConfigUtils;
import ztzy.apk.Host;
import ztzy.apk.MainActivity;
import ztzy.apk.activity.login.LoginPureActivity;

/**
 * Web pages, log out, cancel the account, change the phone, login password,
 * pay password: a logged-in driver starts the app, which opens the main screen; the settings
 * are reached through the "mine" tab as the user reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("login");
        host.launch();
        // launch goes straight to the main screen because the fixture user is logged in.
        assertTrue(host.current() instanceof MainActivity);
        host.step("click tv_cancel");   // the update offer of the main screen
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Settings are reached from the mine tab, the way a user reaches them.
     */
    private void openSettings() throws Exception {
        host.step("click tab_mine");
        host.step("click mine_setting");
        assertTrue(host.current() instanceof SettingActivity);
    }

    /** The web view a WebView screen shows: X5 wraps the system one. */
    private android.webkit.WebView webView() {
        // The WebView is the first child of the webView1 container. When it is the smtt WebView,
        // getView returns the system view inside it, so either way the result is an
        // android.webkit.WebView that shadowOf can read.
        View view = ((ViewGroup) host.find("webView1")).getChildAt(0);
        if (view instanceof com.tencent.smtt.sdk.WebView) {
            view = ((com.tencent.smtt.sdk.WebView) view).getView();
        }
        return (android.webkit.WebView) view;
    }

    /** Types digits ('<' for backspace) on the pay-password keypad of the dialog on top. */
    private void keypad(String digits) throws Exception {
        // Looks the keypad up on the dialog now showing, so its field must be clicked first to
        // open that dialog.
        ViewGroup board = (ViewGroup) Host.showingDialog().findViewById(ztzy.apk.R.id.key_board);
        // For each character, every key in every row is compared and a matching key is clicked;
        // '<' matches the delete key's label.
        for (char digit : digits.toCharArray()) {
            for (int row = 0; row < board.getChildCount(); row++) {
                ViewGroup keys = (ViewGroup) board.getChildAt(row);
                for (int i = 0; i < keys.getChildCount(); i++) {
                    String key = ((TextView) keys.getChildAt(i)).getText().toString();
                    if (key.equals(digit == '<' ? "删除" : String.valueOf(digit))) {
                        keys.getChildAt(i).performClick();
                    }
                }
            }
        }
        // One settle after all the presses lets the dialog and the fields catch up.
        host.settle();
    }

    @Test
    public void rulePagesOpenWithTheirUrlAndTitle() throws Exception {
        // The statement link on the main screen opens WebViewAndroidActivity with the statement
        // page.
        host.step("click ll_statement");
        assertTrue(host.current() instanceof WebViewAndroidActivity);
        assertEquals("https://www.freight-platform.example/#/appStatement_", shadowOf(webView()).getLastLoadedUrl());
        assertEquals("平台声明", host.text("cv_toolbar_title"));
        host.step("back");
        host.step("click tv_cancel");

        openSettings();
        // From settings, tv_confirm opens the trade rules in WebViewActivity.
        host.step("click tv_confirm");
        assertTrue(host.current() instanceof WebViewActivity);
        assertEquals("https://portal.example/wlhy-web/index.html#/apptraderules", shadowOf(webView()).getLastLoadedUrl());
        assertEquals("交易规则", host.text("cv_toolbar_title"));
    }

    @Test
    public void logOutForgetsTheUserAndTheNextStartShowsLogin() throws Exception {
        openSettings();
        // Logging out clears the token, the refresh token and the user id, but keeps the policy
        // agreement.
        host.step("click btn_exit");
        assertTrue(host.current() instanceof LoginPureActivity);
        assertEquals("", ConfigUtils.getToken());
        assertEquals("", ConfigUtils.getRefreshToken());
        assertEquals("", ConfigUtils.getUserId());
        assertTrue(ConfigUtils.getIsAgreePolicy());

        // The refresh count is taken before the relaunch and is unchanged after it, so with no
        // token stored the next start goes to login without trying to renew.
        int refreshes = host.requests("auth/oauth/token").size();
        host.launch();
        assertTrue(host.current() instanceof LoginPureActivity);
        assertEquals(refreshes, host.requests("auth/oauth/token").size());
    }

    @Test
    public void cancellingTheAccountSendsCodeAndReasonThenLogsOut() throws Exception {
        openSettings();
        host.step("click setting_logout");
        // The cancellation screen first posts the user id to the pre-check.
        assertEquals("204117", host.lastJson("unsubscribe/pre/info").get("userId").getAsString());
        assertEquals("电子钱包", ((TextView) host.current().findViewById(ztzy.apk.R.id.tv_title)).getText().toString());
        assertTrue(host.find("btn_submit").isEnabled());   // nothing left active
        host.step("click btn_submit");
        assertTrue(host.current() instanceof CloseAccountActivity);
        // The phone is shown masked: 13912345678 keeps its first three and last four digits,
        // giving 139****5678.
        assertEquals("短信验证码将发送至139****5678", host.text("tv_phone_number"));

        host.step("click tv_get_code");
        assertEquals("13912345678", host.lastJson("sms/codeV2").get("mobile").getAsString());
        // Confirm checks the code before the reason, and sends nothing until both are present.
        host.step("click btn_confirm");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        host.step("type et_verify_code 735204");
        host.step("click btn_confirm");
        assertEquals("请选择注销原因", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("tmsUser/unsubscribe").isEmpty());

        // The second reason is sent as its label text, not as an index.
        host.step("click rb_reason2");
        host.step("click btn_confirm");
        JsonObject body = host.lastJson("tmsUser/unsubscribe");
        assertEquals("204117", body.get("userId").getAsString());
        assertEquals("735204", body.get("smsCode").getAsString());
        assertEquals("账号重复", body.get("unsubscribeReason").getAsString());
        // A successful cancellation ends on the login screen with the token cleared.
        assertTrue(host.current() instanceof LoginPureActivity);
        assertEquals("", ConfigUtils.getToken());
    }

    @Test
    public void changingThePhoneVerifiesTheOldNumberThenTheNewOne() throws Exception {
        openSettings();
        host.step("click setting_phone");
        assertEquals("验证当前手机号", host.text("cv_toolbar_title"));
        // The first round verifies the current number: the SMS goes to it, and updateUserMobile
        // gets oldUserMobile with its code.
        host.step("type et_setting_phone 13912345678");
        host.step("click tv_setting_phone_verify");
        assertEquals("13912345678", host.lastJson("sms/codeV2").get("mobile").getAsString());
        host.step("type et_setting_verify 518204");
        host.step("click btn_next");
        JsonObject old = host.lastJson("app/updateUserMobile");
        assertEquals("13912345678", old.get("oldUserMobile").getAsString());
        assertEquals("518204", old.get("code").getAsString());

        // A second SettingPhoneActivity is now on top, for the new number.
        Activity second = host.current();
        assertTrue(second instanceof SettingPhoneActivity);
        assertEquals("验证新手机号", host.text("cv_toolbar_title"));
        host.step("type et_setting_phone 13698765432");
        host.step("click tv_setting_phone_verify");
        assertEquals("13698765432", host.lastJson("sms/codeV2").get("mobile").getAsString());
        host.step("type et_setting_verify 660913");
        host.step("click btn_next");
        // The second round posts newUserMobile with its own code and returns to settings, making
        // two updateUserMobile requests in all.
        JsonObject changed = host.lastJson("app/updateUserMobile");
        assertEquals("13698765432", changed.get("newUserMobile").getAsString());
        assertEquals("660913", changed.get("code").getAsString());
        assertTrue(host.current() instanceof SettingActivity);
        assertEquals(2, host.requests("app/updateUserMobile").size());
    }

    @Test
    public void theLoginPasswordIsChangedWithTheOldOneOrResetWithAnSmsCode() throws Exception {
        openSettings();
        host.step("click setting_login");
        assertEquals("修改登录密码", host.text("cv_toolbar_title"));
        host.step("type et_setting_cor_pwd Old#pass2023");
        host.step("type et_setting_new_pwd New#pass2024");
        // The repeat differs in its last digit, so btn_sure only toasts the mismatch.
        host.step("type et_setting_new_pwd_ag New#pass2025");
        host.step("click btn_sure");
        assertEquals("两次输入密码不匹配", ShadowToast.getTextOfLatestToast());
        host.step("type et_setting_new_pwd_ag New#pass2024");
        host.step("click btn_sure");
        JsonObject change = host.lastJson("app/updateUserLoginPwd");
        assertEquals("Old#pass2023", change.get("oldUserLoginPwd").getAsString());
        assertEquals("New#pass2024", change.get("newUserLoginPwd").getAsString());
        // Changing with the old password sends no SMS code; the reset below sends userMobile and
        // code.
        assertFalse(change.has("code"));
        assertTrue(host.current() instanceof SettingActivity);
        assertEquals("登录密码修改成功", ShadowToast.getTextOfLatestToast());

        host.step("click setting_login");
        // tv_setting_cor_pwd switches from the change screen to the SMS reset form.
        host.step("click tv_setting_cor_pwd");
        assertEquals("重置登录密码", host.text("cv_toolbar_title"));
        host.step("type et_resetting_phone 13912345678");
        host.step("click tv_resetting_phone_verify");
        assertEquals("13912345678", host.lastJson("sms/codeV2").get("mobile").getAsString());
        host.step("type et_resetting_verify 204871");
        host.step("type et_setting_new_pwd Road#2024go");
        host.step("type et_setting_new_pwd_ag Road#2024go");
        host.step("click btn_sure");
        JsonObject reset = host.lastJson("app/updateUserLoginPwd");
        assertEquals("13912345678", reset.get("userMobile").getAsString());
        assertEquals("204871", reset.get("code").getAsString());
        assertEquals("Road#2024go", reset.get("newUserLoginPwd").getAsString());
        assertTrue(host.current() instanceof SettingActivity);
    }

    @Test
    public void thePayPasswordIsSetOnTheKeypadThenChangedOrReset() throws Exception {
        openSettings();
        host.step("click setting_pay_word");
        assertEquals("设置支付密码", host.text("cv_toolbar_title"));   // findMyInfo: no pay password yet
        // Each password field opens the keypad dialog. Here the first entry is 135792 and the
        // repeat is 135790.
        host.step("click setting_pwv");
        keypad("135792");
        host.step("click setting_pwv_ag");
        keypad("135790");
        host.step("click btn_sure");
        assertEquals("两次输入密码不匹配", ShadowToast.getTextOfLatestToast());
        // A mismatch sends no request.
        assertTrue(host.requests("updateUserPayPwdV2").isEmpty());
        host.step("click setting_pwv_ag");
        // Reopening the repeat field keeps its digits: '<' removes the trailing 0 of 135790 and 2
        // is appended, giving 135792, which matches the first entry.
        keypad("<2");
        host.step("click btn_sure");
        assertEquals("135792", host.lastJson("updateUserPayPwdV2").get("newUserPayPwd").getAsString());
        // A successful set stores the flag in ConfigUtils, and the next visit shows the change
        // title instead.
        assertTrue(ConfigUtils.getUserPayPwd());
        assertTrue(host.current() instanceof SettingActivity);

        host.step("click setting_pay_word");
        assertEquals("修改支付密码", host.text("cv_toolbar_title"));
        // The reset path sends the mobile and an SMS code with the new password, all in one
        // updateUserPayPwdV2 body.
        host.step("click tv_setting_cor_pay_pwd");
        assertEquals("重置支付密码", host.text("cv_toolbar_title"));
        host.step("type et_resetting_phone 13912345678");
        host.step("click tv_resetting_phone_verify");
        assertEquals("13912345678", host.lastJson("sms/codeV2").get("mobile").getAsString());
        host.step("type et_resetting_verify 390217");
        host.step("click setting_pwv");
        keypad("864209");
        host.step("click setting_pwv_ag");
        keypad("864209");
        host.step("click btn_sure");
        JsonObject reset = host.lastJson("updateUserPayPwdV2");
        assertEquals("13912345678", reset.get("userMobile").getAsString());
        assertEquals("390217", reset.get("code").getAsString());
        assertEquals("864209", reset.get("newUserPayPwd").getAsString());
        assertTrue(host.current() instanceof SettingActivity);
    }

    @Test
    public void withdrawingWithoutAPayPasswordOpensTheSetupPageWithItsTitle() throws Exception {
        host.step("click tab_mine");
        // With no pay password set, the withdraw entry on the mine tab shows a prompt. Confirming
        // posts setRbPayPwdV2 once and opens WebViewActivity.
        host.step("click tv_mine_cash");
        assertEquals("\u8bf7\u5148\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801\uff0c\u5728\u8fdb\u884c\u63d0\u73b0\u64cd\u4f5c", host.text("tv_content"));
        host.step("click tv_sure");
        assertEquals(1, host.requests("user/api/v1/setRbPayPwdV2").size());
        assertTrue(host.current() instanceof WebViewActivity);
        assertEquals("https://wallet.freight-pay.example/h5/setPayPwd?userId=204117&sign=8c1e4a",
                shadowOf(webView()).getLastLoadedUrl());
        // The title the caller gives is the one shown
        assertEquals("\u878d\u5b9dTitle", host.text("cv_toolbar_title"));
    }
}
