/*
 * Checks the update check the main screen makes on each resume. The request sends only the package
 * name, and the answer from getAppPackageInfo decides whether UpdateDialog opens. It opens only
 * for a version newer than the installed 1.10.17, compared part by part as numbers. A package_flag
 * of "1" makes the update forced: cancel is hidden and back does not close the dialog.
 */
package ztzy.apk.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import ztzy.apk.Host;
import ztzy.apk.TestData;
import ztzy.apk.MainActivity;
import ztzy.apk.activity.MessageActivity;
import ztzy.apk.widget.UpdateDialog;

/** B3: the main screen asks for the app's latest version on every resume and offers a newer one. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * The full answer path; requests() is queried with the shorter suffix
     * appPackage/getAppPackageInfo.
     */
    private static final String PACKAGE_INFO = "wlhy-web/collect/appPackage/getAppPackageInfo";

    private final Application app = RuntimeEnvironment.getApplication();
    private File data;
    private Host host;

    @Before
    public void setUp() throws Exception {
        data = TestData.copy("background");
        host = new Host(data);
        host.login();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void aNewerVersionIsOfferedAtStartAndAgainAfterEachReturn() throws Exception {
        TestData.answer(data, PACKAGE_INFO, TestData.read("background/update/getAppPackageInfo"));
        host.start(new Intent(app, MainActivity.class));

        assertEquals("{\"packageName\":\"ztzy.apk\"}", host.requests("appPackage/getAppPackageInfo").get(0).body);
        assertTrue(Host.showingDialog() instanceof UpdateDialog);
        assertEquals("1.新增运单轨迹查看\n2.修复已知问题", ((TextView) host.find("tv_content")).getText().toString());
        host.step("click tv_cancel");
        // Cancelling closes the dialog for this resume only.
        assertNull(Host.showingDialog());

        // the user reads a message group and comes back
        host.start(new Intent(app, MessageActivity.class).putExtra("groupId", 3));
        // Returning from the message screen resumes the main screen, which asks again and offers
        // the update again.
        host.step("back");
        assertTrue(host.current() instanceof MainActivity);
        assertEquals(2, host.requests("appPackage/getAppPackageInfo").size());
        assertTrue(Host.showingDialog() instanceof UpdateDialog);
    }

    @Test
    public void aForcedUpdateCannotBePutOff() throws Exception {
        TestData.answer(data, PACKAGE_INFO, TestData.read("background/update/getAppPackageInfo")
                .replace("\"package_flag\":\"0\"", "\"package_flag\":\"1\""));
        host.start(new Intent(app, MainActivity.class));

        assertEquals(View.GONE, host.find("tv_cancel").getVisibility());
        // Back does not close a forced update dialog.
        host.step("back");
        assertTrue(Host.showingDialog() instanceof UpdateDialog);
    }

    @Test
    public void versionsAreComparedByNumberNotByText() throws Exception {
        // 1.9.30 is older than the installed 1.10.17, though it sorts after it as text
        TestData.answer(data, PACKAGE_INFO, TestData.read("background/update/getAppPackageInfo")
                .replace("1.10.18", "1.9.30"));
        host.start(new Intent(app, MainActivity.class));

        // Parts compare as numbers: 1 equals 1, then 9 is less than 10, so the offer is older; one
        // request is sent and no dialog shows.
        assertEquals(1, host.requests("appPackage/getAppPackageInfo").size());
        assertNull(Host.showingDialog());
    }
}
