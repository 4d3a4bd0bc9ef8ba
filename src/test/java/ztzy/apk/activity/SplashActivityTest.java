/*
 * Drives the consent screen shown when the app starts over an empty test data folder, and checks
 * where each choice leads. Every test starts from a fresh launch. setUp clears the recorded
 * location SDK calls, so the agree test can read the first entry as a call from its own run.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.hdgq.locationlib.LocationOpenApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import utils.ConfigUtils;
import ztzy.apk.Host;
import ztzy.apk.TestData;
import ztzy.apk.activity.agreement.PrivacyPolicyActivity;
import ztzy.apk.activity.agreement.UserAgreementActivity;
import ztzy.apk.activity.login.LoginPureActivity;

/** The first start asks for consent; agreeing opens login, refusing closes the app. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        // CALLS is static and keeps calls from earlier tests, so it is cleared before launch;
        // otherwise index 0 might not belong to this run.
        LocationOpenApi.CALLS.clear();
        // With the empty data folder the launch stops on SplashActivity, which the agree test
        // checks before it clicks.
        host = new Host(TestData.folder("empty"));
        host.launch();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void agreeingSavesConsentStartsTheSdksAndOpensLogin() throws Exception {
        assertTrue(host.current() instanceof SplashActivity);
        host.step("click tv_agree");

        assertTrue(host.current() instanceof LoginPureActivity);
        assertTrue(ConfigUtils.getIsAgreePolicy());
        // Index 0 is the first SDK call recorded since setUp cleared the list.
        assertEquals("init", LocationOpenApi.CALLS.get(0).method);
    }

    @Test
    public void refusingClosesTheApp() throws Exception {
        host.step("click tv_refuse");

        assertNull(host.current());
        // Refusing kills the process instead of only finishing the activity; ShadowProcess records
        // the kill of this process's own pid.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(!ConfigUtils.getIsAgreePolicy());
    }

    @Test
    public void theLinksOpenThePolicyScreens() throws Exception {
        TextView text = (TextView) host.find("tv_agreement");
        // The links are the ClickableSpans inside the agreement text, in text order: the first
        // opens the privacy policy and the second the user agreement.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(text);
        // onClick is called directly rather than through host.step, so settle is needed to let the
        // started activity come up.
        host.settle();
        assertTrue(host.current() instanceof PrivacyPolicyActivity);

        // Going back returns to the splash screen, so the second link is clicked from the same
        // text view.
        host.step("back");
        links[1].onClick(text);
        host.settle();
        assertTrue(host.current() instanceof UserAgreementActivity);
    }
}
