/*
 * Checks a driver's fleet screen in two data folders: a member of a fleet and a driver whose
 * quitting the captain already approved. Each action is checked through its recorded request, and
 * then through the team reload or the screen that follows.
 */
package ztzy.apk.activity.motorcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ztzy.apk.Host;
import ztzy.apk.activity.WebViewActivity;
import ztzy.apk.activity.WebViewPDFActivity;

/** A driver's fleet screen: captain, contract, quitting and taking it back. */
@RunWith(RobolectricTestRunner.class)
public class MyFleetDriverActivityTest {

    private Host host;

    /**
     * This only logs in with the folder; each test opens the fleet screen its own way.
     */
    private void open(String folder) throws Exception {
        host = Host.loggedIn("fleets/" + folder);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private int visibility(String id) {
        return host.find(id).getVisibility();
    }

    @Test
    public void aDriverSeesTheCaptainOpensTheContractAndAsksToQuit() throws Exception {
        open("member");
        Host.grantAll();
        // Here the screen is reached through the mine tab rather than started directly.
        host.openTab("tab_mine");
        host.step("click csv_fleet");
        assertTrue(host.current() instanceof MyFleetDriverActivity);
        assertEquals("车队长姓名：李志强", host.text("tv_name"));
        assertEquals("车队长手机号码：13600001111", host.text("tv_phone"));
        assertEquals(View.VISIBLE, visibility("btn_fleet_driver_quit"));
        // A driver still in the fleet sees the quit button, and not the agree button shown once
        // the captain has answered.
        assertEquals(View.GONE, visibility("btn_fleet_driver_agree"));

        // btn_right fetches the contract for the captain and driver ids and opens it in the PDF
        // screen.
        host.step("click btn_right");
        String contract = host.requests("contractInfo/getContractV2").get(0).body;
        assertTrue(contract, contract.contains("\"captainUserId\":\"6601\"") && contract.contains("\"carUserId\":\"5502\""));
        assertTrue(host.current() instanceof WebViewPDFActivity);
        assertEquals("https://files.freight.example/contract/6601-5502.pdf", host.current().getIntent().getStringExtra("mUrl"));
        host.step("back");

        host.step("click btn_fleet_driver_quit");
        host.step("click btn_dialog_quit_cancel");
        // Cancelling the quit dialog sends nothing.
        assertTrue(host.requests("tmsUser/exitCaptain").isEmpty());
        host.step("click btn_fleet_driver_quit");
        host.step("click btn_dialog_quit_confirm");
        // Confirming sends exitCaptain with the driver's token, reloads the team and stays on the
        // fleet screen.
        assertEquals("Bearer at-driver-5502", host.requests("tmsUser/exitCaptain").get(0).authorization);
        assertEquals("the fleet is loaded again", 2, host.requests("tmsGroup/getMyTeam").size());
        assertTrue(host.current() instanceof MyFleetDriverActivity);
    }

    @Test
    public void afterTheCaptainAgreesTheDriverTakesQuittingBackOrConfirmsIt() throws Exception {
        open("leaving");
        host.start(MyFleetDriverActivity.class);
        assertEquals(View.GONE, visibility("btn_fleet_driver_quit"));
        // With the captain's approval in the data, quit is hidden and the refuse and agree buttons
        // show.
        assertEquals(View.VISIBLE, visibility("btn_fleet_driver_refuse"));

        host.step("click btn_fleet_driver_refuse");
        assertEquals("确定不退出车队了吗？", host.text("tv_content"));
        host.step("click tv_sure");
        // Taking quitting back sends cancelExitCaptain once, shows a toast and reloads the team.
        assertEquals(1, host.requests("tmsUser/cancelExitCaptain").size());
        assertEquals("已取消退出", ShadowToast.getTextOfLatestToast());
        assertEquals(2, host.requests("tmsGroup/getMyTeam").size());

        host.step("click btn_fleet_driver_agree");
        // Confirming sends exitCaptain and then opens the termination web page, with the driver id
        // in its URL and a fixed title.
        assertEquals(1, host.requests("tmsUser/exitCaptain").size());
        assertTrue(host.current() instanceof WebViewActivity);
        assertEquals("https://www.freight.example/wlhy-web/index.html#/terminate?carUserId=5501",
                host.current().getIntent().getStringExtra("mUrl"));
        assertEquals("解约", host.current().getIntent().getStringExtra("mTitle"));
        host.step("back");
        // Back from the web page leaves no screen at all, so the fleet screen was finished when
        // the web page opened.
        assertEquals("the fleet screen closed", null, host.current());
    }
}
