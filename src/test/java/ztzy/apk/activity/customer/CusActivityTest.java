package ztzy.apk.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import utils.ConfigUtils;
import ztzy.apk.Host;
import ztzy.apk.R;
import ztzy.apk.activity.login.LoginPureActivity;

/** J65 shipper home and subject switch, J70 dispatch records, J71 review list and invite code. */
@RunWith(RobolectricTestRunner.class)
public class CusActivityTest {

    static final String DATA = "src/test/resources/backend/shipper";

    private Host host;

    /** A logged-in shipper (user flag 2) starting the app: the launcher opens the home screen. */
    private void open(String data) throws Exception {
        host = new Host(new File(data));
        host.login();
        host.launch();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private String rowText(int position, int id) {
        RecyclerView list = (RecyclerView) host.find("rlv_cus");
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private String lastQuery(String path) throws Exception {
        List<backend.BackendServer.Recorded> sent = host.requests(path);
        return URLDecoder.decode(sent.get(sent.size() - 1).query, "UTF-8");
    }

    /** The views of a kind in the showing dialog, in layout order. */
    private static <V extends View> List<V> inDialog(Class<V> kind) {
        List<V> found = new ArrayList<>();
        collect(Host.showingDialog().getWindow().getDecorView(), kind, found);
        return found;
    }

    private static <V extends View> void collect(View view, Class<V> kind, List<V> found) {
        if (kind.isInstance(view)) {
            found.add(kind.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), kind, found);
            }
        }
    }

    @Test
    public void homeShowsTheUserAndSwitchesTheSubject() throws Exception {
        open(DATA);
        assertTrue(host.current() instanceof CusActivity);
        assertEquals("Bearer at-shipper-305520", host.requests("tmsUser/findMyInfo").get(0).authorization);
        assertEquals("陈晓燕(现场客服)", text("iv_cus_name"));
        assertEquals("陈晓燕", ConfigUtils.getUserName());
        assertEquals("7301", ConfigUtils.getGroupId());
        assertEquals("subjectState=2", host.requests("groupSubject/selectByGroupId").get(0).query);
        assertEquals(View.VISIBLE, host.find("tv_zhutiChange").getVisibility());
        assertEquals("顺达物流", text("tv_zhutiChange"));

        host.step("click tv_zhutiChange");
        ((NumberPicker) host.find("options1")).setValue(1);
        host.step("click tv_confirm");
        assertEquals("顺达供应链", text("tv_zhutiChange"));
        assertEquals("subjectId=2047", host.requests("userSubject/replaceSubject").get(0).query);
        assertEquals("at-shipper-305520-2047", ConfigUtils.getToken());
        assertEquals("rt-shipper-305520-2047", ConfigUtils.getRefreshToken());
        assertEquals("2047", ConfigUtils.getSubjectId());

        host.step("click btn_right");   // 退出登录
        assertTrue(host.current() instanceof LoginPureActivity);
        assertEquals("", ConfigUtils.getToken());
    }

    @Test
    public void aRejectedTokenThatCannotBeRefreshedLeadsToLogin() throws Exception {
        open(DATA + "/expired");
        String refresh = host.requests("auth/oauth/token").get(0).body;
        assertTrue(refresh, refresh.contains("\"refresh_token\":\"rt-shipper-305520\"")
                && refresh.contains("\"grant_type\":\"refresh_token\""));
        assertTrue(host.current() instanceof LoginPureActivity);
        assertEquals("", ConfigUtils.getToken());
    }

    @Test
    public void dispatchRecordsListSearchAndFilter() throws Exception {
        open(DATA);
        host.step("click rl_dispatching_record");
        assertTrue(host.current() instanceof CusDispatRecordActivity);
        assertEquals("type=1&startTime=&endTime=&loadAddress=&unloadAddress=&shippingCode=&page=1&rows=10",
                lastQuery("shipping/isReceivedShippings"));
        assertEquals(2, ((RecyclerView) host.find("rlv_cus")).getAdapter().getItemCount());
        assertEquals("浙A7M392", rowText(0, R.id.tv_waybill_car_code));
        assertEquals("接单日期：2024-05-11 09:20:13", rowText(0, R.id.tv_waybill_time));
        assertEquals("物料名称：螺纹钢、盘螺", rowText(0, R.id.tv_goodsName));
        assertEquals("司机姓名：刘志刚", rowText(0, R.id.tv_driverName));
        assertEquals("湖北省武汉市江汉区新华路218号", rowText(0, R.id.tv_waybill_receive_add));

        ((TabLayout) host.find("tb")).getTabAt(1).select();
        host.settle();
        assertTrue(lastQuery("shipping/isReceivedShippings").startsWith("type=2&"));
        assertEquals("派单日期：2024-05-10 16:02:45", rowText(0, R.id.tv_waybill_time));

        host.step("click tv_cus_search");   // nothing typed: nothing sent
        assertEquals(2, host.requests("shipping/isReceivedShippings").size());
        host.step("type et_search YD202405110058");
        host.step("click tv_cus_search");
        assertTrue(lastQuery("shipping/isReceivedShippings").contains("&shippingCode=YD202405110058&page=1&"));

        // the filter drawer: a start date and a loading place
        host.step("click btn_right");
        host.step("click tv_cus_start_time_sel");
        ((NumberPicker) host.find("cv_date_year")).setValue(2024);
        ((NumberPicker) host.find("cv_date_month")).setValue(5);
        ((NumberPicker) host.find("cv_date_day")).setValue(1);
        host.step("click cv_date_confirm");
        assertEquals("2024-05-01", text("tv_cus_start_time_sel"));
        host.step("click tv_cus_start_add_sel");
        List<NumberPicker> wheels = inDialog(NumberPicker.class);
        wheels.get(0).setValue(2);
        wheels.get(2).setValue(3);
        for (TextView view : inDialog(TextView.class)) {
            if ("确定".contentEquals(view.getText())) {
                view.performClick();
            }
        }
        host.settle();
        assertEquals("河南省郑州市金水区", text("tv_cus_start_add_sel"));
        host.step("click tv_cus_sel_sure");
        assertEquals("type=2&startTime=2024-05-01&endTime=&loadAddress=河南省郑州市金水区&unloadAddress="
                + "&shippingCode=YD202405110058&page=1&rows=10", lastQuery("shipping/isReceivedShippings"));
    }

    @Test
    public void reviewListAndInviteCode() throws Exception {
        open(DATA);
        host.step("click rl_apply");
        assertTrue(host.current() instanceof CusExamineActivity);
        RecyclerView list = (RecyclerView) host.find("rlv_examine");
        assertEquals(10, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cus_cancel).performClick();
        host.settle();
        assertEquals("取消点击", ShadowToast.getTextOfLatestToast());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cus_sure).performClick();
        host.settle();
        assertTrue(host.current() instanceof CusExamineDetalisActivity);
        host.step("click btn_agreement");
        host.step("back");
        assertTrue(host.current() instanceof CusActivity);

        host.step("click rl_invite_code");
        assertTrue(host.current() instanceof CusInvitCodeActivity);
        host.step("click cus_invit_copy");
        ClipboardManager clipboard = (ClipboardManager) host.current().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text("cus_invit_code"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        host.step("click btn_invit");
        assertTrue(host.current() instanceof CusActivity);
    }
}
