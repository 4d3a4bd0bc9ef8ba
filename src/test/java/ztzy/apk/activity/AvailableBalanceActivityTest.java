package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import ztzy.apk.Host;
import ztzy.apk.MainActivity;
import ztzy.apk.R;
import ztzy.apk.fragment.AvailableTransferFragment;

/**
 * J55: withdraw or transfer the available balance, confirmed with the pay password on the
 * keypad. The screen is started as MineFragment starts it (its entry there is disabled).
 */
@RunWith(RobolectricTestRunner.class)
public class AvailableBalanceActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host(new File("src/test/resources/backend/wallet"));
        host.login();
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.step("click tab_mine");  // saves the user's mobile, as before any wallet screen
        host.start(new Intent(RuntimeEnvironment.getApplication(), AvailableBalanceActivity.class));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Taps the keys of the pay-password sheet, as the user's fingers would. */
    private void keyIn(String password) throws Exception {
        ViewGroup keys = (ViewGroup) host.find("cv_pay_keyboard");
        for (char digit : password.toCharArray()) {
            key(keys, String.valueOf(digit)).performClick();
        }
        host.settle();
    }

    private static View key(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return child;
            }
            if (child instanceof ViewGroup && key((ViewGroup) child, text) != null) {
                return key((ViewGroup) child, text);
            }
        }
        return null;
    }

    private JSONObject body(String path) throws Exception {
        return new JSONObject(host.requests(path).get(0).body);
    }

    @Test
    public void withdrawalToThePreselectedCard() throws Exception {
        assertEquals("1260.00", ((TextView) host.find("tv_cash_exchange")).getText().toString());
        host.step("click tv_cash_all");

        host.step("type et_captcha_img 7K3Q");
        host.step("click tv_get_code");
        assertEquals("mobile=13912345678&verifyKey=vk-5d1e0a&inputCode=7K3Q", host.requests("sms/smsCode").get(0).query);
        host.step("type et_captcha 557102");
        host.step("click btn_cash");
        keyIn("93052");
        assertTrue(host.requests("transferAccount").isEmpty());
        keyIn("7");

        JSONObject sent = body("withdraw/transferAccount");
        assertEquals("B3302", sent.getString("bindBankId"));
        assertEquals("1260.00", sent.getString("amount"));
        assertEquals("21", sent.getString("type"));
        assertEquals("930527", sent.getString("payPwd"));
        assertEquals("557102", sent.getString("smsCode"));
        assertTrue(host.current() instanceof CashOverActivity);
        assertEquals("中国建设银行", ((TextView) host.find("bank_name")).getText().toString());
        assertEquals("1000.00", ((TextView) host.find("bank_price")).getText().toString());
        assertEquals("2024-05-18 15:06:41", ((TextView) host.find("bank_time")).getText().toString());
        host.step("click btn_over");
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void transferToAPickedPayee() throws Exception {
        host.step("click ll_transfer");
        View page = null;
        for (Fragment f : ((AvailableBalanceActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof AvailableTransferFragment) {
                page = f.getView();
            }
        }
        page.findViewById(R.id.btn_next).performClick();
        host.settle();
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.ll_payee).performClick();
        host.settle();
        assertTrue(host.current() instanceof PayeeActivity);
        ((RecyclerView) host.find("rlv_payee")).findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        assertEquals("赵立新", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());

        ((TextView) page.findViewById(R.id.et_cash_price)).setText("300");
        ((TextView) page.findViewById(R.id.et_captcha)).setText("771946");
        page.findViewById(R.id.btn_next).performClick();
        host.settle();
        keyIn("930527");

        JSONObject sent = body("withdraw/transferAccount");
        assertEquals("P6101", sent.getString("bindBankId"));
        assertEquals("300", sent.getString("amount"));
        assertEquals("22", sent.getString("type"));
        assertEquals("930527", sent.getString("payPwd"));
        assertTrue(host.current() instanceof TransferOverActivity);
    }
}
