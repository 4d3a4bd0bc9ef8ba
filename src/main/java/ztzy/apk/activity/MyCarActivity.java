/*
 * Shows the user's vehicles as a header card for the one car the server flags as current, plus a
 * list of the remaining cars with unbind or deregister, switch, rejected-review, driver and
 * admin-change actions. getMyCars fetches the list on every onResume and after each successful
 * delete, unbind or switch request, moving the flag 1 entry into carsBean and the header views.
 * Row callbacks from MyCarAdapter record the tapped position and a type code and fill the shared
 * FleetDialog. Its confirmation comes back to submit(), which dispatches on type using either
 * carsBean (when isCurrent is set) or the list entry at position. Switching needs two lookups
 * before the dialog is filled: runList checks in-transit waybills, then getStatusByCarCode decides
 * whether confirming actually sends the switch request.
 */
package ztzy.apk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util.PermissionsUtils;

import utils.ConfigUtils;

import ztzy.apk.FactoryApplication;
import ztzy.apk.R;
import ztzy.apk.activity.authentication.UserAuthActivity;
import ztzy.apk.activity.carbind.CarDriverActivity;
import ztzy.apk.activity.carbind.ChangeAdminActivity;
import ztzy.apk.adapter.MyCarAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.MyCarsBean;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.widget.FleetDialog;
import ztzy.apk.widget.PrivacyDialog;

public class MyCarActivity extends BaseActivity implements MyCarAdapter.OnItemClickListener, FleetDialog.SubmitCallBack {
    SmartRefreshLayout srf;
    RecyclerView rlv_car;
    Button btn_add;
    /**
     * Initial backing list handed to the adapter; each successful load replaces it through
     * carAdapter.setList with the server list minus the current car.
     */
    private List<MyCarsBean> carList = new ArrayList<>();
    private LinearLayoutManager manager;
    private MyCarAdapter carAdapter;
    /**
     * The entry whose flag is 1, shown in the header card rather than in the list; null after a
     * load that flags no car, which also makes a header tap reload instead of acting on a car.
     */
    private MyCarsBean carsBean;

    ImageView iv_person;
    TextView tv_car_code;
    ImageView iv_status;
    RelativeLayout rl_nowCar;

    LinearLayout ll_empty;
    LinearLayout ll_nowCar;
    Button btn_addCar;
    TextView tv_name;
    TextView tv_car_admin;
    TextView btn_car_driver;

    private FleetDialog fleetDialog;
    /**
     * Set whenever the dialog is filled and read by submit() to choose the request; it is not
     * reset after use, so it always holds the last configured action.
     */
    private int type = -1;//0 解绑 1切换 2驳回 10注销
    /**
     * Index into carAdapter.getList() saved by the row callbacks; submit(), runList and
     * getStatusByCarCode read it later, after their asynchronous steps finish.
     */
    private int position = 0;
    /**
     * Result of the last status query: true only when the server returned 1, which lets a type 1
     * confirmation go on to tmsUserCarChange; otherwise confirming the switch dialog only closes
     * it.
     */
    private boolean getStatusByCarCode = false;
    /**
     * Separate dialog for the not-authenticated prompt with its own callback, so its confirm
     * button never reaches submit().
     */
    FleetDialog authDialog;
    private PrivacyDialog privacyDialog;
    /**
     * True from a tap on the header card until the next submit(), row action or onResume.
     */
    private boolean isCurrent = false;

