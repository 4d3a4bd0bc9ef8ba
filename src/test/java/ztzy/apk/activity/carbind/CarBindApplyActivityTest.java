/*
 * Lists binding applications against "vehicles/binding". Tab 0 loads the received ones with
 * queryType 0 and tab 1 the sent ones with queryType 1, both as page 1 of 20 rows. A pending row
 * shows the waiting status and an agree button, while a rejected row hides the button. Agreeing
 * posts the application id with unionStatus 2 and then reloads the list.
 */
package ztzy.apk.activity.carbind;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ztzy.apk.Host;
import ztzy.apk.R;

/** Binding applications received and sent; approving one. */
@RunWith(RobolectricTestRunner.class)
public class CarBindApplyActivityTest {

    private Host host;

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Looks up a row of rlv_car_bind by its position through host.row.
     */
    private View row(int position) throws Exception {
        return host.row("rlv_car_bind", position);
    }

    @Test
    public void approvesAReceivedApplication() throws Exception {
        host = Host.loggedIn("vehicles/binding");
        host.start(CarBindApplyActivity.class);
        JSONObject query = new JSONObject(host.requests("carDriver/getCarDriverV2").get(0).body);
        assertEquals("0", query.getString("queryType"));
        assertEquals("1", query.getString("page"));
        assertEquals("20", query.getString("rows"));
        View pending = row(0);
        assertEquals("孙浩", Host.text(pending, R.id.tv_car_applicant));
        assertEquals("冀A510AE", Host.text(pending, R.id.tv_car_number));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.tv_car_status_wait).getVisibility());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.btn_apply_agree).getVisibility());
        View rejected = row(1);
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.tv_car_status_reject).getVisibility());
        assertEquals(View.GONE, rejected.findViewById(R.id.btn_apply_agree).getVisibility());

        host.tap(row(0).findViewById(R.id.btn_apply_agree));
        assertEquals("{\"id\":3310,\"unionStatus\":2}", host.requests("carDriver/updateDriverCarStatus").get(0).body);
        assertEquals("审核完成", ShadowToast.getTextOfLatestToast());
        // Approving triggers a reload, which is the second list request.
        assertEquals(2, host.requests("carDriver/getCarDriverV2").size());

        // the applications sent: no approval buttons
        ((TabLayout) host.find("tb")).getTabAt(1).select();
        host.settle();
        // Index 2 is the third list request, the one the tab switch sends.
        assertEquals("1", new JSONObject(host.requests("carDriver/getCarDriverV2").get(2).body).getString("queryType"));
        // Sent applications have no approval button.
        assertEquals(View.GONE, row(0).findViewById(R.id.btn_apply_agree).getVisibility());
    }
}
