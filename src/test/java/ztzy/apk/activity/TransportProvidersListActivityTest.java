/*
 * Tests the transport service provider list opened from the mine tab, and its add screen, with a
 * logged-in Host over the "wallet" data. confirm() taps a button in a row, checks the confirmation
 * text and accepts it. body() parses a recorded request. Each accepted action reloads the list,
 * which the final count of findDriverYlsV2 requests shows.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ztzy.apk.Host;
import ztzy.apk.R;

/** The driver's transport service providers: default, unbind, re-apply, delete, add. */
@RunWith(RobolectricTestRunner.class)
public class TransportProvidersListActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("wallet");
        host.openTab("tab_mine");
        host.step("click csv_provider");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Taps a button of a row, then confirms the dialog it opens with the given question. */
    private void confirm(int position, int button, String question) throws Exception {
        // Rows are addressed by adapter position in the order of the loaded data.
        View row = host.row("mRecyclerView", position);
        // Which buttons a row shows depends on its state, so the button must be visible before the
        // tap means anything.
        assertEquals(View.VISIBLE, row.findViewById(button).getVisibility());
        host.tap(row.findViewById(button));
        assertEquals(question, host.text("tv_content"));
        host.step("click tv_sure");
    }

    private JSONObject body(String path) throws Exception {
        return body(path, 0);
    }

    private JSONObject body(String path, int i) throws Exception {
        return new JSONObject(host.requests(path).get(i).body);
    }

    @Test
    public void eachRowActionSendsItsRequest() throws Exception {
        assertTrue(host.current() instanceof TransportProvidersListActivity);
        // The first load sends the driver id as sjId.
        assertEquals("{\"sjId\":\"20561\"}", host.requests("yls/findDriverYlsV2").get(0).body);

        // Row 1 is made the default. The body carries that row's id 3307, its groupId 622 and
        // defaultFlag 1.
        confirm(1, R.id.tv_setDefault, "确定默认当前运力商？");
        JSONObject def = body("yls/dafautlDriverYls");
        assertEquals(20561, def.getInt("userId"));
        assertEquals(3307, def.getInt("id"));
        assertEquals(622, def.getInt("groupId"));
        assertEquals(1, def.getInt("defaultFlag"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        confirm(0, R.id.tv_unbind, "确定解绑当前运力商吗？");
        // Unbinding row 0 sends the driver as sjid and the provider's id 610 as ylsid, not the row
        // id.
        assertEquals(20561, body("yls/removeUnion").getInt("sjid"));
        assertEquals(610, body("yls/removeUnion").getInt("ylsid"));

        confirm(2, R.id.tv_apply, "确定删重新申请吗？");
        // Row 2 offers both re-applying and deleting. Re-applying sends its id 3312 with
        // unionStatus 4.
        assertEquals(3312, body("yls/updateDriverYls").getInt("id"));
        assertEquals(4, body("yls/updateDriverYls").getInt("unionStatus"));

        confirm(2, R.id.tv_delete, "确定删除当前运力商吗？");
        assertEquals("{\"id\":\"3312\"}", host.requests("yls/app/delYlsRemoveUnionDriver").get(0).body);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Five loads: the first when the screen opens, then one after each of the four accepted
        // actions.
        assertEquals(5, host.requests("yls/findDriverYlsV2").size());
    }

    @Test
    public void aProviderIsFoundAndApplied() throws Exception {
        host.step("click btn_add");
        assertTrue(host.current() instanceof AddProvidersActivity);
        // Opening the add screen queries with an empty name, page "1" and 11 rows.
        assertEquals("", body("yls/queryYlsV2").getString("ylsmc"));
        assertEquals("1", body("yls/queryYlsV2").getString("page"));
        assertEquals("11", body("yls/queryYlsV2").getString("rows"));

        host.step("type et_search 郑州");
        host.step("click tv_waybill_search");
        // A search sends the typed name and restarts at page "1".
        assertEquals("郑州", body("yls/queryYlsV2", 1).getString("ylsmc"));
        assertEquals("1", body("yls/queryYlsV2", 1).getString("page"));
        RecyclerView list = (RecyclerView) host.find("mRecyclerView");
        // Tapping ll_item inside row 1 selects that provider and leaves the add button enabled.
        host.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item));
        assertTrue(host.find("btn_add").isEnabled());
        host.step("click btn_add");

        assertEquals("20561", body("yls/driverUnionYlsV2").getString("sjid"));
        assertEquals("652", body("yls/driverUnionYlsV2").getString("ylsid"));
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof TransportProvidersListActivity);
        // Two loads: the first when the list opened, the second after returning from a successful
        // application.
        assertEquals(2, host.requests("yls/findDriverYlsV2").size());
    }
}
