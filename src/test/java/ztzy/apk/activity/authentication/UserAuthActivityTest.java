/*
 * Starts the app through launch, opens the mine tab and its verification entry, and checks that
 * each choice opens its own verification screen. Each time a verification screen opens it sends
 * findCarOwnerAuthV2, so the count goes from one to two.
 */
package ztzy.apk.activity.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ztzy.apk.Host;

/** "我的" → 信息认证 lets the user choose driver or fleet captain verification. */
@RunWith(RobolectricTestRunner.class)
public class UserAuthActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("verify");
        host.launch();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void theChoiceOpensDriverOrCaptainVerification() throws Exception {
        host.step("click tab_mine");
        host.step("click tv_mine_info_verify");
        assertTrue(host.current() instanceof UserAuthActivity);

        host.step("click ll_user_driver");
        assertTrue(host.current() instanceof DriverAuthActivity);
        assertEquals(1, host.requests("register/findCarOwnerAuthV2").size());

        // On the driver wizard's first panel, this button leaves the wizard and returns to the
        // choice screen.
        host.step("click btn_driver_last");
        assertTrue(host.current() instanceof UserAuthActivity);
        host.step("click ll_user_captain");
        assertTrue(host.current() instanceof CaptainAuthActivity);
        assertEquals(2, host.requests("register/findCarOwnerAuthV2").size());
    }
}
