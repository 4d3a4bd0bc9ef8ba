/*
 * Drives the empty-box screen through a logged-in test host that is backed by a copy of the
 * "stations" data set. Each test opens the screen with an operate_type extra, then clicks, types
 * and taps through its forms and picker dialogs. It then reads the JSON bodies the screen posted
 * back from the host's request log by endpoint, and checks toasts and the screen reached. The list
 * request is counted before and after an action: a second or third list request shows that a
 * booking, return, entry or vehicle change reloaded the list. setUp must run before open, since
 * the host comes from it, and tearDown stops the host after every test.
 */
package ztzy.apk.emptyBox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import ztzy.apk.Host;
import ztzy.apk.Pictures;
import ztzy.apk.R;
import ztzy.apk.TestData;
import ztzy.apk.activity.stationReservation.PhotoRecordActivity;

/**
 * The empty-box tasks, started as the home tab starts them (tv_take_empty_box puts
 * operate_type 0, tv_return_empty_box 1). A tall screen lays out all three tasks of the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ZTEmptyBoxLevel1ActivityTest {

    /**
     * Endpoint of the box list offered when returning a box. The paging test edits its stored
     * answer before start and replaces it while the picker is open.
     */
    private static final String BOXES = "wlhy-web/order/api/v1/jzyy-empty-box/get-shipping-list";

    /**
     * The data copy is made anew in setUp before every test, and TestData.edit and TestData.answer
     * change it. An override therefore holds only for the test that makes it.
     */
    private File data;
    private Host host;

    @Before
    public void setUp() throws Exception {
        data = TestData.copy("stations");
        host = Host.loggedIn(data);
        // Permissions are granted before any test step, so the clicks below reach the screens
        // directly.
        Host.grantAll();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Starts the activity the way the home tab does. The class comment gives 0 as taking boxes and
     * 1 as returning them.
     */
    private void open(int operateType) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZTEmptyBoxLevel1Activity.class);
        intent.putExtra("operate_type", operateType);
        host.start(intent);
    }

    @Test
    public void takingBoxesIsBookedAndTheListReloads() throws Exception {
        open(0);
        // This is the first list request, made on start. With operate_type 0 it must carry yylx 0
        // and historyFlag 0, and begin at pageIndex 1.
        JSONObject list = new JSONObject(host.requests("jzyy-empty-box/get-page-list").get(0).body);
        assertEquals(0, list.getInt("yylx"));
        assertEquals(0, list.getInt("historyFlag"));
        assertEquals(1, list.getInt("pageIndex"));
        assertEquals("领空箱", host.text("cv_toolbar_title"));
        // The third shown row, index 2, is laid out only because of the tall screen set in
        // @Config.
        assertEquals("箱号：CBHU8872013", ((TextView) host.shown(R.id.tv_xh).get(2)).getText().toString());

        host.step("click btn_add");
        assertTrue(host.current() instanceof ZTSubscribeActivity);
        // an empty form sends nothing
        host.step("click btn_add");
        host.step("click tv_sure");
        assertEquals("请输入订箱预定号", ShadowToast.getTextOfLatestToast());
        // The failed check must also keep add-get-box from being sent at all.
        assertTrue(host.requests("jzyy-empty-box/add-get-box").isEmpty());

        // Fill in the booking number and the count, and pick the first vehicle from the selector
        // before submitting again.
        host.step("type et_inputPhone DX2405180019");
        host.step("type et_count 2");
        host.step("click tv_select_car_id");
        host.step("click lay_item");
        host.step("click specialtime_sureTv");
        host.step("click btn_add");
        host.step("click tv_sure");
        // lxs is sent as the string typed into et_count. qcph is the plate of the vehicle picked
        // in the dialog.
        JSONObject body = new JSONObject(host.requests("jzyy-empty-box/add-get-box").get(0).body);
        assertEquals("DX2405180019", body.getString("dxydid"));
        assertEquals("2", body.getString("lxs"));
        assertEquals("冀B8M273", body.getString("qcph"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof ZTEmptyBoxLevel1Activity);
        // A second list request after success shows that the screen reloaded on coming back.
        assertEquals(2, host.requests("jzyy-empty-box/get-page-list").size());

        host.step("click operate_history_list");
        assertTrue(host.current() instanceof ZTEmptyBoxHistoryActivity);
        // Index 2 is the history screen's own list request, after the main screen's two. It keeps
        // yylx 0 but sets historyFlag to 1.
        JSONObject history = new JSONObject(host.requests("jzyy-empty-box/get-page-list").get(2).body);
        assertEquals(0, history.getInt("yylx"));
        assertEquals(1, history.getInt("historyFlag"));
    }

    @Test
    public void returningBoxesSendsEachChosenBoxWithTheStation() throws Exception {
        open(1);
        // With operate_type 1 the list is asked for with yylx 1.
        assertEquals(1, new JSONObject(host.requests("jzyy-empty-box/get-page-list").get(0).body).getInt("yylx"));
        host.step("click btn_add");
        host.step("click tv_select_car_id");
        host.step("click lay_item");
        host.step("click specialtime_sureTv");
        // the box is required before the station
        host.step("click btn_add");
        host.step("click tv_sure");
        assertEquals("请选择箱号", ShadowToast.getTextOfLatestToast());

        host.step("click tv_select_box");
        // Index 1 picks the second box the picker lists.
        host.tap(host.shown(R.id.lay_item).get(1));
        host.step("click specialtime_sureTv");
        assertEquals("TBJU2815067", host.text("tv_box_1"));
        host.step("click tv_selectstation");
        host.step("type et_search 曹妃");
        host.step("click tv_search");
        // The search keyword is posted alone, as a value field.
        assertEquals("{\"value\":\"曹妃\"}", host.requests("xjxq/searchZMZV2").get(0).body);
        host.step("click lay_item");
        host.step("click specialtime_sureTv");
        host.step("click btn_add");
        host.step("click tv_sure");

        // add-back-box takes a JSON array with one object per chosen box; here exactly one box was
        // chosen. Each object joins the box's shippingId, xh and xzdm with the picked vehicle and
        // the station's code and name.
        JSONArray boxes = new JSONArray(host.requests("jzyy-empty-box/add-back-box").get(0).body);
        assertEquals(1, boxes.length());
        JSONObject box = boxes.getJSONObject(0);
        assertEquals(880123, box.getInt("shippingId"));
        assertEquals("TBJU2815067", box.getString("xh"));
        assertEquals("TBJU", box.getString("xzdm"));
        assertEquals("冀B8M273", box.getString("qcph"));
        assertEquals("CFP", box.getString("zyczdbm"));
        assertEquals("曹妃甸港", box.getString("zycz"));
        assertTrue(host.current() instanceof ZTEmptyBoxLevel1Activity);
        assertEquals(2, host.requests("jzyy-empty-box/get-page-list").size());
    }

    @Test
    public void aBoxOfTheNextPageIsReturned() throws Exception {
        // Raising total from 2 to 3 tells the picker there is more than the first page. Page 1
        // fills rows 0 and 1, so loading more can add row 2.
        TestData.edit(data, BOXES, "\"total\":2", "\"total\":3");
        open(1);
        host.step("click btn_add");
        host.step("click tv_select_car_id");
        host.step("click lay_item");
        host.step("click specialtime_sureTv");
        host.step("click tv_select_box");
        // The answer for page 2 is set only after the picker's first request has been served, so
        // it holds just the one extra box.
        TestData.answer(data, BOXES, "{\"code\":200,\"msg\":\"查询成功\",\"data\":{\"total\":3,\"list\":[{\"id\":0,\"shippingId\":880131,"
                + "\"shippingCode\":\"YD202405180025\",\"xh\":\"TGHU3316542\",\"xzdm\":\"TGHU\",\"xldm\":\"22G1\",\"xxdm\":\"GP\","
                + "\"khmc\":\"唐山港集团\",\"qcph\":\"冀B8M273\",\"ewmid\":\"\",\"zyzt\":\"\"}]}}");
        ((LRecyclerView) host.find("lv_list")).loadMore();   // the last row reached
        // Let the load-more request and its new row settle before reading them.
        host.settle();
        // host.last is the latest box-list request, and it must ask for pageIndex 2.
        assertEquals(2, new JSONObject(host.last("jzyy-empty-box/get-shipping-list").body).getInt("pageIndex"));
        // Index 2 is the row that page 2 added after the two rows of page 1.
        host.tap(host.shown(R.id.lay_item).get(2));
        host.step("click specialtime_sureTv");
        assertEquals("TGHU3316542", host.text("tv_box_1"));
        host.step("click tv_selectstation");
        host.step("click tv_search");
        host.step("click lay_item");
        host.step("click specialtime_sureTv");
        host.step("click btn_add");
        host.step("click tv_sure");

        // The returned box is the one loaded from page 2: its shippingId 880131 is not on the
        // first page.
        JSONObject box = new JSONArray(host.requests("jzyy-empty-box/add-back-box").get(0).body).getJSONObject(0);
        assertEquals(880131, box.getInt("shippingId"));
        assertEquals("TGHU3316542", box.getString("xh"));
    }

    @Test
    public void theCheckPhotosOfATaskAreSubmittedUnderItsId() throws Exception {
        open(0);
        // The first row's photo button opens the check screen. That screen asks for the task's
        // images by the task id 4402, with imageCheckFlag true.
        host.tap(host.shown(R.id.tv_pic).get(0));
        assertTrue(host.current() instanceof ZTEmptyPhotoCheckActivity);
        JSONObject query = new JSONObject(host.requests("jzyy-empty-box/get-jzx-image").get(0).body);
        assertEquals("4402", query.getString("id"));
        assertTrue(query.getBoolean("imageCheckFlag"));

        // the review record is the waybill's, not the task's
        host.step("click btn_right");
        assertTrue(host.current() instanceof PhotoRecordActivity);
        // The record request uses the waybill's shippingId 880123, while the task id was 4402.
        assertEquals("{\"shippingId\":\"880123\"}", host.requests("jzyy/getImageCheckV2").get(0).body);
        host.step("back");

        // Two passes fill two photo slots from the same gallery file.
        for (int slot = 0; slot < 2; slot++) {
            // the first empty slot: a filled one shows its photo instead
            host.tap(host.shown(R.id.ll_add).get(0));
            host.step("click tv_take_pic");
            Pictures.gallery(host, new File("src/test/resources/backend/stations/photos/box-door.png").getAbsoluteFile());
        }
        host.step("click btn_complete");
        // image-check is posted with the task id in its shippingId field. checkList holds one box,
        // and that box's zpxxList holds the two photos; the second, index 1, carries sjtplx "3"
        // and its uploaded filePath.
        JSONObject body = new JSONObject(host.requests("station-booking/image-check").get(0).body);
        assertEquals("4402", body.getString("shippingId"));
        JSONArray boxes = body.getJSONArray("checkList");
        assertEquals(1, boxes.length());
        JSONArray photos = boxes.getJSONObject(0).getJSONArray("zpxxList");
        assertEquals("3", photos.getJSONObject(1).getString("sjtplx"));
        assertEquals("station/20240518/2415301-1.jpg", photos.getJSONObject(1).getString("filePath"));
        assertTrue(host.current() instanceof ZTEmptyBoxLevel1Activity);
    }

    @Test
    public void aTaskIsBookedForEntryAndItsVehicleChanged() throws Exception {
        open(0);
        // The second row's entry button. Its confirmation posts only that task's id, 4395.
        host.tap(host.shown(R.id.tv_enter).get(1));
        host.step("click tv_sure");
        assertEquals("{\"id\":4395}", host.requests("jzyy-empty-box/booking-and-declare").get(0).body);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, host.requests("jzyy-empty-box/get-page-list").size());

        // The first row's change-vehicle button opens the vehicle picker, and the second vehicle
        // in it is chosen.
        host.tap(host.shown(R.id.change_vehicle).get(0));
        host.tap(host.shown(R.id.lay_item).get(1));
        host.step("click specialtime_sureTv");
        // The binding update carries the task's ewmId and the chosen car code. A third list
        // request then shows that the list reloaded again.
        JSONObject body = new JSONObject(host.requests("station-booking/updateDriverCarBindInfo").get(0).body);
        assertEquals("EWM2405180033", body.getString("ewmId"));
        assertEquals("冀B6K915", body.getString("carCode"));
        assertEquals(3, host.requests("jzyy-empty-box/get-page-list").size());
    }
}
