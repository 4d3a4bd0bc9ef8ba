/*
 * Walks the fleet entry flows for a driver outside any fleet: joining with an invite code,
 * creating a fleet, and the detour to verification for an uncertified user. Tests either reach
 * MyFleetActivity from the mine tab or start it directly with a userStatus extra. In both cases
 * open() first logs in over a fleets fixture folder and grants all permissions. Assertions cover
 * the order of form checks, request bodies and headers, the token renewal after a successful join
 * or create, and where back navigation lands.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import utils.ConfigUtils;
import ztzy.apk.Host;
import ztzy.apk.MainActivity;

/** Join a fleet with an invite code, create a fleet, from the fleet entry screen. */
@RunWith(RobolectricTestRunner.class)
public class MyFleetActivityTest {

    /**
     * Builds intents for MyFleetActivity without needing a running activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Host host;

    /**
     * Each folder under fleets holds the backend answers for one scenario, such as newcomer or
     * refused.
     */
    private void open(String folder) throws Exception {
        host = Host.loggedIn("fleets/" + folder);
        Host.grantAll();
    }

    /** The entry screen as MineFragment starts it for a user outside any fleet. */
    private void openFleetEntry(String folder, int userStatus) throws Exception {
        open(folder);
        host.start(new Intent(app, MyFleetActivity.class).putExtra("userStatus", userStatus));
    }

