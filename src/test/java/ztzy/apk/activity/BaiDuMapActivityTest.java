/*
 * Checks the check-in map screen reached from TakeGoodsActivity: the load-point marker and fence
 * circle, the device position, and the receipt posted from a photo plus that position. The
 * position comes from the baidu.location system property. setUp sets it, one test overrides it
 * before openMap, and tearDown clears it. Each test builds its own host in openMap from a data
 * folder. A load-point check-in first asks checkIsInByShippingIdV2 whether the device is inside
 * the fence, and no receipt is posted when the answer says it is outside. The empty-box check-in
 * skips that question.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;
import ztzy.apk.Host;
import ztzy.apk.Pictures;
import ztzy.apk.TestData;

/** Check-in on the map at the load point, the same at the box station. */
@RunWith(RobolectricTestRunner.class)
public class BaiDuMapActivityTest {

    /**
     * Built in openMap rather than setUp, because a test may prepare its data folder before
     * logging in.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        Host.grantAll();
        // Format is latitude, longitude, address; the asserts on baidu_address and on the sign
        // request read these values back.
        System.setProperty("baidu.location", "39.6320,118.1810,河北省唐山市路北区钢厂路8号");
    }

    @After
    public void tearDown() {
        // Cleared so the position does not carry over into other tests.
        System.clearProperty("baidu.location");
        host.stop();
    }

    /** The take screen as the home list opens it; its main button opens the map. */
    private void openMap(File data) throws Exception {
        host = Host.loggedIn(data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeGoodsActivity.class);
        // The id the take screen is started with; the box test expects 880145 in its sign body
        // instead of this value.
        intent.putExtra("shippingId", "880123");
        host.start(intent);
        host.step("click btn_add");
    }

    @Test
    public void checkingInAtTheLoadPointSendsPhotoAndPositionAndReloadsTheTakeScreen() throws Exception {
        openMap(TestData.folder("waybills/map"));
        assertTrue(host.current() instanceof BaiDuMapActivity);
        assertEquals("河北省唐山市路北区钢厂路8号", host.text("baidu_address"));
        BaiduMap map = ((MapView) host.find("mv_map")).getMap();
        // Overlay 0 is the load-point marker and overlay 1 the fence circle. Both come from the
        // waybill data and sit a little off the device position: latitude 39.6310 against 39.6320.
        Marker load = (Marker) map.getOverlays().get(0);
        assertEquals(39.6310, load.getPosition().latitude, 1e-9);
        assertEquals(118.1800, ((Circle) map.getOverlays().get(1)).getCenter().longitude, 1e-9);
        // The map's location layer holds the latitude from the property.
        assertEquals(39.6320, map.getLocationData().latitude, 1e-9);

        host.step("click iv_sign_rising");
        // The photo must be taken before btn_sign, as the second test shows.
        host.step("click tv_take_photo");
        Pictures.camera(host, Pictures.jpeg("photo.jpg"));
        host.step("click btn_sign");

        assertEquals("880123", TestData.json(host.requests("shipping/checkIsInByShippingIdV2").get(0).body).get("shippingId").getAsString());
        BackendServer.Recorded sign = host.requests("shippingReceipt/sign").get(0);
        assertEquals("880123", Pictures.part(sign.body, "shippingId"));
        assertEquals("1", Pictures.part(sign.body, "receiptType"));
        // The position goes out shortened, 39.6320 as 39.632, so it is compared as text in that
        // form.
        assertEquals("39.632", Pictures.part(sign.body, "receiptImageLat"));
        assertEquals("118.181", Pictures.part(sign.body, "receiptImageLon"));
        assertEquals("河北省唐山市路北区钢厂路8号", Pictures.part(sign.body, "receiptImageAddress"));
        assertTrue(sign.body.contains("name=\"receiptFile\"; filename="));
        assertTrue(host.current() instanceof TakeGoodsActivity);
        // Two run-list requests: the first load of the take screen and its reload after signing.
        assertEquals(2, host.requests("shipping/runListV2").size());
    }

    @Test
    public void checkingInNeedsThePhotoAndAPositionInsideTheFence() throws Exception {
        File data = TestData.copy("waybills/map");
        // The copy's fence answer is replaced before the map opens, so the check reports a
        // position outside the fence with data 0.
        TestData.answer(data, "wlhy-web/order/api/v1/shipping/checkIsInByShippingIdV2",
                "{\"code\":200,\"msg\":\"当前位置不在提货围栏内\",\"data\":0}");
        openMap(data);
        // Without a photo, btn_sign only asks for one.
        host.step("click btn_sign");
        assertEquals("点击拍摄提货现场实地照片", ShadowToast.getTextOfLatestToast());

        host.step("click iv_sign_rising");
        host.step("click tv_take_photo");
        Pictures.camera(host, Pictures.jpeg("photo.jpg"));
        host.step("click btn_sign");
        // The msg from the server's answer becomes the toast, no receipt is sent, and the map
        // stays open.
        assertEquals("当前位置不在提货围栏内", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("shippingReceipt/sign").isEmpty());
        assertTrue(host.current() instanceof BaiDuMapActivity);
    }

    @Test
    public void takingTheEmptyBoxChecksInAtTheStationWithoutAFenceCheck() throws Exception {
        // Overrides setUp's position before openMap, so the map starts at the station.
        System.setProperty("baidu.location", "39.1905,118.2410,河北省唐山市曹妃甸区南堡站");
        openMap(TestData.folder("waybills/box"));
        assertEquals("领箱签到", host.text("cv_toolbar_title"));
        assertEquals("确认领箱", host.text("btn_sign"));

        host.step("click iv_sign_rising");
        host.step("click tv_take_photo");
        Pictures.camera(host, Pictures.jpeg("photo.jpg"));
        host.step("click btn_sign");

        assertTrue(host.requests("shipping/checkIsInByShippingIdV2").isEmpty());
        BackendServer.Recorded sign = host.requests("shippingReceipt/sign").get(0);
        assertEquals("880145", Pictures.part(sign.body, "shippingId"));
        // receiptType 3 for the empty box, against 1 at the load point.
        assertEquals("3", Pictures.part(sign.body, "receiptType"));
        assertEquals("河北省唐山市曹妃甸区南堡站", Pictures.part(sign.body, "receiptImageAddress"));
        assertTrue(host.current() instanceof TakeGoodsActivity);
    }
}
