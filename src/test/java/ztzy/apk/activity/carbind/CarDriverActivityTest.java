package ztzy.apk.activity.carbind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
import ztzy.apk.activity.MyCarActivity;

/** J22: the drivers bound to the current car, opened from my vehicles; unbinding one. */
@RunWith(RobolectricTestRunner.class)
public class CarDriverActivityTest {

    private Host host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void listsTheCarsDriversAndUnbindsOne() throws Exception {
        host = new Host(new File("src/test/resources/backend/vehicles"));
        host.login();
        host.start(new Intent(RuntimeEnvironment.getApplication(), MyCarActivity.class));
        host.step("click btn_car_driver");
        assertTrue(host.current() instanceof CarDriverActivity);
        JSONObject query = new JSONObject(host.requests("carDriver/getCarDriverV2").get(0).body);
        assertEquals("冀A510AE", query.getString("carCode"));
        assertEquals("2", query.getString("queryType"));

        RecyclerView list = (RecyclerView) host.find("rlv_car_bind");
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("刘强", ((TextView) first.findViewById(R.id.tv_item_car_name)).getText().toString());
        assertEquals("13912345678", ((TextView) first.findViewById(R.id.tv_item_car_phone)).getText().toString());

        first.findViewById(R.id.btn_item_car_unbind).performClick();
        host.settle();
        assertEquals("您确定解绑司机刘强?", ((TextView) host.find("tv_content")).getText().toString());
        host.step("click tv_sure");
        assertEquals("{\"id\":3301,\"unionStatus\":0}", host.requests("carDriver/updateDriverCarStatus").get(0).body);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }
}
