/*
 * Shows and edits the validity details of one vehicle document: the driving licence or the road
 * transport certificate, for either the tractor or its trailer. The intent extras "type" and
 * "carIsTrailer" pick which of the four sections is shown. initData shows one section, wires its
 * image tiles and date fields, then loads the car's details into the views and into a shared
 * BindMessageBean. Tapping a tile records pubType, then either shows the existing image in
 * ImageUploadDialog or opens a photo picker. The camera or gallery result is uploaded with that
 * pubType, and setViewData stores the path the server returns. The complete button checks the
 * visible section, then requestTmsUserCarSave merges the edited fields with values cached from the
 * details load and posts everything as JSON.
 */
package ztzy.apk.activity.riskManagement;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.lzy.okgo.model.Response;

import butterknife.BindView;
import butterknife.OnClick;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import util.CropImageUtils;
import util.DateFormatUtils;
import util.GlideUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;
import utils.TextUtil;

import view.CustomDatePicker;
import view.InfoView;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.bean.InfoBean;
import ztzy.apk.uitl.DateUtils;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.camerautil.camera.IDCardCamera;

/**
 * 车辆及挂车行驶/道路运输证有效期
 */
public class CarLicenceValidityActivity extends BaseActivity implements ImageUploadDialog.UpLoadCallBack {
    /**
     * The toolbar title is set in initData to one of four strings, one for each document and
     * vehicle combination.
     */
    @BindView(R.id.title)
    CommonToolbar mTitle;
    /**
     * Each InfoView tile is used through three calls: getRlImage gives the tap target, getIvImg
     * gives the image view Glide loads into, and setText sets the caption under it.
     */
    @BindView(R.id.ivLicense)//主车行驶证
            InfoView ivLicense;
    @BindView(R.id.iv_license_two)//主车2页行驶证
            InfoView iv_license_two;
    @BindView(R.id.iv_carDrivingCheckImage)//主车行驶证年检页
            InfoView iv_carDrivingCheckImage;
    @BindView(R.id.iv_trailer_car)//挂车行驶证
            InfoView iv_trailer_car;
    @BindView(R.id.iv_trailer_car_2)//挂车2页行驶证
            InfoView iv_trailer_car_two;
    /**
     * initData makes exactly one of the four section layouts (ll_license, ll_trailer,
     * ll_road_transport, ll_road_trailer) visible. The others stay GONE, but setDetailData still
     * fills their fields.
     */
    @BindView(R.id.ll_license)//主车行驶证
            LinearLayout ll_license;
    @BindView(R.id.ll_trailer)//挂车行驶证
            LinearLayout ll_trailer;
    @BindView(R.id.iv_road_transport)//主车道路运输证
            InfoView iv_road_transport;
    @BindView(R.id.iv_trailerDrivingCheckImage)//挂车
            InfoView iv_trailerDrivingCheckImage;
    @BindView(R.id.ll_road_transport)//主车道路
            LinearLayout ll_road_transport;
    @BindView(R.id.ll_road_trailer)//挂车道路
            LinearLayout ll_road_trailer;

    @BindView(R.id.iv_trailerTransportLicenceImage)//挂车
            InfoView iv_trailerTransportLicenceImage;
    @BindView(R.id.btn_complete)
    Button btn_complete;
    /**********主车行驶证*********/
    @BindView(R.id.et_car_code)
    EditText et_carCode;
    /**
     * Filled in two ways: by the date picker, with the text from DateUtils.getDateByLong, or by
     * the details load, with the raw getCarDrivingEndDate value. onViewClicked checks both the
     * same way.
     */
    @BindView(R.id.tv_car_end_date)//有效期止
            TextView tv_car_end_date;
    /**********挂车行驶证*********/
    @BindView(R.id.et_trailer_car_code)
    EditText et_trailerCarCode;
    @BindView(R.id.et_trailerTransportLicence)//挂车运输证号
            EditText et_trailerTransportLicence;
    @BindView(R.id.tv_trailer_end_date)//有效期止
            TextView tv_trailer_end_date;
    @BindView(R.id.et_transport_car_code_trailer)//车牌号
            EditText et_transport_carCode_trailer;
    @BindView(R.id.tv_transport_end_date_trailer)//运输证有效期止
            TextView tv_transport_end_date_trailer;
    /**
     * Server path of the trailer transport certificate image, from the details load or from an
     * upload with pubType 28. When it is non-blank, a tap opens the upload dialog instead of the
     * picker, and the trailer transport check passes its image step.
     */
    private String trailerTransportLicenceImage;
    private String trailerDrivingCheckImage;

    /*********主车运输证**********/
    @BindView(R.id.tv_transport_end_date)//运输证有效期止
            TextView tv_transport_end_date;
    /**
     * Second date required only in the tractor transport section. It is checked against today just
     * like the certificate end date.
     */
    @BindView(R.id.tv_transport_end_date_verification)//检验期
    TextView tv_transport_end_date_verification;

    @BindView(R.id.et_transport_num)//运输证号
            EditText et_transportNum;
    @BindView(R.id.et_car_code_transport)//车牌号
            EditText et_transport_carCode;


    /**
     * Created at the end of initData, after the tile listeners are installed. Those listeners only
     * run on a user tap, so the dialog exists by the time any of them calls setImage.
     */
    private ImageUploadDialog uploadDialog;
    /**
     * 拍摄图片存放地址
     */
    private String ImagePath;
    /**
     * Defers uploads 10 ms after onActivityResult. onDestroy clears its pending callbacks.
     */
    private Handler handler = new Handler();

    /*******风险补充信息*******/
    /**
     * 是否挂靠 0个人 1企业
     */
    private int carIsAffiliated = 0;

    /**
     * Becomes 1 when the details include a trailer or a front-page upload reports carIsTrailer 1,
     * otherwise 0. It is sent as "carIsTrailer" and decides whether the trailer block is added to
     * the save map.
     */
    private int trailerIsTrailer = 0;

    /**
     * Taken from the intent and sent as "id" to the details request. The save request uses the
     * carId from the details response instead.
     */
    private String carId = "";//车辆id

    /**
     * 消息bean
     */
    private BindMessageBean messageBean = new BindMessageBean();

    /**
     * The exact value "TmsCarDriving" selects the driving licence screens, and any other value
     * selects the transport certificate screens. The extra must be supplied because equals is
     * called on it directly.
     */
    private String mType = "";//当前信息填写哪个模块的
    //车辆详情参数
    private int pubType;
    private String carEnergyType;//能源类型
    /**
     * From the intent, defaulting to 0. Zero means the tractor section, and any other value means
     * the trailer section.
     */
    private int mIsTrailer;//是主车还是挂车
    private String motCarClassCode;
    /**
     * Each image path field holds the server path of one slot. A blank value makes the tile open
     * the picker and makes validation fail for the section that needs it.
     */
    private String ivLicensePath;//车头行驶证正页
    private String ivLicenseTwoPath;//车头行驶证副页
    private String carDrivingCheckImagePath;//车头行驶证年检页
    private String ivRoadTransportPath;//车头道路运输证
    private String ivTrailerPath;//挂车行驶证正页
    private String ivTrailerTwoPath;//挂车行驶证副页

