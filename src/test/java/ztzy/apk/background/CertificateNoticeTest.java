package ztzy.apk.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import ztzy.apk.Host;
import ztzy.apk.MainActivity;

/** B6: after login the main screen shows the driver's certificate notices one after another. */
@RunWith(RobolectricTestRunner.class)
public class CertificateNoticeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Host host;

    @Before
    public void setUp() throws Exception {
        File data = BackgroundData.copy(folder.getRoot());
        BackgroundData.use(data, "notices/list", "wlhy-web/risk/api/v1/tmsAbnormal/dialog/list");
        host = new Host(data);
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
    public void eachNoticeIsShownAfterTheOneBeforeIsConfirmed() throws Exception {
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        assertEquals("Bearer 6d2f81c4-3a9e-4b57-8e10-b5c7a2d94e03",
                host.requests("tmsAbnormal/dialog/list").get(0).authorization);
        assertEquals("驾驶证即将到期", text("tv_dialog_tip"));
        assertEquals("您的驾驶证将于2024-07-15到期，请及时更新证件信息", text("tv_dialog_content"));
        host.step("click btn_dialog_confirm");
        assertEquals("道路运输证已过期", text("tv_dialog_tip"));
        assertEquals("车辆鲁Q3T628的道路运输证已于2024-06-30过期，过期证件将影响接单", text("tv_dialog_content"));
        host.step("click btn_dialog_confirm");
        assertNull(Host.showingDialog());
    }
}
