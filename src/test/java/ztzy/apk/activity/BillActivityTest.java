/*
 * Opens the bill screen from the mine tab of the 'wallet' data and checks the month's finance list
 * and where its rows lead. The first request asks for the current month, page 1, and the header
 * shows income and spending totals. A freight row opens BillDetailsActivity, whose buttons lead on
 * to the fund flow and the agreement screen, while a withdrawal row opens nothing. Picking another
 * month sends a second list request for that month, again from page 1.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ztzy.apk.Host;

/** The month's finance records, a freight row's waybill and its fund flow; another month. */
@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("wallet");
        host.openTab("tab_mine");
        host.step("click mine_bill");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * The i-th finance list request: 0 is the first load, 1 the reload after a new month is
     * picked.
     */
    private JSONObject body(int i) throws Exception {
        return new JSONObject(host.requests("finance/listAppV2").get(i).body);
    }

    @Test
    public void aFreightRowOpensItsWaybillAndFundFlow() throws Exception {
        assertTrue(host.current() instanceof BillActivity);
        // Worked out at run time, so the expected month follows the device clock.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        assertEquals(month, body(0).getString("createMonth"));
        assertEquals("1", body(0).getString("page"));
        assertEquals("￥4860.00", host.text("tv_bill_income"));
        assertEquals("￥1500.00", host.text("tv_bill_pay"));

        // Position 0 is a freight row; its waybill is fetched by shippingId S880412.
        host.tap(((RecyclerView) host.find("lv_list")).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(host.current() instanceof BillDetailsActivity);
        assertEquals("{\"shippingId\":\"S880412\"}", host.requests("shipping/infoV3").get(0).body);
        assertEquals("4860.0", host.text("tv_details_price"));
        assertEquals("2024-05-16 09:12:40", host.text("tv_details_settle_time"));

        host.step("click tv_capital");
        assertTrue(host.current() instanceof CapitalActivity);
        // The fund flow is queried with a finance business code sent as a query parameter.
        assertEquals("financeBusinessCode=FB202405160021", host.requests("pay/queryFlowList").get(0).query);
        assertEquals("PAY20240516091240118", host.text("tv_payCode"));
        assertEquals("郑州顺达物流有限公司", host.text("tv_outAccountVirtualRealname"));
        assertEquals("4860.0", host.text("tv_payAmount"));

        // Goes back to the details screen before opening the agreement view.
        host.step("back");
        host.step("click tv_detail");
        assertTrue(host.current() instanceof ConfirmAgreementActivity);
        // The agreement screen gets the waybill code and detail=bill as extras.
        assertEquals("S880412", host.current().getIntent().getStringExtra("truckingCode"));
        assertEquals("bill", host.current().getIntent().getStringExtra("detail"));
    }

    @Test
    public void aWithdrawalRowOpensNothingAndAnotherMonthReloads() throws Exception {
        // Row 1 is a withdrawal, and tapping it leaves the bill screen in place.
        host.tap(host.row("lv_list", 1));
        assertTrue(host.current() instanceof BillActivity);

        // Year 2024 and month 3 make 2024-03, which is shown and then sent once confirmed.
        host.step("click tv_bill_select_time");
        ((NumberPicker) host.find("cv_date_year")).setValue(2024);
        ((NumberPicker) host.find("cv_date_month")).setValue(3);
        host.step("click cv_date_confirm");
        assertEquals("2024-03", host.text("tv_bill_select_time"));
        assertEquals("2024-03", body(1).getString("createMonth"));
        assertEquals("1", body(1).getString("page"));
    }
}
