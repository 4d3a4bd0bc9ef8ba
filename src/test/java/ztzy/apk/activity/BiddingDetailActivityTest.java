/*
 * Walks a driver from MainActivity's bidding list into a bidding order and checks how the offered
 * price is adjusted, checked and sent. setUp opens the list, which requests page 1 of 20, and taps
 * an item, which loads the detail by truckingId and bidId. The tests then use tv_reduce and et_num
 * against a live price of 110 and a floor set by the order data. An accepted offer goes to
 * bidOrderOffer and returns to a reloaded list, while each refusal shown here only toasts and
 * stays on the detail screen.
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
import ztzy.apk.activity.main.BiddingActivity;

/** A driver opens a bidding order from the bidding list and offers a price below the live one. */
@RunWith(RobolectricTestRunner.class)
public class BiddingDetailActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        // A copy, so every test starts from the same orders.
        File data = TestData.copy("orders");
        host = Host.loggedIn(data);
        host.start(MainActivity.class);
        host.step("click tv_accept_bidding");
        host.step("click ll_item");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void loweringTheLivePriceByOneStepSendsTheOffer() throws Exception {
        assertEquals("{\"pageIndex\":1,\"pageSize\":20}", host.requests("bidOrder/bidOrderList").get(0).body);
        assertTrue(host.current() instanceof BiddingDetailActivity);
        assertEquals("{\"truckingId\":\"1840031266\",\"bidId\":\"3105\"}", host.requests("bidOrderDetailV2").get(0).body);
        // The live price fills both the label and the editable price.
        assertEquals("实时价格：110元", host.text("tv_currentLowestPrice"));
        assertEquals("110", host.text("et_num"));

        host.step("click tv_reduce");
        // One tv_reduce step takes 110 down by 2 to 108.0, and the result is shown as a decimal
        // string.
        assertEquals("108.0", host.text("et_num"));
        host.step("click btn_bidding");

        // bidId goes as a number and bidPrice as the text shown in et_num.
        assertEquals("{\"bidId\":3105,\"bidPrice\":\"108.0\"}", host.requests("bidOrderOffer").get(0).body);
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof BiddingActivity);
        // The list is requested twice: once from setUp and once on returning after the offer.
        assertEquals(2, host.requests("bidOrder/bidOrderList").size());
    }

    @Test
    public void anOfferMustBeGivenBelowTheLivePriceAndNotBelowTheFloor() throws Exception {
        // An empty price is refused first.
        host.step("type et_num ");
        host.step("click btn_bidding");
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());

        // A price equal to the live price counts as too high, so an offer must be strictly below
        // 110.
        host.step("type et_num 110");
        host.step("click btn_bidding");
        assertEquals("出价不能高于实时价格", ShadowToast.getTextOfLatestToast());

        host.step("type et_num 91");
        // From 91, one step would reach 89, below the floor, so the step is refused and 91 is
        // kept.
        host.step("click tv_reduce");
        assertEquals("不能低于最低价", ShadowToast.getTextOfLatestToast());
        assertEquals("91", host.text("et_num"));
        assertTrue(host.requests("bidOrderOffer").isEmpty());
        assertTrue(host.current() instanceof BiddingDetailActivity);
    }

    @Test
    public void aTypedPriceBelowTheFloorIsNotOffered() throws Exception {
        // A typed price below the floor is refused when sending, not only when stepping down.
        host.step("type et_num 50");
        host.step("click btn_bidding");

        assertEquals("不能低于最低价", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("bidOrderOffer").isEmpty());
        assertTrue(host.current() instanceof BiddingDetailActivity);
    }
}
