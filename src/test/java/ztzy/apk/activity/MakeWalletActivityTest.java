/*
 * Tests opening the two e-wallets from the wallet/open data set. The first test starts from
 * BankCardActivity and checks the card details filled in, and an SMS code is required before
 * opening. It sends a pre-open request, then the open request, and returns to the card list. The
 * second test starts MainActivity, whose notice leads to MakeHuaXiaWalletActivity. It walks the
 * picture preview, the bank picker and the branch search before the open request and the return
 * home.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.NumberPicker;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ztzy.apk.Host;
import ztzy.apk.MainActivity;

/** Open the e-wallet, Rongbao from the bank-card list, Huaxia from the notice at start. */
@RunWith(RobolectricTestRunner.class)
public class MakeWalletActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("wallet/open");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Parses the body of the first recorded request for a path.
     */
    private JSONObject body(String path) throws Exception {
        return new JSONObject(host.requests(path).get(0).body);
    }

    @Test
    public void rongbaoWalletOpensWithTheSmsCode() throws Exception {
        host.start(BankCardActivity.class);
        host.step("click makeWalletBtn");
        assertTrue(host.current() instanceof MakeWalletActivity);
        assertEquals("6217000130004561287", host.text("et_bank_card_code"));
        assertEquals("王建国", host.text("et_bank_card_realName"));
        assertEquals("410105198203154312", host.text("tv_id_card"));

        host.step("click btn_add");
        // Submitting without a code is refused before any request is made.
        assertEquals("请录入验证码", ShadowToast.getTextOfLatestToast());
        host.step("click btnGetCode");
        JSONObject pre = body("register/preOpenRbAccount");
        assertEquals("6217000130004561287", pre.getString("cardNo"));
        assertEquals("13912345678", pre.getString("mobile"));
        assertEquals("王建国", pre.getString("personName"));
        assertEquals("410105198203154312", pre.getString("certNo"));

        host.step("type et_code 861204");
        host.step("click btn_add");
        JSONObject open = body("register/openRbAccount");
        assertEquals("861204", open.getString("phoneVcode"));
        // The order number, file ids and branch name are not typed on this screen; they come from
        // the data set's answers.
        assertEquals("RB202405180093", open.getString("merchantOrderNo"));
        assertEquals("F-77120", open.getString("certFrontFileId"));
        assertEquals("F-77121", open.getString("certBackFileId"));
        assertEquals("中国建设银行郑州金水支行", open.getString("lbankName"));
        assertEquals("钱包开通成功", ShadowToast.getTextOfLatestToast());
        // Success returns to the bank-card list.
        assertTrue(host.current() instanceof BankCardActivity);
    }

    @Test
    public void huaxiaWalletOpensFromTheNotice() throws Exception {
        host.start(MainActivity.class);
        assertEquals("更换电子钱包通知", host.text("tv_title"));
        host.step("click tv_sure");
        assertTrue(host.current() instanceof MakeHuaXiaWalletActivity);
        // isEdit is 0 when the notice opens the screen; the default of -1 would show the extra was
        // missing.
        assertEquals(0, host.current().getIntent().getIntExtra("isEdit", -1));
        assertEquals("6217000130004561287", host.text("et_bank_card_code"));

        // the card's picture from the backend shows on a tap, and 重新上传 offers camera and gallery
        host.step("click iv_bank_add_img");
        host.step("click tv_upload");
        assertEquals(View.VISIBLE, host.find("tv_take_pic").getVisibility());
        host.step("back");

        // the bank from the backend's list, then its branch
        host.step("click tv_bank_card_name");
        ((NumberPicker) host.find("options1")).setValue(1);
        host.step("click tv_confirm");
        assertEquals("中国建设银行", host.text("tv_bank_card_name"));
        host.step("click tv_bank_zh_name");
        // The branch search sends the bank picked above as bankName.
        host.step("click searchBtn");
        assertEquals("中国建设银行", body("bank-code/selectBankListByType").getString("bankName"));
        // Confirming the branch fills the name later sent as lbankName.
        host.step("click tv_confirm");

        host.step("click btn_add");
        JSONObject open = body("register/openAccount");
        assertEquals("B3302", open.getString("bindId"));
        // channelType 3 here, where the withdrawal sends 2.
        assertEquals(3, open.getInt("channelType"));
        assertEquals("6217000130004561287", open.getString("cardNo"));
        assertEquals("13912345678", open.getString("mobile"));
        assertEquals("王建国", open.getString("personName"));
        assertEquals("410105198203154312", open.getString("certNo"));
        assertEquals("2016-03-21", open.getString("certValidDateStart"));
        assertEquals("中国建设银行郑州花园路支行", open.getString("lbankName"));
        // showedToast looks through every toast shown, not only the latest one.
        assertTrue(ShadowToast.showedToast("华夏钱包开通成功"));
        assertTrue(host.current() instanceof MainActivity);
    }
}
