/*
 * Drives the available-balance screen through Host, a harness logged in over the 'wallet' data,
 * and checks both ways money leaves: a withdrawal to the card already selected, and a transfer to
 * a payee chosen on PayeeActivity. Each test types and clicks views by id through host.step and
 * enters the pay password with keyIn. It then reads the JSON the screen posted to
 * withdraw/transferAccount and checks which screen follows. setUp must open the mine tab before it
 * starts the activity.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ztzy.apk.Host;
import ztzy.apk.MainActivity;
import ztzy.apk.R;
import ztzy.apk.fragment.AvailableTransferFragment;

/**
 * Withdraw or transfer the available balance, confirmed with the pay password on the
 * keypad. The screen is started as MineFragment starts it (its entry there is disabled).
 */
@RunWith(RobolectricTestRunner.class)
public class AvailableBalanceActivityTest {

    /**
     * Created fresh in setUp for each test; every helper and test reads from it.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("wallet");
        host.openTab("tab_mine");  // saves the user's mobile, as before any wallet screen
        host.start(AvailableBalanceActivity.class);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Taps the keys of the pay-password sheet, as the user's fingers would. */
    private void keyIn(String password) throws Exception {
        ViewGroup keys = (ViewGroup) host.find("cv_pay_keyboard");
        // Each character is matched to a keypad key by its label, so the password may only hold
        // characters that have a labelled key.
        for (char digit : password.toCharArray()) {
            key(keys, String.valueOf(digit)).performClick();
        }
        // Settled once after the last tap, so the caller's assertions see whatever the final digit
        // set off.
        host.settle();
    }

    /**
     * Depth-first search through the keypad's views, in child order, for the first TextView whose
     * text equals the label; null means nothing under the group matched.
     */
    private static View key(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return child;
            }
            // A nested group that holds a match is searched a second time so the found view can be
            // returned.
            if (child instanceof ViewGroup && key((ViewGroup) child, text) != null) {
                return key((ViewGroup) child, text);
            }
        }
        return null;
    }

    /**
     * Parses the first request recorded for the path, so a test that posts twice reads only the
     * earliest body.
     */
    private JSONObject body(String path) throws Exception {
        return new JSONObject(host.requests(path).get(0).body);
    }

    @Test
    public void withdrawalToThePreselectedCard() throws Exception {
        // The whole balance is shown before tv_cash_all fills the amount, and that 1260.00 is the
        // amount the request must carry.
        assertEquals("1260.00", host.text("tv_cash_exchange"));
        host.step("click tv_cash_all");

        host.step("type et_captcha_img 7K3Q");
        host.step("click tv_get_code");
        // The SMS request carries the account's mobile, a verifyKey and the typed image captcha as
        // its query.
        assertEquals("mobile=13912345678&verifyKey=vk-5d1e0a&inputCode=7K3Q", host.requests("sms/smsCode").get(0).query);
        host.step("type et_captcha 557102");
        host.step("click btn_cash");
        keyIn("93052");
        // After five of the six digits nothing has been posted; the sixth key completes the
        // password and sends the request.
        assertTrue(host.requests("transferAccount").isEmpty());
        keyIn("7");

        JSONObject sent = body("withdraw/transferAccount");
        assertEquals("B3302", sent.getString("bindBankId"));
        assertEquals("1260.00", sent.getString("amount"));
        // Type 21 marks the withdrawal here, against 22 in the transfer test.
        assertEquals("21", sent.getString("type"));
        assertEquals("930527", sent.getString("payPwd"));
        assertEquals("557102", sent.getString("smsCode"));
        assertTrue(host.current() instanceof CashOverActivity);
        assertEquals("中国建设银行", host.text("bank_name"));
        // This differs from the 1260.00 that was sent, so the result screen is checked for a value
        // that is not echoed from the form.
        assertEquals("1000.00", host.text("bank_price"));
        assertEquals("2024-05-18 15:06:41", host.text("bank_time"));
        host.step("click btn_over");
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void transferToAPickedPayee() throws Exception {
        // ll_transfer switches to the transfer page; the loop finds it among the activity's
        // fragments and keeps the last AvailableTransferFragment it meets.
        host.step("click ll_transfer");
        View page = null;
        for (Fragment f : ((AvailableBalanceActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof AvailableTransferFragment) {
                page = f.getView();
            }
        }
        host.tap(page.findViewById(R.id.btn_next));
        // With no payee picked yet, btn_next only shows a toast.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());

        host.tap(page.findViewById(R.id.ll_payee));
        assertTrue(host.current() instanceof PayeeActivity);
        // Tapping the first payee row returns to the transfer page with that payee's name filled
        // in.
        host.tap(((RecyclerView) host.find("rlv_payee")).findViewHolderForAdapterPosition(0).itemView);
        assertEquals("赵立新", Host.text(page, R.id.tv_name));

        ((TextView) page.findViewById(R.id.et_cash_price)).setText("300");
        ((TextView) page.findViewById(R.id.et_captcha)).setText("771946");
        host.tap(page.findViewById(R.id.btn_next));
        // All six digits are keyed in at once, which posts the transfer.
        keyIn("930527");

        JSONObject sent = body("withdraw/transferAccount");
        // bindBankId carries the picked payee's id, and type 22 marks a transfer.
        assertEquals("P6101", sent.getString("bindBankId"));
        assertEquals("300", sent.getString("amount"));
        assertEquals("22", sent.getString("type"));
        assertEquals("930527", sent.getString("payPwd"));
        assertTrue(host.current() instanceof TransferOverActivity);
    }
}