    @Override
    public int setView() {
        return R.layout.acitivty_my_car;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initData() {
        // One FleetDialog serves the unbind, delete, switch and rejection prompts; registering
        // this activity as its callback routes those confirmations into submit().
        fleetDialog = new FleetDialog(this);
        fleetDialog.setCallBack(this);

        // Pull-to-refresh and load-more are off, so the list changes only through getMyCars
        // (onResume, a header tap with no current car, and after change requests).
        srf.setEnableRefresh(false);
        srf.setEnableLoadMore(false);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rlv_car.setLayoutManager(manager);
        // The adapter starts on the empty carList; this activity receives its row callbacks for
        // unbind, switch, rejected review, driver and admin change.
        carAdapter = new MyCarAdapter(this, carList);
        carAdapter.setOnItemClickListener(this);
        rlv_car.setAdapter(carAdapter);
        // The top add button goes straight to the permission request, while btn_addCar below first
        // checks the user's authentication status.
        btn_add.setOnClickListener(v -> {
            applyCameraPermission();
        });
        rl_nowCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (carsBean != null) {
                    // Tells the next submit() to act on the header car instead of the list row at
                    // position; goCarOperate only fills the dialog (type 2) for rejected cars, for
                    // status 0 or 1 it opens the form directly.
                    isCurrent = true;
                    int carStatus = carsBean.getCarStatus();
                    goCarOperate(carsBean);
                } else {
                    // No current car is known yet, so the tap just reloads the list.
                    getMyCars();
                }
            }
        });
        btn_addCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored user status string is parsed as an integer; values above 1 go on to
                // the permission request, for example "2" leads to adding a car while "1" shows
                // the authentication prompt.
                if (Integer.parseInt(ConfigUtils.getUserStatus()) > 1) {
                    applyCameraPermission();
                } else {
                    authDialog();
                }
            }
        });
        btn_car_driver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the header car's code; this button is made visible only when the record's
                // userId matches the car's admin id (see getMyCars).
                startCarDriverActivity(carsBean.getCarCode());
            }
        });

    }

    void goCarOperate(MyCarsBean bean) {
        // Status 0 or 1 opens the car form at once, passing carId, carStatus and isEdit; any other
        // status, such as 2 or 3, shows the server's exceptionReason in the dialog instead.
        if (bean.getCarStatus() == 0 || bean.getCarStatus() == 1) {//审核中 审核通过
            Bundle bundle = new Bundle();
            bundle.putInt("carId", bean.getCarId());
            bundle.putInt("carStatus", bean.getCarStatus());
            // isEdit is true only for status 1, so a status 1 car opens with isEdit true and a
            // status 0 car with isEdit false.
            bundle.putBoolean("isEdit", bean.getCarStatus() == 1);//是否去修改
            startActivity(AddMyCarActivity.class, bundle);
        } else {//未通过
            if (fleetDialog == null) {
                fleetDialog = new FleetDialog(MyCarActivity.this);
            }
            // type 2 makes the confirmation in submit() reopen the form for this car with isEdit
            // forced to true, whatever its status.
            type = 2;
            String content = bean.getExceptionReason();
            fleetDialog.setContent("审核未通过", content, "去修改");
        }
    }

    private void applyCameraPermission() {
        // Camera and both storage permissions are requested together, and AddMyCarActivity is
        // started only from onGrant.
        String[] permissions = new String[]{PermissionsUtils.CAMERA, PermissionsUtils.WRITE_EXTERNAL_STORAGE, PermissionsUtils.READ_EXTERNAL_STORAGE};
        CreditPermissionUtil.applyPermission(MyCarActivity.this, FactoryApplication.getInstances(), permissions, "手机相机", "相机权限", "用于OCR识别等场景", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                startActivity(AddMyCarActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing isCurrent means a header-card choice does not carry over after leaving the
        // screen; the reload picks up changes made in the form, driver or admin screens.
        isCurrent = false;
        getMyCars();
    }

    private void initTestData() {
        // Builds the header and list from an embedded JSON array instead of the network, with the
        // same per-entry steps as the getMyCars success handler; unlike that handler it does not
        // clear carsBean first or hide the header when no entry is flagged.
        String json = "[{\n" +
                "    \"createUserId\": 997,\n" +
                "    \"createTime\": \"2023-08-23 10:39:54\",\n" +
                "    \"updateUserId\": 997,\n" +
                "    \"updateTime\": \"2023-08-23 10:39:54\",\n" +
                "    \"beginTime\": null,\n" +
                "    \"endTime\": null,\n" +
                "    \"version\": null,\n" +
                "    \"groupIds\": null,\n" +
                "    \"subjectId\": null,\n" +
                "    \"subjectParentCompany\": null,\n" +
                "    \"subjectCompany\": null,\n" +
                "    \"carClientSource\": null,\n" +
                "    \"fgsid\": null,\n" +
                "    \"fgsmc\": null,\n" +
                "    \"yybid\": null,\n" +
                "    \"yybmc\": null,\n" +
                "    \"realName\": \"张三\",\n" +
                "    \"userMobile\": \"13800000000\",\n" +
                "    \"carCode\": \"冀A510AE\",\n" +
                "    \"motCarPlatetypeCodeName\": null,\n" +
                "    \"carModel\": \"重型半挂牵引车\",\n" +
                "    \"carLength\": 6675.0,\n" +
                "    \"carOwner\": \"样例车主甲\",\n" +
                "    \"carTransportLicence\": \"130133031001\",\n" +
                "    \"carCompanyCertificateCode\": null,\n" +
                "    \"carId\": 499,\n" +
                "    \"userId\": 1051,\n" +
                "    \"groupId\": 13113,\n" +
                "    \"carDrivingSsuedBy\": \"河北省石家庄市公安局交通管路局\",\n" +
                "    \"carDrivingIssueDate\": \"2020-10-15 00:00:00\",\n" +
                "    \"carDrivingRegistDate\": \"2017-07-10 00:00:00\",\n" +
                "    \"carDrivingLicence\": \"130125096768\",\n" +
                "    \"carOwnerType\": \"企业\",\n" +
                "    \"carProperty\": \"货运\",\n" +
                "    \"carVin\": \"LFWSRUPH4HAD30187\",\n" +
                "    \"carBrand\": \"解放牌CA4256P1K2T1E5A8\",\n" +
                "    \"motCarPlatetypeCode\": \"2\",\n" +
                "    \"motCarClassCode\": \"Q11\",\n" +
                "    \"motCarClassCodeName\": \"重型半挂牵引车\",\n" +
                "    \"carEnergyType\": \"B\",\n" +
                "    \"carEnergyTypeName\": \"柴油\",\n" +
                "    \"carIsAffiliated\": 1,\n" +
                "    \"carOwnerStatement\": \"group2/M00/00/3B/CgOND2TlbuiADZqfAABs7KDOlIc661.jpg?filename=9_1692757736542.jpg\",\n" +
                "    \"carCompanyStatement\": \"group2/M00/00/3B/CgOND2TlbuuABTlaAAATj8o883k873.png?filename=10_1692757739663.png\",\n" +
                "    \"carStatus\":3,\n" +
                "    \"carArrayStatus\": null,\n" +
                "    \"carDrivingImage\": \"group2/M00/00/3B/CgOND2TlbreAfppXAAF8V_wPlmk444.png?filename=18_1692757687237.png\",\n" +
                "    \"carDrivingAttachedImage\": \"group2/M00/00/3B/CgOND2TlbruAdtlWAAFZ8jigLz8201.png?filename=19_1692757691783.png\",\n" +
                "    \"carImage\": \"group2/M00/00/3B/CgOND2Tlbt-ADt7aAADI5lrW6OM908.png?filename=8_1692757727693.png\",\n" +
                "    \"carTransportLicenceImage\": \"group2/M00/00/3B/CgOND2TlbvCATWNhAAHZkRVcpuc083.png?filename=15_1692757744887.png\",\n" +
                "    \"carGabarite\": \"6675X2490X3290mm\",\n" +
                "    \"exceptionReason\": \"车辆异常\",\n" +
                "    \"flag\": 1,\n" +
                "    \"carStatusName\": \"审核通过\",\n" +
                "    \"shippingDriverStatus\": null,\n" +
                "    \"shippingDriverStatusName\": null,\n" +
                "    \"carAuditTime\": null,\n" +
                "    \"carCompanyBusinessLicense\": null,\n" +
                "    \"carCompanyTaxCode\": null,\n" +
                "    \"carCompanyCertificateImg\": null,\n" +
                "    \"carIsTrailer\": null,\n" +
                "    \"idcardCode\": null,\n" +
                "    \"tmsUserCarTrailerList\": null,\n" +
                "    \"carSource\": null,\n" +
                "    \"carDrivingEndDate\": null,\n" +
                "    \"carTransportLicenceIssueDate\": null,\n" +
                "    \"carDrivingCheckImage\": null,\n" +
                "    \"carWeight\": 8415,\n" +
                "    \"carLoad\": 31500,\n" +
                "    \"zbzl\": 8415,\n" +
                "    \"zqyzzl\": 40000,\n" +
                "    \"updateUserName\": null,\n" +
                "    \"provinceName\": null,\n" +
                "    \"creatDateRange\": null,\n" +
                "    \"startTime\": null,\n" +
                "    \"exceptionStatus\": null,\n" +
                "    \"carDrivingStatus\": null,\n" +
                "    \"carClassName\": null,\n" +
                "    \"noticeRemark\": null,\n" +
                "    \"ylsId\": null,\n" +
                "    \"groupFlag\": 15,\n" +
                "    \"carTransportMode\": 1,\n" +
                "    \"carTransportModeValue\": \"个体司机\",\n" +
                "    \"adminType\": null,\n" +
                "    \"adminUserId\": null,\n" +
                "    \"adminUserName\": null,\n" +
                "    \"adminGroupId\": 13113,\n" +
                "    \"groupCompany\": \"样例车队甲\",\n" +
                "    \"groupContacterMobile\": null,\n" +
                "    \"groupTaxCode\": null,\n" +
                "    \"bindId\": 21958\n" +
                "  }, {\n" +
                "    \"createUserId\": 1001,\n" +
                "    \"createTime\": \"2023-08-22 15:08:53\",\n" +
                "    \"updateUserId\": 1001,\n" +
                "    \"updateTime\": \"2023-08-22 15:08:53\",\n" +
                "    \"beginTime\": null,\n" +
                "    \"endTime\": null,\n" +
                "    \"version\": null,\n" +
                "    \"groupIds\": null,\n" +
                "    \"subjectId\": null,\n" +
                "    \"subjectParentCompany\": null,\n" +
                "    \"subjectCompany\": null,\n" +
                "    \"carClientSource\": null,\n" +
                "    \"fgsid\": null,\n" +
                "    \"fgsmc\": null,\n" +
                "    \"yybid\": null,\n" +
                "    \"yybmc\": null,\n" +
                "    \"realName\": \"张三\",\n" +
                "    \"userMobile\": \"13800000000\",\n" +
                "    \"carCode\": \"鄂ARN433\",\n" +
                "    \"motCarPlatetypeCodeName\": null,\n" +
                "    \"carModel\": \"重型半挂牵引车\",\n" +
                "    \"carLength\": 12240.0,\n" +
                "    \"carOwner\": \"样例车主乙\",\n" +
                "    \"carTransportLicence\": \"武汉420112303831\",\n" +
                "    \"carCompanyCertificateCode\": null,\n" +
                "    \"carId\": 267,\n" +
                "    \"userId\": 1051,\n" +
                "    \"groupId\": 13325,\n" +
                "    \"carDrivingSsuedBy\": \"湖北省武汉市公安局交通管理局\",\n" +
                "    \"carDrivingIssueDate\": \"2019-07-24 00:00:00\",\n" +
                "    \"carDrivingRegistDate\": \"2019-07-24 00:00:00\",\n" +
                "    \"carDrivingLicence\": \"LJRC12380G1039143\",\n" +
                "    \"carOwnerType\": \"企业\",\n" +
                "    \"carProperty\": \"货运\",\n" +
                "    \"carVin\": \"LGAG3DV25J3040904\",\n" +
                "    \"carBrand\": \"东风牌DFH4180A\",\n" +
                "    \"motCarPlatetypeCode\": \"2\",\n" +
                "    \"motCarClassCode\": \"Q11\",\n" +
                "    \"motCarClassCodeName\": \"重型半挂牵引车\",\n" +
                "    \"carEnergyType\": \"B\",\n" +
                "    \"carEnergyTypeName\": \"柴油\",\n" +
                "    \"carIsAffiliated\": 1,\n" +
                "    \"carOwnerStatement\": \"group2/M00/00/2F/CgOND2TkXr2AKk6dAAHcuepyv3I884.jpg?filename=9_1692688061370.jpg\",\n" +
                "    \"carCompanyStatement\": \"group2/M00/00/2F/CgOND2TkXsiAWLFXAADc3CKgOyY788.png?filename=10_1692688072557.png\",\n" +
                "    \"carStatus\": 1,\n" +
                "    \"carArrayStatus\": null,\n" +
                "    \"carDrivingImage\": \"group2/M00/00/2E/CgOND2TkXB2AC8-yAAG8z5HmYRY390.png?filename=18_1692687389953.png\",\n" +
                "    \"carDrivingAttachedImage\": \"group2/M00/00/2E/CgOND2TkXCSALAZLAAF2xMLwxI0822.jpg?filename=19_1692687396611.jpg\",\n" +
                "    \"carImage\": \"group2/M00/00/2F/CgOND2TkXq6AbiZOAAEYphmqADc636.jpg?filename=8_1692688046851.jpg\",\n" +
                "    \"carTransportLicenceImage\": \"group2/M00/00/2F/CgOND2TkXs-AE-8GAAHKaRppazk488.jpg?filename=15_1692688079134.jpg\",\n" +
                "    \"carGabarite\": \"12240X2490X1530mm\",\n" +
                "    \"exceptionReason\": \"车辆异常\",\n" +
                "    \"flag\": 0,\n" +
                "    \"carStatusName\": \"审核通过\",\n" +
                "    \"shippingDriverStatus\": null,\n" +
                "    \"shippingDriverStatusName\": null,\n" +
                "    \"carAuditTime\": null,\n" +
                "    \"carCompanyBusinessLicense\": null,\n" +
                "    \"carCompanyTaxCode\": null,\n" +
                "    \"carCompanyCertificateImg\": null,\n" +
                "    \"carIsTrailer\": null,\n" +
                "    \"idcardCode\": null,\n" +
                "    \"tmsUserCarTrailerList\": null,\n" +
                "    \"carSource\": null,\n" +
                "    \"carDrivingEndDate\": null,\n" +
                "    \"carTransportLicenceIssueDate\": null,\n" +
                "    \"carDrivingCheckImage\": null,\n" +
                "    \"carWeight\": 40000,\n" +
                "    \"carLoad\": 34000,\n" +
                "    \"zbzl\": 6000,\n" +
                "    \"zqyzzl\": 12240,\n" +
                "    \"updateUserName\": null,\n" +
                "    \"provinceName\": null,\n" +
                "    \"creatDateRange\": null,\n" +
                "    \"startTime\": null,\n" +
                "    \"exceptionStatus\": null,\n" +
                "    \"carDrivingStatus\": null,\n" +
                "    \"carClassName\": null,\n" +
                "    \"noticeRemark\": null,\n" +
                "    \"ylsId\": null,\n" +
                "    \"groupFlag\": 15,\n" +
                "    \"carTransportMode\": null,\n" +
                "    \"carTransportModeValue\": \"物流企业\",\n" +
                "    \"adminType\": null,\n" +
                "    \"adminUserId\": null,\n" +
                "    \"adminUserName\": null,\n" +
                "    \"adminGroupId\": 13325,\n" +
                "    \"groupCompany\": \"样例车队乙\",\n" +
                "    \"groupContacterMobile\": null,\n" +
                "    \"groupTaxCode\": null,\n" +
                "    \"bindId\": 21925\n" +
                "  }, {\n" +
                "    \"createUserId\": 1051,\n" +
                "    \"createTime\": \"2025-09-10 09:42:04\",\n" +
                "    \"updateUserId\": 991,\n" +
                "    \"updateTime\": \"2025-09-10 09:42:04\",\n" +
                "    \"beginTime\": null,\n" +
                "    \"endTime\": null,\n" +
                "    \"version\": null,\n" +
                "    \"groupIds\": null,\n" +
                "    \"subjectId\": null,\n" +
                "    \"subjectParentCompany\": null,\n" +
                "    \"subjectCompany\": null,\n" +
                "    \"carClientSource\": null,\n" +
                "    \"fgsid\": null,\n" +
                "    \"fgsmc\": null,\n" +
                "    \"yybid\": null,\n" +
                "    \"yybmc\": null,\n" +
                "    \"realName\": \"张三\",\n" +
                "    \"userMobile\": \"13800000000\",\n" +
                "    \"carCode\": \"鄂C9J123\",\n" +
                "    \"motCarPlatetypeCodeName\": null,\n" +
                "    \"carModel\": null,\n" +
                "    \"carLength\": 1500.0,\n" +
                "    \"carOwner\": \"赵六\",\n" +
                "    \"carTransportLicence\": \"15646546622\",\n" +
                "    \"carCompanyCertificateCode\": null,\n" +
                "    \"carId\": 38716,\n" +
                "    \"userId\": 1051,\n" +
                "    \"groupId\": 0,\n" +
                "    \"carDrivingSsuedBy\": \"湖北省十堰市公安局交通警察支队\",\n" +
                "    \"carDrivingIssueDate\": \"2020-09-22 00:00:00\",\n" +
                "    \"carDrivingRegistDate\": \"2018-11-01 00:00:00\",\n" +
                "    \"carDrivingLicence\": \"420301012806\",\n" +
                "    \"carOwnerType\": \"自然人\",\n" +
                "    \"carProperty\": \"货运\",\n" +
                "    \"carVin\": \"LGAX5DF56J3035343\",\n" +
                "    \"carBrand\": \"驰田牌EXQ5310ZLJ0EH3\",\n" +
                "    \"motCarPlatetypeCode\": \"2\",\n" +
                "    \"motCarClassCode\": \"H17\",\n" +
                "    \"motCarClassCodeName\": \"重型自卸货车\",\n" +
                "    \"carEnergyType\": \"B\",\n" +
                "    \"carEnergyTypeName\": \"柴油\",\n" +
                "    \"carIsAffiliated\": 0,\n" +
                "    \"carOwnerStatement\": \"group2/M01/3E/79/CgOND2jA2qyAQ8vpAABA47-q8OI034.png?filename=9_1757469382224.png\",\n" +
                "    \"carCompanyStatement\": null,\n" +
                "    \"carStatus\": 1,\n" +
                "    \"carArrayStatus\": null,\n" +
                "    \"carDrivingImage\": \"group2/M01/3E/76/CgOND2jA1vSAaVF9AAB5gndR3nY930.png?filename=18_1757468430741.png\",\n" +
                "    \"carDrivingAttachedImage\": \"group2/M00/3E/76/CgOND2jA1wWAIo0uAACOLvS_Fv4601.png?filename=19_1757468447829.png\",\n" +
                "    \"carImage\": \"group2/M01/3E/7E/CgOND2jA33WAAc2zAABecaPqvQw775.png?filename=8_1757470606788.png\",\n" +
                "    \"carTransportLicenceImage\": \"group2/M00/3E/77/CgOND2jA1zCAUUvtAAA-XnOV-sU172.png?filename=15_1757468490779.png\",\n" +
                "    \"carGabarite\": \"11450X2550X3550mm\",\n" +
                "    \"exceptionReason\": \"车辆异常\",\n" +
                "    \"flag\": 0,\n" +
                "    \"carStatusName\": \"审核通过\",\n" +
                "    \"shippingDriverStatus\": null,\n" +
                "    \"shippingDriverStatusName\": null,\n" +
                "    \"carAuditTime\": null,\n" +
                "    \"carCompanyBusinessLicense\": null,\n" +
                "    \"carCompanyTaxCode\": null,\n" +
                "    \"carCompanyCertificateImg\": null,\n" +
                "    \"carIsTrailer\": null,\n" +
                "    \"idcardCode\": null,\n" +
                "    \"tmsUserCarTrailerList\": null,\n" +
                "    \"carSource\": null,\n" +
                "    \"carDrivingEndDate\": null,\n" +
                "    \"carTransportLicenceIssueDate\": null,\n" +
                "    \"carDrivingCheckImage\": null,\n" +
                "    \"carWeight\": 31000,\n" +
                "    \"carLoad\": 35370,\n" +
                "    \"zbzl\": 15500,\n" +
                "    \"zqyzzl\": 15000,\n" +
                "    \"updateUserName\": null,\n" +
                "    \"provinceName\": null,\n" +
                "    \"creatDateRange\": null,\n" +
                "    \"startTime\": null,\n" +
                "    \"exceptionStatus\": null,\n" +
                "    \"carDrivingStatus\": null,\n" +
                "    \"carClassName\": null,\n" +
                "    \"noticeRemark\": null,\n" +
                "    \"ylsId\": null,\n" +
                "    \"groupFlag\": null,\n" +
                "    \"carTransportMode\": 1,\n" +
                "    \"carTransportModeValue\": \"个体司机\",\n" +
                "    \"adminType\": null,\n" +
                "    \"adminUserId\": 1051,\n" +
                "    \"adminUserName\": \"张三\",\n" +
                "    \"adminGroupId\": null,\n" +
                "    \"groupCompany\": null,\n" +
                "    \"groupContacterMobile\": null,\n" +
                "    \"groupTaxCode\": null,\n" +
                "    \"bindId\": 33184\n" +
                "  }]";
        Gson gson = new Gson();
        // The anonymous TypeToken subclass carries the full List<MyCarsBean> type to Gson, which a
        // plain List.class could not, because generic arguments are erased at runtime.
        List<MyCarsBean> list = gson.fromJson(json, new TypeToken<List<MyCarsBean>>() {
        }.getType());
        // A null or empty parse result shows the empty state through noData(true).
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                MyCarsBean bean = list.get(i);
                // Only the flagged entry fills the header; the views are chosen exactly as in
                // getMyCars.
                if (bean.getFlag() == 1) {
                    carsBean = bean;
                    if (bean.getCarOwnerType() != null) {
                        if ("企业".equals(bean.getCarOwnerType())) {
                            iv_person.setBackgroundResource(R.mipmap.icon_qiye);
                        } else {
                            iv_person.setBackgroundResource(R.mipmap.icon_person);
                        }
                    } else {
                        iv_person.setBackgroundResource(R.mipmap.icon_person);
                    }
                    int status = bean.getCarStatus();
                    if (status == 0) {//审核中
                        iv_status.setBackgroundResource(R.mipmap.icon_daishenhe);
                    } else if (status == 1) {//审核通过
                        iv_status.setBackgroundResource(R.mipmap.icon_tongguo);
                    } else if (status == 2 || status == 3) {//审核未通过
                        iv_status.setBackgroundResource(R.mipmap.icon_weitongguo);
                    } else if (status == 4) {//草稿
                        iv_status.setBackgroundResource(R.mipmap.icon_tempsave);
                    }
                    tv_car_code.setText(bean.getCarCode());

                    String admin = "";
                    if (bean.getGroupFlag() == 15) {//车队车辆
                        if (!TextUtils.isEmpty(bean.getGroupCompany())) {
                            admin = bean.getGroupCompany();
                        }
                    } else {//个体车
                        if (!TextUtils.isEmpty(bean.getAdminUserName())) {
                            admin = bean.getAdminUserName();
                        }
                    }
                    tv_name.setText(getString(R.string.admin_dot) + admin);

                    if ((bean.getGroupFlag() == 15 && bean.getUserId() == bean.getAdminGroupId()) ||
                            (bean.getGroupFlag() != 15 && bean.getUserId() == bean.getAdminUserId())) {
                        tv_car_admin.setVisibility(View.VISIBLE);
                        btn_car_driver.setVisibility(View.VISIBLE);
                    } else {
                        tv_car_admin.setVisibility(View.GONE);
                        btn_car_driver.setVisibility(View.GONE);
                    }

                    // Removing the flagged entry keeps the current car out of the adapter list.
                    list.remove(i);
                }
            }
            carAdapter.setList(list);
            carAdapter.notifyDataSetChanged();
        } else {
            //无车
            noData(true);
        }
    }

    @Override
    public void onUnbind(int position) {
        // Saving the position and clearing isCurrent makes the coming submit() act on this row.
        this.position = position;
        isCurrent = false;
        if (fleetDialog == null) {
            fleetDialog = new FleetDialog(this);
        }
        MyCarsBean bean = carAdapter.getList().get(position);
        // The user counts as admin when userId equals adminGroupId for a fleet car (groupFlag 15)
        // or adminUserId otherwise; an admin gets the delete-and-deregister prompt (type 10),
        // anyone else the unbind prompt (type 0). For example groupFlag 0 with userId 7 and
        // adminUserId 7 gives type 10.
        if ((bean.getGroupFlag() == 15 && bean.getUserId() == bean.getAdminGroupId()) ||
                (bean.getGroupFlag() != 15 && bean.getUserId() == bean.getAdminUserId())) {
            type = 10;
            fleetDialog.setContent("注销确认", "您确定要删除并注销此车辆吗？", "确认");
        } else {
            type = 0;
            fleetDialog.setContent("解绑确认", "您确定要解绑此车辆吗？", "确认");
        }
    }

    @Override
    public void onChange(int position) {
        this.position = position;
        isCurrent = false;
        // Nothing is confirmed yet: runList checks in-transit waybills first, and only then does
        // getStatusByCarCode fill the switch dialog.
        runList();
    }

    @Override
    public void notPass(int position) {
        this.position = position;
        isCurrent = false;
        MyCarsBean bean = carAdapter.getList().get(position);
        // Same routing as a header-card tap but for the list row; isCurrent was cleared above, so
        // a type 2 confirmation uses this position.
        goCarOperate(bean);
    }

    @Override
    public void onDriver(int position) {
        // Opens the driver screen for the row's car code without changing position, type or
        // isCurrent.
        startCarDriverActivity(carAdapter.getList().get(position).getCarCode());
    }

    @Override
    public void onModify(int position) {
        // Passes only the row index; startChangeAdminActivity reads the carId from the adapter
        // list.
        startChangeAdminActivity(position);
    }

    @Override
    public void submit() {
        // The dialog is closed before any branch runs, so every action below starts with it
        // dismissed.
        if (fleetDialog != null && fleetDialog.isShowing()) {
            fleetDialog.dismiss();
        }
        MyCarsBean bean;
        // isCurrent is consumed here, so only the first confirmation after a header tap uses
        // carsBean; later ones fall back to the row at position.
        if(isCurrent){
            isCurrent = false;
            bean = carsBean;
        }else{
            bean = carAdapter.getList().get(position);
        }
        if (bean != null) {
            // Dispatch on the type set when the dialog was filled: 0 unbinds by bindId, 10 deletes
            // by carId, 1 switches by carId only when the last status query allowed it, and 2
            // reopens the form for editing. For example, after onUnbind on a row the user
            // administers, type is 10 and that car's carId is sent.
            if (type == 0) {
                requestOnUnbind(bean.getBindId());
            } else if (type == 10) {
                requestDelete(bean.getCarId());
            } else if (type == 1) {
                // When the status query did not return 1 the dialog showed the server's message,
                // so confirming sends no switch request.
                if (getStatusByCarCode) {
                    tmsUserCarChange(bean.getCarId());
                } else {
                    if (fleetDialog != null && fleetDialog.isShowing()) {
                        fleetDialog.dismiss();
                    }
                }
            } else if (type == 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("carId", bean.getCarId());
                bundle.putInt("carStatus", bean.getCarStatus());
                bundle.putBoolean("isEdit", true);
                startActivity(AddMyCarActivity.class, bundle);
            }
        }
    }

    /**
     * 去司机界面
     */
    private void startCarDriverActivity(String carCode) {
        Intent intent = new Intent(this, CarDriverActivity.class);
        intent.putExtra("carCode", carCode);
        startActivity(intent);
    }

    /**
     * 负责人修改
     */
    private void startChangeAdminActivity(int pos) {
        Intent intent = new Intent(this, ChangeAdminActivity.class);
        // The index must be valid for the current adapter list, since the carId is read from it at
        // the moment of the call.
        intent.putExtra("carId", carAdapter.getList().get(pos).getCarId());
        startActivity(intent);
    }

    /**
     * 获取车辆列表
     */
    private void getMyCars() {
        // Shows the header area and hides the empty view before the request; a failed request only
        // shows a toast, so this layout stays until a successful response changes it.
        noData(false);
        // Each failure handler calls the base handler and then shows the message; a reply without
        // data shows its description and leaves the views and carsBean as they were.
        OkGo.<QueryVoLzyResponse<List<MyCarsBean>>>get("https://api.freight.example/wlhy-web/user/api/v1/tmsUserCar/getMyCarsV2").execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<MyCarsBean>>>(MyCarActivity.this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(code, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<MyCarsBean>>> response, String desc) {
                super.onSuccessNotData(response, desc);
                showToast(0, desc);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<MyCarsBean>>> response, String desc) {
                // The response list is split in one pass: the flag 1 entry becomes carsBean and
                // fills the header, and the rest stays in the list for the adapter.
                List<MyCarsBean> list = response.body().getData();
                if (null != list && list.size() > 0) {
                    // Cleared before scanning so an earlier current car does not remain when the
                    // new list flags none.
                    carsBean = null;
                    for (int i = 0; i < list.size(); i++) {
                        MyCarsBean bean = list.get(i);
                        if (bean.getFlag()==1) {
                            carsBean = bean;

                            // The enterprise owner type selects the company icon; any other value,
                            // including null, selects the personal icon.
                            if (bean.getCarOwnerType() != null) {
                                if ("企业".equals(bean.getCarOwnerType())) {
                                    iv_person.setBackgroundResource(R.mipmap.icon_qiye);
                                } else {
                                    iv_person.setBackgroundResource(R.mipmap.icon_person);
                                }
                            } else {
                                iv_person.setBackgroundResource(R.mipmap.icon_person);
                            }
                            // Statuses outside 0 to 4 match no branch and leave whatever icon the
                            // view already had.
                            int status = bean.getCarStatus();
                            if (status == 0) {//审核中
                                iv_status.setBackgroundResource(R.mipmap.icon_daishenhe);
                            } else if (status == 1) {//审核通过
                                iv_status.setBackgroundResource(R.mipmap.icon_tongguo);
                            } else if (status == 2 || status == 3) {//审核未通过
                                iv_status.setBackgroundResource(R.mipmap.icon_weitongguo);
                            } else if (status == 4) {//草稿
                                iv_status.setBackgroundResource(R.mipmap.icon_tempsave);
                            }
                            tv_car_code.setText(bean.getCarCode());

                            // For a fleet car (groupFlag 15) the admin label shows the fleet
                            // company, otherwise the admin user's name; an empty value leaves only
                            // the R.string.admin_dot prefix.
                            String admin = "";
                            if (bean.getGroupFlag() == 15) {//车队车辆
                                if (!TextUtils.isEmpty(bean.getGroupCompany())) {
                                    admin = bean.getGroupCompany();
                                }
                            } else {//个体车
                                if (!TextUtils.isEmpty(bean.getAdminUserName())) {
                                    admin = bean.getAdminUserName();
                                }
                            }
                            tv_name.setText(getString(R.string.admin_dot) + admin);

                            // The admin label and driver button appear only when the record's
                            // userId equals the admin id for its kind, adminGroupId for fleet cars
                            // and adminUserId for others; the same test picks delete versus unbind
                            // in onUnbind.
                            if ((bean.getGroupFlag() == 15 && bean.getUserId() == bean.getAdminGroupId()) ||
                                    (bean.getGroupFlag() != 15 && bean.getUserId() == bean.getAdminUserId())) {
                                tv_car_admin.setVisibility(View.VISIBLE);
                                btn_car_driver.setVisibility(View.VISIBLE);
                            } else {
                                tv_car_admin.setVisibility(View.GONE);
                                btn_car_driver.setVisibility(View.GONE);
                            }

                            // Removing the flagged entry keeps the current car out of the list
                            // passed to the adapter below.
                            list.remove(i);
                        }
                    }
                    // A non-empty list with no flagged car hides the header while the list still
                    // shows, unlike noData(true), which also shows the empty view.
                    if (carsBean == null) {
                        ll_nowCar.setVisibility(View.GONE);
                    }
                    // setList swaps in the response list without the flagged entry before the
                    // adapter is told its whole data set changed.
                    carAdapter.setList(list);
                    carAdapter.notifyDataSetChanged();
                } else {
                    //无车
                    noData(true);
                }
            }
        });
    }

    /**
     * 查询车辆状态
     */
    private void getStatusByCarCode(String carCode) {
        // Asks the server for a status of the given car code; the integer result decides whether
        // the switch dialog can lead to tmsUserCarChange.
        GetRequest get = OkGo.<QueryVoLzyResponse<Integer>>get("https://api.freight.example/wlhy-web/order/api/v1/shipping/getStatusByCarCodeV2")
                .params("carCode", carCode);
        get.execute(new QueryVoDialogCallback<QueryVoLzyResponse<Integer>>(MyCarActivity.this, false) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(code, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<Integer>> response, String desc) {
                // A reply without data leaves type, the flag and the dialog untouched, so no
                // switch prompt is filled.
                super.onSuccessNotData(response, desc);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<Integer>> response, String desc) {
                // Either way type becomes 1 and the switch dialog is filled: status 1 sets the
                // flag and uses a fixed confirmation text, any other value clears it and shows the
                // server's desc, so for example status 0 gives a dialog whose confirm only closes
                // it.
                int carStatus = response.body().getData();
                if (carStatus == 1) {
                    getStatusByCarCode = true;
                    type = 1;
                    if (fleetDialog != null) {
                        fleetDialog.setContent("切换车辆", "您确定要切换到此车辆吗？", "确认");
                    }
                } else {
                    getStatusByCarCode = false;
                    type = 1;
                    if (fleetDialog != null) {
                        fleetDialog.setContent("切换车辆", desc, "确认");
                    }
                }
            }
        });
    }

    /**
     * 删除
     */
    private void requestDelete(int carId) {
        // The JSON body holds the car id and the user id from ConfigUtils.
        JSONObject json = new JSONObject();
        try {
            json.put("carId", carId);
            json.put("userId", ConfigUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest post = OkGo.<QueryVoLzyResponse<String>>post("https://api.freight.example/wlhy-web/user/api/v1/tmsUserCar/delCarInfo")
                .upJson(json.toString());
        post.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(MyCarActivity.this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(code, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(msg);
            }

            // Both success callbacks show the server description and reload the list from the
            // server.
            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                super.onSuccessNotData(response, desc);
                showToast(0, desc);
                getMyCars();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                showToast(0, desc);
                getMyCars();
            }
        });
    }

    /**
     * 解绑车辆
     */
    private void requestOnUnbind(int id) {
        // The bind record id (bindId) is sent with unionStatus 0, not the car id; the success
        // paths reload the list as requestDelete does.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("unionStatus", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest post = OkGo.<QueryVoLzyResponse<String>>post("https://api.freight.example/wlhy-web/user/api/v1/carDriver/updateDriverCarStatus")
                .upJson(json.toString());
        post.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(MyCarActivity.this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(code, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                super.onSuccessNotData(response, desc);
                showToast(0, desc);
                getMyCars();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                showToast(0, desc);
                getMyCars();
            }
        });
    }

    /**
     * 车辆切换
     */
    private void tmsUserCarChange(final int carId) {
        // Unlike delete and unbind, the car id goes as a form parameter instead of a JSON body.
        HttpParams params = new HttpParams();
        params.put("carId", carId);

        PostRequest post = OkGo.<QueryVoLzyResponse<String>>post("https://api.freight.example/wlhy-web/user/api/v1/tmsUserCar/changeV2")
                .params(params);
        post.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(MyCarActivity.this, false) {
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                // Reloading lets the header show whichever car the server now flags as current.
                showToast(0, desc);
                getMyCars();
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                super.onSuccessNotData(response, desc);
                showToast(0, desc);
                getMyCars();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(0, msg);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(code, msg);
            }
        });
    }

    /**
     * 查询在途运单，无在途运单时再查询车辆状态
     */
    private void runList() {
        // driverId is the user id from ConfigUtils, and shippingId is sent empty.
        HttpParams params = new HttpParams();
        params.put("driverId", ConfigUtils.getUserId());
        params.put("shippingId", "");

        GetRequest get = OkGo.<QueryVoLzyResponse<List<ShippingTakeBean>>>get("https://api.freight.example/wlhy-web/order/api/v1/shipping/runListV2")
                .params(params);
        get.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ShippingTakeBean>>>(MyCarActivity.this, false) {

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(code, msg);
            }

            @Override
            public void onError(String msg) {
                // A network error calls only the base handler: no toast is added and no status
                // query follows, so the switch stops here.
                super.onError(msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String desc) {
                super.onSuccessNotData(response, desc);
                // A reply without data is treated like having no waybills and moves on to the
                // status query for the row at position.
                getStatusByCarCode(carAdapter.getList().get(position).getCarCode());
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<ShippingTakeBean>>> response, String desc) {
                List<ShippingTakeBean> list = response.body().getData();
                if (list != null && list.size() > 0) {
                    // Only the first waybill is inspected: a shippingDriverStatus from 2 to 5
                    // blocks the switch with a toast, so for example 3 stops here while 1 or 6
                    // goes on to getStatusByCarCode.
                    int status = list.get(0).getShippingDriverStatus();
                    if (status >= 2 && status <= 5) {
                        showToast(0, "您当前有在途运单，不能切换车辆");
                    } else {
                        getStatusByCarCode(carAdapter.getList().get(position).getCarCode());
                    }
                } else {
                    // A null or empty waybill list also goes on to the status query.
                    getStatusByCarCode(carAdapter.getList().get(position).getCarCode());
                }
            }
        });
    }

    /**
     * 无车处理
     */
    private void noData(boolean has) {
        // has true means there are no cars, so the empty view is shown and the header hidden;
        // false restores the header area, which getMyCars does before each request.
        if (has) {
            ll_empty.setVisibility(View.VISIBLE);
            ll_nowCar.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            ll_nowCar.setVisibility(View.VISIBLE);
        }
    }

    private void authDialog() {
        // Created once and reused; its own callback takes the place of submit(), so confirming
        // opens UserAuthActivity instead of acting on a car.
        if (authDialog == null) {
            authDialog = new FleetDialog(this);
        }
        authDialog.setContent("提示", "未认证信息暂不能添加车辆", "去认证");
        // The callback is set again on each call, replacing the previous anonymous one.
        authDialog.setCallBack(new FleetDialog.SubmitCallBack() {
            @Override
            public void submit() {
                startActivity(UserAuthActivity.class);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving the activity.
        if (fleetDialog != null && fleetDialog.isShowing()) {
            fleetDialog.dismiss();
        }
        super.onDestroy();
    }
}
