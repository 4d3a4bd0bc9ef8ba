package ztzy.apk.activity.carbind;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import ztzy.apk.Host;
import ztzy.apk.R;

/** J21: binding applications received and sent; approving one. */
@RunWith(RobolectricTestRunner.class)
public class CarBindApplyActivityTest {

    private Host host;

    @After
    public void tearDown() {
        host.stop();
    }

    private View row(int position) throws Exception {
        RecyclerView list = (RecyclerView) host.find("rlv_car_bind");
        list.scrollToPosition(position);
        host.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void approvesAReceivedApplication() throws Exception {
        host = new Host(new File("src/test/resources/backend/vehicles/binding"));
        host.login();
        host.start(new Intent(RuntimeEnvironment.getApplication(), CarBindApplyActivity.class));
        JSONObject query = new JSONObject(host.requests("carDriver/getCarDriverV2").get(0).body);
        assertEquals("0", query.getString("queryType"));
        assertEquals("1", query.getString("page"));
        assertEquals("20", query.getString("rows"));
        View pending = row(0);
        assertEquals("孙浩", text(pending, R.id.tv_car_applicant));
        assertEquals("冀A510AE", text(pending, R.id.tv_car_number));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.tv_car_status_wait).getVisibility());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.btn_apply_agree).getVisibility());
        View rejected = row(1);
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.tv_car_status_reject).getVisibility());
        assertEquals(View.GONE, rejected.findViewById(R.id.btn_apply_agree).getVisibility());

        row(0).findViewById(R.id.btn_apply_agree).performClick();
        host.settle();
        assertEquals("{\"id\":3310,\"unionStatus\":2}", host.requests("carDriver/updateDriverCarStatus").get(0).body);
        assertEquals("审核完成", ShadowToast.getTextOfLatestToast());
        assertEquals(2, host.requests("carDriver/getCarDriverV2").size());

        // the applications sent: no approval buttons
        ((TabLayout) host.find("tb")).getTabAt(1).select();
        host.settle();
        assertEquals("1", new JSONObject(host.requests("carDriver/getCarDriverV2").get(2).body).getString("queryType"));
        assertEquals(View.GONE, row(0).findViewById(R.id.btn_apply_agree).getVisibility());
    }
}
