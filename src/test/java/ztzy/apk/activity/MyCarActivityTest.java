package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import java.util.List;

import backend.BackendServer;
import ztzy.apk.Host;
import ztzy.apk.R;

/** J18: my vehicles: the list, switching the current car, unbinding, deleting, editing. */
@RunWith(RobolectricTestRunner.class)
public class MyCarActivityTest {

    private Host host;

    private void open(String data) throws Exception {
        host = new Host(new File("src/test/resources/backend/" + data));
        host.login();
        host.start(new Intent(RuntimeEnvironment.getApplication(), MyCarActivity.class));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A row of the car list, scrolled into view. */
    public static View row(Host host, int position) throws Exception {
        RecyclerView list = (RecyclerView) host.find("rlv_car");
        list.scrollToPosition(position);
        host.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCurrentCarAndSwitchesToAnother() throws Exception {
        open("vehicles");
        BackendServer.Recorded list = host.requests("tmsUserCar/getMyCarsV2").get(0);
        assertEquals("Bearer 6f1c2a9e-veh-1051", list.authorization);
        assertEquals("冀A510AE", ((TextView) host.find("tv_car_code")).getText().toString());
        assertEquals("管理员：张三", ((TextView) host.find("tv_name")).getText().toString());
        assertEquals(View.VISIBLE, host.find("btn_car_driver").getVisibility());
        assertEquals(3, ((RecyclerView) host.find("rlv_car")).getAdapter().getItemCount());
        View other = row(host, 0);
        assertEquals("鄂ARN433", text(other, R.id.tv_car_code));
        assertEquals("李四", text(other, R.id.tv_name));
        assertEquals(View.GONE, other.findViewById(R.id.btn_item_car_driver).getVisibility());
        assertEquals("郑州顺达物流有限公司", text(row(host, 1), R.id.tv_name));
        assertEquals(View.GONE, row(host, 2).findViewById(R.id.btn_item_car_change).getVisibility());

        row(host, 0).findViewById(R.id.btn_item_car_change).performClick();
        host.settle();
        assertEquals("{\"shippingId\":\"\",\"driverId\":\"1051\"}", host.requests("shipping/runListV2").get(0).body);
        assertEquals("{\"carCode\":\"鄂ARN433\"}", host.requests("shipping/getStatusByCarCodeV2").get(0).body);
        assertEquals("您确定要切换到此车辆吗？", ((TextView) host.find("tv_content")).getText().toString());
        host.step("click tv_sure");

        BackendServer.Recorded change = host.requests("tmsUserCar/changeV2").get(0);
        assertEquals("POST", change.method);
        assertEquals("{\"carId\":\"267\"}", change.body);
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, host.requests("tmsUserCar/getMyCarsV2").size());
    }

    @Test
    public void unbindsAnotherAdminsCarAndDeletesOwnCar() throws Exception {
        open("vehicles");
        row(host, 0).findViewById(R.id.tv_unBind).performClick();
        host.settle();
        assertEquals("您确定要解绑此车辆吗？", ((TextView) host.find("tv_content")).getText().toString());
        host.step("click tv_sure");
        assertEquals("{\"id\":21960,\"unionStatus\":0}", host.requests("carDriver/updateDriverCarStatus").get(0).body);

        row(host, 1).findViewById(R.id.tv_unBind).performClick();
        host.settle();
        assertEquals("您确定要删除并注销此车辆吗？", ((TextView) host.find("tv_content")).getText().toString());
        host.step("click tv_sure");
        assertEquals("{\"carId\":312,\"userId\":\"1051\"}", host.requests("tmsUserCar/delCarInfo").get(0).body);
        assertEquals("车辆已注销", ShadowToast.getTextOfLatestToast());
        assertEquals(3, host.requests("tmsUserCar/getMyCarsV2").size());
    }

    @Test
    public void aRejectedCarShowsTheReasonAndIsEditedAndSaved() throws Exception {
        open("vehicles");
        row(host, 2).performClick();
        host.settle();
        assertEquals("行驶证照片不清晰，请重新上传", ((TextView) host.find("tv_content")).getText().toString());
        host.step("click tv_sure");

        assertTrue(host.current() instanceof AddMyCarActivity);
        Intent intent = host.current().getIntent();
        assertEquals(356, intent.getIntExtra("carId", 0));
        assertEquals(3, intent.getIntExtra("carStatus", 0));
        assertTrue(intent.getBooleanExtra("isEdit", false));
        assertEquals("{\"id\":\"356\"}", host.requests("tmsUserCar/getDetailsV2").get(0).body);
        assertEquals("晋C3F091", ((TextView) host.find("et_carCode")).getText().toString());
        assertEquals("行驶证照片不清晰，请重新上传", ((TextView) host.find("tv_add_car_expire")).getText().toString());

        // the stored papers pass each step; the save names the car
        host.step("click btn_complete");
        host.step("click btn_complete");
        host.step("click btn_complete");
        assertTrue(host.requests("checkCar").isEmpty());
        JSONObject car = new JSONObject(host.requests("tmsUserCar/saveV2").get(0).body).getJSONObject("tmsUserCar");
        assertEquals(356, car.getInt("carId"));
        assertEquals("晋C3F091", car.getString("carCode"));
        assertEquals("H11", car.getString("motCarClassCode"));
        assertEquals("group1/M00/1F/05/c356_car.jpg?filename=car.jpg", car.getString("carImage"));
        assertTrue(host.current() instanceof MyCarActivity);
    }

    @Test
    public void aCarInTransitCannotBeSwitched() throws Exception {
        open("vehicles/fail");
        row(host, 0).findViewById(R.id.btn_item_car_change).performClick();
        host.settle();
        assertEquals("您当前有在途运单，不能切换车辆", ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("getStatusByCarCodeV2").isEmpty());
        assertTrue(host.requests("changeV2").isEmpty());
    }
}
