/*
 * Launches the logged-in app with the "messages" data. It checks the unread badge, the message
 * tab's group list, opening a group, marking a group read by a swipe, and switching receiving off
 * from the toolbar. Request bodies are compared as exact JSON strings, so key order and field
 * types matter: driverId and userId are strings, while groupId, page and rows are numbers. Views
 * are looked up through the message fragment itself, because other tabs hold views with the same
 * ids.
 */
package ztzy.apk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import utils.ConfigUtils;
import widget.CommonToolbar;
import ztzy.apk.Host;
import ztzy.apk.R;
import ztzy.apk.activity.MessageActivity;

/**
 * Messages: the tab badge counts unread messages, the message tab lists the groups, a group
 * opens its messages, a swipe marks a group read, and the toolbar switch turns receiving off.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("messages");
        host.launch();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A view of the message tab (the other tabs' fragments hold views with the same ids). */
    private View tabView(int id) {
        for (Fragment fragment : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new IllegalStateException("no message tab");
    }

    /**
     * The item view of the group at an adapter position. Its view holder must be bound, so the
     * group must be laid out.
     */
    private View group(int position) {
        return ((RecyclerView) tabView(R.id.lv_list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger drawn quickly from the right edge of the row to the left. */
    private void swipeLeft(View row) {
        RecyclerView list = (RecyclerView) tabView(R.id.lv_list);
        // The swipe runs along the row's vertical middle.
        float y = row.getTop() + row.getHeight() / 2f;
        // It starts 10 px in from the right edge, and ten moves of a tenth of the width each carry
        // the finger past the left edge. On a 1000 px list, x goes from 990 to -10.
        float x = list.getWidth() - 10;
        // Event times step 10 ms per move and 110 ms at release, which makes a quick fling.
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            x -= list.getWidth() / 10f;
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theGroupsAreListedAndAGroupOpensItsMessages() throws Exception {
        // The badge shows the unread count of 2, asked for on launch.
        assertEquals("2", host.text("tv_msgNum"));
        assertEquals("{\"driverId\":\"204117\",\"userId\":\"204117\"}",
                host.requests("messages/getMessageCount").get(0).body);

        host.step("click tab_msg");
        assertEquals("{\"driverId\":\"204117\",\"userId\":\"204117\"}",
                host.requests("messages/getMessageGroups").get(0).body);
        assertEquals("运单通知", Host.text(group(0), R.id.tv_title));
        assertEquals("2", Host.text(group(0), R.id.tv_num));
        // A group with no unread messages hides its count.
        assertEquals(View.GONE, group(1).findViewById(R.id.tv_num).getVisibility());

        host.tap(group(0).findViewById(R.id.view_foreground));
        assertTrue(host.current() instanceof MessageActivity);
        assertEquals("运单通知", host.text("cv_toolbar_title"));
        // The group's messages are asked for with groupId 3, page 1 and 20 rows.
        assertEquals("{\"driverId\":\"204117\",\"userId\":\"204117\",\"groupId\":3,\"page\":1,\"rows\":20}",
                host.requests("messages/getMessages").get(0).body);
    }

    @Test
    public void aSwipeMarksAGroupReadAndReceivingIsSwitchedOff() throws Exception {
        host.step("click tab_msg");
        // Counted after opening the tab, so the reload after marking read shows as exactly one
        // more request.
        int lists = host.requests("messages/getMessageGroups").size();
        swipeLeft(group(1));
        // Lets the read request, its toast and the list reload finish before checking.
        host.settle();
        assertEquals("{\"driverId\":\"204117\",\"userId\":\"204117\",\"groupId\":5}",
                host.requests("messages/read").get(0).body);
        assertEquals("已标为已读", ShadowToast.getTextOfLatestToast());
        assertEquals(lists + 1, host.requests("messages/getMessageGroups").size());

        assertTrue(ConfigUtils.isReceiveMsg());
        // Tapping the toolbar's right image flips the stored receive setting to false and swaps
        // the icon to ic_msg_close.
        host.tap(((CommonToolbar) tabView(R.id.ctl_bar)).getImgRightOne());
        assertFalse(ConfigUtils.isReceiveMsg());
        assertEquals(R.mipmap.ic_msg_close, shadowOf(((CommonToolbar) tabView(R.id.ctl_bar)).getImgRightOne()
                .getDrawable()).getCreatedFromResId());
    }
}
