/*
 * Launches the app logged in with the "messages/expiry" data set. It checks that expiry dialogs
 * show one at a time, each confirm revealing the next until none remains. It also checks that
 * tapping the first abnormal-notice row opens driver verification.
 */
package ztzy.apk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ztzy.apk.Host;
import ztzy.apk.R;
import ztzy.apk.activity.authentication.DriverAuthActivity;

/**
 * Expiry notices on the order tab: the expiring documents pop up one after another, and a
 * notice row opens the screen its type names.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiryNoticeTest {

    private Host host;

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Returns the view of the first dialog fragment that is added and not being removed, or null
     * when none is showing. The isRemoving check passes over a dialog that was just confirmed and
     * is still leaving.
     */
    private View shownDialog() {
        for (Fragment fragment : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded() && !fragment.isRemoving()) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void expiringDocumentsPopUpInTurnAndANoticeOpensItsScreen() throws Exception {
        host = Host.loggedIn("messages/expiry");
        host.launch();
        View first = shownDialog();
        assertEquals("驾驶证即将到期", Host.text(first, R.id.tv_dialog_tip));
        host.tap(first.findViewById(R.id.btn_dialog_confirm));
        View second = shownDialog();
        assertEquals("车辆豫A3K527的行驶证将于2024-06-30到期，请及时更新",
                Host.text(second, R.id.tv_dialog_content));
        host.tap(second.findViewById(R.id.btn_dialog_confirm));
        // After two confirms no dialog is left.
        assertNull(shownDialog());

        // The notice list is requested with type=0 and subType=0 in the query string.
        assertEquals("type=0&subType=0", host.requests("risk/api/v1/tmsAbnormal/list").get(0).query);
        RecyclerView notices = (RecyclerView) host.find("rv_accept_message");
        // Position 0 needs a bound view holder, so the first notice must already be laid out.
        View notice = notices.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("驾驶证信息待完善，请重新提交司机认证",
                Host.text(notice, R.id.tv_item_message));
        host.tap(notice);
        assertTrue(host.current() instanceof DriverAuthActivity);
    }
}
