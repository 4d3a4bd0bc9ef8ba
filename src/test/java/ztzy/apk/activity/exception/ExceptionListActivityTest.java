/*
 * Starts ExceptionListActivity directly with a shippingId extra and a fixed location given through
 * the baidu.location system property, then checks the list request and the first item shown.
 * Handling that item opens ExceptionHandleActivity, which requires a remark, uploads a gallery
 * photo and sends dealExceptionForApp with the remark, the photo URL, the location and the
 * handler. On success it returns to the list, which loads again.
 */
package ztzy.apk.activity.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import ztzy.apk.Host;
import ztzy.apk.PhotoBigActivity;
import ztzy.apk.Pictures;

/**
 * The exceptions of a waybill (started with its "shippingId" as the take screens and the
 * waybill list start it) and handling one of them with a photo and a remark.
 */
@RunWith(RobolectricTestRunner.class)
public class ExceptionListActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        // Latitude, longitude and address, separated by commas; the same three values must come
        // back in the handling body, and tearDown clears the property.
        System.setProperty("baidu.location", "39.2151,118.4634,河北省唐山市曹妃甸区港城大街18号");
        // The "stations" data set, whose user id 20481 is expected as the handler.
        host = Host.loggedIn("stations");
        Host.grantAll();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExceptionListActivity.class);
        intent.putExtra("shippingId", "880123");
        // setUp starts the activity with the extra before every test, so the list request has
        // already been made when a test begins.
        host.start(intent);
    }

    @After
    public void tearDown() {
        host.stop();
        System.clearProperty("baidu.location");
    }

    @Test
    public void anExceptionIsHandledWithPhotoAndRemark() throws Exception {
        // The list body is JSON with the shippingId from the extra and page 1.
        JSONObject query = new JSONObject(host.requests("reportException/queryListForApp").get(0).body);
        assertEquals("880123", query.getString("shippingId"));
        assertEquals("1", query.getString("page"));
        assertEquals("异常描述：到厂后货主通知无货可装", host.text("tv_item_exception_des"));
        assertEquals("平台已受理，请补充现场照片", host.text("tv_item_exception_error"));

        host.step("click btn_item_exception_process");
        assertTrue(host.current() instanceof ExceptionHandleActivity);
        // a remark is required
        host.step("click btn_handle");
        assertEquals("请输入处理描述", ShadowToast.getTextOfLatestToast());

        host.step("click cl_item_add");
        host.step("click tv_take_pic");
        // The picture comes from the data set's files, made absolute so that the gallery result
        // points at a real file.
        Pictures.gallery(host, new File("src/test/resources/backend/stations/photos/box-door.png").getAbsoluteFile());
        assertTrue(host.requests("pub/upload/upLoadImg").get(0).body.contains("filename=\"box-door.png\""));
        // the uploaded photo opens full size
        host.step("click iv_item_photo");
        assertTrue(host.current() instanceof PhotoBigActivity);
        // The full-size view receives the URL returned by the upload, not the local file.
        assertEquals("https://img.freight.example/ex/20240518/a81f.jpg", host.current().getIntent().getStringExtra("path"));
        host.step("back");

        host.step("type et_handle 已补充装货现场照片");
        host.step("click btn_handle");
        JSONObject body = new JSONObject(host.requests("reportException/dealExceptionForApp").get(0).body);
        assertEquals("3107", body.getString("id"));
        // Handling sends status 2 and uses the uploaded URL as the image list.
        assertEquals("2", body.getString("exceptionStatus"));
        assertEquals("已补充装货现场照片", body.getString("exceptionRemark"));
        assertEquals("https://img.freight.example/ex/20240518/a81f.jpg", body.getString("dealImageUrls"));
        assertEquals("河北省唐山市曹妃甸区港城大街18号", body.getString("reportAddress"));
        assertEquals("39.2151", body.getString("reportLatitude"));
        assertEquals("118.4634", body.getString("reportLongitude"));
        assertEquals("20481", body.getString("processorUserId"));
        assertEquals("上报异常成功，感谢您上报", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof ExceptionListActivity);
        // After the success toast the list is current again and has been requested a second time.
        assertEquals(2, host.requests("reportException/queryListForApp").size());
    }
}
