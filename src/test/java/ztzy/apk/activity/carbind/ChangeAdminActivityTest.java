/*
 * Changes a car's responsible person, starting from the modify button of the second car in my
 * vehicles, which opens the screen for car 312. Submit first checks that a provider is chosen or a
 * phone number typed. A chosen provider is sent to updateAdmin as a groupId and a driver as a
 * mobile number, each with carId, and success returns to my vehicles. The driver radio button
 * decides which of the two inputs is shown.
 */
package ztzy.apk.activity.carbind;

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
import ztzy.apk.activity.MyCarActivity;

/** The car's responsible person changed to a transport provider or to a driver. */
@RunWith(RobolectricTestRunner.class)
public class ChangeAdminActivityTest {

    private Host host;

    /** My vehicles, then "modify" on the fleet car the user manages (豫B7K512, carId 312). */
    @Before
    public void setUp() throws Exception {
        host = Host.loggedIn("vehicles");
        host.start(MyCarActivity.class);
        // Row 1 is the second car in the list, and its modify button opens this screen.
        host.tap(host.row("rlv_car", 1).findViewById(R.id.btn_item_car_modify));
        assertTrue(host.current() instanceof ChangeAdminActivity);
        assertEquals(312, host.current().getIntent().getIntExtra("carId", 0));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void handsTheCarToAChosenProvider() throws Exception {
        host.step("click btn_admin_submit");
        // Provider mode is the default, so an empty submit asks for a provider.
        assertEquals("请选择运力商", ShadowToast.getTextOfLatestToast());

        host.step("click ll_admin_forwarder");
        JSONObject query = new JSONObject(host.requests("yls/queryYlsV2").get(0).body);
        assertEquals("", query.getString("ylsmc"));
        // Rows is Integer.MAX_VALUE, so one page holds every provider; the name filter is empty.
        assertEquals("2147483647", query.getString("rows"));
        RecyclerView choices = (RecyclerView) host.find("recyclerView");
        assertEquals(2, choices.getAdapter().getItemCount());
        // Tapping the first choice fills the provider field and sets the groupId sent below.
        host.tap(choices.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("山西晋运物流有限公司", host.text("tv_admin_forwarder"));
        host.step("click btn_admin_submit");

        assertEquals("{\"carId\":312,\"groupId\":17}", host.requests("tmsUserCar/updateAdmin").get(0).body);
        assertEquals("负责人已变更", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof MyCarActivity);
    }

    @Test
    public void handsTheCarToADriverByPhone() throws Exception {
        host.step("click rb_admin_driver");
        assertEquals(View.VISIBLE, host.find("ll_admin_phone").getVisibility());
        assertEquals(View.GONE, host.find("ll_admin_forwarder").getVisibility());
        // In driver mode, an empty phone number is refused before any request is sent.
        host.step("click btn_admin_submit");
        assertEquals("请输入司机手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("updateAdmin").isEmpty());

        host.step("type et_admin 13700001111");
        host.step("click btn_admin_submit");
        // The body holds the mobile number instead of a groupId.
        assertEquals("{\"carId\":312,\"userMobile\":\"13700001111\"}", host.requests("tmsUserCar/updateAdmin").get(0).body);
        assertTrue(host.current() instanceof MyCarActivity);
    }
}
