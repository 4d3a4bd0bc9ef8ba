/*
 * Logs in with the messages data, opens the order tab and checks that each guide entry opens the
 * guide screen with its own title and content.
 */
package ztzy.apk.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ztzy.apk.Host;

/** Guides: the order tab's guide entries open the guide page of their type. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    private Host host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void eachEntryOpensItsGuide() throws Exception {
        host = Host.loggedIn("messages");
        host.launch();
        host.step("click tab_home_order");
        host.step("click ll_accept_guide");
        assertTrue(host.current() instanceof GuideActivity);
        assertEquals("新手引导", host.text("cv_toolbar_title"));
        assertEquals(View.VISIBLE, host.find("sv_guide").getVisibility());
        // Back returns to the order tab so that the second entry can be tapped.
        host.step("back");
        host.step("click ll_accept_introduce");
        assertEquals("平台介绍", host.text("cv_toolbar_title"));
        // The introduction type hides the guide scroll view and shows an image instead.
        assertEquals(View.GONE, host.find("sv_guide").getVisibility());
        assertEquals(View.VISIBLE, host.find("iv_guide_introduce").getVisibility());
    }
}