    private void fillJoinForm() throws Exception {
        // The invite code is typed with a space before and after it. The join body later holds
        // K7M2Q9 alone, so the form trims it.
        host.step("type et_inputInvite  K7M2Q9 ");
        host.step("type et_inputName 李志强");
        host.step("type et_inputPhone 13600001111");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void joiningSendsTheCodeRenewsTheTokenAndOpensTheFleetContract() throws Exception {
        open("newcomer");
        host.openTab("tab_mine");
        host.step("click csv_fleet");
        assertTrue(host.current() instanceof MyFleetActivity);
        host.step("click btn_addFleet");
        fillJoinForm();
        // The agreement box must be ticked before the second btn_addFleet submits the form.
        host.step("click cb_fleet_pure");
        host.step("click btn_addFleet");

        BackendServer.Recorded join = host.requests("tmsGroup/joinTeamRbV2").get(0);
        assertEquals("POST", join.method);
        assertEquals("Bearer at-driver-5501", join.authorization);
        assertTrue(join.body, join.body.contains("\"inviteCode\":\"K7M2Q9\""));
        assertTrue(join.body, join.body.contains("\"realName\":\"李志强\""));
        assertTrue(join.body, join.body.contains("\"userMobile\":\"13600001111\""));
        // A successful join is followed by a token refresh that sends the old refresh token under
        // Basic authorization. The renewed pair, ending in -b, is then stored in ConfigUtils.
        BackendServer.Recorded refresh = host.requests("auth/oauth/token").get(0);
        assertTrue(refresh.body, refresh.body.contains("rt-driver-5501"));
        assertTrue(refresh.authorization.startsWith("Basic "));
        assertEquals("at-driver-5501-b", ConfigUtils.getToken());
        assertEquals("rt-driver-5501-b", ConfigUtils.getRefreshToken());

        // The fleet contract page opens with the invite code appended to its URL.
        assertTrue(host.current() instanceof WebViewActivity);
        assertEquals("https://www.freight.example/wlhy-web/index.html#/fleetContract?inviteCode=K7M2Q9",
                host.current().getIntent().getStringExtra("mUrl"));
        // Back from the contract lands on MainActivity, so the entry and add screens had already
        // finished.
        host.step("back");
        assertTrue("the fleet screens closed", host.current() instanceof MainActivity);
    }

    @Test
    public void theJoinFormNeedsEveryFieldAndTheAgreement() throws Exception {
        openFleetEntry("newcomer", 2);
        // The first click opens the join form. Each later click checks one more field, in this
        // order: invite code, name, phone, then the agreement.
        host.step("click btn_addFleet");
        host.step("click btn_addFleet");
        assertEquals("请输入您的邀请码", ShadowToast.getTextOfLatestToast());
        host.step("type et_inputInvite K7M2Q9");
        host.step("click btn_addFleet");
        assertEquals("请输入车队长姓名", ShadowToast.getTextOfLatestToast());
        host.step("type et_inputName 李志强");
        host.step("click btn_addFleet");
        assertEquals("请输入车队长手机号", ShadowToast.getTextOfLatestToast());
        host.step("type et_inputPhone 13600001111");
        host.step("click btn_addFleet");
        assertEquals("请先勾选车队协议", ShadowToast.getTextOfLatestToast());
        // No join request is sent while any check fails.
        assertTrue(host.requests("joinTeamRbV2").isEmpty());

        host.step("click tv_privacy");
        assertTrue(host.current() instanceof WebViewActivity);
        assertEquals("车队协议", host.current().getIntent().getStringExtra("mTitle"));
    }

    @Test
    public void aRefusedCodeShowsTheServerMessageAndStays() throws Exception {
        // The refused folder answers the join with an error. Its msg is toasted, the add screen
        // stays open, and no token refresh follows.
        openFleetEntry("refused", 2);
        host.step("click btn_addFleet");
        fillJoinForm();
        host.step("click cb_fleet_pure");
        host.step("click btn_addFleet");

        assertEquals("邀请码不存在或已失效", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof MyFleetAddActivity);
        assertTrue(host.requests("auth/oauth/token").isEmpty());
    }

    @Test
    public void creatingAFleetShowsItsInviteCodeAndRenewsTheToken() throws Exception {
        openFleetEntry("newcomer", 2);
        // Creating needs no form: one click posts createTeamV2 and opens the success screen with
        // the new code, the captain's name and phone.
        host.step("click btn_createFleet");

        assertEquals("POST", host.requests("tmsGroup/createTeamV2").get(0).method);
        assertTrue(host.current() instanceof MyFleetSuccessActivity);
        assertEquals("R5T8W3", host.text("tv_inviteCode"));
        assertEquals("王建国", host.text("tv_name"));
        assertEquals("13912345678", host.text("tv_phone"));
        assertEquals("at-driver-5501-b", ConfigUtils.getToken());
        host.step("back");
        // Back leaves no current activity, so the entry screen finished when the success screen
        // opened.
        assertEquals("the entry screen closed", null, host.current());
    }

    @Test
    public void anUncertifiedUserIsSentToVerificationAsDriverOrCaptain() throws Exception {
        // With userStatus 1, both buttons show a verification prompt instead of acting.
        openFleetEntry("newcomer", 1);
        host.step("click btn_addFleet");
        assertEquals("您还未认证，请认证后再加入车队", host.text("tv_content"));
        host.step("click tv_sure");
        assertTrue(host.current() instanceof InfoAuthActivity);
        // Confirming the join prompt opens InfoAuthActivity with flag 0.
        assertEquals(0, host.current().getIntent().getIntExtra("flag", -1));

        // A fresh entry screen is started to check the create path, which passes flag 1.
        host.start(new Intent(app, MyFleetActivity.class).putExtra("userStatus", 1));
        host.step("click btn_createFleet");
        assertEquals("您还未认证，请认证后再创建车队", host.text("tv_content"));
        host.step("click tv_sure");
        assertTrue(host.current() instanceof InfoAuthActivity);
        assertEquals(1, host.current().getIntent().getIntExtra("flag", -1));
        assertTrue(host.requests("joinTeamRbV2").isEmpty());
        assertTrue(host.requests("createTeamV2").isEmpty());
    }

    @Test
    public void joiningAfterACancelledCreateVerifiesAsDriver() throws Exception {
        // The create prompt is cancelled first. The later join prompt must still pass flag 0, not
        // the 1 of the cancelled create.
        openFleetEntry("newcomer", 1);
        host.step("click btn_createFleet");
        host.step("click tv_cancel");
        host.step("click btn_addFleet");
        assertEquals("您还未认证，请认证后再加入车队", host.text("tv_content"));
        host.step("click tv_sure");

        assertTrue(host.current() instanceof InfoAuthActivity);
        assertEquals(0, host.current().getIntent().getIntExtra("flag", -1));
    }
}
