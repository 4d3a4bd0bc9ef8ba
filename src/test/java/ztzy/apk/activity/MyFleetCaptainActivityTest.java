/*
 * Covers the fleet captain screen over the captain and refused fixtures: loading the team,
 * renewing and copying the invite code, and a two-step dismissal. In that dismissal the server is
 * asked whether dismissing is allowed before anything is dismissed. The first test reaches the
 * screen from the mine tab, and the others start it directly.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ztzy.apk.Host;

/** The captain's fleet screen: invite code (shown, renewed, copied), dismissing the fleet. */
@RunWith(RobolectricTestRunner.class)
public class MyFleetCaptainActivityTest {

    /**
     * Used to reach the clipboard service that the copy button writes to.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Host host;

    private void open(String folder) throws Exception {
        host = Host.loggedIn("fleets/" + folder);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void theCaptainSeesRenewsAndCopiesTheInviteCode() throws Exception {
        open("captain");
        Host.grantAll();
        host.openTab("tab_mine");
        host.step("click csv_fleet");
        assertTrue(host.current() instanceof MyFleetCaptainActivity);
        // The screen loads the team with a POST and shows its invite code.
        assertEquals("POST", host.requests("tmsGroup/getMyTeam").get(0).method);
        assertEquals("K7M2Q9", host.text("tv_inviteCode"));

        host.step("click btn_reGet");
        // Renewing posts the captain's mobile and replaces the shown code with the returned one.
        String renew = host.requests("tmsGroup/createInviteCodeV2").get(0).body;
        assertTrue(renew, renew.contains("\"userMobile\":\"13600001111\""));
        assertEquals("P3X6N1", host.text("tv_inviteCode"));

        host.step("click iv_copy");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the renewed code, not the one first shown.
        assertEquals("P3X6N1", clipboard.getText().toString());
        assertEquals("复制成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dismissingAsksTheServerFirstThenDismisses() throws Exception {
        open("captain");
        host.start(MyFleetCaptainActivity.class);
        host.step("click tv_dismissTeam");
        // Only the permission check has been sent so far; dismissTeam waits for the confirmation.
        assertEquals(1, host.requests("tmsGroup/isDismissTeamV2").size());
        assertEquals("您确定要解散车队吗？", host.text("tv_content"));
        assertTrue(host.requests("tmsGroup/dismissTeam").isEmpty());

        host.step("click tv_sure");
        assertEquals("Bearer at-captain-6601", host.requests("tmsGroup/dismissTeam").get(0).authorization);
        assertEquals("车队已解散", ShadowToast.getTextOfLatestToast());
        // No activity remains current after dismissal, so the captain screen has finished.
        assertNull(host.current());
    }

    @Test
    public void aFleetThatCannotBeDismissedShowsWhy() throws Exception {
        open("refused");
        host.start(MyFleetCaptainActivity.class);
        host.step("click tv_dismissTeam");
        // When the check refuses, its reason is shown with a single acknowledge button, and
        // confirming only closes the dialog.
        assertEquals("车队内还有未完成的运单，暂不能解散", host.text("tv_content"));
        assertEquals("我知道了", host.text("tv_sure"));

        host.step("click tv_sure");
        assertNull(Host.showingDialog());
        assertTrue(host.requests("tmsGroup/dismissTeam").isEmpty());
        assertTrue(host.current() instanceof MyFleetCaptainActivity);
    }
}
