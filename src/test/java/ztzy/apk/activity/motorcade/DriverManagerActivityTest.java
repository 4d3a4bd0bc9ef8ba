/*
 * Checks the captain's driver list and its search screen. setUp logs in as a captain and opens the
 * list from the fleet screen. row reads a laid-out list row, and tap clicks a view inside it. Each
 * answer goes through a confirm dialog and is checked in the recorded request body.
 */
package ztzy.apk.activity.motorcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ztzy.apk.Host;
import ztzy.apk.R;
import ztzy.apk.activity.MyFleetCaptainActivity;
import ztzy.apk.activity.WebViewPDFActivity;

/** The captain's driver list: approve or refuse quitting, contracts, search by name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp") // a screen tall enough for both rows
public class DriverManagerActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("fleets/captain");
        host.start(MyFleetCaptainActivity.class);
        host.step("click csv_driver_manager");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private View row(int position) {
        RecyclerView list = (RecyclerView) host.find("rlv_manager");
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(View row, int id) throws Exception {
        host.tap(row.findViewById(id));
    }

    @Test
    public void theCaptainAnswersQuitRequestsAndOpensContracts() throws Exception {
        assertTrue(host.current() instanceof DriverManagerActivity);
        // Row 0 is the driver asking to quit, and only that row shows the operate buttons.
        View asking = row(0);
        assertEquals("申请退出的司机", Host.text(asking, R.id.tv_item_driver_des));
        assertEquals("王建国", Host.text(asking, R.id.tv_item_driver_name));
        assertEquals("2024-03-01 至 2025-02-28", Host.text(asking, R.id.tv_item_driver_date));
        assertEquals(View.VISIBLE, asking.findViewById(R.id.ll_item_driver_operate).getVisibility());
        assertEquals("我的司机", Host.text(row(1), R.id.tv_item_driver_des));
        assertEquals(View.GONE, row(1).findViewById(R.id.ll_item_driver_operate).getVisibility());

        tap(asking, R.id.btn_item_driver_agree);
        assertEquals("确定同意该司机退出车队吗？", host.text("tv_content"));
        host.step("click tv_sure");
        // Agreeing sends status 2, as a number, for that driver's user id.
        assertEquals("{\"userId\":\"5501\",\"captainStatus\":2}", host.requests("tmsUser/approveDriverExit").get(0).body);
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertEquals("the list is loaded again", 2, host.requests("tmsUser/getMyDriversV2").size());

        tap(row(0), R.id.btn_item_driver_refuse);
        host.step("click tv_sure");
        // Refusing sends status 3 for the same driver; the list reloaded after the first answer
        // still has the asking driver first.
        assertEquals("{\"userId\":\"5501\",\"captainStatus\":3}", host.requests("tmsUser/approveDriverExit").get(1).body);

        tap(row(1), R.id.btn_item_driver_contract);
        String contract = host.requests("contractInfo/getContractV2").get(0).body;
        // The contract request pairs the captain's id with the row's driver id. The answer's URL
        // and a fixed title go to the PDF screen as extras.
        assertTrue(contract, contract.contains("\"captainUserId\":\"6601\"") && contract.contains("\"carUserId\":\"5502\""));
        assertTrue(host.current() instanceof WebViewPDFActivity);
        assertEquals("https://files.freight.example/contract/6601-5502.pdf", host.current().getIntent().getStringExtra("mUrl"));
        assertEquals("查看合同", host.current().getIntent().getStringExtra("mTitle"));
    }

    @Test
    public void theSearchFindsDriversByNameAndAnswersForTheDriverFound() throws Exception {
        host.step("click cv_toolbar_right_img");
        assertTrue(host.current() instanceof DriverManagerSearchActivity);
        host.step("type et_contact_seach 王建国");
        ((EditText) host.find("et_contact_seach")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
        // The search request is get(1) because the driver list made the first list request; the
        // search one carries only the name.
        assertEquals("{\"driverName\":\"王建国\"}", host.requests("tmsUser/getMyDriversV2").get(1).body);
        assertEquals("王建国", Host.text(row(0), R.id.tv_item_driver_name));

        tap(row(0), R.id.btn_item_driver_agree);
        host.step("click tv_sure");
        String approve = host.requests("tmsUser/approveDriverExit").get(0).body;
        // From the search screen the status is sent as the string "2", not as the number the
        // driver list sends.
        assertTrue(approve, approve.contains("\"userId\":\"5501\"") && approve.contains("\"captainStatus\":\"2\""));

        host.step("click tv_app_titlebar_right");
        // The title bar's right button clears both the field and the result list.
        assertEquals("", ((EditText) host.find("et_contact_seach")).getText().toString());
        assertEquals(0, ((RecyclerView) host.find("rlv_manager")).getAdapter().getItemCount());
        host.step("click rl_finish");
        assertTrue(host.current() instanceof DriverManagerActivity);
    }
}
