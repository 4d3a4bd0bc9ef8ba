package ztzy.apk.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import utils.ConfigUtils;
import ztzy.apk.Host;
import ztzy.apk.TestData;
import ztzy.apk.MainActivity;
import ztzy.apk.R;
import ztzy.apk.activity.MessageActivity;
import ztzy.apk.fragment.MessageFragment;

/**
 * B2: the main screen listens to the server's message stream; a message of a group refreshes the
 * unread badge and posts a notification that opens the group. The message tab's switch opens and
 * closes the stream.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageStreamTest {

    private static final String STREAM = "sse/msg/api/messages/sse";

    private final Application app = RuntimeEnvironment.getApplication();
    private Host host;

    @Before
    public void setUp() throws Exception {
        File data = TestData.copy("background");
        // the server's event stream: it sends these events, then ends the stream
        TestData.answer(data, "wlhy-web/" + STREAM, TestData.read("background/stream/sse"));
        host = new Host(data);
        host.login();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** Runs the app until the stream has been opened this often and its events have arrived. */
    private void awaitStreams(int count) throws Exception {
        for (int i = 0; i < 100 && (host.requests(STREAM).size() < count || notifications().isEmpty()); i++) {
            Thread.sleep(50);
            host.settle();
        }
        assertEquals(count, host.requests(STREAM).size());
    }

    /** The user taps the receive switch in the message tab's title bar. */
    private void tapReceiveSwitch() throws Exception {
        for (Fragment fragment : ((MainActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment) {
                fragment.getView().findViewById(R.id.cv_toolbar_right_img).performClick();
            }
        }
        host.settle();
    }

    @Test
    public void aGroupMessageRefreshesTheBadgeAndPostsANotificationThatOpensTheGroup() throws Exception {
        host.start(new Intent(app, MainActivity.class));
        awaitStreams(1);

        BackendServer.Recorded stream = host.requests(STREAM).get(0);
        assertEquals("GET", stream.method);
        assertEquals("Bearer 6d2f81c4-3a9e-4b57-8e10-b5c7a2d94e03", stream.authorization);
        assertTrue(host.requests("messages/getMessageCount").size() > 2);   // at start, then per message
        TextView badge = (TextView) host.find("tv_msgNum");
        assertEquals("3", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());

        // One notification slot, holding the latest group message
        assertEquals(1, notifications().size());
        Notification shown = notifications().get(0);
        assertEquals("运费到账", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("运单YD202406280117运费1860.00元已到账", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("groupId", 0));
    }

    @Test
    public void theMessageTabsSwitchOpensAndClosesTheStream() throws Exception {
        ConfigUtils.saveIsReceiveMsg(false);
        host.start(new Intent(app, MainActivity.class));
        host.step("click tab_msg");
        assertTrue(host.requests(STREAM).isEmpty());
        assertTrue(notifications().isEmpty());

        tapReceiveSwitch();
        assertTrue(ConfigUtils.isReceiveMsg());
        awaitStreams(1);
        assertEquals("运费到账", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));

        // Every return to the message tab opens the stream anew (in place of the old one)
        host.start(new Intent(app, MessageActivity.class).putExtra("groupId", 3));
        host.step("back");
        awaitStreams(2);

        tapReceiveSwitch();
        assertTrue(!ConfigUtils.isReceiveMsg());
        host.start(new Intent(app, MessageActivity.class).putExtra("groupId", 3));
        host.step("back");
        assertEquals(2, host.requests(STREAM).size());
    }
}
