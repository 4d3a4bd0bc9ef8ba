/*
 * Exercises the container check photo screen under Robolectric. setUp copies the "stations"
 * answers so a test can rewrite them, logs in, grants every permission and starts the screen with
 * one check slot (desc 箱门照片, type 1). Tests fill each box's empty slot through the gallery or the
 * camera, read the multipart uploads, then read the JSON submit. The record screen behind
 * btn_right is also checked, including a reload after its answer changes.
 */
package ztzy.apk.activity.stationReservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import ztzy.apk.Host;
import ztzy.apk.Pictures;
import ztzy.apk.R;
import ztzy.apk.TestData;
import ztzy.apk.bean.CheckContextBean;

/**
 * The container check photos, started as the take screen's toUploadPhoto starts it (extras
 * intentType, shippingId, originFlag and the check list of the waybill detail under "list").
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoCheckActivityTest {

    /**
     * A relative path resolved against the working directory, so the tests must run from the
     * module directory.
     */
    private static final File PHOTOS = new File("src/test/resources/backend/stations/photos").getAbsoluteFile();

    /**
     * The copied answer directory, kept so a test can change an answer after the screen has
     * loaded.
     */
    private File data;
    private Host host;

    @Before
    public void setUp() throws Exception {
        data = TestData.copy("stations");
        host = Host.loggedIn(data);
        Host.grantAll();
        // Gson builds the parcelable check list from JSON, giving exactly one slot per box.
        ArrayList<CheckContextBean> checks = new Gson().fromJson("[{\"desc\":\"箱门照片\",\"type\":1}]",
                new TypeToken<ArrayList<CheckContextBean>>() { }.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoCheckActivity.class);
        intent.putExtra("intentType", "sign");
        intent.putExtra("shippingId", "880123");
        intent.putExtra("originFlag", 0);
        intent.putParcelableArrayListExtra("list", checks);
        host.start(intent);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Taps the empty photo slot of a box's grid. */
    private void tapSlot(String grid) throws Exception {
        // Child 0 of a box's grid is its empty slot; the tap goes to the slot's ll_add view, not
        // the cell itself.
        host.tap(((GridView) host.find(grid)).getChildAt(0).findViewById(R.id.ll_add));
    }

    @Test
    public void eachSlotIsUploadedThenBothBoxesAreSubmitted() throws Exception {
        // Unlike the booking screen, this lookup also sends image:"image" next to the shippingId.
        assertEquals("{\"image\":\"image\",\"shippingId\":\"880123\"}", host.requests("jzyy/getJzxInfoByShippingIdV2").get(0).body);
        assertEquals("TBJU2815067", host.text("tv_box1"));
        assertEquals("TGHU3316542", host.text("tv_box2"));

        // an empty slot blocks the submit
        host.step("click btn_complete");
        assertEquals("图片信息不能为空", ShadowToast.getTextOfLatestToast());
        // The blocked submit sends nothing to the check endpoint.
        assertTrue(host.requests("station-booking/image-check").isEmpty());

        tapSlot("imgGridview1");
        // tv_take_pic goes to the gallery and tv_take_photo to the camera; Pictures feeds the file
        // back as the picked result.
        host.step("click tv_take_pic");
        Pictures.gallery(host, new File(PHOTOS, "box-door.png"));
        tapSlot("imgGridview2");
        host.step("click tv_take_photo");
        Pictures.camera(host, new File(PHOTOS, "site.png"));

        // Each picked photo is uploaded at once as a multipart request carrying the box's cztmism
        // and the slot type, 2415301 for box 1 and 2415302 for box 2.
        String first = host.requests("station-booking/common-image-upload").get(0).body;
        assertEquals("2415301", Pictures.part(first, "cztmism"));
        assertEquals("1", Pictures.part(first, "type"));
        assertTrue(first.contains("filename=\"box-door.png\""));
        assertEquals("2415302", Pictures.part(host.requests("station-booking/common-image-upload").get(1).body, "cztmism"));

        host.step("click btn_complete");
        JSONObject body = new JSONObject(host.requests("station-booking/image-check").get(0).body);
        assertEquals("880123", body.getString("shippingId"));
        JSONArray boxes = body.getJSONArray("checkList");
        // One entry per box in row order, so index 1 is the second box.
        assertEquals(2, boxes.length());
        JSONObject box2 = boxes.getJSONObject(1);
        assertEquals("TGHU3316542", box2.getString("xh"));
        assertEquals("2415302", box2.getString("cztmism"));
        JSONObject photo = box2.getJSONArray("zpxxList").getJSONObject(0);
        // filePath and zpwjid are what the upload answer returned; text and sjtplx repeat the
        // slot's desc and type from the check list.
        assertEquals("station/20240518/2415301-1.jpg", photo.getString("filePath"));
        assertEquals("ZP7781", photo.getString("zpwjid"));
        assertEquals("箱门照片", photo.getString("text"));
        assertEquals("1", photo.getString("sjtplx"));
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // A null current screen means the screen finished after the success toast.
        assertNull(host.current());
    }

    @Test
    public void anotherBoxAsksForItsOwnSlots() throws Exception {
        host.step("click rl_box1");
        ((NumberPicker) host.find("options1")).setValue(2);
        host.step("click tv_confirm");

        assertEquals("CBHU8872013", host.text("tv_box1"));
        // Choosing a box asks for its slot list; host.last reads the newest such request, which
        // carries the chosen box's own attributes.
        JSONObject slots = new JSONObject(host.last("station-booking/getBookImageCheckContent").body);
        assertEquals("CBHU8872013", slots.getString("xh"));
        assertEquals("2415377", slots.getString("cztmism"));
        assertEquals("45G1", slots.getString("xldm"));
        assertEquals("Z", slots.getString("kzzt"));
        assertEquals("HC", slots.getString("xxdm"));
        // The grid is rebuilt from that answer and now holds two cells.
        assertEquals(2, ((GridView) host.find("imgGridview1")).getAdapter().getCount());
    }

    @Test
    public void theRecordShowsTheReviewOfEachBox() throws Exception {
        host.step("click btn_right");
        assertTrue(host.current() instanceof PhotoRecordActivity);
        // The record query sends only the shippingId.
        assertEquals("{\"shippingId\":\"880123\"}", host.requests("jzyy/getImageCheckV2").get(0).body);
        assertEquals("TGHU3316542", host.text("tv_box2"));
        // The rejection reason of a box is shown with a 驳回原因： prefix.
        assertEquals("驳回原因：铅封照片不清晰", host.text("tv_reason2"));
    }

    @Test
    public void aRecordReloadedWithOneBoxHidesTheSecondBox() throws Exception {
        host.step("click btn_right");
        assertEquals(View.VISIBLE, host.find("ll_boxWarp2").getVisibility());
        // The new answer lists only the first box; the record already loaded with two boxes, so it
        // changes only on the next query.
        TestData.answer(data, "wlhy-web/order/api/v1/jzyy/getImageCheckV2", "{\"code\":200,\"msg\":\"查询成功\",\"data\":[{\"data\":["
                + "{\"xh\":\"TBJU2815067\",\"shzt\":\"3\",\"zpxxList\":[{\"sjtplx\":\"1\",\"filePath\":\"station/20240518/2415301-1.jpg\"}]}]}]}");

        // a photo opened full size and closed again: the record reloads as it shows again
        host.tap(((GridView) host.find("imgGridview")).getChildAt(0).findViewById(R.id.ll_photo));
        host.step("click tv_look_photo");
        host.step("back");
        // Closing the full-size photo resumes the record, which queries again, this time receiving
        // the one-box answer.
        assertEquals(2, host.requests("jzyy/getImageCheckV2").size());
        assertEquals(View.GONE, host.find("ll_boxWarp2").getVisibility());
    }
}
