/*
 * Drives the shipper's side of the app under Robolectric, from the home screen into the screens it
 * opens. Each test gets a logged-in Host for a named data set, acts through Host calls such as
 * step, choose and tap, and checks both what is shown and the requests Host recorded by path,
 * reading their query, body and authorization. One test builds the home activity by hand and holds
 * every network answer until that activity is destroyed. The other tests launch through open.
 * tearDown stops whichever host the test assigned.
 */
package ztzy.apk.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.lzy.okgo.OkGo;
import okhttp3.OkHttpClient;

import utils.ConfigUtils;
import ztzy.apk.Host;
import ztzy.apk.R;
import ztzy.apk.activity.login.LoginPureActivity;

/** Shipper home and subject switch, dispatch records, review list and invite code. */
@RunWith(RobolectricTestRunner.class)
public class CusActivityTest {

    /**
     * Name of the shipper data set; the other test classes reuse it and append suffixes such as
     * "/expired", "/frozen" or "/refused" to pick a variant.
     */
    static final String DATA = "shipper";

    /**
     * Each test assigns this before doing anything else, because tearDown calls stop on it and
     * would throw a NullPointerException if it were never set.
     */
    private Host host;

    /** A logged-in shipper (user flag 2) starting the app: the launcher opens the home screen. */
    private void open(String data) throws Exception {
        // The session must exist before launch so that the launcher sees a logged-in user.
        host = Host.loggedIn(data);
        host.launch();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, failing ones included, so no host from one test is
        // left running into the next.
        host.stop();
    }

