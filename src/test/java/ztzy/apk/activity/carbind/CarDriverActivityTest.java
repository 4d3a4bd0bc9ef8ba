/*
 * Reaches the driver list of the current car from my vehicles; its request names the car by plate
 * with queryType 2. The test then unbinds the first driver through a confirm dialog that names
 * that driver. The dialog's sure button posts the binding id with unionStatus 0.
 */
package ztzy.apk.activity.carbind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ztzy.apk.Host;
import ztzy.apk.R;
import ztzy.apk.activity.MyCarActivity;

/** The drivers bound to the current car, opened from my vehicles; unbinding one. */
@RunWith(RobolectricTestRunner.class)
public class CarDriverActivityTest {

    private Host host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void listsTheCarsDriversAndUnbindsOne() throws Exception {
        host = Host.loggedIn("vehicles");
        host.start(MyCarActivity.class);
        host.step("click btn_car_driver");
        assertTrue(host.current() instanceof CarDriverActivity);
        JSONObject query = new JSONObject(host.requests("carDriver/getCarDriverV2").get(0).body);
        assertEquals("冀A510AE", query.getString("carCode"));
        assertEquals("2", query.getString("queryType"));

        RecyclerView list = (RecyclerView) host.find("rlv_car_bind");
        // Checks the adapter count, not the views on screen.
        assertEquals(2, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this works only for rows already on screen.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("刘强", Host.text(first, R.id.tv_item_car_name));
        assertEquals("13912345678", Host.text(first, R.id.tv_item_car_phone));

        host.tap(first.findViewById(R.id.btn_item_car_unbind));
        assertEquals("您确定解绑司机刘强?", host.text("tv_content"));
        host.step("click tv_sure");
        // Unbinding sends the binding record's id, not the driver's, with unionStatus 0.
        assertEquals("{\"id\":3301,\"unionStatus\":0}", host.requests("carDriver/updateDriverCarStatus").get(0).body);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }
}
