/*
 * Covers the login screen reached from the launcher. open saves the policy and first-login flags
 * before launching, so the launcher lands on login. Each test then types into the fields by id and
 * checks the recorded requests, the values saved in ConfigUtils, the toasts and which screen comes
 * up. Which screen opens after login depends on the user flag in the answer, and the register flow
 * writes its account and password back into the login form. The last test follows an optional
 * update through download to the install intent.
 */
package ztzy.apk.activity.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import utils.ConfigUtils;
import ztzy.apk.Host;
import ztzy.apk.Keys;
import ztzy.apk.MainActivity;
import ztzy.apk.TestData;
import ztzy.apk.activity.customer.CusActivity;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.widget.UpdateDialog;

/**
 * SMS login, password login, register, update at the login screen: the app started
 * from its launcher by a user who agreed to the policy before.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPureActivityTest {

    private static final String DATA = "src/test/resources/backend/login";
    /**
     * This is the Authorization header the token requests must carry: "Basic " plus the Base64 of
     * the client id and secret joined by a colon.
     */
    private static final String BASIC = "Basic " + Base64.getEncoder().encodeToString("app:CLIENT_SECRET".getBytes(StandardCharsets.UTF_8));

    private Host host;

    private void open(String data) throws Exception {
        host = new Host(new File(data));
        // Both flags are saved before launch so that the launcher skips the policy and first-login
        // screens; open asserts that it lands on login.
        ConfigUtils.saveIsAgreePolicy(true);
        ConfigUtils.saveIsFirstLogin(false);
        host.launch();
        assertTrue(host.current() instanceof LoginPureActivity);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void smsLoginSavesTheUserAndOpensMain() throws Exception {
        open(DATA);
        // The default data offers an optional update at start-up, and its cancel button closes
        // that dialog before the form is used.
        host.step("click tv_cancel");
        host.step("type et_login_pure_account 13912345678");
        host.step("type et_login_pure_image 7k3m");
        host.step("click tv_login_pure_get_code");
        // The SMS code request carries the phone number, the verifyKey that came with the picture
        // code, and the picture code the user typed.
        assertEquals("mobile=13912345678&verifyKey=img-7f3a9c21&inputCode=7k3m",
                host.requests("auth/api/v1/sms/smsCode").get(0).query);
        // Once the code is sent, the button shows a countdown in seconds in place of its label.
        assertTrue(host.text("tv_login_pure_get_code").endsWith("s"));

        host.step("type et_login_pure_code 482915");
        // The agreement box must be ticked, otherwise the login stops with a toast, as the failure
        // test shows.
        host.step("click cb_login_pure");
        host.step("click btn_login_pure");

        BackendServer.Recorded login = host.requests("auth/api/v1/mobile/token").get(0);
        assertEquals(BASIC, login.authorization);
        assertEquals("13912345678", TestData.json(login.body).get("mobile").getAsString());
        assertEquals("482915", TestData.json(login.body).get("smsCode").getAsString());
        // The token, refresh token, user id and user flag are saved from the answer. Flag 3 here
        // leads to the main screen, while flag 2 in the password test leads to the shipper screen.
        assertEquals("a1b2c3d4-token-13912345678", ConfigUtils.getToken());
        assertEquals("r9f8e7d6-refresh-13912345678", ConfigUtils.getRefreshToken());
        assertEquals("204117", ConfigUtils.getUserId());
        assertEquals(3, ConfigUtils.getUserFlag());
        assertTrue(host.current() instanceof MainActivity);
        // the main screen's first requests carry the new token
        assertEquals("Bearer a1b2c3d4-token-13912345678",
                host.requests("tmsUser/findMyInfo").get(0).authorization);

        // Splash stays under the main screen, but Back never reaches it
        host.step("click tv_cancel");
        host.step("back");
        host.step("back");
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void passwordLoginSendsTheSm2PasswordAndOpensTheShipperScreen() throws Exception {
        open(DATA);
        host.step("click tv_cancel");
        // Switching to password mode hides the SMS code row.
        host.step("click ll_login_pure_right");
        assertEquals(View.GONE, host.find("ll_login_pure_code").getVisibility());
        host.step("type et_login_pure_account hz56wuliu");
        host.step("type et_login_pure_password Hz#2024abc");
        host.step("type et_login_pure_image 7k3m");
        host.step("click cb_login_pure");
        host.step("click btn_login_pure");

        BackendServer.Recorded login = host.requests("auth/api/v1/username/token").get(0);
        JsonObject body = TestData.json(login.body);
        assertEquals(BASIC, login.authorization);
        assertEquals("hz56wuliu", body.get("username").getAsString());
        // The password travels SM2-encrypted; Keys.sm2Decrypt must give back exactly the typed
        // text.
        assertEquals("Hz#2024abc", Keys.sm2Decrypt(body.get("password").getAsString()));
        assertEquals("password", body.get("grant_type").getAsString());
        // verifyKey and verifyCode are the picture code's key and the code the user typed.
        assertEquals("img-7f3a9c21", body.get("verifyKey").getAsString());
        assertEquals("7k3m", body.get("verifyCode").getAsString());
        assertEquals("e5f6a7b8-token-hz56", ConfigUtils.getToken());
        assertEquals("305520", ConfigUtils.getUserId());
        assertEquals(2, ConfigUtils.getUserFlag());
        assertTrue(host.current() instanceof CusActivity);
    }

    @Test
    public void inputRulesAndServerFailuresStopTheLogin() throws Exception {
        open(DATA + "/failures");
        assertNull(Host.showingDialog());   // no version answer, no update dialog

        host.step("type et_login_pure_account 13912345678");
        host.step("click tv_login_pure_get_code");
        // Without a picture code the SMS request is never sent.
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("sms/smsCode").isEmpty());

        host.step("type et_login_pure_image 0000");
        host.step("click tv_login_pure_get_code");
        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong picture code makes the screen fetch a new picture, so there are two picture
        // requests: the first at start-up and this refresh.
        assertEquals(2, host.requests("imgVerify/imgCodeV2").size());   // a new picture

        host.step("type et_login_pure_code 111111");
        host.step("click btn_login_pure");
        // The agreement is checked before any token request goes out.
        assertEquals("请先勾选用户服务协议", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("mobile/token").isEmpty());

        host.step("click cb_login_pure");
        host.step("click btn_login_pure");
        assertEquals("短信验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        // A refused SMS code clears the code field, saves no token and keeps the login screen.
        assertEquals("", host.text("et_login_pure_code"));
        assertEquals("", ConfigUtils.getToken());
        assertTrue(host.current() instanceof LoginPureActivity);

        host.step("click ll_login_pure_right");
        host.step("type et_login_pure_account hz56wuliu");
        host.step("type et_login_pure_image 7k3m");
        host.step("type et_login_pure_password abc12345");
        host.step("click btn_login_pure");
        // "abc12345" has no uppercase letter and no special character, so the four-kinds rule
        // rejects it.
        assertEquals("密码必须包含大写字母、小写字母、数字、特殊字符四种,长度8--20位", ShadowToast.getTextOfLatestToast());
        host.step("type et_login_pure_password Secret#2024");
        host.step("click btn_login_pure");
        // "Secret#2024" meets the four-kinds rule but contains "cre", one of the six forbidden
        // parts, so it is rejected too and no token request goes out.
        assertEquals("密码不能包含这6种(ztzy、ztky、wlhy、tgly、jqsd、cre)", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("username/token").isEmpty());
    }

    @Test
    public void registeringFillsAccountAndPasswordBackIntoTheLoginScreen() throws Exception {
        open(DATA);
        host.step("click tv_cancel");
        host.step("click tv_login_pure_regisiter");
        assertTrue(host.current() instanceof RegisterActivity);
        host.step("type et_register_phone 13771234567");
        host.step("type et_register_image 7k3m");
        host.step("click tv_register_get_code");
        assertEquals("mobile=13771234567&verifyKey=img-7f3a9c21&inputCode=7k3m",
                host.requests("auth/api/v1/sms/smsCode").get(0).query);
        assertEquals("验证码已发送至 13771234567", host.text("tv_register_two_send"));
        host.step("type et_register_code 603518");
        host.step("click btn_register_one");
        assertEquals("请先勾选用户服务协议", ShadowToast.getTextOfLatestToast());
        host.step("click cb_login_pure");
        host.step("click btn_register_one");
        // After the code step the first page hides and the password page takes its place.
        assertEquals(View.GONE, host.find("ll_register_one").getVisibility());

        host.step("type et_register_password Wl@2024road");
        host.step("type et_register_password_again Wl@2024rode");
        host.step("click btn_register_three");
        assertEquals("两次输入的密码不相等，请重新输入", ShadowToast.getTextOfLatestToast());
        // Mismatched passwords block the register request entirely.
        assertTrue(host.requests("register/carOwnerV2").isEmpty());
        host.step("type et_register_password_again Wl@2024road");
        host.step("click btn_register_three");

        BackendServer.Recorded register = host.requests("register/carOwnerV2").get(0);
        // Unlike the token requests, the register header is the Base64 text alone, with no Basic
        // prefix.
        assertEquals(Base64.getEncoder().encodeToString("CLIENT_ID:CLIENT_SECRET".getBytes(StandardCharsets.UTF_8)),
                register.authorization);
        assertEquals("13771234567", TestData.json(register.body).get("mobile").getAsString());
        assertEquals("Wl@2024road", TestData.json(register.body).get("pwd").getAsString());
        assertEquals("603518", TestData.json(register.body).get("code").getAsString());
        // After success the register screen closes, and the login screen gets the phone and
        // password and is left in password mode.
        assertTrue(host.current() instanceof LoginPureActivity);
        assertEquals("13771234567", host.text("et_login_pure_account"));
        assertEquals("Wl@2024road", ((EditText) host.find("et_login_pure_password")).getText().toString());
        assertEquals(View.VISIBLE, host.find("ll_login_pure_password").getVisibility());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        Host.grantAll();
        // Storage access is granted so that the download can be written to the shared downloads
        // folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Running AsyncTasks inline lets the download finish within the confirm step, before the
        // file and the install intent are checked.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        open(DATA);

        // The version check sends the app's package name.
        assertEquals("ztzy.apk", TestData.json(host.requests("appPackage/getAppPackageInfo").get(0).body).get("packageName").getAsString());
        assertTrue(Host.showingDialog() instanceof UpdateDialog);
        assertEquals("1.修复已知问题\n2.优化运单列表加载速度", host.text("tv_content"));
        assertEquals(View.VISIBLE, host.find("tv_cancel").getVisibility());   // flag 0: optional
        host.step("click tv_sure");

        List<BackendServer.Recorded> download = host.requests("ztzy-1.10.18.apk");
        // The APK is fetched with a plain GET and no query.
        assertEquals("GET", download.get(0).method);
        assertEquals(null, download.get(0).query);
        File apk = new File(FileUtil.getExStorageDirectory(host.current(), Environment.DIRECTORY_DOWNLOADS), "ztzy-1.10.18.apk");
        // The saved file must equal, byte for byte, what the fake server serves for that path.
        assertArrayEquals(Files.readAllBytes(new File(DATA, "collect/appPackage/ztzy-1.10.18.apk.json").toPath()),
                Files.readAllBytes(apk.toPath()));
        // The install request is the last intent sent outside the app: a view of the APK type
        // through a content URI rather than a file path.
        Intent install = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertNull(Host.showingDialog());   // update and progress dialogs closed
    }
}
