/*
 * Tests the transfer screen reached from the mine tab's second transfer entry, with a logged-in
 * Host over the "wallet" data. The main test walks the whole path: balance query, adding and
 * picking a payee on PayeeActivity, asking for the SMS code after typing the image captcha, then
 * submitting. The other two tests check that local validation stops the requests. Request bodies
 * are read back as JSON from the recorder.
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

import ztzy.apk.Host;
import ztzy.apk.MainActivity;

/** Transfer the second balance (channel 3) to a payee added and picked on the way. */
@RunWith(RobolectricTestRunner.class)
public class TransferAccountsActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("wallet");
        host.openTab("tab_mine");
        // Each test starts on TransferAccountsActivity after this click.
        host.step("click tv_transferAccount2");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void balanceGoesToThePickedPayee() throws Exception {
        assertTrue(host.current() instanceof TransferAccountsActivity);
        JSONObject balance = new JSONObject(host.requests("driverBankBalanceV2").get(0).body);
        assertEquals("20561", balance.getString("driverId"));
        // channelType "3" in the balance query ties this entry to the second balance.
        assertEquals("3", balance.getString("channelType"));

        // a new payee, then the list's payee is picked
        host.step("click ll_payee");
        assertTrue(host.current() instanceof PayeeActivity);
        host.step("click rl_payee_add");
        host.step("type et_name 赵立新");
        host.step("type et_bankNum 6222021702003318876");
        host.step("type et_openAccountAddress 中国工商银行洛阳西工支行");
        // Picking index 0 of the bank list is sent as bindBankId "102" from the data.
        host.choose("tv_openAccountBank", 0);
        host.step("click btn_commit");
        JSONObject payee = new JSONObject(host.requests("savePayee").get(0).body);
        assertEquals("20561", payee.getString("userId"));
        assertEquals("赵立新", payee.getString("bindBankRealname"));
        assertEquals("6222021702003318876", payee.getString("bindBankAccount"));
        assertEquals("中国工商银行洛阳西工支行", payee.getString("bindBankAddress"));
        assertEquals("102", payee.getString("bindBankId"));
        // After saving, the app stays on the payee list.
        assertTrue(host.current() instanceof PayeeActivity);
        // Tapping the first row picks that payee and returns to the transfer screen, which shows
        // the name. The transfer later sends that row's id "P6101", not the bank id "102".
        host.tap(((RecyclerView) host.find("rlv_payee")).findViewHolderForAdapterPosition(0).itemView);
        assertEquals("赵立新", host.text("tv_name"));

        host.step("type et_captcha_img 7K3Q");
        host.step("click tv_get_code");
        // The code request carries the mobile and a verifyKey. startsWith is used because further
        // parameters follow.
        assertTrue(host.requests("thirdpay/qryDynVerfNoObt").get(0).query.startsWith("mobile=13912345678&verifyKey=vk-5d1e0a"));
        host.step("type et_cash_price 800");
        host.step("type et_captcha 330571");
        host.step("type et_desc 代付油费");
        host.step("click btn_next");
        JSONObject sent = new JSONObject(host.requests("withdraw/transfer").get(0).body);
        assertEquals("800", sent.getString("amount"));
        // The amount goes out as the typed string "800", alongside the numeric type 22 and
        // channelType 3.
        assertEquals(22, sent.getInt("type"));
        assertEquals("代付油费", sent.getString("desc"));
        assertEquals("330571", sent.getString("smsCode"));
        assertEquals(3, sent.getInt("channelType"));
        assertEquals("P6101", sent.getString("bindBankId"));
        // A successful transfer returns to MainActivity.
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void aPayeeNeedsEveryField() throws Exception {
        host.step("click ll_payee");
        host.step("click rl_payee_add");
        // On an empty form the name is checked first.
        host.step("click btn_commit");
        assertEquals("请输入收款人姓名", ShadowToast.getTextOfLatestToast());
        host.step("type et_name 赵立新");
        host.step("type et_bankNum 6222021702003318876");
        host.step("type et_openAccountAddress 洛阳西工支行");
        // A typed branch address does not replace choosing a bank, so nothing is saved.
        host.step("click btn_commit");
        assertEquals("请选择开户行名称", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("savePayee").isEmpty());
    }

    @Test
    public void nothingIsTransferredWithoutAPayee() throws Exception {
        host.step("type et_cash_price 800");
        host.step("type et_captcha 330571");
        host.step("type et_desc 代付油费");
        // Amount, code and description are all filled in, yet the missing payee alone stops the
        // transfer.
        host.step("click btn_next");

        assertEquals("请选择收款人", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("withdraw/transfer").isEmpty());
        assertTrue(host.current() instanceof TransferAccountsActivity);
    }
}
