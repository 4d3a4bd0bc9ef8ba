/*
 * Drives the 我的 tab of a logged-in Host loaded from a data folder. It clicks views by id through
 * host.step, then reads back view text and visibility, the requests the Host recorded, ConfigUtils
 * flags and the current activity. openMine must run first in every test, because it sets the host
 * that tearDown stops. The wallet/nopwd folder hides the second balance row and leaves
 * ConfigUtils.getUserPayPwd() false, so the cash tap leads to the pay-password setup page.
 */
package ztzy.apk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.ConfigUtils;
import ztzy.apk.Host;
import ztzy.apk.activity.WebViewActivity;

/** The balances on the "我的" tab, masked and shown again; the pay-password rule of the withdraw and transfer screens. */
@RunWith(RobolectricTestRunner.class)
public class MineWalletTest {

    private Host host;

    private void openMine(String folder) throws Exception {
        host = Host.loggedIn(folder);
        host.openTab("tab_mine");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void balancesAreMaskedAndShownAgain() throws Exception {
        openMine("wallet");
        // The first driverBalanceList request sends the driver id as its whole raw query.
        assertEquals("driverId=20561", host.requests("virtualAccount/driverBalanceList").get(0).query);
        assertEquals("￥3268.50", host.text("tv_mine_balance"));
        assertEquals("￥812.00", host.text("tv_mine_balance2"));
        assertEquals(View.VISIBLE, host.find("lay_balance2").getVisibility());

        host.step("click iv_mine_balance");
        assertEquals("****", host.text("tv_mine_balance"));
        // Masking flips ConfigUtils.getBalance() to true, and the second click turns it back to
        // false, so the flag follows what the label shows.
        assertTrue(ConfigUtils.getBalance());

        host.step("click iv_mine_balance");
        assertEquals("￥3268.50", host.text("tv_mine_balance"));
        assertFalse(ConfigUtils.getBalance());
    }

    @Test
    public void withoutAPayPasswordCashOpensItsSetupPage() throws Exception {
        openMine("wallet/nopwd");
        assertEquals("￥126.40", host.text("tv_mine_balance"));
        assertEquals(View.GONE, host.find("lay_balance2").getVisibility());
        assertFalse(ConfigUtils.getUserPayPwd());

        host.step("click tv_mine_cash");
        assertEquals("请先设置支付密码，在进行提现操作", host.text("tv_content"));
        host.step("click tv_sure");

        assertTrue(host.current() instanceof WebViewActivity);
        assertEquals("https://pay.freight.example/rb/setPayPwd?token=7f3a92c4",
                host.current().getIntent().getStringExtra("mUrl"));
    }
}
