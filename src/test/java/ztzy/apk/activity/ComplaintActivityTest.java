/*
 * Exercises the complaint form and the notice screens reached from the mine tab of the messages
 * data set. setUp logs in, launches the app and opens the mine tab, and each test then taps its
 * own entry. The complaint test checks the list query on opening and the two validation toasts. It
 * also checks the category picked from the dialog, the saved body, and that a successful save
 * clears the text and reloads the list. The notice test follows the bell to the first system
 * notice.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ztzy.apk.Host;
import ztzy.apk.R;

/**
 * Complaints and notifications: the complaint form submits a category and a text and lists
 * my complaints; the bell opens the system notices.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("messages");
        host.launch();
        host.step("click tab_mine");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void aComplaintIsSubmittedWithItsCategoryAndListed() throws Exception {
        host.step("click mine_complaint");
        assertTrue(host.current() instanceof ComplaintActivity);
        assertEquals("{\"userId\":\"204117\"}", host.requests("complaint/myComplaintV2").get(0).body);
        // Position 0 is the first complaint the list query returned; its type and state texts come
        // from that answer.
        View mine = ((RecyclerView) host.find("lv_list")).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("装卸货等待", Host.text(mine, R.id.tv_item_type));
        assertEquals("已处理", Host.text(mine, R.id.tv_item_state));

        host.step("type et_complaint_content 结算超过十五天未到账");
        host.step("click btn_submit");
        // The category is checked before the content, so with text typed but no category the
        // category toast shows.
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());
        host.step("click tv_complaint_type");
        ListView categories = ((AlertDialog) Host.showingDialog()).getListView();
        // Clicks the first entry of the category dialog's list directly; settle then lets the
        // dialog's handler update tv_complaint_type before the assert.
        categories.performItemClick(categories.getChildAt(0), 0, 0);
        host.settle();
        assertEquals("运费结算", host.text("tv_complaint_type"));
        // With blank text the content check fails even though a category is now set, so still
        // nothing is saved.
        host.step("type et_complaint_content  ");
        host.step("click btn_submit");
        assertEquals("请填写投诉内容", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("complaint/saveV2").isEmpty());

        host.step("type et_complaint_content 结算超过十五天未到账");
        host.step("click btn_submit");
        // complainClassId 11 is the id of the first category in the dialog's list, the one clicked
        // above.
        assertEquals("{\"userId\":\"204117\",\"complainClassId\":\"11\",\"content\":\"结算超过十五天未到账\"}",
                host.requests("complaint/saveV2").get(0).body);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", host.text("et_complaint_content"));
        // Two list queries are recorded: the one on opening and the reload after the save.
        assertEquals(2, host.requests("complaint/myComplaintV2").size());
    }

    @Test
    public void theBellOpensTheSystemNotices() throws Exception {
        host.step("click iv_mine_notice");
        assertTrue(host.current() instanceof NotifyActivity);
        assertEquals("系统通知", host.text("cv_setting_name"));
        host.step("click notify_system");
        assertTrue(host.current() instanceof NotifyDetailsActivity);
        View first = ((RecyclerView) host.find("rlv")).findViewHolderForAdapterPosition(0).itemView;
        // The first notice row's title comes from the notice list answer of the data set.
        assertEquals("我是第0条通知", Host.text(first, R.id.tv_title));
    }
}
