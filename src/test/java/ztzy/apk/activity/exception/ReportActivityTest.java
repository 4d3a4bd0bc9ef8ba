/*
 * Drives the exception report screen end to end against recorded backend answers. start logs a
 * user in with a data folder and a fixed device position. Each test opens the screen, either
 * through the list or directly with both extras, fills it step by step, and then reads the commit
 * request the screen sent. The position lives in a process-wide system property, so tearDown
 * clears it after stopping the host.
 */
package ztzy.apk.activity.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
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

/**
 * Reporting an exception of a waybill, from the exception list's report button (which
 * passes the list's "shippingId" and the rows' "shippingCode"), with a photo and the device's
 * position. A tall screen lays out every row of the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ReportActivityTest {

    /**
     * Resolved once, against the working directory, when the class loads; both tests take their
     * photo files from this folder.
     */
    private static final File PHOTOS = new File("src/test/resources/backend/stations/photos").getAbsoluteFile();

    private Host host;

    private void start(String data) throws Exception {
        // The value is latitude, longitude and address separated by commas. The first test checks
        // that the commit body carries the three parts as reportLatitude, reportLongitude and
        // reportAddress. It is set before the login and before any screen starts.
        System.setProperty("baidu.location", "39.2151,118.4634,河北省唐山市曹妃甸区港城大街18号");
        host = Host.loggedIn(data);
        Host.grantAll();
    }

    @After
    public void tearDown() {
        host.stop();
        // System properties last for the whole test JVM, so clearing this one keeps the fixed
        // position out of later tests.
        System.clearProperty("baidu.location");
    }

    @Test
    public void anEmptyingIsConfirmedThenSentWithPhotoAndPlace() throws Exception {
        start("stations");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExceptionListActivity.class);
        intent.putExtra("shippingId", "880123");
        host.start(intent);
        // the report button of the row waiting to be handled (the second)
        host.tap(host.shown(R.id.btn_item_exception).get(0));
        assertTrue(host.current() instanceof ReportActivity);

        // a description and a photo are required
        host.step("click btn_report");
        // The checks run in order: with nothing filled in, the missing description is reported
        // first, and the photo is asked for only once a description exists.
        assertEquals("请输入异常描述", ShadowToast.getTextOfLatestToast());
        host.step("type et_report 到厂后货主通知改日装货");
        host.step("click btn_report");
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        host.step("click cl_item_add");
        host.step("click tv_take_photo");
        Pictures.camera(host, new File(PHOTOS, "site.png"));
        // The photo is uploaded as soon as it is taken, before any report is sent, and its
        // multipart file name starts with compress_.
        assertTrue(host.requests("pub/upload/upLoadImg").get(0).body.contains("filename=\"compress_"));

        // "emptying" (the default) asks first
        host.step("click btn_report");
        assertEquals("「放空」异常上报提醒", host.text("tv_title"));
        // Nothing is committed while the reminder dialog is open; only its confirm button sends
        // the report.
        assertTrue(host.requests("reportException/commitReportForApp").isEmpty());
        host.step("click tv_sure");

        JSONObject body = new JSONObject(host.requests("reportException/commitReportForApp").get(0).body);
        assertEquals("880123", body.getString("shippingId"));
        assertEquals("YD202405180021", body.getString("shippingCode"));
        // Type and party are both "1" because no type or party button was touched; the refused
        // test shows the other buttons giving "2".
        assertEquals("1", body.getString("exceptionType"));
        assertEquals("1", body.getString("exceptionUserParty"));
        assertEquals("到厂后货主通知改日装货", body.getString("exceptionRemark"));
        // The image URL is the one the upload answer returned, not a local file path.
        assertEquals("https://img.freight.example/ex/20240518/a81f.jpg", body.getString("imageUrls"));
        assertEquals("39.2151", body.getString("reportLatitude"));
        assertEquals("118.4634", body.getString("reportLongitude"));
        assertEquals("河北省唐山市曹妃甸区港城大街18号", body.getString("reportAddress"));
        // reportUserId and driverId both take the logged-in user's id.
        assertEquals("20481", body.getString("reportUserId"));
        assertEquals("20481", body.getString("driverId"));
        assertEquals("上报异常成功，感谢您上报", ShadowToast.getTextOfLatestToast());
        // back on the list, which loads again
        assertTrue(host.current() instanceof ExceptionListActivity);
        // Two list loads: one when the list first opened and one after the report screen closed.
        assertEquals(2, host.requests("reportException/queryListForApp").size());
    }

    @Test
    public void aRefusedReportKeepsTheScreenWithTheMessage() throws Exception {
        // In this data folder the commit answer is a failure, and its message is shown as a toast.
        start("stations/refused");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class);
        intent.putExtra("shippingId", "880123");
        intent.putExtra("shippingCode", "YD202405180021");
        host.start(intent);
        // With the other type chosen there is no reminder dialog, so the single report click sends
        // the request straight away.
        host.step("click btn_report_other");
        host.step("click btn_report_driver");
        host.step("type et_report 卸货点临时变更");
        host.step("click cl_item_add");
        host.step("click tv_take_pic");
        // This test takes the photo from the gallery instead of the camera.
        Pictures.gallery(host, new File(PHOTOS, "box-door.png"));
        host.step("click btn_report");

        JSONObject body = new JSONObject(host.requests("reportException/commitReportForApp").get(0).body);
        assertEquals("2", body.getString("exceptionType"));
        assertEquals("2", body.getString("exceptionUserParty"));
        assertEquals("该运单已有待处理的放空异常", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof ReportActivity);
    }
}