    /**
     * Reads the intent extras, shows the chosen section with its title and attaches listeners only
     * to that section's tiles and date fields. It then creates the upload dialog and starts the
     * details request that fills the fields.
     */
    @Override
    public void initData() {

        mType = getIntent().getStringExtra("type");//区分行驶证模块还是道路运输证模块

        // Missing extra gives 0, so the tractor section is the default.
        mIsTrailer = getIntent().getIntExtra("carIsTrailer",0);
        carId = getIntent().getStringExtra("carId");
        // Branch on document kind. The road layouts are hidden first so only the licence layout
        // picked below stays on screen.
        if (mType.equals("TmsCarDriving"))//车辆及挂车行驶证
        {
            //默认进来屏蔽道路模块
            ll_road_transport.setVisibility(View.GONE);
            ll_road_trailer.setVisibility(View.GONE);
            //判断是显示主车信息还是挂车
            if (mIsTrailer == 0) {//主车行驶证
                ll_license.setVisibility(View.VISIBLE);
                ll_trailer.setVisibility(View.GONE);
                mTitle.setTitle(getString(R.string.tractor_driving_license_validity_period));

                //主车行驶证正面页
                ivLicense.getRlImage().setOnClickListener(v -> {
                    // pubType is recorded before deciding what to open, because showPictureDialog,
                    // onActivityResult and the upload all read it later.
                    pubType =18;
                    // A slot that already has an image shows it in ImageUploadDialog. Its
                    // re-upload action comes back through upLoad and opens the same picker with
                    // this pubType still set.
                    if (StringUtils.isNotBlank(ivLicensePath)) {
                        uploadDialog.setImage(ivLicensePath);
                    } else {
                        showPictureDialog();
                    }
                });
                //主车行驶证副页
                iv_license_two.getRlImage().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pubType =19;

                        if (StringUtils.isNotBlank(ivLicenseTwoPath)) {
                            uploadDialog.setImage(ivLicenseTwoPath);
                        } else {
                            showPictureDialog();
                        }
                    }
                });
                //主车行驶证年检页
                iv_carDrivingCheckImage.getRlImage().setOnClickListener(v -> {
                    // The annual-inspection page has its own slot (24 for the tractor, 25 for the
                    // trailer), so it never overwrites the front or second page.
                    pubType =24;

                    if (StringUtils.isNotBlank(carDrivingCheckImagePath)) {
                        uploadDialog.setImage(carDrivingCheckImagePath);
                    } else {
                        showPictureDialog();
                    }
                });
                //行驶证有效期
                tv_car_end_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //车辆认证有效期
                        initTimerPicker(tv_car_end_date);
                    }
                });
            }
            else//挂车行驶证
            {
                ll_license.setVisibility(View.GONE);
                ll_trailer.setVisibility(View.VISIBLE);
                mTitle.setTitle(getString(R.string.trailer_driving_license_validity_period));

                //挂车行驶证正面页
                iv_trailer_car.getRlImage().setOnClickListener(v -> {
                    // Trailer slots 20, 21 and 25 fill ivTrailerPath, ivTrailerTwoPath and
                    // trailerDrivingCheckImage in setViewData.
                    pubType = 20;
                    if (StringUtils.isNotBlank(ivTrailerPath)) {
                        uploadDialog.setImage(ivTrailerPath);
                    }
                    else {
                        showPictureDialog();
                    }
                });
                //挂车行驶证副页
                iv_trailer_car_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pubType =21;
                        if (StringUtils.isNotBlank(ivTrailerTwoPath)) {
                            uploadDialog.setImage(ivTrailerTwoPath);
                        }
                        else {
                            showPictureDialog();
                        }
                    }
                });
                //挂车行驶证年检页
                iv_trailerDrivingCheckImage.getRlImage().setOnClickListener(v -> {
                    pubType =25;

                    if (StringUtils.isNotBlank(trailerDrivingCheckImage)) {
                        uploadDialog.setImage(trailerDrivingCheckImage);
                    } else {
                        showPictureDialog();
                    }
                });
                //挂车行驶证有效期
                tv_trailer_end_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //车辆认证有效期
                        initTimerPicker(tv_trailer_end_date);
                    }
                });


            }
        } else {//主车+挂车运输证
            // Transport mode hides both licence layouts. Only the tractor transport layout also
            // has a verification date picker.
            ll_license.setVisibility(View.GONE);
            ll_trailer.setVisibility(View.GONE);
            if (mIsTrailer == 0) {//主车运输证
                mTitle.setTitle(getString(R.string.tractor_transport_certificate_validity_period));
                ll_road_transport.setVisibility(View.VISIBLE);
                ll_road_trailer.setVisibility(View.GONE);
                //道路运输证照片
                iv_road_transport.getRlImage().setOnClickListener(v -> {
                    // Slot 15 is the tractor transport certificate. Its upload also fills the
                    // transport number field from the response.
                    pubType=15;
                    if (StringUtils.isNotBlank(ivRoadTransportPath)) {
                        uploadDialog.setImage(ivRoadTransportPath);
                    } else {
                        showPictureDialog();
                    }
                });
                //运输证有效期止
                tv_transport_end_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //车辆认证有效期
                        initTimerPicker(tv_transport_end_date);
                    }
                });
                //运输证校验有效期
                tv_transport_end_date_verification.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //车辆认证有效期
                        initTimerPicker(tv_transport_end_date_verification);
                    }
                });
            } else {//挂车运输证
                mTitle.setTitle(getString(R.string.trailer_transport_certificate_validity_period));
                ll_road_transport.setVisibility(View.GONE);
                ll_road_trailer.setVisibility(View.VISIBLE);

                //道路运输证照片
                iv_trailerTransportLicenceImage.getRlImage().setOnClickListener(v -> {
                    // Slot 28 is the trailer transport certificate. Its upload fills the trailer
                    // certificate number only when the response has one.
                    pubType=28;
                    if (StringUtils.isNotBlank(trailerTransportLicenceImage)) {
                        uploadDialog.setImage(trailerTransportLicenceImage);
                    } else {
                        showPictureDialog();
                    }
                });

                //运输证有效期止
                tv_transport_end_date_trailer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //车辆认证有效期
                        initTimerPicker(tv_transport_end_date_trailer);
                    }
                });

            }
        }
        // The dialog reports re-upload requests back to this activity through upLoad.
        uploadDialog = new ImageUploadDialog(this);
        uploadDialog.setUpdateCallBack(this);
        // Starts the asynchronous details load. setDetailData runs when it returns and overwrites
        // any field the user has edited before then.
        tmsUserCarDetails();
    }

    @Override
    public void upLoad() {
        showPictureDialog();
    }

    @Override
    protected void onDestroy() {
        // Pending delayed uploads are dropped, so no upload or view update runs after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }

    /**
     * Rebuilt on every initRelyPicker call. The confirm and cancel buttons inside the custom
     * layout refer to this field.
     */
    private OptionsPickerView relyOptions;
    private List<String> relyList = new ArrayList<>();

    /**
     * 所属公司
     */
    private void initRelyPicker() {
        if (relyList.size() == 0) {
            relyList.add("个人");
            relyList.add("企业");
        }
        relyOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // tx is not read. Only the index decides the value.
                String tx = relyList.get(options1);
                if (options1 == 0) {
                    carIsAffiliated = 0;
                } else if (options1 == 1) {
                    carIsAffiliated = 1;
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        relyOptions.returnData();
                        relyOptions.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        relyOptions.dismiss();
                    }
                });

            }
        })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        relyOptions.setPicker(relyList);
        relyOptions.show();
    }

    @OnClick({R.id.btn_complete})
    public void onViewClicked() {
        if (mType.equals("TmsCarDriving"))
        { //主车行驶证

            if (mIsTrailer == 0) {
                //判断主车信息是否填写完整
                if (TextUtil.isEtNull(et_carCode,"请输入车牌号"))
                {
                    return;
                }
                else
                {
                    // The plate is trimmed before the format check, so surrounding spaces do not
                    // cause a rejection.
                    if (!StringUtils.isValidLicensePlate(et_carCode.getText().toString().trim()))//验证车牌号
                    {
                        showToast(0,"请输入正确车牌号，例如：京AXX111");
                        return;
                    }
                    else if (TextUtils.isEmpty(ivLicensePath)) {
                        showToast(0,"请拍摄/上传行驶证（正页）");
                        return;
                    }
                    else if (TextUtils.isEmpty(ivLicenseTwoPath)) {
                        showToast(0,"请拍摄/上传车头行驶证（副页）");
                        return;
                    }
                    else if (TextUtils.isEmpty(carDrivingCheckImagePath)) {
                        showToast(0,"请拍摄/上传车头行驶证（年检页）");
                        return;
                    }
                    else if (TextUtils.isEmpty(tv_car_end_date.getText().toString()))
                    {
                        showToast(0,"请选择有效期");
                        return;
                    }
                    else//行驶证有效期都进行判断
                    {
                        //验证有效期
                        if (!DateUtils.compareDateExact(DateUtils.getDateByLong(System.currentTimeMillis()), tv_car_end_date.getText().toString())) {
                            showToast(0,"有效期无效，请重新选择");
                            return;
                        }
                    }
                }
            }
            else
            {//验证挂车信息
                // For the trailer licence the three images are checked before the plate, and the
                // plate is checked only for emptiness, with no format check.
                if (TextUtils.isEmpty(ivTrailerPath)) {
                    showToast(0,"请拍摄/上传挂车行驶证（正页）");
                    return;
                }
                else if (TextUtils.isEmpty(ivTrailerTwoPath)) {
                    showToast(0,"请拍摄/上传挂车行驶证（副页）");
                    return;
                }
                else if (TextUtils.isEmpty(trailerDrivingCheckImage)) {
                    showToast(0,"请拍摄/上传挂车行驶证（年检页）");
                    return;
                }
                else if (TextUtil.isEtNull(et_trailerCarCode,"请输入挂车车牌号"))
                {
                    return;
                } else if (TextUtils.isEmpty(tv_trailer_end_date.getText().toString()))
                {
                    showToast(0,"请选择有效期");
                    return;
                }
                //验证有效期
              else   if (!DateUtils.compareDateExact(DateUtils.getDateByLong(System.currentTimeMillis()), tv_trailer_end_date.getText().toString())) {
                    showToast(0,"有效期无效，请重新选择");
                    return;
                }
            }
        } else {//道路运输证
            if (mIsTrailer == 0) {//主车
                //判断主车信息是否填写完整
                if (TextUtils.isEmpty(ivRoadTransportPath))
                {
                    showToast(0,"请拍摄/上传车头道路运输证");
                    return;
                }
                else if (TextUtil.isEtNull(et_transport_carCode,"请输入车牌号")) {
                    return;
                }
                else   if (!StringUtils.isValidLicensePlate(et_transport_carCode.getText().toString().trim()))//验证车牌号
                {
                    showToast(0,"请输入正确车牌号，例如：京AXX111");
                    return;
                }else if (TextUtil.isEtNull(et_transportNum,"请输入道路运输证号")) {
                    return;
                }
                //判断道路运输证是否在有效期内
                String currentTime = DateUtils.getDateByLong(System.currentTimeMillis());
                if (TextUtils.isEmpty(tv_transport_end_date.getText().toString())) {
                    showToast(0,"请选择有效期");
                    return;
                }
                //验证有效期
                else if (!DateUtils.compareDateExact(currentTime, tv_transport_end_date.getText().toString())) {
                    showToast(0,"有效期无效，请重新选择");
                    return;
                }
                //判断校验期
                if (TextUtils.isEmpty(tv_transport_end_date_verification.getText().toString())) {
                    showToast(0,"请选择校验有效期");
                    return;
                }
                //验证校验有效期
                else if (!DateUtils.compareDateExact(currentTime, tv_transport_end_date_verification.getText().toString())) {
                    showToast(0,"校验有效期无效，请重新选择");
                    return;
                }
            } else {//判断挂车
                // The trailer transport check needs the image, plate and certificate number before
                // its single end date.
                if (TextUtils.isEmpty(trailerTransportLicenceImage))//运输证照片
                {
                    showToast(0,"请拍摄/上传挂车道路运输证");
                    return;
                }
                else if (TextUtil.isEtNull(et_transport_carCode_trailer,"请输入挂车车牌号") ) {
                    return;
                }
                else if (TextUtil.isEtNull(et_trailerTransportLicence,"请输入道路运输证号") ) {
                    return;
                }

                String currentTime = DateUtils.getDateByLong(System.currentTimeMillis());
                //判断运输证
                if (TextUtils.isEmpty(tv_transport_end_date_trailer.getText().toString())) {
                    showToast(0,"请选择有效期");
                    return;
                }
                //验证有效期
                else if (!DateUtils.compareDateExact(currentTime, tv_transport_end_date_trailer.getText().toString())) {
                    showToast(0,"有效期无效，请重新选择");
                    return;
                }
            }
        }
        // Reached only when the checks of the chosen branch have all passed.
        requestTmsUserCarSave();
    }


    /**
     * 显示选择照片的对话框
     */
    private void showPictureDialog() {
        final Dialog showDialog;
        showDialog = new Dialog(this, R.style.Dialog);
        showDialog.setContentView(View.inflate(this, R.layout.dialog_custom_layout, null));
        showDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = showDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        showDialog.findViewById(R.id.tv_take_photo).setVisibility(View.VISIBLE);
        showDialog.findViewById(R.id.tv_take_pic).setVisibility(View.VISIBLE);
        showDialog.show();

        showDialog.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {

            ArrayList<String> perms = new ArrayList<>();
            perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            perms.add(Manifest.permission.CAMERA);
            showDialog.dismiss();
            if (PermissionsUtils.requestPermission(this, perms)) {
                // A new output path is taken before any camera starts. The plain camera writes
                // here, and the result for request 1000 uploads this path.
                ImagePath = FileUtil.getImagePath(this);
                // When ConfigUtils.getUsePhoto is true, pubType chooses which document camera mode
                // to open. For example, pubType 19 opens openCamera(5), while 24, 25 and 28 share
                // openCamera(14). When it is false, the plain camera is used with request code
                // 1000.
                if (ConfigUtils.getUsePhoto()) {
                    if (pubType == 8) {
                        PickImage.pickImageFromCamera(this, ImagePath, 1000);
                    } else if (pubType == 15) {
                        //道路运输证主车
                        IDCardCamera.create(CarLicenceValidityActivity.this).openCamera(11);

                    } else if (pubType == 18) {//主车行驶证
                        IDCardCamera.create(CarLicenceValidityActivity.this).openCamera(4);

                    } else if (pubType == 19) {//主车行驶证副页
                        IDCardCamera.create(CarLicenceValidityActivity.this).openCamera(5);

                    } else if (pubType == 20) {//挂车行驶证

                        IDCardCamera.create(CarLicenceValidityActivity.this).openCamera(6);

                    } else if (pubType == 21) {//挂车行驶证副页
                        IDCardCamera.create(CarLicenceValidityActivity.this).openCamera(7);

                    } else  if (pubType == 24||pubType == 25||pubType == 28) { //主车行驶证年检页 挂车行驶证年检页 挂车道路运输证

                        IDCardCamera.create(CarLicenceValidityActivity.this).openCamera(14);

                    } else if (pubType == 9) {
                        PickImage.pickImageFromCamera(this, ImagePath, 1000);

                    } else if (pubType == 10) {
                        PickImage.pickImageFromCamera(this, ImagePath, 1000);

                    } else if (pubType == 13) {
                        IDCardCamera.create(CarLicenceValidityActivity.this).openCamera(8);

                    } else if (pubType == 17) {
                        IDCardCamera.create(CarLicenceValidityActivity.this).openCamera(9);

                    }
                } else {
                    //  摄像头
                    PickImage.pickImageFromCamera(this, ImagePath, 1000);
                }
            } else {
                showToast(0,"需要照相机权限");
            }
        });
        showDialog.findViewById(R.id.tv_take_pic).setOnClickListener(v -> {
            ArrayList<String> perms = new ArrayList<>();
            perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            perms.add(Manifest.permission.CAMERA);
            showDialog.dismiss();
            if (PermissionsUtils.requestPermission(this, perms)) {
                // Gallery picks come back under request code 100. No output path is needed,
                // because the result carries a content Uri.
                PickImage.pickImageFromPhoto(this, 100);
            } else {
                showToast(0,"需要照相机权限");
            }
        });
        showDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> showDialog.dismiss());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {    //获取相册图片
                if (data != null) {
                    Uri imageUri = data.getData();
                    if (imageUri != null) {
                        // The upload is posted 10 ms later on the handler, not run inside
                        // onActivityResult. onDestroy cancels it if the activity goes away first.
                        handler.postDelayed(() -> saveInfomation10(FileUtil.getPicFile(this, imageUri),pubType), 10);
                    }
                }
            } else if (requestCode == 1000) { //相机拍的照片
                handler.postDelayed(() -> saveInfomation(ImagePath ,pubType), 10);
            }
        } else if (resultCode == 17) {//证件相机返回
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                saveInfomation(imagePath,pubType);
            } else {
                ConfigUtils.saveUsePhoto(false);
                PickImage.pickImageFromCamera(this, ImagePath, 1000);
            }
        }
    }

    /**
     * Uploads a camera photo as multipart form data with the slot type and an image compressed
     * through CropImageUtils.compressImage, with 600 as its size argument. A blank path only shows
     * a toast, and nothing is sent.
     */
    public void saveInfomation(String path, int type) {
        if (StringUtils.isBlank(path)) {
            showToast("图片路径不能为空");
        } else {
            OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                    .params("type", type)
                    .params("file", CropImageUtils.compressImage(this,path, 600))
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
                        @Override
                        public void onFail(int code, String desc) {
                            super.onFail(code, desc);
                            showToast(code, desc);
                        }

                        @Override
                        public void onError( String desc) {
                            super.onError( desc);
                            showToast(0, desc);
                        }

                        @Override
                        public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                            super.onSuccessNotData(response, desc);
                           showToast(0,desc);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                            // Data in the response body may be null. In that case the slot keeps
                            // its previous path and the tile is left unchanged.
                            BindMessageBean map = response.body().getData();
                            if (map != null) {
                                setViewData(map,type);
                            }
                        }
                    });
        }
    }

    /**
     * Same upload as saveInfomation, but for a gallery file, which is sent without compression. A
     * null file, for example when the Uri could not be turned into a file, only shows a toast.
     */
    public void saveInfomation10(File file, int type) {
        if (file == null) {
            showToast("图片路径不能为空");
        } else {
            OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                    .params("type", type)
                    .params("file", file)
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
                        @Override
                        public void onFail(int code, String desc) {
                            super.onFail(code, desc);
                            showToast(code, desc);
                        }


                        @Override
                        public void onError( String desc) {
                            super.onError( desc);
                            showToast(0, desc);
                        }


                        @Override
                        public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                            super.onSuccessNotData(response, desc);
                            showToast(0,desc);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                            BindMessageBean map = response.body().getData();
                            if (map != null) {
                                setViewData(map,type);
                            }
                        }
                    });
        }
    }

    /**
     * 取？前面的地址，不含？时返回原地址
     */
    private String displayImg(String url) {
        // With no "?", the url is shown as it is; a blank url gives an empty string.
        String imgUrl = StringUtils.isNotBlank(url) ? url : "";
        // Splits on a literal question mark and keeps the first piece. For example,
        // "img/a.jpg?t=1" gives "img/a.jpg". Only text before the first "?" survives.
        if (StringUtils.isNotBlank(url) && url.contains("?")) {
            String[] str1 = url.split("\\?");
            imgUrl = "" + str1[0];
        }
        return imgUrl;
    }

    /**
     * 设置上传成功后图片显示问题
     *
     * @param map
     * @param pubType
     */
    private void setViewData(BindMessageBean map, int pubType) {
        //道路运输证
        if (pubType == 15) {

            // Each slot follows the same four steps: keep the returned path for validation and
            // saving, load it into the tile with any query removed, change the caption to
            // re-upload, and copy it into messageBean.
            ivRoadTransportPath = map.getTransportLicenseImg();
            // The transport number in the response replaces whatever is in the tractor transport
            // number field.
            et_transportNum.setText(map.getTransportBusinessLicense());//运输证号码
            GlideUtils.loadImageView(this, displayImg(ivRoadTransportPath), iv_road_transport.getIvImg());
            iv_road_transport.setText("重新上传");

            //主车道路运输证图片
            messageBean.setTransportLicenseImg(ivRoadTransportPath);
        }
        //车辆行驶证
        if (pubType == 18) {

            //主车车牌号
            et_carCode.setText(map.getCarCode());

            // The class code is kept in a field, but the save map takes motCarClassCode from
            // messageBean. This assignment alone does not change what is sent.
            motCarClassCode = map.getMotCarClassCode();//货车类型

            //是否是挂车
            int carIsTrailer = map.getCarIsTrailer();
            // The front-page response also decides trailer presence: 1 gives trailerIsTrailer 1,
            // and any other value gives 0.
            if (carIsTrailer == 1) {
                trailerIsTrailer = 1;
            } else {
                trailerIsTrailer = 0;
            }
            messageBean.setTrailerIsTrailer(trailerIsTrailer);

            ivLicensePath = map.getDrivingLicenseFront();//车头行驶证正页
            GlideUtils.loadImageView(this, displayImg(ivLicensePath), ivLicense.getIvImg());
            ivLicense.setText("重新上传");

            // Here the affiliation flag arrives as the string "1". In setDetailData it is compared
            // as the number 1.
            if ("1".equals(map.getCarIsAffiliated())) {
                carIsAffiliated = 1;
            } else {
                carIsAffiliated = 0;
            }
            //主车行驶证照片
            messageBean.setCarDrivingImage(ivLicensePath);
            //主车车牌号
            if (StringUtils.isNotBlank(map.getCarCode())) {
                // messageBean's plate is replaced only by a non-blank value, while the text field
                // above takes the value as returned.
                messageBean.setCarCode(map.getCarCode());
            }
        }
        //车辆行驶证副页
        if (pubType == 19) {
            ivLicenseTwoPath = map.getDrivingLicenseAttache();//车头行驶证副页
            GlideUtils.loadImageView(this, displayImg(ivLicenseTwoPath), iv_license_two.getIvImg());
            iv_license_two.setText("重新上传");

            //车辆行驶证副页照片
            messageBean.setDrivingLicenseAttache(ivLicenseTwoPath);
        }
        //挂车行驶证正面页
        if (pubType == 20) {
            ivTrailerPath = map.getTrailerLicenseFront();//挂车行驶证
            GlideUtils.loadImageView(this, displayImg(ivTrailerPath), iv_trailer_car.getIvImg());
            iv_trailer_car.setText("重新上传");

            //挂车行驶证照片
            messageBean.setTrailerDrivingImage(ivTrailerPath);
            //挂车车牌号
            et_trailerCarCode.setText(map.getTrailerCode());
            // The trailer front page also fills the trailer plate field. messageBean keeps its old
            // trailer plate when the response has none.
            if (StringUtils.isNotBlank(map.getTrailerCode())) {
                messageBean.setTrailerCode(map.getTrailerCode());
            }
        }
        //挂车行驶证副页
        if (pubType == 21) {
            ivTrailerTwoPath = map.getTrailerLicenseAttached();//挂车行驶证副页
            GlideUtils.loadImageView(this, displayImg(ivTrailerTwoPath), iv_trailer_car_two.getIvImg());
            iv_trailer_car_two.setText("重新上传");

            //挂车行驶证副页图片
            messageBean.setTrailerLicenseAttached(ivTrailerTwoPath);

        }
        //行驶证年检页图片(主车)
        if (pubType == 24) {
            // Slot 24 updates only the tractor inspection-page image.
            carDrivingCheckImagePath = map.getCarDrivingCheckImage();
            GlideUtils.loadImageView(this, displayImg(carDrivingCheckImagePath), iv_carDrivingCheckImage.getIvImg());
            iv_carDrivingCheckImage.setText("重新上传");

            //主车行驶证年检页
            messageBean.setCarDrivingCheckImage(carDrivingCheckImagePath);
        }
        //挂车行驶证年检页
        if (pubType == 25) {

            // Slot 25 updates only the trailer inspection-page image.
            trailerDrivingCheckImage = map.getTrailerDrivingCheckImage();
            GlideUtils.loadImageView(this, displayImg(trailerDrivingCheckImage), iv_trailerDrivingCheckImage.getIvImg());
            iv_trailerDrivingCheckImage.setText("重新上传");
            //挂车行驶证年检页
            messageBean.setTrailerDrivingCheckImage(trailerDrivingCheckImage);
        }
        //挂车运输证图片
        if (pubType == 28) {
            trailerTransportLicenceImage = map.getTrailerTransportLicenceImage();
            GlideUtils.loadImageView(this, displayImg(trailerTransportLicenceImage), iv_trailerTransportLicenceImage.getIvImg());
            iv_trailerTransportLicenceImage.setText("重新上传");
            //挂车道路运输证图片
            messageBean.setTrailerTransportLicenceImage(trailerTransportLicenceImage);
            // The certificate number field keeps its current text unless the response carries a
            // non-blank number.
            if (StringUtils.isNotBlank(map.getTransportBusinessLicense())) {
                et_trailerTransportLicence.setText(map.getTransportBusinessLicense());
            }
        }
    }
    /**
     * 判断是否为整数
     *
     * @param str 传入的字符串
     * @return 是整数返回true, 否则返回false
     */
    private boolean isInteger(String str) {
        // Optional sign followed by any number of digits. "12" and "-3" match, "1.5" does not, and
        // "" and "-" also match, which is why callers also check isNotBlank first.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    /******************
     *时间选择控件
     ********************/
    private void initTimerPicker(final TextView view) {
        // The current time, formatted by DateFormatUtils.long2Str, is passed as the picker's
        // initial selection.
        String date = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        CustomDatePicker customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public boolean onTimeSelected(long timestamp) {
                // The selected timestamp is formatted with DateUtils.getDateByLong, the same
                // formatter onViewClicked uses for today. Returning true ends the selection.
                String time = DateUtils.getDateByLong(timestamp);
                view.setText(time);
                return true;
            }
        }, "2023-04-01 00:00", "2039-12-31 23:59"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker1.setCancelable(false);// 不允许点击屏幕或物理返回键关闭
        customDatePicker1.setCanShowPreciseTime(false);// 不显示时和分
        customDatePicker1.setScrollLoop(true);// 允许循环滚动
        customDatePicker1.setCanShowAnim(true);// 允许动画
        customDatePicker1.show(date);
    }

    /**
     * 车辆详情
     */
    public void tmsUserCarDetails() {
        // Fetches the car details by carId. A response with data goes to setDetailData. Failures
        // and data-less responses only show a toast, leaving the fields empty.
        OkGo.<QueryVoLzyResponse<InfoBean>>get("https://www.freight.example/wlhy-web/user/api/v1/tmsUserCar/getDetailsV2")
                .params("id", carId)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<InfoBean>>(this, true) {

                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                    }

                    @Override
                    public void onError( String desc) {
                        super.onError( desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<InfoBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0,desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<InfoBean>> response, String desc) {
                        InfoBean map = response.body().getData();
                        if (map != null) {
                            setDetailData(map);
                        }
                    }
                });

    }

    /**
     * Copies the whole details response into the views of all four sections and into messageBean,
     * whichever section is visible. The save request needs every value, including those this
     * screen does not edit.
     */
    private void setDetailData(InfoBean infoBean) {

        // The tractor part is used without a null check, so the response is expected to include
        // it.
        InfoBean.TmsUserCarBean map = infoBean.getTmsUserCar();
        // The same tractor plate goes into either the licence plate field or the transport plate
        // field, depending on mode.
        if (mType.equals("TmsCarDriving"))
        {
        //   车辆及挂车行驶证
            et_carCode.setText(map.getCarCode() != null ? map.getCarCode() : "");
        }
        else
        {// 道路运输证
            et_transport_carCode.setText(map.getCarCode() != null ? map.getCarCode() : "");
        }
        // Always cached, so the save request in trailer and transport modes can still send the
        // tractor plate.
        messageBean.setCarCode(map.getCarCode());
        //车辆id
        messageBean.setCarId(map.getCarId());
        //行驶证有效期
        tv_car_end_date.setText(map.getCarDrivingEndDate());
        ivLicensePath = map.getCarDrivingImage();//车头行驶证正页
        GlideUtils.loadImageView(this, displayImg(ivLicensePath), ivLicense.getIvImg());
        // The caption is set to re-upload even when the image path is empty.
        ivLicense.setText(setUploadText());

        //行驶证年检页
        carDrivingCheckImagePath = map.getCarDrivingCheckImage();
        GlideUtils.loadImageView(this, displayImg(carDrivingCheckImagePath), iv_carDrivingCheckImage.getIvImg());
        iv_carDrivingCheckImage.setText(setUploadText());
        //行驶证年检页
        messageBean.setCarDrivingCheckImage(carDrivingCheckImagePath);
        //行驶证副页
        ivLicenseTwoPath = map.getCarDrivingAttachedImage();
        GlideUtils.loadImageView(this, displayImg(ivLicenseTwoPath), iv_license_two.getIvImg());
        iv_license_two.setText(setUploadText());

        //行驶证副页
        messageBean.setDrivingLicenseAttache(ivLicenseTwoPath);
        messageBean.setCarGabarite(map.getCarGabarite());
        messageBean.setCarDrivingLicence(map.getCarDrivingLicence());
        //主车道路运输证图片
        ivRoadTransportPath = map.getCarTransportLicenceImage();
        GlideUtils.loadImageView(this,displayImg(ivRoadTransportPath), iv_road_transport.getIvImg());
        iv_road_transport.setText(setUploadText());
        //主车道路运输证图片
        messageBean.setTransportLicenseImg(ivRoadTransportPath);

        //运输证号码
        et_transportNum.setText(map.getCarTransportLicence()!=null?map.getCarTransportLicence():"");
        //主车道路运输证
        messageBean.setCarTransportLicence(map.getCarTransportLicence());
        //主车道路运输证有效期
        tv_transport_end_date.setText(map.getCarTransportLicenceEndDate()!=null?map.getCarTransportLicenceEndDate().substring(0,10):"");
        // The view shows only the first ten characters, for example "2030-05-01" out of
        // "2030-05-01 00:00:00", while messageBean keeps the full value for the save request.
        messageBean.setCarTransportLicenceEndDate(map.getCarTransportLicenceEndDate());
        //主车道路运输证校验期
        tv_transport_end_date_verification.setText(map.getCarTransportLicenceVerifcationEndDate()!=null?map.getCarTransportLicenceVerifcationEndDate().substring(0,10):"");
        messageBean.setCarTransportLicenceVerifcationEndDate(map.getCarTransportLicenceVerifcationEndDate());

        // Both class code and energy type are kept in fields as well. carEnergyType is sent from
        // this field in the save map.
        motCarClassCode = map.getMotCarClassCode();
        carEnergyType = map.getCarEnergyType();
        //是否挂靠企业
        if (map.getCarIsAffiliated() == 1) {
            // The company authorisation values are cached only for affiliated cars, which matches
            // the save request adding them only when carIsAffiliated is non-zero.
            carIsAffiliated = 1;
            //个人授权书
            messageBean.setCarOwnerStatement(map.getCarOwnerStatement());
            //公司授权书
            messageBean.setCarCompanyStatement(map.getCarCompanyStatement());
            //营业执照
            messageBean.setBusinessLicenseImg(map.getCarCompanyBusinessLicense());
            //道路运输证
            messageBean.setTransportBusinessLicense(map.getCarCompanyCertificateImg());
            //纳税登记号
            messageBean.setCarCompanyTaxCode(map.getCarCompanyTaxCode());
            messageBean.setCarCompanyCertificateCode(map.getCarCompanyCertificateCode());
        } else {
            carIsAffiliated = 0;
        }

        messageBean.setCarDrivingEndDate(map.getCarDrivingEndDate());
        //主车行驶证照片
        messageBean.setCarDrivingImage(ivLicensePath);
        //主车拥有者
        messageBean.setCarOwner(map.getCarOwner());
        //主车使用性质
        messageBean.setCarProperty(map.getCarProperty());
        //主车车身识别代码
        messageBean.setCarVin(map.getCarVin());
        //主车车发证机关
        messageBean.setCarDrivingSsuedBy(map.getCarDrivingSsuedBy());
        //主车注册日期
        messageBean.setCarDrivingRegistDate(map.getCarDrivingRegistDate());
        //主车发证日期
        messageBean.setCarDrivingIssueDate(map.getCarDrivingIssueDate());
        //主车道路运输证证号
        messageBean.setCarTransportLicence(map.getCarTransportLicence());
        //主车型号
        messageBean.setCarModel(map.getCarModel());
        //主车长宽高
        messageBean.setCarLength(map.getCarLength());
        //主车品牌
        messageBean.setCarBrand(map.getCarBrand());

        //主车行驶证车牌号颜色类型
        messageBean.setMotCarPlatetypeCode(map.getMotCarPlatetypeCode());
        //主车行驶证车牌号颜色类型名字
        messageBean.setMotCarPlatetypeCodeName(map.getMotCarPlatetypeCodeName());
        //主车拥有者类型
        messageBean.setCarOwnerType(map.getCarOwnerType());
        //主车类型code码
        messageBean.setMotCarClassCode(motCarClassCode);
        // 能源类型
        messageBean.setCarEnergyType(carEnergyType);
        //主车类型name
        messageBean.setMotCarClassCodeName(map.getMotCarClassCodeName());
        // Load and weight values are copied as returned, with no integer check, unlike the trailer
        // values below.
        messageBean.setCarLoad(map.getCarLoad());
        messageBean.setCarWeight(map.getCarWeight());
        messageBean.setCurbWeightA(map.getCurbWeightA());
        //主车照片
        messageBean.setCarImage(map.getCarImage());
        //准牵引总质量
        messageBean.setZqyzzl(map.getZqyzzl());

        //主车整备质量
        messageBean.setZbzl(map.getZbzl());


        //如果存在挂车则默认进来挂车回显车辆信息
        InfoBean.TmsUserCarTrailerBean tmsUserCarTrailer = infoBean.getTmsUserCarTrailer();
        // A trailer object in the response switches the trailer flag on and fills every trailer
        // field. Without one, the flag is 0 and the trailer fields keep their earlier values.
        if (tmsUserCarTrailer != null) {
            trailerIsTrailer = 1;

            if (mType.equals("TmsCarDriving"))
            {
                //车辆及挂车行驶证
                et_trailerCarCode.setText(tmsUserCarTrailer.getTrailerCode()!=null?tmsUserCarTrailer.getTrailerCode():"");

            }
            else
            {
                // 道路运输证
                et_transport_carCode_trailer.setText(tmsUserCarTrailer.getTrailerCode()!=null?tmsUserCarTrailer.getTrailerCode():"");
            }


            // The trailer id and plate are cached for the save map. The id is sent only while
            // trailerIsTrailer is 1.
            messageBean.setTrailerId(tmsUserCarTrailer.getTrailerId());
            messageBean.setTrailerCode(tmsUserCarTrailer.getTrailerCode());
            ivTrailerPath = tmsUserCarTrailer.getTrailerDrivingImage();
            GlideUtils.loadImageView(this, displayImg(ivTrailerPath), iv_trailer_car.getIvImg());
            iv_trailer_car.setText(setUploadText());

            //挂车行驶证照片
            messageBean.setTrailerDrivingImage(ivTrailerPath);
            //挂车车牌号
            et_trailerCarCode.setText(tmsUserCarTrailer.getTrailerCode());

            // The trailer licence end date is cached and shown only when non-empty. The view gets
            // the first ten characters, and messageBean gets the full string.
            if (!TextUtils.isEmpty(tmsUserCarTrailer.getTrailerDrivingEndDate())) {
                messageBean.setTrailerDrivingEndDate(tmsUserCarTrailer.getTrailerDrivingEndDate());
                String trailerDrivingEndDate = tmsUserCarTrailer.getTrailerDrivingEndDate().substring(0, 10);
                tv_trailer_end_date.setText(trailerDrivingEndDate);
            }
            // Trailer weight, curb weight, load and traction mass are cached only when non-blank
            // and integer-like. For example, "4500" is kept and "4.5" is skipped.
            if (StringUtils.isNotBlank(tmsUserCarTrailer.getTrailerWeight()) && isInteger(tmsUserCarTrailer.getTrailerWeight())) {
                messageBean.setTrailerWeight(tmsUserCarTrailer.getTrailerWeight());
            }
            //挂车整备质量
            if (StringUtils.isNotBlank(tmsUserCarTrailer.getZbzlg()) && isInteger(tmsUserCarTrailer.getZbzlg())) {
                messageBean.setZbzlg(tmsUserCarTrailer.getZbzlg());
            }

            if (StringUtils.isNotBlank(tmsUserCarTrailer.getTrailerLoad()) && isInteger(tmsUserCarTrailer.getTrailerLoad())) {
                messageBean.setTrailerLoad(tmsUserCarTrailer.getTrailerLoad());
            }
            //挂车准牵引总质量
            if (StringUtils.isNotBlank(tmsUserCarTrailer.getZqyzzlg()) && isInteger(tmsUserCarTrailer.getZqyzzlg())) {
                messageBean.setTrailerZqyzzl(tmsUserCarTrailer.getZqyzzlg());
            }

            //    * 挂车拥有者
            messageBean.setTrailerOwner(tmsUserCarTrailer.getTrailerOwner());
            //    * 挂车行驶证使用性质
            messageBean.setTrailerProperty(tmsUserCarTrailer.getTrailerProperty());
            //    * 挂车车身识别代码
            messageBean.setTrailerVin(tmsUserCarTrailer.getTrailerVin());
            //    * 挂车车发证机关
            messageBean.setTrailerDrivingSsuedBy(tmsUserCarTrailer.getTrailerDrivingSsuedBy());
            //    * 挂车注册日期
            messageBean.setTrailerDrivingRegistDate(tmsUserCarTrailer.getTrailerDrivingRegistDate());
            //    * 挂车发证日期
            messageBean.setTrailerDrivingIssueDate(tmsUserCarTrailer.getTrailerDrivingIssueDate());
            //    * 挂车型号
            messageBean.setTrailerModel(tmsUserCarTrailer.getTrailerModel());
            //    * 挂车长宽高
            messageBean.setTrailerLength(tmsUserCarTrailer.getTrailerLength());
            //    * 挂车车牌号颜色类型名字
            messageBean.setMotTrailerPlatetypeCodeName(tmsUserCarTrailer.getMotTrailerPlatetypeCodeName());

            //    * 挂车车牌号颜色类型
            messageBean.setMotTrailerPlatetypeCode(tmsUserCarTrailer.getMotTrailerPlatetypeCode());

            //    * 挂车拥有者类型
            messageBean.setTrailerOwnerType(tmsUserCarTrailer.getTrailerOwnerType());
            //    * 挂车类型code码
            messageBean.setMotTrailerClassCode(tmsUserCarTrailer.getMotTrailerClassCode());

            //    * 挂车行驶证副页
            ivTrailerTwoPath = tmsUserCarTrailer.getTrailerDrivingAttachedImage();
            // The trailer second page fills both the tile and messageBean, so the save sends it
            // even when another section is visible.
            GlideUtils.loadImageView(this, displayImg(ivTrailerTwoPath), iv_trailer_car_two.getIvImg());
            iv_trailer_car_two.setText(setUploadText());

            messageBean.setTrailerLicenseAttached(ivTrailerTwoPath);
            //    * 挂车品牌
            messageBean.setTrailerBrand(tmsUserCarTrailer.getTrailerBrand());
            messageBean.setTrailerGabarite(tmsUserCarTrailer.getTrailerGabarite());
            //挂车行驶证年检页
            trailerDrivingCheckImage = tmsUserCarTrailer.getTrailerDrivingCheckImage();
            GlideUtils.loadImageView(this, displayImg(trailerDrivingCheckImage), iv_trailerDrivingCheckImage.getIvImg());
            iv_trailerDrivingCheckImage.setText(setUploadText());
            //挂车行驶证年检页
            messageBean.setTrailerDrivingCheckImage(trailerDrivingCheckImage);

            // The trailer transport certificate image is kept in its field. The save map sends
            // that field only in the trailer block.
            trailerTransportLicenceImage = tmsUserCarTrailer.getTrailerTransportLicenceImage();
            //挂车运输证图片
            GlideUtils.loadImageView(this, displayImg(trailerTransportLicenceImage), iv_trailerTransportLicenceImage.getIvImg());
            iv_trailerTransportLicenceImage.setText(setUploadText());
            //挂车运输证图片
            messageBean.setTrailerTransportLicenceImage(trailerTransportLicenceImage);
            //挂车运输证号
            et_trailerTransportLicence.setText(tmsUserCarTrailer.getTrailerTransportLicence());
            // The certificate number is cached unchanged, while the edit field above shows the
            // same value.
            messageBean.setTrailerTransportLicence(tmsUserCarTrailer.getTrailerTransportLicence());
            //挂车车牌号
            et_transport_carCode_trailer.setText(tmsUserCarTrailer.getTrailerCode());
            //挂车运输证有效期
           tv_transport_end_date_trailer.setText(tmsUserCarTrailer.getTrailerTransportLicenceEndDate()!=null?tmsUserCarTrailer.getTrailerTransportLicenceEndDate().substring(0,10):"");
           //挂车运输证有效期
           messageBean.setTrailerTransportLicenceEndDate(tmsUserCarTrailer.getTrailerTransportLicenceEndDate());

        } else {
            // With no trailer in the response, trailerIsTrailer is 0, so the save map leaves out
            // the trailer block.
            trailerIsTrailer = 0;
        }
        // Written last, after both branches have set the flag.
        messageBean.setTrailerIsTrailer(trailerIsTrailer);
    }

    /**
     * 保存车辆行驶证/道路运输证信息
     */
    private void requestTmsUserCarSave() {
        // Builds one flat map for the save request. The section being edited takes its values from
        // the views, with " 00:00:00" added to dates picked in the trailer licence and transport
        // sections. Every other value comes from messageBean or the cached path fields, and the
        // trailer block is added only while trailerIsTrailer is 1.
        Map<String, Object> map = new HashMap<>();
        //区分是主车还是挂车

        //识别为主车行驶证
        if (mType.equals("TmsCarDriving"))//车辆行驶证
        {
            // In the tractor licence section the end date is sent exactly as shown in the view,
            // without a time suffix.
            if (mIsTrailer == 0)//主车
            {
                //车牌号
                map.put("carCode", et_carCode.getText().toString());
                //行驶证有效期
                map.put("carDrivingEndDate", tv_car_end_date.getText().toString());
                //挂车车牌号
                map.put("trailerCode", messageBean.getTrailerCode());
                //挂车有效期
                map.put("trailerDrivingEndDate", messageBean.getTrailerDrivingEndDate());

            } else {//挂车

                //主车车牌号
                map.put("carCode", messageBean.getCarCode());
                //主车信息有效期
                map.put("carDrivingEndDate", messageBean.getCarDrivingEndDate());
                //挂车车牌号
                map.put("trailerCode", et_trailerCarCode.getText().toString().trim());
                //挂车行驶证有效期
                map.put("trailerDrivingEndDate", tv_trailer_end_date.getText().toString() + " 00:00:00");
            }

            //主车道路运输证图片
            map.put("carTransportLicenceImage", messageBean.getTransportLicenseImg());
            //主车道路运输证号
            map.put("carTransportLicence", messageBean.getCarTransportLicence());
            //道路运输证有效期
            map.put("carTransportLicenceEndDate", messageBean.getCarTransportLicenceEndDate());
            //校验有效期
            map.put("carTransportLicenceVerifcationEndDate", messageBean.getCarTransportLicenceVerifcationEndDate());
            //挂车车牌号
            map.put("trailerCode", messageBean.getTrailerCode());
            //挂车运输证证号
            map.put("trailerTransportLicence", messageBean.getTrailerTransportLicence());
            //挂车运输证有效期
            map.put("trailerTransportLicenceEndDate", messageBean.getTrailerTransportLicenceEndDate());

        } else {//道路运输证

            // In transport mode, driving-licence values come from messageBean, because the licence
            // sections are hidden.
            if (mIsTrailer == 0)//主车道路运输证
            {
                //主车道路运输证图片
                map.put("carTransportLicenceImage", ivRoadTransportPath);
                //主车道路车牌号
                map.put("carCode", et_transport_carCode.getText().toString());
                //主车道路运输证
                map.put("carTransportLicence", et_transportNum.getText().toString());
                //道路运输证有效期
                map.put("carTransportLicenceEndDate", tv_transport_end_date.getText().toString() + " 00:00:00");
                // The verification date gets the same midnight suffix as the end date.
                map.put("carTransportLicenceVerifcationEndDate", tv_transport_end_date_verification.getText().toString() + " 00:00:00");
                //挂车车牌号
                map.put("trailerCode", messageBean.getTrailerCode());
                //挂车运输证证号
                map.put("trailerTransportLicence", messageBean.getTrailerTransportLicence());
                //挂车运输证有效期
                map.put("trailerTransportLicenceEndDate", messageBean.getTrailerTransportLicenceEndDate());
            } else {//识别挂车道路运输证

                //挂车运输证证号
                map.put("trailerTransportLicence", et_trailerTransportLicence.getText().toString().trim());
                //挂车车牌号
                map.put("trailerCode", et_transport_carCode_trailer.getText().toString());
                //挂车运输证有效期
                map.put("trailerTransportLicenceEndDate", tv_transport_end_date_trailer.getText().toString() + " 00:00:00");

                //主车车牌号
                map.put("carCode", messageBean.getCarCode());
                //主车道路运输证图片
                map.put("carTransportLicenceImage", messageBean.getTransportLicenseImg());
                //主车道路运输证号
                map.put("carTransportLicence", messageBean.getCarTransportLicence());
                //道路运输证有效期
                map.put("carTransportLicenceEndDate", messageBean.getCarTransportLicenceEndDate());
                //校验有效期
                map.put("carTransportLicenceVerifcationEndDate", messageBean.getCarTransportLicenceVerifcationEndDate());
            }

            //主车行驶证有效期
            map.put("carDrivingEndDate", messageBean.getCarDrivingEndDate());
            //挂车车牌号
            map.put("trailerCode", messageBean.getTrailerCode());
            //挂车有效期
            map.put("trailerDrivingEndDate", messageBean.getTrailerDrivingEndDate());

        }
        //主车id
        map.put("carId", messageBean.getCarId());
        //主车行驶证图片
        map.put("carDrivingImage", ivLicensePath);
        //主车车头行驶证副页图片
        map.put("carDrivingAttachedImage", ivLicenseTwoPath);
        //主车行驶证年检页
        map.put("carDrivingCheckImage", carDrivingCheckImagePath);

        //挂车行驶证照片
        map.put("trailerDrivingImage", ivTrailerPath);
        //挂车行驶证副页图片
        map.put("trailerDrivingAttachedImage", ivTrailerTwoPath);
        //挂车行驶证年检页
        map.put("trailerDrivingCheckImage", trailerDrivingCheckImage);

        //主车拥有者
        map.put("carOwner", messageBean.getCarOwner());
        // These tractor values go out as they were cached by setDetailData. None of them can be
        // edited on this screen.
        map.put("carGabarite", messageBean.getCarGabarite());
        //主车类型
        map.put("motCarClassCode", messageBean.getMotCarClassCode());
        //主车使用性质
        map.put("carProperty", messageBean.getCarProperty());
        //主车车身识别代码
        map.put("carVin", messageBean.getCarVin());
        //主车车发证机关
        map.put("carDrivingSsuedBy", messageBean.getCarDrivingSsuedBy());
        //主车注册日期
        map.put("carDrivingRegistDate", messageBean.getCarDrivingRegistDate());
        //主车发证日期
        map.put("carDrivingIssueDate", messageBean.getCarDrivingIssueDate());

        //主车整备质量
        map.put("zbzl", messageBean.getZbzl());
        //主车准牵引总质量
        map.put("zqyzzl", messageBean.getZqyzzl());

        // Weight and load values are passed through as cached, without the integer check applied
        // to trailer values.
        map.put("carWeight", messageBean.getCarWeight());
        map.put("carLoad", messageBean.getCarLoad());
        map.put("carDrivingLicence", messageBean.getCarDrivingLicence());
        //主车型号
        map.put("carModel", messageBean.getCarModel());
        //主车长宽高
        map.put("carLength", messageBean.getCarLength());
        //主车品牌
        map.put("carBrand", messageBean.getCarBrand());
        //主车拥有者类型
        map.put("carOwnerType", messageBean.getCarOwnerType());
        //主车行驶证车牌号颜色类型
        map.put("motCarPlatetypeCode", messageBean.getMotCarPlatetypeCode());
        //主车照片
        map.put("carImage", messageBean.getCarImage());

        //主车是否挂靠
        map.put("carIsAffiliated", carIsAffiliated);
        //是否有挂车
        map.put("carIsTrailer", trailerIsTrailer);
        //主车能源类型
        map.put("carEnergyType", carEnergyType);
        map.put("carTransportLicence", et_transportNum.getText().toString());
        // Company authorisation fields are sent only for affiliated cars, using the values
        // setDetailData cached for that case.
        if (carIsAffiliated != 0) {
            ///个人授权书
            map.put("carOwnerStatement", messageBean.getCarOwnerStatement());
            //公司授权书
            map.put("carCompanyStatement", messageBean.getCarCompanyStatement());
            //公司营业执照
            map.put("carCompanyBusinessLicense", messageBean.getBusinessLicenseImg());
            //公司道路运输证
            map.put("carCompanyCertificateImg", messageBean.getTransportBusinessLicense());
            //公司纳税登记号
            map.put("carCompanyTaxCode", messageBean.getCarCompanyTaxCode());
            map.put("carCompanyCertificateCode", messageBean.getCarCompanyCertificateCode());
        }

        //挂车信息是否开启
        if (trailerIsTrailer == 1) {
            //挂车车辆id
            map.put("trailerId", messageBean.getTrailerId());
            //挂车类型
            map.put("motTrailerClassCode", messageBean.getMotTrailerClassCode());
            //挂车拥有者
            map.put("trailerOwner", messageBean.getTrailerOwner());
            //挂车行驶证使用性质
            map.put("trailerProperty", messageBean.getTrailerProperty());
            //挂车车身识别代码
            map.put("trailerVin", messageBean.getTrailerVin());
            //挂车发证机关
            map.put("trailerDrivingSsuedBy", messageBean.getTrailerDrivingSsuedBy());
            //挂车注册日期
            map.put("trailerDrivingRegistDate", messageBean.getTrailerDrivingRegistDate());
            //挂车发证日期
            map.put("trailerDrivingIssueDate", messageBean.getTrailerDrivingIssueDate());
            // Cached only when they passed the integer-like check in setDetailData; otherwise they
            // go out as whatever messageBean already held.
            map.put("trailerWeight", messageBean.getTrailerWeight());
            map.put("trailerLoad", messageBean.getTrailerLoad());
            //整备质量
            map.put("zbzlg", messageBean.getCurbWeightB());
            //准牵引总质量
            map.put("trailerZqyzzl", messageBean.getTrailerZqyzzl());

            map.put("trailerDrivingLicence", messageBean.getTrailerDriverLicence());
            //挂车型号
            map.put("trailerModel", messageBean.getTrailerModel());
            //挂车长宽高
            map.put("trailerLength", messageBean.getTrailerLength());
            map.put("trailerGabarite", messageBean.getTrailerGabarite());
            //挂车品牌
            map.put("trailerBrand", messageBean.getTrailerBrand());
            //挂车拥有者类型
            map.put("trailerOwnerType", messageBean.getTrailerOwnerType());
            //挂车牌照颜色
            map.put("motTrailerPlatetypeCode", messageBean.getMotTrailerPlatetypeCode());
            //挂车运输证图片
            map.put("trailerTransportLicenceImage", trailerTransportLicenceImage);

        }
        //车辆信息集合
        Map<String, Object> car = new HashMap<>();
        // The same map object is placed under three keys, so Gson writes its full contents three
        // times in the JSON body.
        car.put("tmsUserCar", map);
        car.put("tmsUserCarTrailer", map);
        car.put("tmsUserCarRisk", map);
        // Logs the full field map before sending.
        Log.d("车辆认证***********", map.toString());
        // The body is sent as JSON with upJson, not as form parameters like the uploads.
        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight.example/wlhy-web/user/api/v1/tmsUserCar/saveV2")
                .upJson(new Gson().toJson(car))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        // A failure keeps the activity open with the entered data, so the user can
                        // try again.
                        showToast(code, desc);
                    }

                    @Override
                    public void onError( String desc) {
                        super.onError( desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                      showToast(0,desc);
                      // The caller sees success whether or not the response carried data.
                      setResult(RESULT_OK);
                      finish();

                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        // Success with data returns RESULT_OK and closes the screen.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    //定义认证完成按钮文字
    private String setUploadText() {
        // Every tile that the details load fills gets this same caption.
        return "重新上传";
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ImagePath and pubType are read back after super.onCreate. That way a camera or gallery
        // result delivered after recreation still uploads the right file into the right slot.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
            pubType = savedInstanceState.getInt("pubType");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the two values onActivityResult needs. Without them, a recreated activity would
        // upload with pubType 0 and a null camera path.
        outState.putString("ImagePath", ImagePath);
        outState.putInt("pubType", pubType);
    }

    @Override
    public int setView() {
        // Layout holding all four sections. initData decides which one is visible.
        return R.layout.activity_car_licence_validity;
    }
}
