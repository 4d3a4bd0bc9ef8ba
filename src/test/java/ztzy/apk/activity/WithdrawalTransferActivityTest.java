/*
 * Runs the fleet captain's split screen against the "wallet/captain" data and checks the balance
 * tabs, the list query and the split dialog. The test first submits with nothing checked, then
 * checks all and confirms. The confirmation posts one executeSubAccount request per checked
 * payment record and shows a summary. Closing the summary reloads the list and the user info, and
 * after that each filter or tab switch sends a new list query.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ztzy.apk.Host;

/**
 * A fleet captain splits the checked payments one request each. The screen is started as
 * MineFragment starts it (its entry there is hidden).
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTransferActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("wallet/captain");
        host.start(WithdrawalTransferActivity.class);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void checkedPaymentsAreSplit() throws Exception {
        assertEquals("提现余额：5320.5", host.text("tab_withdrawal"));
        assertEquals("转账余额：1800.0", host.text("tab_transfer"));
        assertEquals("payType=48&subAccountFlag=0&page=1&rows=20", host.requests("pay/listCaptainSubAccount").get(0).query);
        assertEquals("运单管理费金额：460.00", host.text("tv_money"));

        host.step("click tv_submit");
        // With nothing checked, submit opens no dialog.
        assertNull(Host.showingDialog());

        host.step("click tv_checkAll");
        host.step("click tv_submit");
        assertEquals("确定要执行分账操作吗？", host.text("tv_content"));
        host.step("click tv_sure");
        // Two checked records give two requests, each body holding a one-element id list, in list
        // order.
        java.util.List<BackendServer.Recorded> split = host.requests("pay/executeSubAccount");
        assertEquals(2, split.size());
        assertEquals("{\"payRecordIdList\":[91021]}", split.get(0).body);
        assertEquals("{\"payRecordIdList\":[91034]}", split.get(1).body);
        assertEquals("分账完成", host.text("tv_title"));
        assertEquals("共2笔，成功2笔，失败0笔", host.text("tv_progress"));

        // Closing the summary refreshes, so the list and the user info are each requested a second
        // time.
        host.step("click tv_sure");
        assertEquals(2, host.requests("pay/listCaptainSubAccount").size());
        assertEquals(2, host.requests("tmsUser/findMyInfo").size());

        host.step("click ll_withdrawalYse");
        // The third list request, index 2, changes only subAccountFlag from 0 to 1; the tab
        // switch, index 3, changes payType and sets the flag back to 0.
        assertEquals("payType=48&subAccountFlag=1&page=1&rows=20", host.requests("pay/listCaptainSubAccount").get(2).query);
        host.step("click tab_transfer");
        assertEquals("payType=42&subAccountFlag=0&page=1&rows=20", host.requests("pay/listCaptainSubAccount").get(3).query);
        assertTrue(host.current() instanceof WithdrawalTransferActivity);
    }
}
