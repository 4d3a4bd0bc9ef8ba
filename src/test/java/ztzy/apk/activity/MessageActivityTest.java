/*
 * Drives the message screen of group 3 through a Host logged in over the messages fixture, then
 * checks both the views and the request bodies the Host recorded. Each test begins in the same
 * state: setUp logs in and opens the screen with an intent carrying only groupId, and tearDown
 * stops the Host. Rows are read through row(), which asks the Host for a position in lv_list, and
 * deletions are checked by how many delete and reload requests follow each confirmation.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import ztzy.apk.Host;
import ztzy.apk.R;
import ztzy.apk.TestData;

/**
 * Messages of one group, opened as the message notification opens it ("groupId"
 * only, no "groupName"): the list, its link, and deleting one message or several.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("messages");
        openGroup();
    }

    /**
     * Only groupId is put, as the int 3. The expected bodies contain "groupId":3 unquoted, so the
     * value reaches the requests as a number.
     */
    private void openGroup() throws Exception {
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class);
        notification.putExtra("groupId", 3);
        host.start(notification);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private View row(int position) throws Exception {
        return host.row("lv_list", position);
    }

    @Test
    public void theNotificationOpensTheGroupAndMarksItRead() throws Exception {
        assertEquals("消息", host.text("cv_toolbar_title"));
        assertEquals("{\"driverId\":\"204117\",\"userId\":\"204117\",\"groupId\":3,\"page\":1,\"rows\":20}",
                host.requests("messages/getMessages").get(0).body);
        assertEquals("{\"driverId\":\"204117\",\"userId\":\"204117\",\"groupId\":3}",
                host.requests("messages/read").get(0).body);
        assertEquals("运单助手", Host.text(row(0), R.id.tv_name));
        assertEquals("未读", Host.text(row(0), R.id.tv_readStatus));
        assertEquals("已读", Host.text(row(1), R.id.tv_readStatus));
        assertEquals("阅读时间：2024-05-21 10:02:40", Host.text(row(1), R.id.tv_readTime));

        // The link is the first ClickableSpan over the whole text. Calling its onClick directly
        // fires the link without locating its pixels, and settle lets the web screen start before
        // it is checked.
        TextView content = row(1).findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().endsWith("立即查看>>"));
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        host.settle();
        assertTrue(host.current() instanceof WebViewActivity);
        assertEquals("装货提醒", host.text("cv_toolbar_title"));
    }

    @Test
    public void messagesAreDeletedOneByOneOrSelected() throws Exception {
        // A long click on the item opens that row's operate layer, which offers both single delete
        // and multi-select.
        row(0).findViewById(R.id.ll_item).performLongClick();
        host.settle();
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.lay_opreate).getVisibility());
        host.tap(row(0).findViewById(R.id.lay_del));
        // The confirmation counts the messages to delete, here 1.
        assertEquals("确定删除选中的1条消息？", host.text("tv_content"));
        host.step("click tv_sure");
        assertEquals("{\"userId\":\"204117\",\"groupId\":3,\"ids\":[\"m8801\"]}",
                host.requests("messages/delMessage").get(0).body);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Two list loads: the one on opening and a reload after the successful delete.
        assertEquals(2, host.requests("messages/getMessages").size());

        // The activity is kept so its bottom delete bar, which lies outside the rows, can be
        // tapped and checked.
        MessageActivity screen = (MessageActivity) host.current();
        row(0).findViewById(R.id.ll_item).performLongClick();
        host.settle();
        host.tap(row(0).findViewById(R.id.lay_mutiselect));   // multi-select, this row ticked
        assertEquals(View.VISIBLE, screen.lay_del.getVisibility());
        host.tap(row(0).findViewById(R.id.iv_select));        // untick
        // With every box unticked, the delete bar only toasts and posts nothing, which the
        // unchanged count of one delete request confirms.
        host.tap(screen.lay_del);
        assertEquals("请选择要删除的消息", ShadowToast.getTextOfLatestToast());
        assertEquals(1, host.requests("messages/delMessage").size());
        host.tap(row(1).findViewById(R.id.iv_select));
        host.tap(screen.lay_del);
        host.step("click tv_sure");
        // The second delete carries only m8799 from row 1, so unticking row 0 removed it from the
        // selection. After success the delete bar is hidden again.
        assertEquals("{\"userId\":\"204117\",\"groupId\":3,\"ids\":[\"m8799\"]}",
                host.requests("messages/delMessage").get(1).body);
        assertEquals(View.GONE, screen.lay_del.getVisibility());
    }

    @Test
    public void aMessageWithoutContentShowsItsTitle() throws Exception {
        // setUp already started a Host over the shared fixture, so it is stopped before one is
        // built over an edited copy.
        host.stop();
        File data = TestData.copy("messages");
        // Blanks one message's content in the copied getMessages answer.
        TestData.edit(data, "wlhy-web/msg/api/messages/getMessages",
                "\"content\":\"运单YD20240521003已签收，运费将于24小时内结算\"", "\"content\":\"\"");
        host = Host.loggedIn(data);
        openGroup();

        // With empty content the row shows the bracketed title followed by one space.
        assertEquals("【签收完成】 ", Host.text(row(0), R.id.tv_content));
    }
}
