/*
 * Runs a step-by-step form for registering a new vehicle or viewing and editing an existing one.
 * The user captures or picks document photos: driving license pages, trailer license pages,
 * affiliation documents, a road transport certificate and a vehicle photo. Each image is uploaded,
 * and the server's reply fills form fields and messageBean. uploadType holds the current step:
 * onViewClicked checks the step and moves forward, onViewClickedLast moves back, and setTitleUI
 * shows the matching panel and renumbers the step indicator from trailerIsTrailer and
 * carIsAffiliated. A tile tap sets pubType, which passes through showPictureDialog,
 * onActivityResult and the upload call to setViewData and selects which fields get filled. The
 * last step posts everything as JSON through requestTmsUserCarSave.
 */
package ztzy.apk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import butterknife.BindView;
import butterknife.OnClick;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import util.CropImageUtils;
import util.GlideUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;
import utils.TextUtil;

import view.InfoView;

import ztzy.apk.R;
import ztzy.apk.activity.carbind.ApplyBindingActivity;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.bean.EnergyTypeBean;
import ztzy.apk.bean.InfoBean;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.AddCarMessageDialog;
import ztzy.apk.widget.FleetDialog;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.camerautil.camera.IDCardCamera;

/**
 * 添加车辆
 */
public class AddMyCarActivity extends BaseActivity implements ImageUploadDialog.UpLoadCallBack, AddCarMessageDialog.SubmitCallBack {
    /**
     * Each InfoView field is a document tile. Its image area (getRlImage) opens either a preview
     * of the stored image or the picture dialog. setViewData and setDetailData load the server
     * image into getIvImg and change the tile label.
     */
    @BindView(R.id.ivDriverCar)
    InfoView ivDriverCar;
    @BindView(R.id.ivLicense)
    InfoView ivLicense;
    @BindView(R.id.iv_license_two)
    InfoView iv_license_two;
    @BindView(R.id.iv_trailer_car)
    InfoView iv_trailer_car;
    @BindView(R.id.iv_trailer_car_two)
    InfoView iv_trailer_car_two;
    @BindView(R.id.ivDriverState)
    InfoView ivDriverState;
    @BindView(R.id.ivComState)
    InfoView ivComState;
    @BindView(R.id.iv_businessLicense)
    InfoView iv_businessLicense;
    @BindView(R.id.iv_roadPermit)
    InfoView iv_roadPermit;
    @BindView(R.id.iv_road_transport)
    InfoView iv_road_transport;
    @BindView(R.id.iv_carDrivingCheckImage)
    InfoView iv_carDrivingCheckImage;
    @BindView(R.id.iv_trailerDrivingCheckImage)
    InfoView iv_trailerDrivingCheckImage;
    @BindView(R.id.iv_trailerTransportLicenceImage)
    InfoView iv_trailerTransportLicenceImage;


    /**
     * Hidden by default in the layout. It becomes visible only when setDetailData receives a
     * non-empty notice remark for an existing vehicle.
     */
    @BindView(R.id.tv_expire)
    TextView mTvExpire;
    /**
     * Back button. setTitleUI hides it on step 1 and shows it on steps 2 to 5, so
     * onViewClickedLast is never reached from the first step.
     */
    @BindView(R.id.btn_last)
    Button btn_last;
    /**
     * Forward button, bound to onViewClicked. It is labelled "下一步" on steps 1 to 4 and "完成" on
     * step 5, where it triggers the save. In read-only mode it is hidden on step 5.
     */
    @BindView(R.id.btn_complete)
    Button btn_complete;
    /**
     * Each tv_X, tv_X_num and v_X group is one entry of the step indicator. setTitleUI rewrites
     * the number text because the step count changes when the trailer and affiliation steps are
     * present or absent.
     */
    @BindView(R.id.tv_trailer)
    TextView tv_trailer;
    @BindView(R.id.tv_trailer_num)
    TextView tv_trailer_num;
    @BindView(R.id.v_trailer)
    View v_trailer;
    @BindView(R.id.tv_certificate)
    TextView tv_certificate;
    @BindView(R.id.tv_certificate_num)
    TextView tv_certificate_num;
    @BindView(R.id.v_certificate)
    View v_certificate;
    @BindView(R.id.tv_transport)
    TextView tv_transport;
    @BindView(R.id.tv_transport_num)
    TextView tv_transport_num;
    @BindView(R.id.v_transport)
    View v_transport;
    @BindView(R.id.tv_peopleCar)
    TextView tv_peopleCar;
    @BindView(R.id.tv_peopleCar_num)
    TextView tv_peopleCar_num;
    @BindView(R.id.v_peopleCar)
    View v_peopleCar;
    @BindView(R.id.tv_complete)
    TextView tv_complete;
    @BindView(R.id.tv_complete_num)
    TextView tv_complete_num;
    @BindView(R.id.v_complete)
    View v_complete;
    /**
     * Content panels, one per step. setTitleUI shows the panel for the current uploadType and
     * hides the rest.
     */
    @BindView(R.id.ll_trailer)
    LinearLayout ll_trailer;
    @BindView(R.id.ll_corp)
    LinearLayout ll_corp;
    @BindView(R.id.ll_road_transport)
    LinearLayout ll_road_transport;
    @BindView(R.id.ll_driver_car)
    LinearLayout ll_driver_car;
    @BindView(R.id.ll_license)
    LinearLayout ll_license;

    /**
     * Title rows of the step indicator. A row is hidden entirely when its optional step does not
     * apply to the current vehicle.
     */
    @BindView(R.id.ll_license_title)
    LinearLayout ll_license_title;
    @BindView(R.id.ll_trailer_title)
    LinearLayout ll_trailer_title;
    @BindView(R.id.ll_certificate_title)
    LinearLayout ll_certificate_title;
    @BindView(R.id.ll_peopleCar_title)
    LinearLayout ll_peopleCar_title;
    @BindView(R.id.ll_complete_title)
    LinearLayout ll_complete_title;
    /**
     * Tapping this row opens the affiliation picker, but only while isEdit is true.
     */
    @BindView(R.id.rl_is_rely)
    LinearLayout rl_is_rely;
    @BindView(R.id.rl_carType)
    LinearLayout rl_carType;
    @BindView(R.id.rl_carEnergyType)
    LinearLayout rl_carEnergyType;
    /**
     * The text in these EditTexts is read directly by the validation and save code. Whatever the
     * user types therefore overrides any copy of the same value kept in messageBean.
     */
    @BindView(R.id.et_carCode)
    EditText et_carCode;
    @BindView(R.id.et_owner)
    EditText et_owner;
    @BindView(R.id.et_size)
    EditText et_size;
    @BindView(R.id.et_weight)
    EditText et_weight;
    @BindView(R.id.et_zbzl)
    EditText et_zbzl;
    @BindView(R.id.et_load)
    EditText et_load;
    @BindView(R.id.et_traction)
    EditText et_traction;
    @BindView(R.id.et_enterpriseName)
    EditText et_enterpriseName;
    @BindView(R.id.et_groupTaxCode)
    EditText et_groupTaxCode;
    @BindView(R.id.et_roadPermitNum)
    EditText et_roadPermitNum;
    @BindView(R.id.et_trailerCarCode)
    EditText et_trailerCarCode;
    @BindView(R.id.et_trailerType)
    EditText et_trailerType;
    @BindView(R.id.et_trailerOwner)
    EditText et_trailerOwner;
    @BindView(R.id.et_trailerSize)
    EditText et_trailerSize;
    @BindView(R.id.et_trailerWeight)
    EditText et_trailerWeight;
    @BindView(R.id.et_trailerZbzl)
    EditText et_trailerZbzl;
    @BindView(R.id.et_trailerLoad)
    EditText et_trailerLoad;
    @BindView(R.id.et_trailerTraction)
    EditText et_trailerTraction;
    @BindView(R.id.et_trailerTransportLicence)
    EditText et_trailerTransportLicence;
    @BindView(R.id.et_transportNum)
    EditText et_transportNum;
    /**
     * Shows the energy type name. The key sent to the server is kept separately in carEnergyType.
     */
    @BindView(R.id.tv_carEnergyType)
    TextView tv_carEnergyType;
    @BindView(R.id.tv_carType)
    TextView tv_carType;
    @BindView(R.id.tv_is_rely)
    TextView tvIsRely;

    /**
     * Energy type key/value list from the server. It is null until carEnergyType() succeeds, and
     * initSendCarPicker uses it to map the displayed name back to its key.
     */
    private List<EnergyTypeBean> beans;
    /**
     * Runs the short delayed upload after a camera or gallery result. onDestroy clears and nulls
     * it.
     */
    private Handler handler = new Handler();
    /**
     * Reports an entered plate number back through addCarSubmit. onDestroy cancels it.
     */
    private AddCarMessageDialog addCarMessageDialog;
    /**
     * Server-side image paths returned by uploads or by the detail request, not local files. A
     * null or empty path means the document is still missing, and the step checks rely on that.
     */
    private String ivDriverCarPath;
    private String ivRoadTransportPath;
    private String ivLicensePath;
    private String carDrivingCheckImagePath;
    private String trailerDrivingCheckImage;
    private String trailerTransportLicenceImage;
    private String ivLicenseTwoPath;
    private String ivTrailerPath;
    private String ivTrailerTwoPath;
    private String ivDriverStatePath;
    /**
     * The affiliation document paths start as empty strings rather than null. TextUtils.isEmpty
     * and StringUtils.isNotBlank treat both the same, so the step 3 check behaves identically
     * either way.
     */
    private String ivComStatePath = "";
    private String businessLicensePath = "";
    private String transportBusinessLicensePath = "";

    //拍照保存路径
    private String ImagePath;
    /**
     * Shared preview dialog for every tile. setImage shows the stored image, and setStatue(1) is
     * added in read-only mode. Its upLoad callback reopens the picture dialog so the user can
     * replace the image.
     */
    private ImageUploadDialog uploadDialog;
    /**
     * Forward order is 1, then 2 only with a trailer, then 3 only when affiliated, then 4, then 5.
     * For example, a personal vehicle without a trailer goes 1, 4, 5.
     */
    private int uploadType = 1;//1 车辆证件 2 挂车证件 3 挂靠企业证件 4 道路运输证 5 车辆照片

    /**
     * Set by the affiliation picker, by a front-license upload result, or by the detail data. It
     * decides whether step 3 is shown and whether the company fields are added to the save
     * request.
     */
    private int carIsAffiliated = 0;//是否个人挂靠 0 个人  1 企业
    /**
     * Set to 1 when the chosen vehicle class name contains "牵引", when a front-license result or
     * the detail data reports a trailer. It enables step 2 and the trailer fields in the save
     * request.
     */
    private int trailerIsTrailer = 0;//是否有挂车 0 没有 1 有
    /**
     * Document type code for the tile that was tapped. It is sent as the upload "type" and chooses
     * which camera to open. It survives activity recreation through the saved instance state.
     */
    private int pubType;//上传图片用的
    /**
     * -1 means a new vehicle. carId is then left out of the save request, and the detail and
     * trailer-name lookups are skipped.
     */
    private int carId = -1;//车辆id
    /**
     * From the intent, -1 if absent. Values 1 to 4 skip the server registration check on step 1,
     * and 1 also asks for confirmation before saving.
     */
    private int carStatus;
    /**
     * Id of the existing trailer record taken from the details. 0 means none, and it is then left
     * out of the save request.
     */
    private int trailerId = 0;
    /**
     * Collects values from upload replies, the details and the pickers. requestTmsUserCarSave
     * reads many of them, and addCarSubmit passes it to the business page.
     */
    private BindMessageBean messageBean = new BindMessageBean();
    /**
     * Read-only mode when false. Tiles only preview, pickers stay closed, setEditStatus locks the
     * text fields, and step checks are skipped while navigating.
     */
    private boolean isEdit = false;
    /**
     * The three pickers are rebuilt each time they are opened. Their confirm buttons refer to
     * these fields through returnData and dismiss.
     */
    private OptionsPickerView carColorOptions;
    private OptionsPickerView relyOptions;
    private OptionsPickerView typeOptions;

    /**
     * Option labels shown in the pickers. typeList and carTypeList are filled by the two lookup
     * requests, and the matching click listeners do nothing while the lists are empty.
     */
    private List<String> relyList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    private List<EnergyTypeBean> carType = new ArrayList<>();
    private List<String> carTypeList = new ArrayList<>();

    /**
     * Keys matching the chosen vehicle class and energy type names. Both are sent with the save
     * request.
     */
    private String motCarClassCode;
    private String carEnergyType;

    /**
     * Inclusive range in kg used by every weight check. For example, 99 fails, 100 passes, 100000
     * passes and 100001 fails.
     */
    int min = 100;
    int max = 100000;

    @Override
    public int setView() {
        return R.layout.activity_add_my_car;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
            pubType = savedInstanceState.getInt("pubType");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ImagePath", ImagePath);
        outState.putInt("pubType", pubType);
    }