    /**
     * Reads a row of rlv_cus on the current screen. findViewHolderForAdapterPosition returns null
     * for a row that is not laid out, so this only works for rows on screen, such as 0.
     */
    private String rowText(int position, int id) {
        RecyclerView list = (RecyclerView) host.find("rlv_cus");
        return Host.text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    /**
     * Decodes the query of the latest request to the path as UTF-8, so empty parameters and
     * Chinese filter values compare as plain text rather than percent escapes.
     */
    private String lastQuery(String path) throws Exception {
        return URLDecoder.decode(host.last(path).query, "UTF-8");
    }

    @Test
    public void homeShowsTheUserAndSwitchesTheSubject() throws Exception {
        open(DATA);
        assertTrue(host.current() instanceof CusActivity);
        // The profile request must carry the stored access token behind the "Bearer " prefix.
        assertEquals("Bearer at-shipper-305520", host.requests("tmsUser/findMyInfo").get(0).authorization);
        assertEquals("陈晓燕(现场客服)", host.text("iv_cus_name"));
        // The stored name is the bare name, while the label on screen adds the role in
        // parentheses.
        assertEquals("陈晓燕", ConfigUtils.getUserName());
        assertEquals("7301", ConfigUtils.getGroupId());
        // Only subjects in state 2 are asked for when filling the switch.
        assertEquals("subjectState=2", host.requests("groupSubject/selectByGroupId").get(0).query);
        assertEquals(View.VISIBLE, host.find("tv_zhutiChange").getVisibility());
        assertEquals("顺达物流", host.text("tv_zhutiChange"));

        // Choosing index 1 must send that subject's id, 2047, and then replace the access token,
        // the refresh token and the stored subject id.
        host.choose("tv_zhutiChange", 1);
        assertEquals("顺达供应链", host.text("tv_zhutiChange"));
        assertEquals("subjectId=2047", host.requests("userSubject/replaceSubject").get(0).query);
        // In this data set the new tokens are the old ones with "-2047" appended, which shows they
        // came from the switch response and not from login.
        assertEquals("at-shipper-305520-2047", ConfigUtils.getToken());
        assertEquals("rt-shipper-305520-2047", ConfigUtils.getRefreshToken());
        assertEquals("2047", ConfigUtils.getSubjectId());

        // Logging out leaves an empty token, not null, and opens the login screen.
        host.step("click btn_right");   // 退出登录
        assertTrue(host.current() instanceof LoginPureActivity);
        assertEquals("", ConfigUtils.getToken());
    }

    @Test
    public void aRejectedTokenThatCannotBeRefreshedLeadsToLogin() throws Exception {
        // With the "/expired" variant the first call to auth/oauth/token must be a refresh_token
        // grant that carries the stored refresh token; when the refresh fails, the session is
        // cleared and login opens.
        open(DATA + "/expired");
        String refresh = host.requests("auth/oauth/token").get(0).body;
        // The body is passed as the assertion message so that a failure shows what was sent.
        assertTrue(refresh, refresh.contains("\"refresh_token\":\"rt-shipper-305520\"")
                && refresh.contains("\"grant_type\":\"refresh_token\""));
        assertTrue(host.current() instanceof LoginPureActivity);
        assertEquals("", ConfigUtils.getToken());
    }

    @Test
    public void answersArrivingAfterTheScreenClosedChangeNothing() throws Exception {
        // Unlike open, nothing is launched here, so the test controls the activity's lifecycle by
        // itself.
        host = Host.loggedIn(DATA);
        // the backend answers only once the screen is gone
        CountDownLatch closed = new CountDownLatch(1);
        // Wraps the shared OkGo client with an interceptor that holds each request until the latch
        // opens, or for at most 10 seconds, so answers can only arrive after destroy.
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            try {
                closed.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // An interrupt becomes an IOException, which OkHttp reports as a failed call.
                throw new IOException(e);
            }
            return chain.proceed(chain.request());
        }).build());
        ActivityController<CusActivity> screen = Robolectric.buildActivity(CusActivity.class).setup();
        // The screen goes through pause, stop and destroy while both requests are still held.
        screen.pause().stop().destroy();
        closed.countDown();
        // Lets the held answers arrive and their callbacks run.
        host.settle();

        // Each request was sent once and not retried, and the late answers started no activity,
        // such as login, from the destroyed screen.
        assertEquals(1, host.requests("groupSubject/selectByGroupId").size());
        assertEquals(1, host.requests("tmsUser/findMyInfo").size());
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void dispatchRecordsListSearchAndFilter() throws Exception {
        open(DATA);
        host.step("click rl_dispatching_record");
        assertTrue(host.current() instanceof CusDispatRecordActivity);
        // The first load is tab type 1, page 1 of 10 rows, with every filter empty.
        assertEquals("type=1&startTime=&endTime=&loadAddress=&unloadAddress=&shippingCode=&page=1&rows=10",
                lastQuery("shipping/isReceivedShippings"));
        assertEquals(2, ((RecyclerView) host.find("rlv_cus")).getAdapter().getItemCount());
        assertEquals("浙A7M392", rowText(0, R.id.tv_waybill_car_code));
        assertEquals("接单日期：2024-05-11 09:20:13", rowText(0, R.id.tv_waybill_time));
        assertEquals("物料名称：螺纹钢、盘螺", rowText(0, R.id.tv_goodsName));
        assertEquals("司机姓名：刘志刚", rowText(0, R.id.tv_driverName));
        assertEquals("湖北省武汉市江汉区新华路218号", rowText(0, R.id.tv_waybill_receive_add));

        ((TabLayout) host.find("tb")).getTabAt(1).select();
        // Selecting the second tab reloads with type 2; settle lets that request finish before the
        // rows are read.
        host.settle();
        assertTrue(lastQuery("shipping/isReceivedShippings").startsWith("type=2&"));
        assertEquals("派单日期：2024-05-10 16:02:45", rowText(0, R.id.tv_waybill_time));

        // Two requests have been made so far, one per tab; with an empty search box, tapping
        // search adds none, so the count stays at 2.
        host.step("click tv_cus_search");   // nothing typed: nothing sent
        assertEquals(2, host.requests("shipping/isReceivedShippings").size());
        host.step("type et_search YD202405110058");
        host.step("click tv_cus_search");
        // The search keeps type 2 and starts again from page 1.
        assertTrue(lastQuery("shipping/isReceivedShippings").contains("&shippingCode=YD202405110058&page=1&"));

        // the filter drawer: a start date and a loading place
        host.step("click btn_right");
        // legacy graphics draw no frames, so the drawer's slide-in never ends: end it, as drawing would
        ((DrawerLayout) host.find("dl")).openDrawer(Gravity.RIGHT, false);
        // Setting the pickers to 2024, 5 and 1 must give the zero-padded text "2024-05-01".
        host.step("click tv_cus_start_time_sel");
        ((NumberPicker) host.find("cv_date_year")).setValue(2024);
        ((NumberPicker) host.find("cv_date_month")).setValue(5);
        ((NumberPicker) host.find("cv_date_day")).setValue(1);
        host.step("click cv_date_confirm");
        assertEquals("2024-05-01", host.text("tv_cus_start_time_sel"));
        host.step("click tv_cus_start_add_sel");
        // The three wheel positions select the address text that the next line expects.
        host.turn("确定", 2, 0, 3);
        assertEquals("河南省郑州市金水区", host.text("tv_cus_start_add_sel"));
        host.step("click tv_cus_sel_sure");
        // Applying the filter keeps the tab type and the earlier search code, adds the date and
        // the loading place, and resets to page 1.
        assertEquals("type=2&startTime=2024-05-01&endTime=&loadAddress=河南省郑州市金水区&unloadAddress="
                + "&shippingCode=YD202405110058&page=1&rows=10", lastQuery("shipping/isReceivedShippings"));
    }

    @Test
    public void reviewListAndInviteCode() throws Exception {
        open(DATA);
        host.step("click rl_apply");
        assertTrue(host.current() instanceof CusExamineActivity);
        RecyclerView list = (RecyclerView) host.find("rlv_examine");
        // The review data set returns 10 entries.
        assertEquals(10, list.getAdapter().getItemCount());
        // Cancel on a row only shows a toast, while sure on the same row opens the detail screen.
        host.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cus_cancel));
        assertEquals("取消点击", ShadowToast.getTextOfLatestToast());
        host.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cus_sure));
        assertTrue(host.current() instanceof CusExamineDetalisActivity);
        host.step("click btn_agreement");
        // After btn_agreement and one back press, the home screen is current again rather than the
        // review list.
        host.step("back");
        assertTrue(host.current() instanceof CusActivity);

        host.step("click rl_invite_code");
        assertTrue(host.current() instanceof CusInvitCodeActivity);
        host.step("click cus_invit_copy");
        // The first item of the primary clip must equal the code shown on the screen.
        ClipboardManager clipboard = (ClipboardManager) host.current().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(host.text("cus_invit_code"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // btn_invit closes the invite screen and returns to home.
        host.step("click btn_invit");
        assertTrue(host.current() instanceof CusActivity);
    }
}
