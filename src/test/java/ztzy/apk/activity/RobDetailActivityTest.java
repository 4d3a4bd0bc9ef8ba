/*
 * Opens a grab order from the main screen's grab list, then checks the detail request, the fields
 * shown and the grab request. setUp copies the orders fixture for each test, so a test can replace
 * one backend answer with TestData.answer before the screens open.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import ztzy.apk.Host;
import ztzy.apk.MainActivity;
import ztzy.apk.TestData;
import ztzy.apk.activity.main.RushActivity;

/** A driver opens an order from the grab list and grabs it. */
@RunWith(RobolectricTestRunner.class)
public class RobDetailActivityTest {

    /**
     * This test's own copy of the fixture; answers changed in it affect only this test.
     */
    private File data;
    private Host host;

    @Before
    public void setUp() throws Exception {
        data = TestData.copy("orders");
        host = Host.loggedIn(data);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * The route is MainActivity, then the grab list, then its first item, which opens
     * RobDetailActivity.
     */
    private void openOrder() throws Exception {
        host.start(MainActivity.class);
        host.step("click tv_accept_rush");
        host.step("click ll_item");
    }

    @Test
    public void grabbingAnOpenOrderSendsItsIdAndReturnsToTheList() throws Exception {
        openOrder();
        assertTrue(host.current() instanceof RobDetailActivity);
        // The detail is requested with grabId and truckingId both as strings.
        assertEquals("{\"grabId\":\"2208\",\"truckingId\":\"1840029518\"}", host.requests("getGrabOrderDetailV2").get(0).body);
        assertEquals("订单状态：抢单中", host.text("tv_status"));
        assertEquals("运费单价：68元", host.text("tv_grabPrice"));
        assertEquals("发货单位名称：镇江海螺水泥", host.text("tv_addressCompany"));

        host.step("click btn_rob");
        // The grab itself sends grabId as a number, and success returns to the grab list.
        assertEquals("{\"grabId\":2208}", host.requests("grabOrder/grabOrder").get(0).body);
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof RushActivity);
    }

    @Test
    public void aRefusedGrabShowsTheServersReasonAndStays() throws Exception {
        // The answer is replaced before openOrder, so the screens see it from the start.
        TestData.answer(data, "wlhy-web/order/api/v1/grabOrder/grabOrder",
                "{\"code\":500,\"msg\":\"该订单已被抢完\",\"data\":null}");
        openOrder();
        host.step("click btn_rob");

        assertEquals("该订单已被抢完", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof RobDetailActivity);
    }

    @Test
    public void aGrabWithoutTheDetailPostsNothing() throws Exception {
        // After a failed detail load the grab button posts nothing, and the screen stays.
        TestData.answer(data, "wlhy-web/order/api/v1/grabOrder/getGrabOrderDetailV2", "{\"code\":500,\"msg\":\"系统繁忙\",\"data\":null}");
        openOrder();
        host.step("click btn_rob");

        assertTrue(host.requests("grabOrder/grabOrder").isEmpty());
        assertTrue(host.current() instanceof RobDetailActivity);
    }
}