    @Override
    public void initData() {
        // The default carId of -1 and carStatus of -1 describe a new vehicle. isEdit defaults to
        // true, so read-only mode needs an explicit false extra.
        carId = getIntent().getIntExtra("carId", -1);
        carStatus = getIntent().getIntExtra("carStatus", -1);
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        uploadDialog = new ImageUploadDialog(this);
        uploadDialog.setUpdateCallBack(this);
        addCarMessageDialog = new AddCarMessageDialog(this);
        addCarMessageDialog.setCallBack(this);
        // Starts on step 1 and draws it immediately, before any network data arrives. Later
        // responses call setTitleUI again as the trailer and affiliation flags change.
        uploadType = 1;
        setTitleUI();
        // The energy type, vehicle class and detail requests run in parallel. Each handler checks
        // what the others may not have filled yet.
        carEnergyType();
        // For an existing vehicle the class list lookup is told to resolve the trailer class name.
        // setDetailData may run before or after the list arrives, so the second of the two to
        // finish fills in the name.
        if (carId != -1) {
            carClassType(true);
            tmsUserCarDetails();
        } else {
            carClassType(false);
        }
        // Every tile listener follows the same pattern. In edit mode it records pubType, then
        // previews the stored image or opens the picture dialog. In read-only mode it only
        // previews an image that exists, with status 1. pubType must be set before the dialog
        // because the result handlers read it later.
        ivDriverCar.getRlImage().setOnClickListener(view -> {

            if (isEdit) {
                // pubType 8 is the vehicle photo. showPictureDialog opens the plain camera for it,
                // and setViewData stores the result as ivDriverCarPath.
                pubType = 8;
                if (StringUtils.isNotBlank(ivDriverCarPath)) {
                    uploadDialog.setImage(ivDriverCarPath);
                } else {
                    showPictureDialog();
                }
            } else {
                if (StringUtils.isNotBlank(ivDriverCarPath)) {
                    uploadDialog.setImage(ivDriverCarPath);
                    uploadDialog.setStatue(1);
                }
            }
        });
        // pubType 15 is the vehicle road transport certificate. Its result also fills
        // et_transportNum.
        iv_road_transport.getRlImage().setOnClickListener(view -> {
            if (isEdit) {
                pubType = 15;
                if (StringUtils.isNotBlank(ivRoadTransportPath)) {
                    uploadDialog.setImage(ivRoadTransportPath);
                } else {
                    showPictureDialog();
                }
            } else {
                if (StringUtils.isNotBlank(ivRoadTransportPath)) {
                    uploadDialog.setImage(ivRoadTransportPath);
                    uploadDialog.setStatue(1);
                }
            }
        });
        // pubType 18 is the driving license front page. Its result is the richest: it fills the
        // plate, owner, class, trailer flag, affiliation and weights, and it can change the step
        // layout.
        ivLicense.getRlImage().setOnClickListener(view -> {
            if (isEdit) {
                pubType = 18;
                if (StringUtils.isNotBlank(ivLicensePath)) {
                    uploadDialog.setImage(ivLicensePath);
                } else {
                    showPictureDialog();
                }
            } else {
                if (StringUtils.isNotBlank(ivLicensePath)) {
                    uploadDialog.setImage(ivLicensePath);
                    uploadDialog.setStatue(1);
                }
            }
        });
        // pubType 24 is the vehicle license annual-check page. The picture dialog uses the same
        // camera mode for it as for types 25 and 28.
        iv_carDrivingCheckImage.getRlImage().setOnClickListener(view -> {
            if (isEdit) {
                pubType = 24;
                if (StringUtils.isNotBlank(carDrivingCheckImagePath)) {
                    uploadDialog.setImage(carDrivingCheckImagePath);
                } else {
                    showPictureDialog();
                }
            } else {
                if (StringUtils.isNotBlank(carDrivingCheckImagePath)) {
                    uploadDialog.setImage(carDrivingCheckImagePath);
                    uploadDialog.setStatue(1);
                }
            }
        });
        // pubType 25 is the trailer license annual-check page, required on step 2.
        iv_trailerDrivingCheckImage.getRlImage().setOnClickListener(view -> {
            if (isEdit) {
                pubType = 25;
                if (StringUtils.isNotBlank(trailerDrivingCheckImage)) {
                    uploadDialog.setImage(trailerDrivingCheckImage);
                } else {
                    showPictureDialog();
                }
            } else {
                if (StringUtils.isNotBlank(trailerDrivingCheckImage)) {
                    uploadDialog.setImage(trailerDrivingCheckImage);
                    uploadDialog.setStatue(1);
                }
            }
        });
        // pubType 28 is the trailer road transport certificate. Its result can also fill
        // et_trailerTransportLicence.
        iv_trailerTransportLicenceImage.getRlImage().setOnClickListener(view -> {
            if (isEdit) {
                pubType = 28;
                if (StringUtils.isNotBlank(trailerTransportLicenceImage)) {
                    uploadDialog.setImage(trailerTransportLicenceImage);
                } else {
                    showPictureDialog();
                }
            } else {
                if (StringUtils.isNotBlank(trailerTransportLicenceImage)) {
                    uploadDialog.setImage(trailerTransportLicenceImage);
                    uploadDialog.setStatue(1);
                }
            }
        });
        // pubType 19 is the license second page. Its result fills the size, load, curb weight,
        // total weight and traction fields.
        iv_license_two.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEdit) {
                    pubType = 19;
                    if (StringUtils.isNotBlank(ivLicenseTwoPath)) {
                        uploadDialog.setImage(ivLicenseTwoPath);
                    } else {
                        showPictureDialog();
                    }
                } else {
                    if (StringUtils.isNotBlank(ivLicenseTwoPath)) {
                        uploadDialog.setImage(ivLicenseTwoPath);
                        uploadDialog.setStatue(1);
                    }
                }
            }
        });
        // pubType 20 is the trailer license front page. Its result fills the trailer plate, type,
        // owner and weights.
        iv_trailer_car.getRlImage().setOnClickListener(view -> {
            if (isEdit) {
                pubType = 20;
                if (StringUtils.isNotBlank(ivTrailerPath)) {
                    uploadDialog.setImage(ivTrailerPath);
                } else {
                    showPictureDialog();
                }

            } else {
                if (StringUtils.isNotBlank(ivTrailerPath)) {
                    uploadDialog.setImage(ivTrailerPath);
                    uploadDialog.setStatue(1);
                }
            }

        });
        // pubType 21 is the trailer license second page.
        iv_trailer_car_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEdit) {
                    pubType = 21;
                    if (StringUtils.isNotBlank(ivTrailerTwoPath)) {
                        uploadDialog.setImage(ivTrailerTwoPath);
                    } else {
                        showPictureDialog();
                    }
                } else {
                    if (StringUtils.isNotBlank(ivTrailerTwoPath)) {
                        uploadDialog.setImage(ivTrailerTwoPath);
                        uploadDialog.setStatue(1);
                    }
                }
            }
        });
        // pubType 9 is the owner statement. Step 3 accepts either this or the company statement.
        ivDriverState.getRlImage().setOnClickListener(view -> {
            if (isEdit) {
                pubType = 9;
                if (StringUtils.isNotBlank(ivDriverStatePath)) {
                    uploadDialog.setImage(ivDriverStatePath);
                } else {
                    showPictureDialog();
                }
            } else {
                if (StringUtils.isNotBlank(ivDriverStatePath)) {
                    uploadDialog.setImage(ivDriverStatePath);
                    uploadDialog.setStatue(1);
                }
            }

        });
        // pubType 10 is the company statement.
        ivComState.getRlImage().setOnClickListener(view -> {
            if (isEdit) {
                pubType = 10;
                if (StringUtils.isNotBlank(ivComStatePath)) {
                    uploadDialog.setImage(ivComStatePath);
                } else {
                    showPictureDialog();
                }
            } else {
                if (StringUtils.isNotBlank(ivComStatePath)) {
                    uploadDialog.setImage(ivComStatePath);
                    uploadDialog.setStatue(1);
                }
            }

        });
        // pubType 13 is the business license. Its result can fill the enterprise name and tax
        // code.
        iv_businessLicense.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEdit) {
                    pubType = 13;
                    if (StringUtils.isNotBlank(businessLicensePath)) {
                        uploadDialog.setImage(businessLicensePath);
                    } else {
                        showPictureDialog();
                    }
                } else {
                    if (StringUtils.isNotBlank(businessLicensePath)) {
                        uploadDialog.setImage(businessLicensePath);
                        uploadDialog.setStatue(1);
                    }
                }
            }
        });
        // pubType 17 is the road transport permit of the affiliated company.
        iv_roadPermit.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEdit) {
                    pubType = 17;
                    if (StringUtils.isNotBlank(transportBusinessLicensePath)) {
                        uploadDialog.setImage(transportBusinessLicensePath);
                    } else {
                        showPictureDialog();
                    }
                } else {
                    if (StringUtils.isNotBlank(transportBusinessLicensePath)) {
                        uploadDialog.setImage(transportBusinessLicensePath);
                        uploadDialog.setStatue(1);
                    }
                }
            }
        });
        // typeList fills asynchronously, so a tap before the energy types arrive does nothing
        // instead of opening an empty picker.
        rl_carEnergyType.setOnClickListener(view -> {
            if (isEdit) {
                if (typeList.size() > 0) {
                    initSendCarPicker();
                }
            }
        });
        // The affiliation options are fixed locally, so this picker has no loading guard.
        rl_is_rely.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEdit) {
                    initRelyPicker();
                }
            }
        });
        // Same guard as the energy picker. carTypeList is empty until carClassType succeeds.
        rl_carType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEdit) {
                    if (carTypeList.size() > 0) {
                        initCarPicker();
                    }
                }
            }
        });
    }

    /**
     * Called only from setDetailData, after the existing data is on screen. Locking the fields
     * before that point would not hide empty hints for data still loading.
     */
    private void setEditStatus() {
        if (!isEdit) {
            et_carCode.setEnabled(false);
            et_owner.setEnabled(false);
            et_size.setEnabled(false);
            et_weight.setEnabled(false);
            et_zbzl.setEnabled(false);
            et_load.setEnabled(false);
            et_traction.setEnabled(false);
            et_enterpriseName.setEnabled(false);
            et_groupTaxCode.setEnabled(false);
            et_roadPermitNum.setEnabled(false);
            et_trailerCarCode.setEnabled(false);
            et_trailerType.setEnabled(false);
            et_trailerOwner.setEnabled(false);
            et_trailerSize.setEnabled(false);
            et_trailerWeight.setEnabled(false);
            et_trailerZbzl.setEnabled(false);
            et_trailerLoad.setEnabled(false);
            et_trailerTraction.setEnabled(false);
            et_trailerTransportLicence.setEnabled(false);
            et_transportNum.setEnabled(false);
            // Hints are cleared so that empty locked fields show nothing instead of an input
            // prompt.
            et_carCode.setHint("");
            et_owner.setHint("");
            et_size.setHint("");
            et_weight.setHint("");
            et_zbzl.setHint("");
            et_load.setHint("");
            et_traction.setHint("");
            et_enterpriseName.setHint("");
            et_groupTaxCode.setHint("");
            et_roadPermitNum.setHint("");
            et_trailerCarCode.setHint("");
            et_trailerType.setHint("");
            et_trailerOwner.setHint("");
            et_trailerSize.setHint("");
            et_trailerWeight.setHint("");
            et_trailerZbzl.setHint("");
            et_trailerLoad.setHint("");
            et_trailerTraction.setHint("");
            et_trailerTransportLicence.setHint("");
            et_transportNum.setHint("");
            // Hides the forward button when the page is already on the last step in read-only
            // mode. setTitleUI does the same whenever step 5 is shown.
            if (uploadType == 5) {
                btn_complete.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void upLoad() {
        if (isEdit)
            showPictureDialog();
    }

    @Override
    public void addCarSubmit(String carCode) {
        if (StringUtils.isBlank(carCode)) {
            showToast(0, "请输入车牌号");
            return;
        }
        et_carCode.setText(carCode);
        messageBean.setCarCode(carCode);
        // Personal vehicles save directly. Affiliated ones continue on AddMyCarBusinessActivity
        // with messageBean, carId and carStatus. The trailer code is copied from its field first
        // so the next page sees the current text.
        if (carIsAffiliated == 0) {
            tmsUserCarSave();
        } else {
            Bundle bundle = new Bundle();
            messageBean.setTrailerCode(et_trailerCarCode.getText().toString());
            bundle.putSerializable("messageBean", messageBean);
            bundle.putInt("carId", carId);
            bundle.putInt("carStatus", carStatus);
            // Request code 123 pairs with the branch in onActivityResult that closes this page
            // when the business page returns result code 123.
            startActivityForResult(AddMyCarBusinessActivity.class, bundle, 123);
        }
    }

    /**
     * 是否挂靠
     */
    private void initRelyPicker() {
        // The two labels are added only on the first open. Later opens would otherwise append
        // duplicates to the shared list.
        if (relyList.size() == 0) {
            relyList.add("个人");
            relyList.add("企业");
        }
        //条件选择器
        relyOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index into relyList: 0 means personal and 1 means enterprise.
                // setTitleUI runs again because affiliation adds or removes step 3 and shifts the
                // indicator numbers.
                String s = relyList.get(options1);
                tvIsRely.setText(s);
                if (options1 == 0) {
                    carIsAffiliated = 0;
                    setTitleUI();
                } else if (options1 == 1) {
                    carIsAffiliated = 1;
                    setTitleUI();
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView confirmView = v.findViewById(R.id.tv_confirm);
                TextView cancelView = v.findViewById(R.id.tv_cancel);
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current wheel position to the
                        // OnOptionsSelectListener above. Cancel only dismisses, so the previous
                        // choice stays.
                        relyOptions.returnData();
                        relyOptions.dismiss();
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        relyOptions.dismiss();
                    }
                });
            }
        }).isDialog(false)
                .setOutSideCancelable(false)
                .build();
        // Options are set after build() because the builder needs the listener first. The picker
        // is not a dialog here, so it is shown inside the activity window.
        relyOptions.setPicker(relyList);
        relyOptions.show();
    }

    /**
     * 能源类别
     */
    private void initSendCarPicker() {
        typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The visible name is mapped back to its key by scanning beans. If two entries
                // share a name, the last match wins because the loop does not break.
                String s = typeList.get(options1);
                tv_carEnergyType.setText(s);
                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i).getValue().equals(s)) {
                        carEnergyType = beans.get(i).getKey();
                        messageBean.setCarEnergyType(carEnergyType);
                    }
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView confirmView = v.findViewById(R.id.tv_confirm);
                TextView cancelView = v.findViewById(R.id.tv_cancel);
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeOptions.returnData();
                        typeOptions.dismiss();
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeOptions.dismiss();
                    }
                });
            }
        }).isDialog(false)
                .setOutSideCancelable(false)
                .build();
        // typeList and beans come from the same response in the same order, so the index the wheel
        // shows matches the name lookup above.
        typeOptions.setPicker(typeList);
        typeOptions.show();
    }


    /**
     * 校验车辆证件信息
     */

    private boolean isValidLicense() {
        // Checks run in a fixed order and stop at the first failure, so the user sees one toast at
        // a time: images, then energy type, class, size, total weight, then the numeric ranges.
        if (TextUtils.isEmpty(ivLicensePath)) {
            showToast(0, "请拍摄/上传行驶证（正页）");
            return false;
        }
        if (TextUtils.isEmpty(ivLicenseTwoPath)) {
            showToast(0, "请拍摄/上传车头行驶证（副页）");
            return false;
        }
        if (TextUtils.isEmpty(carDrivingCheckImagePath)) {
            showToast(0, "请拍摄/上传车头行驶证（年检页）");
            return false;
        }
        if (TextUtils.isEmpty(carEnergyType)) {
            showToast(0, "请选择车辆能源类");
            return false;
        }
        if (TextUtils.isEmpty(tv_carType.getText().toString())) {
            showToast(0, "请选择车辆类型");
            return false;
        }
        // TextUtil.isEtNull is called with the message to show for an empty field. A true result
        // is treated as a failed check.
        if (TextUtil.isEtNull(et_size, "请输入外廓尺寸"))
            return false;
        if (TextUtil.isEtNull(et_weight, "请输入总质量"))
            return false;
        String weight = et_weight.getText().toString();
        String zbzl = et_zbzl.getText().toString();
        String load = et_load.getText().toString();
        String traction = et_traction.getText().toString();
        long l1;
        // Total weight is mandatory and range-checked. Curb weight, rated load and traction weight
        // are optional and checked only when filled in. For example, an empty load passes, and a
        // load of 50 fails with the load-range toast.
        if (StringUtils.isNotBlank(weight)) {
            l1 = Long.parseLong(weight);
            if (l1 < min || l1 > max) {
                showToast(0, "总质量需在100-100000kg之间");
                return false;
            }
        }
        if (StringUtils.isNotBlank(zbzl)) {
            l1 = Long.parseLong(zbzl);
            if (l1 < min || l1 > max) {
                showToast(0, "整备重量需在100-100000kg之间");
                return false;
            }
        }
        if (StringUtils.isNotBlank(load)) {
            l1 = Long.parseLong(load);
            if (l1 < min || l1 > max) {
                showToast(0, "核定载质量需在100-100000kg之间");
                return false;
            }
        }
        if (StringUtils.isNotBlank(traction)) {
            l1 = Long.parseLong(traction);
            if (l1 < min || l1 > max) {
                showToast(0, "准牵引总质量需在100-100000kg之间");
                return false;
            }
        }

        return true;
    }

    /**
     * Forward button handler. It validates the current step only in edit mode, then picks the next
     * step from the trailer and affiliation flags. On step 5 it saves instead of advancing.
     */
    @OnClick({
            R.id.btn_complete
    })
    public void onViewClicked() {
        switch (uploadType) {
            case 1:
                if (isEdit) {
                    // The plate must be non-empty and must match StringUtils.isValidLicensePlate.
                    // The trimmed text is what gets checked.
                    if (TextUtil.isEtNull(et_carCode, "请输入车牌号"))
                        return;
                    if (!StringUtils.isValidLicensePlate(et_carCode.getText().toString().trim())) {
                        showToast(0, "请输入正确车牌号，例如：京AXX111");
                        return;
                    }
                    // Statuses 1 to 4 go straight to local validation. Any other status, including
                    // -1 for a new vehicle, first asks the server whether the plate is already
                    // registered, and requestCheckCar then advances on its own.
                    switch (carStatus) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            if (isValidLicense()) {
                                if (trailerIsTrailer == 1) {
                                    uploadType = 2;
                                } else {
                                    if (carIsAffiliated == 1) {
                                        uploadType = 3;
                                    } else {
                                        uploadType = 4;
                                    }
                                }
                                setTitleUI();
                            }
                            break;
                        default:
                            // The step change for this path happens asynchronously in
                            // requestCheckCar's success callbacks, not here.
                            requestCheckCar(et_carCode.getText().toString().trim());
                            break;

                    }

                } else {
                    // Read-only navigation uses the same next-step rules with no checks, so a
                    // viewer can page through every step.
                    if (trailerIsTrailer == 1) {
                        uploadType = 2;
                    } else {
                        if (carIsAffiliated == 1) {
                            uploadType = 3;
                        } else {
                            uploadType = 4;
                        }
                    }
                    setTitleUI();
                }
                break;
            // Trailer step. Four images and three text fields are mandatory. Total weight, curb
            // weight and load are range-checked when present.
            case 2:
                if (isEdit) {
                    if (TextUtils.isEmpty(ivTrailerPath)) {
                        showToast(0, "请拍摄/上传挂车行驶证（正页）");
                        return;
                    }
                    if (TextUtils.isEmpty(ivTrailerTwoPath)) {
                        showToast(0, "请拍摄/上传挂车行驶证（副页）");
                        return;
                    }
                    if (TextUtils.isEmpty(trailerDrivingCheckImage)) {
                        showToast(0, "请拍摄/上传挂车行驶证（年检页）");
                        return;
                    }
                    if (TextUtils.isEmpty(trailerTransportLicenceImage)) {
                        showToast(0, "请拍摄/上传挂车道路运输证");
                        return;
                    }
                    if (TextUtil.isEtNull(et_trailerCarCode, "请输入挂车车牌号"))
                        return;
                    if (TextUtil.isEtNull(et_trailerType, "请输入车辆类型"))
                        return;
                    if (TextUtil.isEtNull(et_trailerWeight, "请输入总质量"))
                        return;
                    String weight = et_trailerWeight.getText().toString();
                    String zbzl = et_trailerZbzl.getText().toString();
                    String load = et_trailerLoad.getText().toString();
                    et_trailerTraction.getText().toString();

                    long l1;
                    // Example: a trailer weight of 40000 passes. 100001 fails with the
                    // total-weight toast and stays on step 2.
                    if (StringUtils.isNotBlank(weight)) {
                        l1 = Long.parseLong(weight);
                        if (l1 < min || l1 > max) {
                            showToast(0, "总质量需在100-100000kg之间");
                            return;
                        }
                    }
                    if (StringUtils.isNotBlank(zbzl)) {
                        l1 = Long.parseLong(zbzl);
                        if (l1 < min || l1 > max) {
                            showToast(0, "整备重量需在100-100000kg之间");
                            return;
                        }
                    }
                    if (StringUtils.isNotBlank(load)) {
                        l1 = Long.parseLong(load);
                        if (l1 < min || l1 > max) {
                            showToast(0, "核定载质量需在100-100000kg之间");
                            return;
                        }
                    }
                }

                // After the trailer step comes step 3 when affiliated, otherwise step 4.
                if (carIsAffiliated == 1) {
                    uploadType = 3;
                } else {
                    uploadType = 4;
                }
                setTitleUI();
                break;
            case 3:
                if (isEdit) {
                    // Either statement is enough. The toast appears only when both paths are
                    // empty.
                    if (TextUtils.isEmpty(ivDriverStatePath) && TextUtils.isEmpty(ivComStatePath)) {
                        showToast(0, "请拍摄/上传车主声明");
                        return;
                    }
                }
                // Step 3 always moves to step 4.
                uploadType++;
                setTitleUI();
                break;
            case 4:
                String weight = et_weight.getText().toString();
                String carType = tv_carType.getText().toString();
                if (isEdit) {
                    // The road transport image becomes mandatory for heavy or traction vehicles.
                    // For example, weight 4600 requires it, weight 4500 with a class name without
                    // "牵引" does not, and any class containing "牵引" requires it regardless of
                    // weight.
                    if ((StringUtils.isNotBlank(weight) && Integer.parseInt(weight) > 4500) || (StringUtils.isNotBlank(carType) && carType.contains("牵引"))) {
                        if (TextUtils.isEmpty(ivRoadTransportPath)) {
                            showToast(0, "请拍摄/上传车头道路运输证");
                            return;
                        }
                    }
                }
                uploadType++;
                setTitleUI();
                break;
            // Final step. In edit mode the vehicle photo is mandatory, then tmsUserCarSave runs.
            // In read-only mode the button is hidden, so this branch is not reached from the UI.
            case 5:
                if (isEdit) {
                    if (TextUtils.isEmpty(ivDriverCarPath)) {
                        showToast(0, "请拍摄/上传车辆照片");
                        return;
                    }
                }
                tmsUserCarSave();
                break;
            default:
                break;
        }

    }


    /**
     * Back button handler. It reverses the forward rules, skipping the steps that do not apply.
     * Step 1 has no previous step, so the default case leaves it unchanged.
     */
    @OnClick(R.id.btn_last)
    public void onViewClickedLast() {
        switch (uploadType) {
            case 5:
                uploadType = 4;
                break;
            // From step 4 the previous step is 3 if affiliated, else 2 if there is a trailer, else
            // 1. Example: a personal vehicle with a trailer goes from 4 back to 2.
            case 4:
                if (carIsAffiliated == 1) {
                    uploadType = 3;
                } else {
                    if (trailerIsTrailer == 1) {
                        uploadType = 2;
                    } else {
                        uploadType = 1;
                    }
                }

                break;
            // From step 3 it returns to the trailer step when there is one, otherwise to the
            // license step.
            case 3:
                if (trailerIsTrailer == 1) {
                    uploadType = 2;
                } else {
                    uploadType = 1;
                }
                break;
            case 2:
                uploadType = 1;
                break;
            default:
                break;
        }
        // Runs even when the step did not change, so the indicator is redrawn consistently.
        setTitleUI();
    }

    /**
     * Shows the content panel for uploadType, highlights finished and current indicator entries in
     * blue, and renumbers the optional entries. Numbers depend on the flags. For example, with no
     * trailer and personal ownership the entries read 1 license, 2 transport, 3 vehicle photo, 4
     * complete.
     */
    private void setTitleUI() {
        switch (uploadType) {
            // Step 1 resets every later indicator entry to the normal grey look, so stepping back
            // clears highlights set by later steps.
            case 1:
                ll_license.setVisibility(View.VISIBLE);
                ll_trailer.setVisibility(View.GONE);
                ll_corp.setVisibility(View.GONE);
                ll_road_transport.setVisibility(View.GONE);
                ll_driver_car.setVisibility(View.GONE);
                btn_last.setVisibility(View.GONE);
                btn_complete.setText("下一步");
                ll_license_title.setVisibility(View.VISIBLE);
                tv_trailer_num.setBackgroundResource(R.mipmap.ic_radio_normal);
                tv_trailer.setTextColor(getResources().getColor(R.color.black_text_register));
                v_trailer.setBackground(getResources().getDrawable(R.drawable.line_dotted_gray));
                tv_certificate_num.setBackgroundResource(R.mipmap.ic_radio_normal);
                tv_certificate.setTextColor(getResources().getColor(R.color.black_text_register));
                v_certificate.setBackground(getResources().getDrawable(R.drawable.line_dotted_gray));
                tv_transport_num.setBackgroundResource(R.mipmap.ic_radio_normal);
                tv_transport.setTextColor(getResources().getColor(R.color.black_text_register));
                v_transport.setBackground(getResources().getDrawable(R.drawable.line_dotted_gray));
                tv_peopleCar_num.setBackgroundResource(R.mipmap.ic_radio_normal);
                tv_peopleCar.setTextColor(getResources().getColor(R.color.black_text_register));
                v_peopleCar.setBackground(getResources().getDrawable(R.drawable.line_dotted_gray));
                // With a trailer, the trailer entry is step 2. Affiliation then takes 3 and
                // transport 4, or without affiliation transport is 3 and the vehicle photo 4. The
                // complete entry is hidden in both cases, leaving four visible entries.
                if (trailerIsTrailer == 1) {
                    ll_trailer_title.setVisibility(View.VISIBLE);
                    v_trailer.setVisibility(View.VISIBLE);
                    if (carIsAffiliated == 1) {
                        ll_certificate_title.setVisibility(View.VISIBLE);
                        v_certificate.setVisibility(View.VISIBLE);
                        tv_certificate_num.setText("3");
                        tv_transport_num.setText("4");
                        ll_peopleCar_title.setVisibility(View.GONE);
                        v_peopleCar.setVisibility(View.GONE);
                    } else {
                        ll_certificate_title.setVisibility(View.GONE);
                        v_certificate.setVisibility(View.GONE);
                        tv_transport_num.setText("3");
                        tv_peopleCar_num.setText("4");
                    }
                    ll_complete_title.setVisibility(View.GONE);
                    v_complete.setVisibility(View.GONE);
                } else {
                    // Without a trailer but affiliated: certificate 2, transport 3, vehicle photo
                    // 4, and the complete entry hidden.
                    if (carIsAffiliated == 1) {
                        ll_trailer_title.setVisibility(View.GONE);
                        v_trailer.setVisibility(View.GONE);
                        ll_certificate_title.setVisibility(View.VISIBLE);
                        v_certificate.setVisibility(View.VISIBLE);
                        tv_certificate_num.setText("2");
                        tv_transport_num.setText("3");
                        tv_peopleCar_num.setText("4");
                        ll_peopleCar_title.setVisibility(View.VISIBLE);
                        v_peopleCar.setVisibility(View.VISIBLE);
                        ll_complete_title.setVisibility(View.GONE);
                        v_complete.setVisibility(View.GONE);
                    } else {
                        // Without a trailer or affiliation only four entries remain, so the
                        // complete entry is shown as number 4.
                        tv_transport_num.setText("2");
                        tv_peopleCar_num.setText("3");
                        tv_complete_num.setText("4");
                        ll_peopleCar_title.setVisibility(View.VISIBLE);
                        v_peopleCar.setVisibility(View.VISIBLE);
                        ll_complete_title.setVisibility(View.VISIBLE);
                        v_complete.setVisibility(View.VISIBLE);
                        ll_certificate_title.setVisibility(View.GONE);
                        v_certificate.setVisibility(View.GONE);
                        ll_trailer_title.setVisibility(View.GONE);
                        v_trailer.setVisibility(View.GONE);
                    }
                }
                // Brings back the forward button if step 5 had hidden it in read-only mode.
                btn_complete.setVisibility(View.VISIBLE);

                break;
            // Trailer step. Only reachable when trailerIsTrailer is 1, so the trailer entry is
            // marked current as number 2.
            case 2:
                ll_license.setVisibility(View.GONE);
                ll_trailer.setVisibility(View.VISIBLE);
                ll_corp.setVisibility(View.GONE);
                ll_road_transport.setVisibility(View.GONE);
                ll_driver_car.setVisibility(View.GONE);
                ll_license_title.setVisibility(View.VISIBLE);

                ll_trailer_title.setVisibility(View.VISIBLE);
                v_trailer.setVisibility(View.VISIBLE);
                tv_trailer_num.setText("2");
                tv_trailer_num.setBackgroundResource(R.mipmap.ic_radio_blue_selected);
                tv_trailer.setTextColor(getResources().getColor(R.color.blue));
                v_trailer.setBackground(getResources().getDrawable(R.drawable.line_dotted_horizontal_selected));
                btn_last.setVisibility(View.VISIBLE);
                btn_complete.setText("下一步");
                tv_certificate_num.setBackgroundResource(R.mipmap.ic_radio_normal);
                tv_certificate.setTextColor(getResources().getColor(R.color.black_text_register));
                v_certificate.setBackground(getResources().getDrawable(R.drawable.line_dotted_gray));
                tv_transport_num.setBackgroundResource(R.mipmap.ic_radio_normal);
                tv_transport.setTextColor(getResources().getColor(R.color.black_text_register));
                v_transport.setBackground(getResources().getDrawable(R.drawable.line_dotted_gray));
                tv_peopleCar_num.setBackgroundResource(R.mipmap.ic_radio_normal);
                tv_peopleCar.setTextColor(getResources().getColor(R.color.black_text_register));
                v_peopleCar.setBackground(getResources().getDrawable(R.drawable.line_dotted_gray));
                // With affiliation the certificate entry becomes 3 and the vehicle photo entry is
                // dropped, keeping four visible entries.
                if (carIsAffiliated == 1) {
                    ll_certificate_title.setVisibility(View.VISIBLE);
                    v_certificate.setVisibility(View.VISIBLE);
                    tv_certificate_num.setText("3");
                    ll_peopleCar_title.setVisibility(View.GONE);
                    v_peopleCar.setVisibility(View.GONE);
                }
                ll_complete_title.setVisibility(View.GONE);
                v_complete.setVisibility(View.GONE);
                btn_complete.setVisibility(View.VISIBLE);

                break;
            // Affiliation step. It is numbered 3 after a trailer step and 2 without one.
            case 3:
                ll_license.setVisibility(View.GONE);
                ll_trailer.setVisibility(View.GONE);
                ll_corp.setVisibility(View.VISIBLE);
                ll_road_transport.setVisibility(View.GONE);
                ll_driver_car.setVisibility(View.GONE);
                ll_license_title.setVisibility(View.VISIBLE);

                ll_certificate_title.setVisibility(View.VISIBLE);
                v_certificate.setVisibility(View.VISIBLE);
                tv_certificate_num.setBackgroundResource(R.mipmap.ic_radio_blue_selected);
                tv_certificate.setTextColor(getResources().getColor(R.color.blue));
                v_certificate.setBackground(getResources().getDrawable(R.drawable.line_dotted_horizontal_selected));
                ll_complete_title.setVisibility(View.GONE);
                v_complete.setVisibility(View.GONE);
                btn_last.setVisibility(View.VISIBLE);
                btn_complete.setText("下一步");
                tv_transport_num.setBackgroundResource(R.mipmap.ic_radio_normal);
                tv_transport.setTextColor(getResources().getColor(R.color.black_text_register));
                v_transport.setBackground(getResources().getDrawable(R.drawable.line_dotted_gray));
                tv_peopleCar_num.setBackgroundResource(R.mipmap.ic_radio_normal);
                tv_peopleCar.setTextColor(getResources().getColor(R.color.black_text_register));
                v_peopleCar.setBackground(getResources().getDrawable(R.drawable.line_dotted_gray));
                // With a trailer, the vehicle photo entry is hidden to make room.
                if (trailerIsTrailer == 1) {
                    tv_certificate_num.setText("3");
                    ll_peopleCar_title.setVisibility(View.GONE);
                    v_peopleCar.setVisibility(View.GONE);
                } else {
                    tv_certificate_num.setText("2");
                }
                btn_complete.setVisibility(View.VISIBLE);

                break;
            // Road transport step. Earlier entries keep their colours, and later ones are reset to
            // normal.
            case 4:
                ll_license.setVisibility(View.GONE);
                ll_trailer.setVisibility(View.GONE);
                ll_corp.setVisibility(View.GONE);
                ll_license_title.setVisibility(View.VISIBLE);
                ll_road_transport.setVisibility(View.VISIBLE);
                ll_driver_car.setVisibility(View.GONE);
                tv_transport_num.setBackgroundResource(R.mipmap.ic_radio_blue_selected);
                tv_transport.setTextColor(getResources().getColor(R.color.blue));
                v_transport.setBackground(getResources().getDrawable(R.drawable.line_dotted_horizontal_selected));
                btn_last.setVisibility(View.VISIBLE);
                btn_complete.setText("下一步");
                tv_peopleCar_num.setBackgroundResource(R.mipmap.ic_radio_normal);
                tv_peopleCar.setTextColor(getResources().getColor(R.color.black_text_register));
                // Renumbers the same way as step 1, so the indicator stays consistent when this
                // step is reached directly, for example after the flags changed on step 1.
                if (trailerIsTrailer == 1) {
                    ll_trailer_title.setVisibility(View.VISIBLE);
                    v_trailer.setVisibility(View.VISIBLE);
                    if (carIsAffiliated == 1) {
                        tv_trailer_num.setText("2");
                        tv_certificate_num.setText("3");
                        tv_transport_num.setText("4");
                        ll_peopleCar_title.setVisibility(View.GONE);
                        v_peopleCar.setVisibility(View.GONE);
                        ll_complete_title.setVisibility(View.GONE);
                        v_complete.setVisibility(View.GONE);
                    } else {
                        tv_certificate_num.setText("2");
                        tv_transport_num.setText("3");
                        tv_peopleCar_num.setText("4");
                    }
                } else {
                    if (carIsAffiliated == 1) {
                        ll_certificate_title.setVisibility(View.VISIBLE);
                        v_certificate.setVisibility(View.VISIBLE);
                        tv_certificate_num.setText("2");
                        tv_transport_num.setText("3");
                        tv_peopleCar_num.setText("4");
                        ll_complete_title.setVisibility(View.GONE);
                        v_complete.setVisibility(View.GONE);
                    } else {
                        ll_peopleCar_title.setVisibility(View.VISIBLE);
                        v_peopleCar.setVisibility(View.VISIBLE);
                        ll_complete_title.setVisibility(View.VISIBLE);
                        v_complete.setVisibility(View.VISIBLE);
                        ll_certificate_title.setVisibility(View.GONE);
                        v_certificate.setVisibility(View.GONE);
                        ll_trailer_title.setVisibility(View.GONE);
                        v_trailer.setVisibility(View.GONE);
                    }
                }
                btn_complete.setVisibility(View.VISIBLE);
                break;
            // Vehicle photo step. Its indicator number is recomputed from the flags. For example,
            // trailer plus affiliation gives 5 and hides the license title row, while neither
            // gives 3 followed by complete as 4.
            case 5:
                ll_license.setVisibility(View.GONE);
                ll_trailer.setVisibility(View.GONE);
                ll_corp.setVisibility(View.GONE);
                ll_road_transport.setVisibility(View.GONE);
                ll_driver_car.setVisibility(View.VISIBLE);
                ll_peopleCar_title.setVisibility(View.VISIBLE);
                v_peopleCar.setVisibility(View.VISIBLE);
                tv_peopleCar_num.setBackgroundResource(R.mipmap.ic_radio_blue_selected);
                tv_peopleCar.setTextColor(getResources().getColor(R.color.blue));
                v_peopleCar.setBackground(getResources().getDrawable(R.drawable.line_dotted_horizontal_selected));
                btn_last.setVisibility(View.VISIBLE);
                btn_complete.setText("完成");
                if (trailerIsTrailer == 1) {
                    if (carIsAffiliated == 1) {
                        tv_peopleCar_num.setText("5");
                        ll_license_title.setVisibility(View.GONE);
                    } else {
                        tv_peopleCar_num.setText("4");
                    }
                    ll_complete_title.setVisibility(View.GONE);
                    v_complete.setVisibility(View.GONE);
                } else {
                    if (carIsAffiliated == 1) {
                        tv_peopleCar_num.setText("4");
                        ll_complete_title.setVisibility(View.GONE);
                        v_complete.setVisibility(View.GONE);
                    } else {
                        tv_peopleCar_num.setText("3");
                        tv_complete_num.setText("4");
                        ll_complete_title.setVisibility(View.VISIBLE);
                        v_complete.setVisibility(View.VISIBLE);
                    }
                }
                // In read-only mode there is nothing to save, so the finish button is removed on
                // the last step.
                if (!isEdit) {
                    btn_complete.setVisibility(View.GONE);
                }
                break;
            // Only highlights the final complete entry. No panel visibility changes here.
            case 6:
                ll_complete_title.setVisibility(View.VISIBLE);
                v_complete.setVisibility(View.VISIBLE);
                tv_complete_num.setBackgroundResource(R.mipmap.ic_radio_blue_selected);
                tv_complete.setTextColor(getResources().getColor(R.color.blue));
                break;

        }
    }

    /**
     * 车辆类型
     */
    private void initCarPicker() {
        //条件选择器
        carColorOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s = carTypeList.get(options1);
                // Shows the chosen class name. A name containing "牵引" switches on the trailer
                // step, anything else switches it off, and setTitleUI redraws the indicator right
                // away.
                tv_carType.setText(s);
                if (s.contains("牵引")) {
                    trailerIsTrailer = 1;
                    setTitleUI();
                } else {
                    trailerIsTrailer = 0;
                    setTitleUI();
                }
                messageBean.setTrailerIsTrailer(trailerIsTrailer);
                // Maps the class name back to its key. There is no break, so the last entry with
                // an equal name wins.
                for (int i = 0; i < carType.size(); i++) {
                    if (carType.get(i).getValue().equals(s)) {
                        motCarClassCode = carType.get(i).getKey();
                        messageBean.setMotCarClassCode(motCarClassCode);

                    }
                }


            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView confirmView = v.findViewById(R.id.tv_confirm);
                TextView cancelView = v.findViewById(R.id.tv_cancel);
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        carColorOptions.returnData();
                        carColorOptions.dismiss();
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        carColorOptions.dismiss();
                    }
                });
            }
        }).isDialog(true)//弹窗
                .setOutSideCancelable(false)
                .build();
        // This picker is built as a dialog, so its window is adjusted after build(). The padding
        // is removed, the width is stretched, and it is aligned to the bottom with the shared
        // animation.
        Dialog dialog = carColorOptions.getDialog();
        Window window = dialog.getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();

        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog spans the screen width.
        lp.width = -1;
        lp.horizontalMargin = 0;
        window.setAttributes(lp);

        window.getDecorView().setBackgroundColor(Color.WHITE);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);

        carColorOptions.setPicker(carTypeList);
        carColorOptions.show();
    }


    /**
     * Bottom sheet with take-photo, pick-picture and cancel actions. It relies on pubType having
     * been set by the tile tap that opened it.
     */
    private void showPictureDialog() {
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        View root = View.inflate(this, R.layout.dialog_custom_layout, null);
        //初始化视图
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        //此处可以设置dialog显示的位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);     //添加动画
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, content height.
        dialogWindow.setLayout(-1, -2);
        root.findViewById(R.id.tv_take_photo).setVisibility(View.VISIBLE);
        root.findViewById(R.id.tv_take_pic).setVisibility(View.VISIBLE);
        dialog.show();
//拍照
        root.findViewById(R.id.tv_take_photo).setOnClickListener(view -> {
            // Both actions request storage and camera permission through PermissionsUtils. If it
            // reports them missing, only a toast is shown.
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permissionList.add("android.permission.CAMERA");
            // The sheet is closed before the permission request or camera start, so it is not left
            // behind the next screen.
            dialog.dismiss();
            if (PermissionsUtils.requestPermission(this, permissionList)) {
                // A fresh output path is made for each photo. The request-1000 result and the
                // card-camera fallback upload from this field.
                ImagePath = FileUtil.getImagePath(this);
                // When ConfigUtils.getUsePhoto is on, most document types use IDCardCamera with a
                // mode number per type. Types 8, 9 and 10 use the plain camera. When it is off,
                // every type uses the plain camera.
                if (ConfigUtils.getUsePhoto()) {
                    if (pubType == 8) {
                        PickImage.pickImageFromCamera(AddMyCarActivity.this, ImagePath, 1000);
                    } else if (pubType == 15) {
                        IDCardCamera.create(AddMyCarActivity.this).openCamera(11);
                    } else if (pubType == 18) {
                        IDCardCamera.create(AddMyCarActivity.this).openCamera(4);
                    } else if (pubType == 19) {
                        IDCardCamera.create(AddMyCarActivity.this).openCamera(5);
                    } else if (pubType == 20) {
                        IDCardCamera.create(AddMyCarActivity.this).openCamera(6);
                    } else if (pubType == 21) {
                        IDCardCamera.create(AddMyCarActivity.this).openCamera(7);
                    } else if (pubType == 24 || pubType == 25 || pubType == 28) {
                        IDCardCamera.create(AddMyCarActivity.this).openCamera(14);
                    } else if (pubType == 9) {
                        PickImage.pickImageFromCamera(AddMyCarActivity.this, ImagePath, 1000);
                    } else if (pubType == 10) {
                        PickImage.pickImageFromCamera(AddMyCarActivity.this, ImagePath, 1000);
                    } else if (pubType == 13) {
                        IDCardCamera.create(AddMyCarActivity.this).openCamera(8);
                    } else if (pubType == 17) {
                        IDCardCamera.create(AddMyCarActivity.this).openCamera(9);
                    }
                } else {
                    // Plain camera writing to ImagePath. Its result arrives as request code 1000.
                    PickImage.pickImageFromCamera(AddMyCarActivity.this, ImagePath, 1000);
                }
            } else {
                showToast(0, "需要照相机权限");
            }
        });
//选择照片
        root.findViewById(R.id.tv_take_pic).setOnClickListener(view -> {
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permissionList.add("android.permission.CAMERA");
            dialog.dismiss();
            if (PermissionsUtils.requestPermission(this, permissionList)) {
                // Gallery pick. Its result arrives as request code 100 with a content Uri.
                PickImage.pickImageFromPhoto(AddMyCarActivity.this, 100);
            } else {
                showToast(0, "需要照相机权限");
            }
        });
//点击取消
        root.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Routes picture results to the matching upload. OK results are handled by request code, a
     * result code of 17 is treated as an IDCardCamera result, and 123/123 closes the page after
     * the business step.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (intent != null) {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            // The upload runs about 10 ms later through the handler, after the
                            // result callback returns. The File is resolved from the Uri and sent
                            // uncompressed through saveInfomation10.
                            handler.postDelayed(() -> {
                                File file = FileUtil.getPicFile(AddMyCarActivity.this, uri);
                                saveInfomation10(file, pubType);
                            }, 10);
                        }
                    }
                    break;
                case 1000:
                    // The plain camera wrote to ImagePath, so that path is uploaded. This path
                    // goes through compression in saveInfomation.
                    handler.postDelayed(() -> saveInfomation(ImagePath, pubType), 10);
                    break;
                default:
                    break;
            }
        } else if (resultCode == 17) {
            // An empty path from the card camera turns the usePhoto setting off permanently and
            // retries with the plain camera. Later captures then skip the card camera.
            String imagePath = IDCardCamera.getImagePath(intent);
            if (!TextUtils.isEmpty(imagePath)) {
                saveInfomation(imagePath, pubType);
            } else {
                ConfigUtils.saveUsePhoto(false);
                PickImage.pickImageFromCamera(AddMyCarActivity.this, ImagePath, 1000);
            }
        } else if (requestCode == 123 && resultCode == 123) {
            // Checked only when the result was neither OK nor 17, and only for the business-page
            // request.
            finish();
        }
    }

    /**
     * Uploads a local image path with its document type. The type is passed in, not read from
     * pubType, so a later tap on another tile cannot redirect the reply. A successful reply with
     * data is handed to setViewData.
     */
    public void saveInfomation(String path, final int type) {
        if (StringUtils.isNotBlank(path)) {
            // The file part is the image after CropImageUtils.compressImage with 600. Failures,
            // errors and data-less successes all end in a toast.
            OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                    .params("type", type)
                    .params("file", CropImageUtils.compressImage(this, path, 600))
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
                        @Override
                        public void onFail(int code, String desc) {
                            super.onFail(code, desc);
                            showToast(code, desc);
                        }

                        @Override
                        public void onError(String desc) {
                            super.onError(desc);
                            showToast(0, desc);
                        }

                        @Override
                        public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                            super.onSuccessNotData(response, desc);
                            showToast(0, desc);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                            // A null data object is ignored silently, leaving the tile and fields
                            // as they were.
                            BindMessageBean map = response.body().getData();
                            if (map != null) {
                                setViewData(map, type);
                            }
                        }
                    });
        } else {
            // Reached when the camera path is blank.
            showToast("图片路径不能为空");
        }
    }

    /**
     * Same upload as saveInfomation, but it takes an already resolved File from the gallery and
     * sends it without compression. A null File only shows a toast.
     */
    public void saveInfomation10(File path, final int type) {
        if (path != null) {
            OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                    .params("type", type)
                    .params("file", path)
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
                        @Override
                        public void onFail(int code, String desc) {
                            super.onFail(code, desc);
                            showToast(code, desc);
                        }

                        @Override
                        public void onError(String desc) {
                            super.onError(desc);
                            showToast(0, desc);
                        }

                        @Override
                        public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                            super.onSuccessNotData(response, desc);
                            showToast(0, desc);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                            BindMessageBean map = response.body().getData();
                            if (map != null) {
                                setViewData(map, type);
                            }
                        }
                    });
        } else {
            showToast("图片路径不能为空");
        }
    }

    /**
     * 车辆详情
     */
    public void tmsUserCarDetails() {
        // Loads an existing vehicle by carId with a loading dialog. A reply with data goes to
        // setDetailData, and any other outcome shows a toast.
        OkGo.<QueryVoLzyResponse<InfoBean>>get("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUserCar/getDetailsV2")
                .params("id", carId)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<InfoBean>>(this, true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<InfoBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<InfoBean>> response, String desc) {
                        InfoBean infoBean = response.body().getData();
                        if (infoBean != null) {
                            setDetailData(infoBean);
                        }
                    }
                });
    }

    /**
     * Applies an upload reply for one document type. It stores the returned image path, shows it
     * with the query string stripped, relabels the tile, and copies the recognised values into the
     * fields and messageBean. Types 9, 10, 13 and 17 only update the local path fields and the
     * form, which the save request reads directly.
     */
    private void setViewData(BindMessageBean map, int type) {
        if (type == 8) {//车辆照片
            ivDriverCarPath = map.getCarImage();
            String carImage = displayImg(ivDriverCarPath);
            GlideUtils.loadImageView(this, carImage, ivDriverCar.getIvImg());
            ivDriverCar.setText("重新上传");
            messageBean.setCarImage(ivDriverCarPath);
        } else if (type == 15) {
// 车头道路运输证图片
            ivRoadTransportPath = map.getTransportLicenseImg();
            et_transportNum.setText(map.getTransportBusinessLicense());
            String carImage = displayImg(ivRoadTransportPath);
            GlideUtils.loadImageView(this, carImage, iv_road_transport.getIvImg());
            iv_road_transport.setText("重新上传");
            messageBean.setTransportLicenseImg(ivRoadTransportPath);
        } else if (type == 18) {//行驶证正页
            // The front license reply can change the class, trailer flag and affiliation together.
            // setTitleUI runs after each flag so the step layout follows the document.
            et_carCode.setText(map.getCarCode());
            tv_carType.setText(map.getMotCarClassCodeName());
            motCarClassCode = map.getMotCarClassCode();
            trailerIsTrailer = map.getCarIsTrailer();
            if (trailerIsTrailer == 1) {
                trailerIsTrailer = 1;
                setTitleUI();
            } else {
                trailerIsTrailer = 0;
                setTitleUI();
            }
            messageBean.setTrailerIsTrailer(trailerIsTrailer);
            ivLicensePath = map.getDrivingLicenseFront();
            String carImage = displayImg(ivLicensePath);
            GlideUtils.loadImageView(this, carImage, ivLicense.getIvImg());
            ivLicense.setText("重新上传");
            if ("1".equals(map.getCarIsAffiliated())) {
                tvIsRely.setText("企业");
                carIsAffiliated = 1;
                setTitleUI();
            } else {
                carIsAffiliated = 0;
                tvIsRely.setText("个人");
                setTitleUI();
            }
            messageBean.setCarDrivingImage(ivLicensePath);
            messageBean.setCarCode(map.getCarCode());
            messageBean.setCarOwner(map.getCarOwner());
            messageBean.setCarProperty(map.getCarProperty());
            messageBean.setCarVin(map.getCarVin());
            messageBean.setCarDrivingSsuedBy(map.getCarDrivingSsuedBy());
            messageBean.setCarDrivingRegistDate(map.getCarDrivingRegistDate());
            messageBean.setCarDrivingIssueDate(map.getCarDrivingIssueDate());
            messageBean.setCarTransportLicence(map.getCarTransportLicence());
            messageBean.setCarModel(map.getCarModel());
            messageBean.setCarBrand(map.getCarBrand());
            messageBean.setMotCarPlatetypeCode(map.getMotCarPlatetypeCode());
            messageBean.setMotCarPlatetypeCodeName(map.getMotCarPlatetypeCodeName());
            messageBean.setCarOwnerType(map.getCarOwnerType());
            messageBean.setMotCarClassCode(map.getMotCarClassCode());
            messageBean.setMotCarClassCodeName(map.getMotCarClassCodeName());
            et_owner.setText(messageBean.getCarOwner());
            // Optional values are copied only when non-blank, so a reply missing a value keeps
            // what the user already had. Weights also have to pass isInteger. For example, "12.5"
            // is not copied.
            if (StringUtils.isNotBlank(map.getCarLength())) {
                messageBean.setCarLength(map.getCarLength());
            }
            if (StringUtils.isNotBlank(map.getCarGabarite())) {
                messageBean.setCarGabarite(map.getCarGabarite());
                et_size.setText(map.getCarGabarite());
            }
            if (StringUtils.isNotBlank(map.getCarDrivingLicence())) {
                messageBean.setCarDrivingLicence(map.getCarDrivingLicence());
            }
            if (StringUtils.isNotBlank(map.getCarLoad())) {
                if (isInteger(map.getCarLoad())) {
                    messageBean.setCarLoad(map.getCarLoad());
                    et_load.setText(map.getCarLoad());
                }
            }
            if (StringUtils.isNotBlank(map.getCarWeight())) {
                if (isInteger(map.getCarWeight())) {
                    messageBean.setCarWeight(map.getCarWeight());
                    et_weight.setText(map.getCarWeight());
                }
            }
        } else if (type == 19) {//行驶证副页
            // The second-page reply overwrites the weights taken from the front page when it
            // returns integer values.
            ivLicenseTwoPath = map.getDrivingLicenseAttache();
            String carImage = displayImg(ivLicenseTwoPath);
            GlideUtils.loadImageView(this, carImage, iv_license_two.getIvImg());
            iv_license_two.setText("重新上传");
            messageBean.setDrivingLicenseAttache(ivLicenseTwoPath);
            if (StringUtils.isNotBlank(map.getCarLength())) {
                messageBean.setCarLength(map.getCarLength());
            }
            if (StringUtils.isNotBlank(map.getCarGabarite())) {
                messageBean.setCarGabarite(map.getCarGabarite());
                et_size.setText(map.getCarGabarite());
            }
            if (StringUtils.isNotBlank(map.getCarDrivingLicence())) {
                messageBean.setCarDrivingLicence(map.getCarDrivingLicence());
            }
            if (StringUtils.isNotBlank(map.getCarLoad())) {
                if (isInteger(map.getCarLoad())) {
                    messageBean.setCarLoad(map.getCarLoad());
                    et_load.setText(map.getCarLoad());
                }
            }
            // Curb weight from this page goes into both et_zbzl and curbWeightA.
            if (StringUtils.isNotBlank(map.getZbzl())) {
                if (isInteger(map.getZbzl())) {
                    messageBean.setCurbWeightA(map.getZbzl());
                    et_zbzl.setText(map.getZbzl());
                }
            }
            if (StringUtils.isNotBlank(map.getCarWeight())) {
                if (isInteger(map.getCarWeight())) {
                    messageBean.setCarWeight(map.getCarWeight());
                    et_weight.setText(map.getCarWeight());
                }
            }
            if (StringUtils.isNotBlank(map.getZqyzzl())) {
                if (isInteger(map.getZqyzzl())) {
                    messageBean.setZqyzzl(map.getZqyzzl());
                    et_traction.setText(map.getZqyzzl());
                }
            }
        } else if (type == 20) {//挂车行驶证正页
            // Trailer front page. The trailer class name and plate are written straight into their
            // EditTexts, which the trailer step checks.
            ivTrailerPath = map.getTrailerLicenseFront();
            String carImage = displayImg(ivTrailerPath);
            GlideUtils.loadImageView(this, carImage, iv_trailer_car.getIvImg());
            iv_trailer_car.setText("重新上传");
            messageBean.setTrailerDrivingImage(ivTrailerPath);
            messageBean.setTrailerCode(map.getTrailerCode());
            messageBean.setTrailerOwner(map.getTrailerOwner());
            messageBean.setMotTrailerClassCodeName(map.getMotTrailerClassCodeName());
            messageBean.setTrailerProperty(map.getTrailerProperty());
            messageBean.setTrailerVin(map.getTrailerVin());
            messageBean.setTrailerDrivingSsuedBy(map.getTrailerDrivingSsuedBy());
            messageBean.setTrailerDrivingRegistDate(map.getTrailerDrivingRegistDate());
            messageBean.setTrailerDrivingIssueDate(map.getTrailerDrivingIssueDate());
            messageBean.setTrailerTransportLicence(map.getTrailerTransportLicence());
            messageBean.setTrailerModel(map.getTrailerModel());
            messageBean.setMotTrailerPlatetypeCodeName(map.getMotTrailerPlatetypeCodeName());
            messageBean.setMotTrailerPlatetypeCode(map.getMotTrailerPlatetypeCode());
            messageBean.setTrailerOwnerType(map.getTrailerOwnerType());
            messageBean.setMotTrailerClassCode(map.getMotTrailerClassCode());

            et_trailerCarCode.setText(map.getTrailerCode());
            et_trailerType.setText(map.getMotTrailerClassCodeName());
            et_trailerOwner.setText(map.getTrailerOwner());
            if (StringUtils.isNotBlank(map.getTrailerLength())) {
                messageBean.setTrailerLength(map.getTrailerLength());
            }
            if (StringUtils.isNotBlank(map.getTrailerBrand())) {
                messageBean.setTrailerBrand(map.getTrailerBrand());
            }
            if (StringUtils.isNotBlank(map.getTrailerGabarite())) {
                messageBean.setTrailerGabarite(map.getTrailerGabarite());
                et_trailerSize.setText(map.getTrailerGabarite());
            }
            if (StringUtils.isNotBlank(map.getTrailerDriverLicence())) {
                messageBean.setTrailerDriverLicence(map.getTrailerDriverLicence());
                et_trailerTransportLicence.setText(map.getTrailerDriverLicence());
            }
            if (StringUtils.isNotBlank(map.getTrailerWeight())) {
                messageBean.setTrailerWeight(map.getTrailerWeight());
                et_trailerWeight.setText(map.getTrailerWeight());
            }
            if (StringUtils.isNotBlank(map.getTrailerLoad())) {
                messageBean.setTrailerLoad(map.getTrailerLoad());
                et_trailerLoad.setText(map.getTrailerLoad());
            }
            // zbzl and zbzlg go to different targets: zbzl only to trailerZbzl in messageBean, and
            // zbzlg to the trailer curb-weight field and curbWeightB.
            if (StringUtils.isNotBlank(map.getZbzl())) {
                messageBean.setTrailerZbzl(map.getZbzl());
            }
            if (StringUtils.isNotBlank(map.getZbzlg())) {
                et_trailerZbzl.setText(map.getZbzlg());
                messageBean.setCurbWeightB(map.getZbzlg());
            }
            if (StringUtils.isNotBlank(map.getZqyzzl())) {
                et_trailerTraction.setText(map.getZqyzzl());
            }
        } else if (type == 21) {//挂车行驶证副页
            // Trailer second page. Like the vehicle second page, its weights are taken only when
            // they are integers.
            ivTrailerTwoPath = map.getTrailerLicenseAttached();
            String carImage = displayImg(ivTrailerTwoPath);
            GlideUtils.loadImageView(this, carImage, iv_trailer_car_two.getIvImg());
            iv_trailer_car_two.setText("重新上传");
            messageBean.setTrailerLicenseAttached(ivTrailerTwoPath);
            if (StringUtils.isNotBlank(map.getTrailerLength())) {
                messageBean.setTrailerLength(map.getTrailerLength());
            }
            if (StringUtils.isNotBlank(map.getTrailerDriverLicence())) {
                messageBean.setTrailerDriverLicence(map.getTrailerDriverLicence());
            }
            if (StringUtils.isNotBlank(map.getTrailerGabarite())) {
                messageBean.setTrailerGabarite(map.getTrailerGabarite());
                et_trailerSize.setText(map.getTrailerGabarite());
            }
            if (StringUtils.isNotBlank(map.getZbzlg())) {
                if (isInteger(map.getZbzlg())) {
                    messageBean.setCurbWeightB(map.getZbzlg());
                    et_trailerZbzl.setText(map.getZbzlg());
                }
            }
            if (StringUtils.isNotBlank(map.getTrailerWeight())) {
                if (isInteger(map.getTrailerWeight())) {
                    messageBean.setTrailerWeight(map.getTrailerWeight());
                    et_trailerWeight.setText(map.getTrailerWeight());
                }
            }
            if (StringUtils.isNotBlank(map.getTrailerLoad())) {
                if (isInteger(map.getTrailerLoad())) {
                    messageBean.setTrailerLoad(map.getTrailerLoad());
                    et_trailerLoad.setText(map.getTrailerLoad());
                }
            }
            if (StringUtils.isNotBlank(map.getTrailerZqyzzl())) {
                if (isInteger(map.getTrailerZqyzzl())) {
                    messageBean.setTrailerZqyzzl(map.getTrailerZqyzzl());
                    et_trailerTraction.setText(map.getTrailerZqyzzl());
                }
            }
        } else if (type == 24) {//车头行驶证年检页
            // Check-page replies only set the image. No text fields change.
            carDrivingCheckImagePath = map.getCarDrivingCheckImage();
            String carImage = displayImg(carDrivingCheckImagePath);
            GlideUtils.loadImageView(this, carImage, iv_carDrivingCheckImage.getIvImg());
            iv_carDrivingCheckImage.setText("重新上传");
            messageBean.setCarDrivingCheckImage(carDrivingCheckImagePath);
        } else if (type == 25) {//挂车行驶证年检页
            trailerDrivingCheckImage = map.getTrailerDrivingCheckImage();
            String carImage = displayImg(trailerDrivingCheckImage);
            GlideUtils.loadImageView(this, carImage, iv_trailerDrivingCheckImage.getIvImg());
            iv_trailerDrivingCheckImage.setText("重新上传");
            messageBean.setTrailerDrivingCheckImage(trailerDrivingCheckImage);
        } else if (type == 28) {//挂车道路运输证
            trailerTransportLicenceImage = map.getTrailerTransportLicenceImage();
            String carImage = displayImg(trailerTransportLicenceImage);
            GlideUtils.loadImageView(this, carImage, iv_trailerTransportLicenceImage.getIvImg());
            iv_trailerTransportLicenceImage.setText("重新上传");
            messageBean.setTrailerTransportLicenceImage(trailerTransportLicenceImage);
            // The number is copied only when present, so a blank value keeps whatever the user
            // entered.
            if(StringUtils.isNotBlank(map.getTransportBusinessLicense())){
                et_trailerTransportLicence.setText(map.getTransportBusinessLicense());
            }
        }
        else if (type == 9) {//车主声明
            ivDriverStatePath = map.getCarOwnerStatement();
            String carImage = displayImg(ivDriverStatePath);
            GlideUtils.loadImageView(this, carImage, ivDriverState.getIvImg());
            ivDriverState.setText("重新上传");
        } else if (type == 10) {//公司声明
            ivComStatePath = map.getCarCompanyStatement();
            String carImage = displayImg(ivComStatePath);
            GlideUtils.loadImageView(this, carImage, ivComState.getIvImg());
            ivComState.setText("重新上传");
        } else if (type == 13) {//营业执照
            // The enterprise name is overwritten only when present. The tax code is set
            // unconditionally, even to an empty value.
            if (StringUtils.isNotBlank(map.getGroupCompany())) {
                et_enterpriseName.setText(map.getGroupCompany());
            }
            businessLicensePath = map.getBusinessLicenseImg();
            et_groupTaxCode.setText(map.getGroupTaxCode());
            String carImage = displayImg(businessLicensePath);
            GlideUtils.loadImageView(this, carImage, iv_businessLicense.getIvImg());
            iv_businessLicense.setText("重新上传");
        } else if (type == 17) {//道路运输许可证
            transportBusinessLicensePath = map.getTransportBusinessLicense();
            String carImage = displayImg(transportBusinessLicensePath);
            GlideUtils.loadImageView(this, carImage, iv_roadPermit.getIvImg());
            iv_roadPermit.setText("重新上传");
        }
    }

    /**
     * Display form of a server path. It drops everything after the first '?', and blank or null
     * input gives "". For example, "img/a.jpg?x=1" becomes "img/a.jpg". The stored path keeps its
     * query part.
     */
    private String displayImg(String path){
        if(StringUtils.isNotBlank(path)){
            if(path.contains("?")){
                return (""+path).split("\\?")[0];
            }
        }
        return StringUtils.isNotBlank(path) ? path : "";
    }

    /**
     * Fills the whole form from an existing vehicle. It sets the image paths and tiles, fields,
     * messageBean, the affiliation and trailer flags with layout refreshes, and finally applies
     * read-only locking through setEditStatus.
     */
    private void setDetailData(InfoBean infoBean) {
        InfoBean.TmsUserCarBean mTmsUserCar = infoBean.getTmsUserCar();
        //过期提示
        if (!TextUtils.isEmpty(mTmsUserCar.getNoticeRemark())) {
            mTvExpire.setVisibility(View.VISIBLE);
            mTvExpire.setText(mTmsUserCar.getNoticeRemark());
        }

        // Tile labels come from setUploadText, so read-only viewers see "查看" instead of "重新上传".
        ivDriverCarPath = mTmsUserCar.getCarImage();
        GlideUtils.loadImageView(this, displayImg(ivDriverCarPath), ivDriverCar.getIvImg());
        ivDriverCar.setText(setUploadText());
        messageBean.setCarImage(ivDriverCarPath);

        ivRoadTransportPath = mTmsUserCar.getCarTransportLicenceImage();
        GlideUtils.loadImageView(this, displayImg(ivRoadTransportPath), iv_road_transport.getIvImg());
        iv_road_transport.setText(setUploadText());
        messageBean.setTransportLicenseImg(ivRoadTransportPath);
        et_transportNum.setText(mTmsUserCar.getCarTransportLicence() != null ? mTmsUserCar.getCarTransportLicence() : "");
        messageBean.setCarTransportLicence(mTmsUserCar.getCarTransportLicence());
        messageBean.setCarGabarite(mTmsUserCar.getCarGabarite());
        et_size.setText(mTmsUserCar.getCarGabarite() != null ? mTmsUserCar.getCarGabarite() : "");
        tv_carType.setText(mTmsUserCar.getMotCarClassCodeName());
        motCarClassCode = mTmsUserCar.getMotCarClassCode();
        et_weight.setText(mTmsUserCar.getCarWeight() != null ? mTmsUserCar.getCarWeight() : "");
        messageBean.setCarWeight(mTmsUserCar.getCarWeight());
        et_zbzl.setText(mTmsUserCar.getZbzl() != null ? mTmsUserCar.getZbzl() : "");
        messageBean.setZbzl(mTmsUserCar.getZbzl());
        messageBean.setCurbWeightA(mTmsUserCar.getZbzl());
        // Non-blank load and curb weight are written again here after the unconditional
        // assignments above.
        if (StringUtils.isNotBlank(mTmsUserCar.getCarLoad())) {
            messageBean.setTrailerLoad(mTmsUserCar.getCarLoad());
            et_load.setText(mTmsUserCar.getCarLoad());
        }
        if (StringUtils.isNotBlank(mTmsUserCar.getZbzl())) {
            messageBean.setZbzl(mTmsUserCar.getZbzl());
            et_zbzl.setText(mTmsUserCar.getZbzl());
        }
        if (StringUtils.isNotBlank(mTmsUserCar.getZqyzzl())) {
            messageBean.setZqyzzl(mTmsUserCar.getZqyzzl());
            et_traction.setText(mTmsUserCar.getZqyzzl());
        }
        // Both key and name come from the details, so the energy picker does not need its list
        // loaded to show the current value.
        carEnergyType = mTmsUserCar.getCarEnergyType();
        String carEnergyTypeName = mTmsUserCar.getCarEnergyTypeName();
        tv_carEnergyType.setText(carEnergyTypeName);


        // Affiliated vehicles also load the company name, tax code, permit number and the four
        // company images used on step 3.
        if (mTmsUserCar.getCarIsAffiliated() == 1) {
            tvIsRely.setText("企业");
            carIsAffiliated = 1;
            messageBean.setCarOwnerStatement(mTmsUserCar.getCarOwnerStatement());
            messageBean.setCarCompanyStatement(mTmsUserCar.getCarCompanyStatement());
            messageBean.setBusinessLicenseImg(mTmsUserCar.getCarCompanyBusinessLicense());
            messageBean.setTransportBusinessLicense(mTmsUserCar.getCarCompanyCertificateImg());
            et_enterpriseName.setText(mTmsUserCar.getCarOwner());
            et_groupTaxCode.setText(mTmsUserCar.getCarCompanyTaxCode());
            mTmsUserCar.getCarCompanyCertificateCode();
            et_roadPermitNum.setText(mTmsUserCar.getCarCompanyCertificateCode());
            businessLicensePath = mTmsUserCar.getCarCompanyBusinessLicense();
            GlideUtils.loadImageView(this, displayImg(businessLicensePath), iv_businessLicense.getIvImg());
            iv_businessLicense.setText(setUploadText());
            transportBusinessLicensePath = mTmsUserCar.getCarCompanyCertificateImg();
            GlideUtils.loadImageView(this, displayImg(transportBusinessLicensePath), iv_roadPermit.getIvImg());
            iv_roadPermit.setText(setUploadText());
            ivDriverStatePath = mTmsUserCar.getCarOwnerStatement();
            GlideUtils.loadImageView(this, displayImg(ivDriverStatePath), ivDriverState.getIvImg());
            ivDriverState.setText(setUploadText());
            ivComStatePath = mTmsUserCar.getCarCompanyStatement();
            GlideUtils.loadImageView(this, displayImg(ivComStatePath), ivComState.getIvImg());
            ivComState.setText(setUploadText());
            setTitleUI();
        } else {
            carIsAffiliated = 0;
            tvIsRely.setText("个人");
            setTitleUI();
        }
        messageBean.setCarDrivingImage(ivLicensePath);
        messageBean.setCarCode(mTmsUserCar.getCarCode());
        messageBean.setCarOwner(mTmsUserCar.getCarOwner());
        messageBean.setCarProperty(mTmsUserCar.getCarProperty());
        messageBean.setCarVin(mTmsUserCar.getCarVin());
        messageBean.setCarDrivingSsuedBy(mTmsUserCar.getCarDrivingSsuedBy());
        messageBean.setCarDrivingRegistDate(mTmsUserCar.getCarDrivingRegistDate());
        messageBean.setCarDrivingIssueDate(mTmsUserCar.getCarDrivingIssueDate());
        messageBean.setCarTransportLicence(mTmsUserCar.getCarTransportLicence());
        messageBean.setCarModel(mTmsUserCar.getCarModel());
        messageBean.setCarLength(mTmsUserCar.getCarLength());
        messageBean.setCarBrand(mTmsUserCar.getCarBrand());
        messageBean.setMotCarPlatetypeCode(mTmsUserCar.getMotCarPlatetypeCode());
        messageBean.setMotCarPlatetypeCodeName(mTmsUserCar.getMotCarPlatetypeCodeName());
        messageBean.setCarOwnerType(mTmsUserCar.getCarOwnerType());
        messageBean.setMotCarClassCode(motCarClassCode);
        messageBean.setCarEnergyType(carEnergyType);
        messageBean.setMotCarClassCodeName(mTmsUserCar.getMotCarClassCodeName());
        // The front license image path is assigned here, after the messageBean block above.
        ivLicensePath = mTmsUserCar.getCarDrivingImage();
        GlideUtils.loadImageView(this, displayImg(ivLicensePath), ivLicense.getIvImg());
        ivLicense.setText(setUploadText());

        carDrivingCheckImagePath = mTmsUserCar.getCarDrivingCheckImage();
        GlideUtils.loadImageView(this, displayImg(carDrivingCheckImagePath), iv_carDrivingCheckImage.getIvImg());
        iv_carDrivingCheckImage.setText(setUploadText());
        messageBean.setCarDrivingCheckImage(carDrivingCheckImagePath);

        et_owner.setText(mTmsUserCar.getCarOwner());
        et_carCode.setText(mTmsUserCar.getCarCode() != null ? mTmsUserCar.getCarCode() : "");
        ivLicenseTwoPath = mTmsUserCar.getCarDrivingAttachedImage();
        GlideUtils.loadImageView(this, displayImg(ivLicenseTwoPath), iv_license_two.getIvImg());
        iv_license_two.setText(setUploadText());
        messageBean.setDrivingLicenseAttache(ivLicenseTwoPath);
        messageBean.setCarGabarite(mTmsUserCar.getCarGabarite());
        messageBean.setCarDrivingLicence(mTmsUserCar.getCarDrivingLicence());
        messageBean.setCarLoad(mTmsUserCar.getCarLoad());
        messageBean.setCarWeight(mTmsUserCar.getCarWeight());
        messageBean.setCurbWeightA(mTmsUserCar.getCurbWeightA());
        // A present trailer record turns on the trailer step and fills every trailer field and
        // image. Its absence turns the step off.
        InfoBean.TmsUserCarTrailerBean trailer = infoBean.getTmsUserCarTrailer();
        if (trailer != null) {
            trailerIsTrailer = 1;
            setTitleUI();
            ivTrailerPath = trailer.getTrailerDrivingImage();
            GlideUtils.loadImageView(this, displayImg(ivTrailerPath), iv_trailer_car.getIvImg());
            iv_trailer_car.setText(setUploadText());
            // Kept so the save request updates this trailer record instead of creating another.
            trailerId = trailer.getTrailerId();
            messageBean.setTrailerId(trailerId);
            messageBean.setTrailerDrivingImage(ivTrailerPath);
            messageBean.setTrailerCode(trailer.getTrailerCode());
            et_trailerCarCode.setText(trailer.getTrailerCode());
            et_trailerOwner.setText(trailer.getTrailerOwner());
            et_trailerSize.setText(trailer.getTrailerGabarite());
            et_trailerTransportLicence.setText(trailer.getTrailerTransportLicence());
            // Trailer weights appear in the form only when they are integers. Otherwise the fields
            // stay empty and must be typed on step 2.
            if (StringUtils.isNotBlank(trailer.getTrailerWeight())) {
                if (isInteger(trailer.getTrailerWeight())) {
                    messageBean.setTrailerWeight(trailer.getTrailerWeight());
                    et_trailerWeight.setText(trailer.getTrailerWeight());
                    et_trailerWeight.setText(trailer.getTrailerWeight());
                }
            }
            if (StringUtils.isNotBlank(trailer.getZbzlg())) {
                if (isInteger(trailer.getZbzlg())) {
                    et_trailerZbzl.setText(trailer.getZbzlg());
                }
            }
            if (StringUtils.isNotBlank(trailer.getTrailerLoad())) {
                if (isInteger(trailer.getTrailerLoad())) {
                    messageBean.setTrailerLoad(trailer.getTrailerLoad());
                    et_trailerLoad.setText(trailer.getTrailerLoad());
                }
            }
            if (StringUtils.isNotBlank(trailer.getZqyzzlg())) {
                if (isInteger(trailer.getZqyzzlg())) {
                    messageBean.setTrailerZqyzzl(trailer.getZqyzzlg());
                    et_trailerTraction.setText(trailer.getZqyzzlg());
                }
            }

            messageBean.setTrailerOwner(trailer.getTrailerOwner());
            messageBean.setTrailerProperty(trailer.getTrailerProperty());
            messageBean.setTrailerVin(trailer.getTrailerVin());
            messageBean.setTrailerDrivingSsuedBy(trailer.getTrailerDrivingSsuedBy());
            messageBean.setTrailerDrivingRegistDate(trailer.getTrailerDrivingRegistDate());
            messageBean.setTrailerDrivingIssueDate(trailer.getTrailerDrivingIssueDate());
            messageBean.setTrailerTransportLicence(trailer.getTrailerTransportLicence());
            messageBean.setTrailerModel(trailer.getTrailerModel());
            messageBean.setTrailerLength(trailer.getTrailerLength());
            messageBean.setMotTrailerPlatetypeCodeName(trailer.getMotTrailerPlatetypeCodeName());
            messageBean.setMotTrailerPlatetypeCode(trailer.getMotTrailerPlatetypeCode());
            messageBean.setTrailerOwnerType(trailer.getTrailerOwnerType());
            messageBean.setMotTrailerClassCode(trailer.getMotTrailerClassCode());
            // Resolves the trailer class name from the class list if it is already loaded. If not,
            // carClassType(true) resolves it later from messageBean's trailer class code.
            String motTrailerClassCode = trailer.getMotTrailerClassCode();
            if (StringUtils.isNotBlank(trailer.getMotTrailerClassCode())) {
                for (int i = 0; i < carType.size(); i++) {
                    String key = carType.get(i).getKey();
                    if (key.equals(motTrailerClassCode)) {
                        messageBean.setMotTrailerClassCodeName(carType.get(i).getValue());
                        trailer.setMotTrailerClassCodeName(carType.get(i).getValue());
                        et_trailerType.setText(carType.get(i).getValue());
                        break;
                    }
                }
            }
            ivTrailerTwoPath = trailer.getTrailerDrivingAttachedImage();
            GlideUtils.loadImageView(this, displayImg(ivTrailerTwoPath), iv_trailer_car_two.getIvImg());
            iv_trailer_car_two.setText(setUploadText());
            messageBean.setTrailerLicenseAttached(ivTrailerTwoPath);
            messageBean.setTrailerBrand(trailer.getTrailerBrand());
            messageBean.setTrailerGabarite(trailer.getTrailerGabarite());


            trailerDrivingCheckImage = trailer.getTrailerDrivingCheckImage();
            GlideUtils.loadImageView(this, displayImg(trailerDrivingCheckImage), iv_trailerDrivingCheckImage.getIvImg());
            iv_trailerDrivingCheckImage.setText(setUploadText());
            messageBean.setTrailerDrivingCheckImage(trailerDrivingCheckImage);

            trailerTransportLicenceImage = trailer.getTrailerTransportLicenceImage();
            GlideUtils.loadImageView(this, displayImg(trailerTransportLicenceImage), iv_trailerTransportLicenceImage.getIvImg());
            iv_trailerTransportLicenceImage.setText(setUploadText());
            messageBean.setTrailerTransportLicenceImage(trailerTransportLicenceImage);


        } else {
            // No trailer record means no trailer step, whatever the vehicle class name is.
            trailerIsTrailer = 0;
            setTitleUI();
        }

        messageBean.setTrailerIsTrailer(trailerIsTrailer);
        // Must come last so read-only locking applies after all fields are set.
        setEditStatus();
    }

    /**
     * Tile label for loaded documents: replace in edit mode, view otherwise.
     */
    private String setUploadText() {
        return isEdit ? "重新上传" : "查看";
    }

    /**
     * Loads the energy type list without a loading dialog. Each value is appended to typeList.
     * Only a data-less success shows a toast. Called once from initData, so the list is not
     * duplicated.
     */
    private void carEnergyType() {
        HttpParams params = new HttpParams();
        OkGo.<QueryVoLzyResponse<List<EnergyTypeBean>>>get("https://www.freight-platform.example/wlhy-web/user/api/v1/cascade/carEnergyTypeV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<EnergyTypeBean>>>(this, false) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<EnergyTypeBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<EnergyTypeBean>>> response, String desc) {
                        // beans is replaced by the reply, so a null reply leaves it null, and
                        // typeList stays empty with the picker disabled.
                        beans = response.body().getData();
                        if (beans != null && beans.size() >= 0) {
                            for (int i = 0; i < beans.size(); i++) {
                                typeList.add(beans.get(i).getValue());
                            }
                        }
                    }
                });
    }

    /**
     * Loads the vehicle class list into carType and carTypeList, without a loading dialog. With
     * isDetail set it also fills the trailer class name when the details arrived first.
     */
    private void carClassType(final boolean isDetail) {
        HttpParams params = new HttpParams();
        OkGo.<QueryVoLzyResponse<List<EnergyTypeBean>>>get("https://www.freight-platform.example/wlhy-web/user/api/v1/cascade/carClassTypeV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<EnergyTypeBean>>>(this, false) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<EnergyTypeBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<EnergyTypeBean>>> response, String desc) {
                        carType = response.body().getData();
                        if (carType != null && carType.size() >= 0) {
                            for (int i = 0; i < carType.size(); i++) {
                                carTypeList.add(carType.get(i).getValue());
                            }
                        }
                        // messageBean's trailer class code is blank if the details have not
                        // arrived. In that case setDetailData does the name lookup itself once
                        // this list exists.
                        if (isDetail) {
                            if (StringUtils.isNotBlank(messageBean.getMotTrailerClassCode())) {
                                for (int i = 0; i < carType.size(); i++) {
                                    String key = carType.get(i).getKey();
                                    if (key.equals(messageBean.getMotTrailerClassCode())) {
                                        messageBean.setMotTrailerClassCodeName(carType.get(i).getValue());
                                        et_trailerType.setText(carType.get(i).getValue());
                                        break;
                                    }
                                }
                            }

                        }

                    }
                });

    }

    /**
     *是否为整数
     */
    private boolean isInteger(String value) {
            // Accepts an optional leading sign followed by digits. "4500" and "-12" match, while
            // "12.5" and "12kg" do not. Callers check for blank text before calling.
            Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
            return pattern.matcher(value).matches();
    }

    //已经绑定，申请绑定
    private void showBindingDialog(final String carId) {
        // Shown when the plate check finds an existing vehicle id. Confirming opens the binding
        // request page for that id.
        FleetDialog dialog = new FleetDialog(this);
        dialog.setContent("提示", "该车辆已在平台内注册,如需绑定需经平\n台或车辆管理员审核通过。申请提交后,\n可在【我的-车辆绑定申请】页面查看进\n度。", "申请绑定");
        dialog.setCallBack(new FleetDialog.SubmitCallBack() {
            @Override
            public void submit() {
                startApplyBindingActivity(carId);
            }
        });
    }

    //去申请绑定页面
    private void startApplyBindingActivity(String carId) {
        // The id comes back from the server as a string and is converted with Integer.valueOf for
        // the extra. This page then finishes, so the user does not return to the form.
        Intent intent = new Intent(this, ApplyBindingActivity.class);
        intent.putExtra("carId", Integer.valueOf(carId));
        startActivity(intent);
        finish();
    }


    /**
     * 提交保存车辆信息
     */
    private void tmsUserCarSave() {
        // Status 1 asks for confirmation first, and the request runs only from the dialog's submit
        // callback. Every other status saves immediately.
        if (carStatus == 1) {
            FleetDialog dialog = new FleetDialog(this);
            dialog.setContent("提示", "是否确认修改并重新提交审核车辆信息？", "确认");
            dialog.setCallBack(new FleetDialog.SubmitCallBack() {
                @Override
                public void submit() {
                    requestTmsUserCarSave();
                }
            });
        } else {
            requestTmsUserCarSave();
        }
    }

    /**
     * Builds one flat map from the current fields, path variables and messageBean, then posts it
     * as JSON. The page closes on either success callback. Failures and errors only show a toast,
     * so the form stays for another try.
     */
    private void requestTmsUserCarSave() {


        HashMap<String, Object> map = new HashMap<>();
        // Ids are included only for an existing vehicle. The trailer id is added only when the
        // details contained a trailer.
        if (carId != -1) {
            map.put("carId", carId);
            if (trailerId != 0) {
                map.put("trailerId", trailerId);
            }
        }
        // Plate, owner, size and weights are read from the EditTexts, so manual edits are what get
        // saved.
        map.put("carCode", et_carCode.getText().toString());
        map.put("carOwner", et_owner.getText().toString());
        map.put("carGabarite", et_size.getText().toString());
        map.put("motCarClassCode", messageBean.getMotCarClassCode());
        map.put("carProperty", messageBean.getCarProperty());
        map.put("carVin", messageBean.getCarVin());
        map.put("carDrivingSsuedBy", messageBean.getCarDrivingSsuedBy());
        map.put("carDrivingRegistDate", messageBean.getCarDrivingRegistDate());
        map.put("carDrivingIssueDate", messageBean.getCarDrivingIssueDate());
        map.put("zbzl", et_zbzl.getText().toString());
        map.put("zqyzzl", et_traction.getText().toString());
        map.put("carWeight", et_weight.getText().toString());
        map.put("carLoad", et_load.getText().toString());
        map.put("carTransportLicence", messageBean.getCarTransportLicence());
        map.put("carDrivingLicence", messageBean.getCarDrivingLicence());
        map.put("carModel", messageBean.getCarModel());
        map.put("carLength", messageBean.getCarLength());
        map.put("carBrand", messageBean.getCarBrand());
        map.put("carOwnerType", messageBean.getCarOwnerType());
        map.put("motCarPlatetypeCode", messageBean.getMotCarPlatetypeCode());
        // Image fields use the server paths held in the fields, with the query string kept, not
        // the display form.
        map.put("carDrivingImage", ivLicensePath);
        map.put("carDrivingAttachedImage", ivLicenseTwoPath);
        map.put("carImage", ivDriverCarPath);
        map.put("carIsAffiliated", carIsAffiliated);
        map.put("carIsTrailer", trailerIsTrailer);
        map.put("carEnergyType", carEnergyType);
        map.put("carTransportLicenceImage", ivRoadTransportPath);
        map.put("carTransportLicence", et_transportNum.getText().toString());
        map.put("carDrivingCheckImage", carDrivingCheckImagePath);

        // Company statements, licenses, tax code and permit number are sent only for affiliated
        // vehicles.
        if (carIsAffiliated != 0) {
            map.put("carOwnerStatement", ivDriverStatePath);
            map.put("carCompanyStatement", ivComStatePath);
            map.put("carCompanyBusinessLicense", businessLicensePath);
            map.put("carCompanyCertificateImg", transportBusinessLicensePath);
            map.put("carCompanyTaxCode", et_groupTaxCode.getText().toString().trim());
            map.put("carCompanyCertificateCode", et_roadPermitNum.getText().toString().trim());
        }
        // Trailer fields are sent only when the trailer step applies. Trailer text values are
        // trimmed before sending.
        if (trailerIsTrailer == 1) {
            String motTrailerClassCode = messageBean.getMotTrailerClassCode();
            map.put("trailerCode", et_trailerCarCode.getText().toString().trim());
            map.put("motTrailerClassCode", messageBean.getMotTrailerClassCode());
            map.put("trailerOwner", et_trailerOwner.getText().toString().trim());
            map.put("trailerProperty", messageBean.getTrailerProperty());
            map.put("trailerVin", messageBean.getTrailerVin());
            map.put("trailerDrivingSsuedBy", messageBean.getTrailerDrivingSsuedBy());
            map.put("trailerDrivingRegistDate", messageBean.getTrailerDrivingRegistDate());
            map.put("trailerDrivingIssueDate", messageBean.getTrailerDrivingIssueDate());
            map.put("trailerWeight", et_trailerWeight.getText().toString().trim());
            map.put("trailerLoad", et_trailerLoad.getText().toString().trim());
            map.put("zbzlg", et_trailerZbzl.getText().toString().trim());
            map.put("zqyzzlg", et_trailerTraction.getText().toString().trim());
            map.put("trailerTransportLicence", et_trailerTransportLicence.getText().toString().trim());
            map.put("trailerDrivingLicence", messageBean.getTrailerDriverLicence());
            map.put("trailerModel", messageBean.getTrailerModel());
            map.put("trailerLength", messageBean.getTrailerLength());
            map.put("trailerGabarite", et_trailerSize.getText().toString().trim());
            map.put("trailerBrand", messageBean.getTrailerBrand());
            map.put("trailerOwnerType", messageBean.getTrailerOwnerType());
            map.put("motTrailerPlatetypeCode", messageBean.getMotTrailerPlatetypeCode());

            map.put("trailerDrivingImage", ivTrailerPath);
            map.put("trailerDrivingAttachedImage", ivTrailerTwoPath);
            map.put("trailerTransportLicenceImage", ivRoadTransportPath);
            map.put("trailerDrivingCheckImage", trailerDrivingCheckImage);
            map.put("trailerTransportLicenceImage", trailerTransportLicenceImage);


        }
        //创建json
        HashMap<String, Object> jsonMap = new HashMap<>();
        // The same flat map is placed under all three top-level keys. The resulting JSON therefore
        // repeats every field three times.
        jsonMap.put("tmsUserCar", map);
        jsonMap.put("tmsUserCarTrailer", map);
        jsonMap.put("tmsUserCarRisk", map);
        Gson gson = new Gson();
        String json = gson.toJson(jsonMap);
        Log.d("车辆认证***********", json);
        // The body is the Gson JSON of jsonMap, sent as a JSON upload with a loading dialog.
        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUserCar/saveV2").upJson(json)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                        // A success without data still shows the server message and closes the
                        // page.
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        finish();
                    }
                });
    }

    /**
     * 校验车辆是否已经注册
     */
    private void requestCheckCar(String carCode) {
        // Asks the server whether the plate is already registered before leaving step 1 for
        // statuses outside 1 to 4.
        JSONObject obj = new JSONObject();
        try {
            obj.put("carCode", carCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUserCar/checkCar")
                .upJson(obj.toString())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        // Both success callbacks run the same branch. Empty data means the plate
                        // is free, so the license checks run and the page advances. Otherwise the
                        // data is the existing vehicle's id and the binding dialog opens.
                        String data = response.body().getData();
                        if (TextUtils.isEmpty(data)) {
                            if (isValidLicense()) {
                                if (trailerIsTrailer == 1) {
                                    uploadType = 2;
                                } else {
                                    if (carIsAffiliated == 1) {
                                        uploadType = 3;
                                    } else {
                                        uploadType = 4;
                                    }
                                }
                                setTitleUI();
                            }
                        } else {
                            //已经绑定，申请绑定
                            showBindingDialog(data);
                        }
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        // Advancing follows the same trailer and affiliation order as the local
                        // path in onViewClicked.
                        String data = response.body().getData();
                        if (TextUtils.isEmpty(data)) {
                            if (isValidLicense()) {
                                if (trailerIsTrailer == 1) {
                                    uploadType = 2;
                                } else {
                                    if (carIsAffiliated == 1) {
                                        uploadType = 3;
                                    } else {
                                        uploadType = 4;
                                    }
                                }
                                setTitleUI();
                            }
                        } else {
                            //已经绑定，申请绑定
                            showBindingDialog(data);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels the plate dialog so it does not outlive the activity window.
        addCarMessageDialog.cancel();
        // Drops pending delayed uploads, so a result received just before closing does not upload
        // and update views of a destroyed page.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }

}
