package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import util.PermissionsUtils;
import ztzy.apk.Host;
import ztzy.apk.MainActivity;

/** J46: the captain's fleet screen: invite code (shown, renewed, copied), dismissing the fleet. */
@RunWith(RobolectricTestRunner.class)
public class MyFleetCaptainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Host host;

    private void open(String folder) throws Exception {
        host = new Host(new File("src/test/resources/backend/fleets/" + folder));
        host.login();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void theCaptainSeesRenewsAndCopiesTheInviteCode() throws Exception {
        open("captain");
        shadowOf(app).grantPermissions(PermissionsUtils.CAMERA,
                PermissionsUtils.READ_EXTERNAL_STORAGE, PermissionsUtils.WRITE_EXTERNAL_STORAGE);
        host.start(new Intent(app, MainActivity.class));
        host.step("click tab_mine");
        host.step("click csv_fleet");
        assertTrue(host.current() instanceof MyFleetCaptainActivity);
        assertEquals("POST", host.requests("tmsGroup/getMyTeam").get(0).method);
        assertEquals("K7M2Q9", text("tv_inviteCode"));

        host.step("click btn_reGet");
        String renew = host.requests("tmsGroup/createInviteCodeV2").get(0).body;
        assertTrue(renew, renew.contains("\"userMobile\":\"13600001111\""));
        assertEquals("P3X6N1", text("tv_inviteCode"));

        host.step("click iv_copy");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("P3X6N1", clipboard.getText().toString());
        assertEquals("复制成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dismissingAsksTheServerFirstThenDismisses() throws Exception {
        open("captain");
        host.start(new Intent(app, MyFleetCaptainActivity.class));
        host.step("click tv_dismissTeam");
        assertEquals(1, host.requests("tmsGroup/isDismissTeamV2").size());
        assertEquals("您确定要解散车队吗？", text("tv_content"));
        assertTrue(host.requests("tmsGroup/dismissTeam").isEmpty());

        host.step("click tv_sure");
        assertEquals("Bearer at-captain-6601", host.requests("tmsGroup/dismissTeam").get(0).authorization);
        assertEquals("车队已解散", ShadowToast.getTextOfLatestToast());
        assertNull(host.current());
    }

    @Test
    public void aFleetThatCannotBeDismissedShowsWhy() throws Exception {
        open("refused");
        host.start(new Intent(app, MyFleetCaptainActivity.class));
        host.step("click tv_dismissTeam");
        assertEquals("车队内还有未完成的运单，暂不能解散", text("tv_content"));
        assertEquals("我知道了", text("tv_sure"));

        host.step("click tv_sure");
        assertNull(Host.showingDialog());
        assertTrue(host.requests("tmsGroup/dismissTeam").isEmpty());
        assertTrue(host.current() instanceof MyFleetCaptainActivity);
    }
}
