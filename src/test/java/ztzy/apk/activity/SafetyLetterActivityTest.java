/*
 * Exercises the safety agreement list over the stations fixture. The first tab lists signed
 * agreements, the second lists unsigned ones, and a bureau and station filter narrows the query.
 * Signed entries open a page for reading. Unsigned ones show a dialog whose agree button posts the
 * signing request and then opens the signing page.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ztzy.apk.Host;

/**
 * The station safety agreements (MineFragment csv_safety starts the screen without extras):
 * signed ones open for reading, unsigned ones are signed on the page the server hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class SafetyLetterActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("stations");
        // Started with no extras, so the first query body is empty JSON.
        host.start(SafetyLetterActivity.class);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void aSignedAgreementOpensForReading() throws Exception {
        assertEquals("{}", host.requests("aqxy/queryAqxySigned").get(0).body);
        assertEquals("北京局AQ2024031201", host.text("tv_name"));
        assertEquals("查看", host.text("tv_look"));
        host.step("click tv_look");
        assertTrue(host.current() instanceof WebViewActivity);
        assertEquals("https://sign.freight.example/aqxy/AQ2024031201.pdf", host.current().getIntent().getStringExtra("mUrl"));
        assertEquals("安全协议查看", host.current().getIntent().getStringExtra("mTitle"));
    }

    @Test
    public void anUnsignedAgreementOfAStationIsSigned() throws Exception {
        // filter by bureau and station
        host.step("click tv_railway");
        // Confirming the bureau picker sets the bureau label and fetches the stations for that
        // bureau.
        host.step("click tv_confirm");
        assertEquals("北京局集团公司", host.text("tv_railway"));
        assertEquals("{\"ljdm\":\"P\"}", host.requests("dict/getCz").get(0).body);
        host.step("click tv_station");
        // Text typed into the picker narrows the stations before the choice is confirmed.
        host.step("type et 曹妃");
        host.step("click tv_confirm");
        // The search then sends both codes, the bureau and the station.
        host.step("click tv_search");
        assertEquals("{\"ljdm\":\"BJ00\",\"czdbm\":\"CFP\"}", host.requests("aqxy/queryAqxySigned").get(1).body);

        ((TabLayout) host.find("tb")).getTabAt(1).select();
        // Tab 1 was selected just above; settle lets the unsigned list load before its row is
        // read.
        host.settle();
        assertEquals("北京局AQ2024051502", host.text("tv_name"));
        assertEquals("查看并签署", host.text("tv_look"));

        // refusing sends nothing
        host.step("click tv_look");
        assertEquals("车站名称：唐山南,曹妃甸港", host.text("tv_name"));
        host.step("click tv_refuse");
        assertNull(Host.showingDialog());
        assertTrue(host.requests("aqxy/qsAqxyByAqcrsid").isEmpty());

        // Agreeing posts the agreement id, then opens WebViewActivity on the signing page with the
        // signing title.
        host.step("click tv_look");
        host.step("click tv_agree");
        assertEquals("{\"aqcrsid\":\"AQ2024051502\"}", host.requests("aqxy/qsAqxyByAqcrsid").get(0).body);
        assertTrue(host.current() instanceof WebViewActivity);
        assertEquals("https://sign.freight.example/h5/aqxy?aqcrsid=AQ2024051502&token=9d2e",
                host.current().getIntent().getStringExtra("mUrl"));
        assertEquals("安全协议签署", host.current().getIntent().getStringExtra("mTitle"));
    }
}
