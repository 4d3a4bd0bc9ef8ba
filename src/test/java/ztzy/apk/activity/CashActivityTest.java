/*
 * Drives the withdrawal screen against the recorded backend of the wallet data set. setUp logs in,
 * opens the mine tab and taps the cash entry, so each test starts on CashActivity. The first test
 * checks the queries sent on opening and fills the whole balance. It then swaps the card through
 * CashBankActivity, asks for an SMS code with the image code, and submits. The second test shows
 * that the form's checks stop both the SMS and the transfer request. Toasts are read with
 * ShadowToast, which gives only the latest one at each assertion.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import view.CommonSettingView;
import ztzy.apk.Host;
import ztzy.apk.MainActivity;

/** Withdraw the first balance to a picked bank card, with image and SMS codes. */
@RunWith(RobolectricTestRunner.class)
public class CashActivityTest {

    /**
     * A new host is made in setUp for each test and stopped in tearDown.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("wallet");
        host.openTab("tab_mine");
        host.step("click tv_mine_cash");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void cashGoesToThePickedCard() throws Exception {
        assertTrue(host.current() instanceof CashActivity);
        assertEquals(1, host.requests("checkSetBbPayPwdV2").size());
        JSONObject balance = new JSONObject(host.requests("driverBankBalanceV2").get(0).body);
        assertEquals("20561", balance.getString("driverId"));
        assertEquals("2", balance.getString("channelType"));
        // tv_cash_all copies the balance that the balance query answered into the amount field, so
        // the expected text comes from the wallet data set.
        host.step("click tv_cash_all");
        assertEquals("3268.50", host.text("et_cash_price"));

        host.step("click cash_bank");
        assertTrue(host.current() instanceof CashBankActivity);
        // get(1) reads the second recorded card-list query, the one the picker sends; another one
        // was already recorded before the picker opened.
        assertEquals("{\"userId\":\"20561\"}", host.requests("findByUserIdV2").get(1).body);
        // Tapping row 1 picks the second card and returns to the cash screen with it, which the
        // next two asserts check.
        host.tap(((RecyclerView) host.find("rlv_bank_card")).findViewHolderForAdapterPosition(1).itemView);
        assertTrue(host.current() instanceof CashActivity);
        assertEquals("中国农业银行(2179)", ((CommonSettingView) host.find("cash_bank")).getTxtName().getText().toString());

        host.step("type et_captcha_img 7K3Q");
        host.step("click tv_get_code");
        // The SMS request goes as a query string, carrying the typed image code together with the
        // verify key of the captcha shown.
        assertEquals("mobile=13912345678&verifyKey=vk-5d1e0a&inputCode=7K3Q", host.requests("sms/smsCode").get(0).query);

        host.step("type et_cash_price 1500.00");
        host.step("type et_captcha 604128");
        host.step("type et_desc 5月运费提现");
        host.step("click btn_cash");
        JSONObject sent = new JSONObject(host.requests("withdraw/transfer").get(0).body);
        assertEquals("1500.00", sent.getString("amount"));
        assertEquals(21, sent.getInt("type"));
        assertEquals("5月运费提现", sent.getString("desc"));
        assertEquals("604128", sent.getString("smsCode"));
        // channelType 2 matches what the balance query sent on opening, and bindBankId is the id
        // of the card picked above.
        assertEquals(2, sent.getInt("channelType"));
        assertEquals("B3304", sent.getString("bindBankId"));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // A successful submit closes the withdrawal back to MainActivity.
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void missingFieldsSendNothing() throws Exception {
        // The amount is checked before the SMS code: with no amount the amount toast shows, and
        // typing one moves the failure on to the SMS code.
        host.step("click btn_cash");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        host.step("type et_cash_price 200");
        host.step("click btn_cash");
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        // Asking for an SMS code without an image code is refused as well, before any request is
        // made.
        host.step("click tv_get_code");
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());

        // Neither guarded request reached the backend.
        assertTrue(host.requests("sms/smsCode").isEmpty());
        assertTrue(host.requests("withdraw/transfer").isEmpty());
    }
}
