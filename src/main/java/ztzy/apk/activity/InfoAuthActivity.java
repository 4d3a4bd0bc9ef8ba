/*
 * Collects identity-card, driving-licence and road-transport certificate images and dates for a
 * driver or a fleet leader, then submits them for verification. On start, initData reads the
 * "flag" extra, requests the user's existing record through infoData and wires the tap handlers,
 * and setViewDataFind later fills the form and sets userStatus from that record. Tapping an image
 * asks for camera and storage permission, sets pubType, and either shows the existing image or
 * opens a picture-source dialog. The capture result comes back through onActivityResult to
 * saveInfomation, which uploads the file and passes the recognised fields to setViewData.
 * onViewClicked validates the form and then calls submitInfo, either directly or after the
 * contract screen returns.
 */
package ztzy.apk.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;
import http.utils.Constant;

import java.io.File;
import java.util.HashMap;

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

import ztzy.apk.FactoryApplication;
import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.bean.InfoBean;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.InfoAuthDialog;
import ztzy.apk.widget.camerautil.camera.IDCardCamera;

/**
 * Implements InfoAuthDialog.SubmitCallBack, whose submit and cancel run after a successful driver
 * submission, and ImageUploadDialog.UpLoadCallBack, whose upLoad runs when the user asks to
 * replace an image already shown in the upload dialog.
 */
public class InfoAuthActivity extends BaseActivity implements InfoAuthDialog.SubmitCallBack, ImageUploadDialog.UpLoadCallBack {
    CommonToolbar title;
    LinearLayout lineOne;
    LinearLayout lineTwo;
    RelativeLayout lineThree;
    RelativeLayout lineFour;
    RelativeLayout lineFive;
    InfoView ivDriverLicense;
    InfoView ivDriverIdcard;
    /**
     * These five image fields are set only from upload responses in setViewData or from the
     * fetched record in setViewDataFind, never from the local capture path. onViewClicked checks
     * them and submitInfo sends them.
     */
    private String ivDriverIdcardPath;//司机正面照
    private String ivDriverIdcardAttachedPath;//司机反面照
    private String ivDriverLicensePath;//驾驶证
    private String ivRoadTransportPath;//道路运输从业资格证
    private String driverLicenceAttachImage;//驾驶证附页

    EditText et_idcard_name;
    EditText et_idcard_number;
    EditText et_license_number;
    EditText et_ship_prove;
    EditText et_ship_prove_end;
    /**
     * The ID validity dates can be filled in three ways: by the date picker, by the back-side
     * upload in setViewData (type 22), or by the fetched record. Whichever runs last wins.
     */
    EditText idcardStartDate;
    EditText idcardEndDate;
    /**
     * The dialog_* views and the two photo ImageViews are bound only when showDriverLicenseDialog
     * and showDriverIdCardDialog build their dialogs, so they stay null until a verified record
     * arrives.
     */
    EditText dialog_dirver_license_name;
    EditText dialog_dirver_license_number;
    EditText dialog_dirver_license_class;
    EditText dialog_dirver_license_authority;
    EditText dialog_dirver_license_valid_period_from;
    EditText dialog_dirver_license_valid_period_to;
    EditText dialog_dirver_license_occupational;

    EditText dialog_idcard_name;
    EditText dialog_idcard_type;
    EditText dialog_idcard_number;
    EditText dialog_idcard_add;
    ImageView iv_dirver_license_photo;
    ImageView iv_photo;
    InfoView iv_road_transport;
    InfoView iv_driver_idcard_attached;
    InfoView iv_license_fuye;
    Button btnComplete;
    /**
     * Both detail dialogs are created only for status "3". applyCameraPermission checks for null
     * before showing them, so a tap before the record loads falls through to nothing.
     */
    Dialog driverLicenseDialog;
    Dialog driverIdCardDialog;
    /**
     * flag comes from the intent extra and defaults to 0. A value of 0 means the driver flow, and
     * any positive value means the fleet-leader flow, which hides the licence sections, uses a
     * different submit address and skips the contract step.
     */
    private int flag;
    /**
     * Holds the fields recognised from the licence upload (type 3) and the front ID upload (type
     * 1). submitInfo reads the address, driver name, model, issuer, dates and certification from
     * it rather than from the visible form.
     */
    private BindMessageBean messageBean = new BindMessageBean();
    /**
     * Starts empty, so every equals("3") check is false until infoData's response reaches
     * setViewDataFind.
     */
    private String userStatus = "";

    @Override
    public void initData() {
        // The upload dialog must exist before any image tap, because applyCameraPermission calls
        // setImage on it without a null check.
        uploadDialog = new ImageUploadDialog(this);
        uploadDialog.setUpdateCallBack(this);//回调

        flag = getIntent().getIntExtra("flag", 0);

        // infoData is asynchronous, so the listeners below are wired before the record arrives and
        // may be used against empty paths.
        infoData();
        // The front and back ID images and both ID date fields are wired for both roles. The
        // licence and certificate controls are wired only in the driver branch below.
        ivDriverIdcard.getRlImage().setOnClickListener(v -> applyCameraPermission(R.id.iv_driver_idcard));
        idcardStartDate.setOnClickListener(v -> {
            initTimerPicker(idcardStartDate);
        });
        iv_driver_idcard_attached.getRlImage().setOnClickListener(v -> {
            applyCameraPermission(R.id.iv_driver_idcard_attached);
        });
        idcardEndDate.setOnClickListener(v -> {
            initTimerPicker(idcardEndDate);
        });

        // For a fleet leader the five licence and certificate sections are hidden, and their
        // listeners are never attached. Their paths and date fields therefore stay empty and are
        // submitted that way.
        if (flag > 0) {//车队长
            lineOne.setVisibility(View.GONE);
            lineTwo.setVisibility(View.GONE);
            lineThree.setVisibility(View.GONE);
            lineFour.setVisibility(View.GONE);
            lineFive.setVisibility(View.GONE);
            title.setTitle("车队长信息认证");
        } else {
            title.setTitle("司机信息认证");

            ivDriverLicense.getRlImage().setOnClickListener(v -> {
                applyCameraPermission(R.id.iv_license);
            });
            iv_license_fuye.getIvImg().setOnClickListener(v -> {
                applyCameraPermission(R.id.iv_license_fuye);
            });

            et_ship_prove.setOnClickListener(v -> initTimerPicker(et_ship_prove));
            et_ship_prove_end.setOnClickListener(v -> initTimerPicker(et_ship_prove_end));

            iv_road_transport.getRlImage().setOnClickListener(v -> applyCameraPermission(R.id.iv_road_transport));
        }
    }

    //相册权限
    private void applyCameraPermission(int id) {
        String[] permissions = new String[]{PermissionsUtils.CAMERA, PermissionsUtils.WRITE_EXTERNAL_STORAGE, PermissionsUtils.READ_EXTERNAL_STORAGE};
        // onGrant runs only after the permissions are granted. Each branch sets pubType first,
        // because showPictureDialog, onActivityResult and saveInfomation all read it later. For
        // example, tapping the back of the ID sets pubType 22, so a later gallery pick uploads
        // with type 22 and setViewData fills in the ID dates.
        CreditPermissionUtil.applyPermission(this, FactoryApplication.getInstances(), permissions, "手机相机", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                if (R.id.iv_driver_idcard == id) {//身份证正面
                    pubType = 1;
                    // Once an image exists, a verified user (status "3") sees the read-only detail
                    // dialog. Everyone else gets the upload dialog with the image and status, and
                    // its upLoad callback reopens the picker.
                    if (StringUtils.isNotBlank(ivDriverIdcardPath)) {
                        if (userStatus.equals("3")) {
                            if (driverIdCardDialog != null && !driverIdCardDialog.isShowing()) {
                                driverIdCardDialog.show();
                            }
                        } else {
                            uploadDialog.setImage(ivDriverIdcardPath);
                            uploadDialog.setStatue(userStatus);
                        }
                    } else {
                        showPictureDialog();
                    }
                } else if (R.id.iv_driver_idcard_attached == id) {//（反面照）
                    pubType = 22;
                    // The back of the ID has no detail dialog, so an existing back image always
                    // goes to the upload dialog whatever the status.
                    if (StringUtils.isNotBlank(ivDriverIdcardAttachedPath)) {
                        if (userStatus.equals("3")) {
                            uploadDialog.setImage(ivDriverIdcardAttachedPath);
                            uploadDialog.setStatue(userStatus);

                        } else {
                            uploadDialog.setImage(ivDriverIdcardAttachedPath);
                            uploadDialog.setStatue(userStatus);
                        }
                    } else {
                        showPictureDialog();
                    }
                } else if (R.id.iv_license == id) {//驾驶证
                    pubType = 3;
                    if (StringUtils.isNotBlank(ivDriverLicensePath)) {
                        if (userStatus.equals("3")) {
                            if (driverLicenseDialog != null && !driverLicenseDialog.isShowing()) {
                                driverLicenseDialog.show();
                            }
                        } else {
                            uploadDialog.setImage(ivDriverLicensePath);
                            uploadDialog.setStatue(userStatus);
                        }
                    } else {
                        showPictureDialog();
                    }
                } else if (R.id.iv_road_transport == id) {//道路运输从业资格证
                    // The road-transport certificate and the licence attachment page (23) ignore
                    // userStatus here and always show the existing image in the upload dialog.
                    pubType = 16;
                    if (StringUtils.isNotBlank(ivRoadTransportPath)) {
                        uploadDialog.setImage(ivRoadTransportPath);
                        uploadDialog.setStatue(userStatus);
                    } else {
                        showPictureDialog();
                    }
                } else if (R.id.iv_license_fuye == id) {//驾驶证副页
                    pubType = 23;
                    if (StringUtils.isNotBlank(driverLicenceAttachImage)) {
                        uploadDialog.setImage(driverLicenceAttachImage);
                        uploadDialog.setStatue(userStatus);
                    } else {
                        showPictureDialog();
                    }
                }
            }
        });
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_info_auth;
    }


    /**
     * Called by ImageUploadDialog when the user asks to replace an image. Verified users (status
     * "3") cannot replace an image, so nothing happens for them.
     */
    @Override
    public void upLoad() {
        if (!userStatus.equals("3")) {
            showPictureDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ImagePath and pubType are restored because the camera app may run while this activity is
        // recreated. Without them, a result for request 1000 would upload a null path with type 0.
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
            pubType = savedInstanceState.getInt("pubType");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the two values that onActivityResult needs after recreation. The uploaded image
        // fields are not saved here.
        outState.putString("ImagePath", ImagePath);
        outState.putInt("pubType", pubType);
    }

    /**
     * Runs the checks in a fixed order, and the first failure shows a toast and returns. ID
     * images, ID dates and the ID number are required for both roles. The licence, attachment
     * page, road-transport image and certificate dates are required only when flag is 0.
     */
    public void onViewClicked() {
        if (TextUtils.isEmpty(ivDriverIdcardPath)) {
            showToast(0, "请拍摄/上传司机身份证（正面）");
            return;
        } else if (TextUtils.isEmpty(ivDriverIdcardAttachedPath)) {
            showToast(0, "请拍摄/上传司机身份证（反面）");
            return;
        }
        if (TextUtils.isEmpty(ivDriverLicensePath) && flag == 0) {
            showToast(0, "请拍摄/上传驾驶证");
            return;

        }
        if (TextUtils.isEmpty(driverLicenceAttachImage) && flag == 0) {
            showToast(0, "请拍摄/上传驾驶证(副页)");
            return;
        }
        if (TextUtils.isEmpty(ivRoadTransportPath) && flag == 0) {//道路运输从业资格证
            showToast(0, "请拍摄/上传道路运输从业资格证");
            return;
        }
        if (StringUtils.isBlank(et_ship_prove.getText().toString()) && flag == 0) {
            showToast(0, "请输入道路运输证发证日期");
            return;
        }
        if (StringUtils.isBlank(et_ship_prove_end.getText().toString()) && flag == 0) {
            showToast(0, "请输入道路运输证有效期");
            return;
        }
        if (StringUtils.isBlank(idcardStartDate.getText().toString())) {
            showToast(0, "请输入身份证有效期开始日期");
            return;
        }
        if (StringUtils.isBlank(idcardEndDate.getText().toString())) {
            showToast(0, "请输入身份证有效期结束日期");
            return;
        }
        // isEtNull receives the prompt text, and a true result stops validation here.
        if (TextUtil.isEtNull(et_idcard_number, "请输入身份证号")) {
            return;
        } else {
            String driverName = et_idcard_name.getText().toString().trim();
            // A driver with a name goes to the contract screen with request code 10, and
            // submitInfo runs only when that screen returns RESULT_OK. The local bean here shadows
            // the field and carries only the name.
            if (StringUtils.isNotBlank(driverName) && flag == 0) {//不是车队长请先签订司机运输规则
                Bundle bundle = new Bundle();
                BindMessageBean messageBean = new BindMessageBean();
                messageBean.setDriverName(driverName);
                bundle.putSerializable("bindMessageBean", messageBean);
                bundle.putString("team", "infoAuth");
                bundle.putString("mUrl", "appTransportRules");
                startActivityForResult(ConfirmContractActivity.class, bundle, 10);
            } else if (StringUtils.isNotBlank(driverName) && flag > 0) {//车队长
                submitInfo();
            } else {
                showToast(0, "请输入司机姓名");
            }
        }
    }

    /**
     * One picker serves all four date fields and writes the chosen day back into the EditText it
     * was opened for. It opens at the current time, and selectable dates are limited to the range
     * given below.
     */
    private void initTimerPicker(EditText view) {
        String founder_beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        CustomDatePicker mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public boolean onTimeSelected(long timestamp) {
                view.setText(DateFormatUtils.long2Str(timestamp, false));
                return true;
            }

        }, "1970-01-01 00:00", "2039-12-31 23:59"); // 日期范围 1970-01-01 到 2039-12-31
        // The picker cannot be dismissed by tapping outside, so the user must confirm or use its
        // own cancel control.
        mTimerPicker.setCancelable(false);
        mTimerPicker.setCanShowPreciseTime(false); // 不显示时和分
        mTimerPicker.setScrollLoop(true); // 允许循环滚动
        mTimerPicker.setCanShowAnim(true); // 允许动画
        mTimerPicker.show(founder_beginTime);
    }

    //提交信息认证
    private void submitInfo() {
        // Builds the request from three sources: visible form text, the recognised values stored
        // in messageBean, and the server image paths. Licence fields are sent for fleet leaders
        // too, with whatever values they hold.
        HttpParams params = new HttpParams();

        params.put("idcardRealname", et_idcard_name.getText().toString().trim());
        params.put("idcardCode", et_idcard_number.getText().toString().trim());
        params.put("idcardAddress", messageBean.getIdcardAddress());
        params.put("idcardFront", ivDriverIdcardPath);
        params.put("idcardReverse", ivDriverIdcardAttachedPath);
        params.put("idcardStartDate", idcardStartDate.getText().toString().trim());
        params.put("idcardEndDate", idcardEndDate.getText().toString().trim());

        params.put("driverCertificationStartDate", et_ship_prove.getText().toString().trim());
        params.put("driverCertificationEndDate", et_ship_prove_end.getText().toString().trim());

        params.put("driverName", messageBean.getDriverName());
        params.put("driverLicence", et_license_number.getText().toString().trim());
        // When the recognised value is absent, model and certification fall back to an empty
        // string, while issuer, start date and end date are passed as null.
        params.put("driverModel", messageBean.getDriverModel() != null ? messageBean.getDriverModel() : "");
        params.put("driverIssuedBy", messageBean.getDriverIssuedBy() != null ? messageBean.getDriverIssuedBy() : null);
        params.put("driverStartDate", messageBean.getDriverStartDate() != null ? messageBean.getDriverStartDate() : null);
        params.put("driverEndDate", messageBean.getDriverEndDate() != null ? messageBean.getDriverEndDate() : null);
        params.put("driverCertification", messageBean.getDriverCertification() != null ? messageBean.getDriverCertification() : "");
        params.put("driverLicenceImage", ivDriverLicensePath);
        params.put("driverCertificationImage", ivRoadTransportPath);
        params.put("userId", ConfigUtils.getUserId());
        params.put("driverLicenceAttachImage", driverLicenceAttachImage);


        // The first address is used when flag is positive (fleet leader) and the second when flag
        // is 0 (driver).
        PostRequest mPostRequest = (PostRequest) OkGo.post((flag > 0) ? "https://www.freight-platform.example/wlhy-web/user/api/v1/register/carOwnerTeamAuth" : "https://www.freight-platform.example/wlhy-web/user/api/v1/register/carOwnerAuth").params(params);
        mPostRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>(this, true) {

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
            public void onSuccessNotData(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String desc) {
                super.onSuccessNotData(response, desc);
                // The dialog is created once and reused on a later successful submission.
                if (authDialog == null) {
                    authDialog = new InfoAuthDialog(InfoAuthActivity.this);
                    authDialog.setCallBack(InfoAuthActivity.this);
                }
                ConfigUtils.saveIdCard(et_idcard_number.getText().toString().trim());
                ConfigUtils.saveUserName(et_idcard_name.getText().toString().trim());

                if (flag > 0) {//车队长
                    showToast("操作成功");
                    finish();
                } else {
                    authDialog.setContent("提交成功", "您已成功提交审核，是否现在添加车辆", "添加车辆");
                }


            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String desc) {


            }

        });
    }


    /**
     * 上传图片
     */
    private ImageUploadDialog uploadDialog;
    private int pubType;//上传类型

    /**
     * Compresses the picked or captured file with the limit argument 500, then uploads it with its
     * type. If compression throws, it shows a toast and uploads nothing.
     */
    public void saveInfomation(final String path, final int type) {
        File file = null;
        try {
            file = CropImageUtils.compressImage(path, 500);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(0, "上传图片存在异常，请重新上传");
            return;
        }

        // Types 1, 22, 3 and 23 take the first request and any other type, such as 16, takes the
        // second. Both post the type and the compressed file and hand the returned bean to
        // setViewData with the same type.
        if (type == 1 || type == 22 || type == 3 || type == 23) {
            ((PostRequest) ((PostRequest) OkGo.post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg").params("type", type)).params("file", file)).execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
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
                    // A null data object leaves every field unchanged.
                    BindMessageBean uploadBean = response.body().getData();
                    if (uploadBean != null) {
                        setViewData(uploadBean, type);
                    }

                }


            });
        } else {
            ((PostRequest) ((PostRequest) OkGo.post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg").params("type", type)).params("file", file)).execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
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
                    BindMessageBean uploadBean = response.body().getData();
                    if (uploadBean != null) {
                        setViewData(uploadBean, type);
                    }

                }
            });
        }


    }


    /**
     * 设置图片数据
     */
    public void setViewData(BindMessageBean map, int type) {
        //type 1 身份证正面照 22 身份证背面照 3 驾驶证 16 道路运输从业资格证 23 驾驶证副页
        if (type == 3) {
            // Only the block matching the type runs. For the licence (type 3) it stores the image
            // path, shows the number, and copies the recognised licence details into messageBean
            // for submitInfo.
            ivDriverLicensePath = map.getDriverLicenceImage();
            et_license_number.setText(map.getDriverLicence());
            GlideUtils.loadImageView(this, ivDriverLicensePath, ivDriverLicense.getIvImg());
            ivDriverLicense.setText("重新上传");

            this.messageBean.setDriverName(map.getDriverName());
            this.messageBean.setDriverLicence(map.getDriverLicence());
            this.messageBean.setDriverModel(map.getDriverModel());
            this.messageBean.setDriverIssuedBy(map.getDriverIssuedBy());
            // The start and end dates are copied only when they are non-blank and
            // TextUtil.isValidDate accepts them. Otherwise messageBean keeps its previous dates.
            if (StringUtils.isNotBlank(map.getDriverStartDate())) {
                String driverStartDate = map.getDriverStartDate();
                if (TextUtil.isValidDate(driverStartDate)) {
                    this.messageBean.setDriverStartDate(driverStartDate);
                }
            }
            if (StringUtils.isNotBlank(map.getDriverEndDate()) && TextUtil.isValidDate(map.getDriverEndDate())) {
                this.messageBean.setDriverEndDate(map.getDriverEndDate());
            }
            this.messageBean.setDriverCertification(map.getDriverCertification());

        }
        if (type == 1) {
            // The front of the ID supplies the name, number and address. The name and number go
            // into editable fields, so the user's edits are what submitInfo sends, while the
            // address goes only into messageBean.
            ivDriverIdcardPath = map.getIdcardFront();
            et_idcard_name.setText(map.getIdcardRealname());
            et_idcard_number.setText(map.getIdcardCode());
            GlideUtils.loadImageView(this, ivDriverIdcardPath, ivDriverIdcard.getIvImg());
            ivDriverIdcard.setText("重新上传");

            this.messageBean.setIdcardRealname(map.getIdcardRealname());
            this.messageBean.setIdcardCode(map.getIdcardCode());
            this.messageBean.setIdcardAddress(map.getIdcardAddress());

        }
        if (type == 16) {//道路运输从业资格证
            ivRoadTransportPath = map.getDriverCertificationImage();

            GlideUtils.loadImageView(this, ivRoadTransportPath, iv_road_transport.getIvImg());
            iv_road_transport.setText("重新上传");

        }

        if (type == 22) {//身份证反面照
            // The back of the ID supplies the validity dates, which overwrite both messageBean and
            // any dates already picked in the form.
            this.messageBean.setIdcardStartDate(map.getIdcardStartDate());
            this.messageBean.setIdcardEndDate(map.getIdcardEndDate());
            idcardStartDate.setText(map.getIdcardStartDate());
            idcardEndDate.setText(map.getIdcardEndDate());
            ivDriverIdcardAttachedPath = map.getIdcardReverse();
            GlideUtils.loadImageView(this, ivDriverIdcardAttachedPath, iv_driver_idcard_attached.getIvImg());
            iv_driver_idcard_attached.setText("重新上传");
        }

        if (type == 23) {//驾驶证副页

            // The licence attachment page contributes only its image path, with no recognised
            // fields.
            driverLicenceAttachImage = map.getDriverLicenceAttachImage();
            GlideUtils.loadImageView(this, driverLicenceAttachImage, iv_license_fuye.getIvImg());
            iv_license_fuye.setText("重新上传");
        }

    }


    /**
     * 图片选择
     */
    private void showPictureDialog() {
        // Builds a bottom dialog with take-photo, gallery and cancel options. The dialog is
        // rebuilt on every call and is not kept in a field.
        Dialog pictureDialog = new Dialog(this, R.style.Dialog);
        View inflate = View.inflate(this, R.layout.dialog_custom_layout, null);
        pictureDialog.setContentView(inflate);
        pictureDialog.setCanceledOnTouchOutside(false);

        Window window = pictureDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvTakePic = pictureDialog.findViewById(R.id.tv_take_photo);
        tvTakePic.setVisibility(View.VISIBLE);
        TextView tvTakePhoto = pictureDialog.findViewById(R.id.tv_take_pic);
        tvTakePhoto.setVisibility(View.VISIBLE);
        pictureDialog.show();
        tvTakePic.setOnClickListener(view -> {
            // A fresh timestamped target is set on every capture tap, before either camera starts.
            // The system-camera result (request 1000) later uploads from this path.
            ImagePath = Constant.CCB_PATH + "/Image" + System.currentTimeMillis() + ".png";
            pictureDialog.dismiss();
            // When ConfigUtils.getUsePhoto is true, the in-app IDCardCamera opens in a mode chosen
            // by pubType: 1 to 1, 3 to 3, 16 to 10, and 22 or 23 to 14. Any other pubType opens
            // nothing. When it is false, the system camera writes to ImagePath.
            if (ConfigUtils.getUsePhoto()) {
                if (pubType == 1) {//司机身份证正面
                    IDCardCamera.create(this).openCamera(1);
                } else if (pubType == 3) {//驾驶证
                    IDCardCamera.create(this).openCamera(3);
                } else if (pubType == 16) {//道路运输从业资格证
                    IDCardCamera.create(this).openCamera(10);
                } else if (pubType == 22 || pubType == 23) {//身份证反面照、驾驶证副页
                    IDCardCamera.create(this).openCamera(14);
                }
            } else {
                PickImage.pickImageFromCamera(this, ImagePath, 1000);
            }
        });
        tvTakePhoto.setOnClickListener(view -> {
            pictureDialog.dismiss();
            // A gallery pick returns under request code 100 with a content Uri.
            PickImage.pickImageFromPhoto(this, 100);
        });
        pictureDialog.findViewById(R.id.tv_cancel)
                .setOnClickListener(view -> pictureDialog.dismiss());


    }


    /**
     * Uploads are posted 10 ms after a result arrives. onDestroy clears any pending posts.
     */
    private Handler handler = new Handler();

    /**
     * Target file for the system camera. It is kept across recreation through the saved instance
     * state.
     */
    private String ImagePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK, request 10 (contract confirmed) submits the form, request 1000 uploads the
        // system-camera file, and request 100 resolves the gallery Uri to a path through FileUtil
        // before uploading.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 10://认证
                    submitInfo();
                    break;
                case 1000://调用系统相机拍照完成
                    handler.postDelayed(() -> {
                        saveInfomation(ImagePath, pubType);
                    }, 10);
                    break;
                case 100:
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            handler.postDelayed(() -> {
                                saveInfomation(FileUtil.getFilePathByUri(this, uri), pubType);
                            }, 10);
                        }
                    }
                    break;
            }

        } else if (resultCode == 17) {
            // Result code 17 comes from IDCardCamera. An empty image path turns off the in-app
            // camera preference and retries with the system camera at ImagePath, so later captures
            // go straight to the system camera.
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                saveInfomation(imagePath, pubType);
            } else {
                ConfigUtils.saveUsePhoto(false);
                PickImage.pickImageFromCamera(this, ImagePath, 1000);
            }
        }


    }

    /**
     * 司机提交成功后添加车辆
     * 重写 InfoAuthDialog.SubmitCallBack
     */
    @Override
    public void submit() {
        // After a successful driver submission, the dialog's confirm button opens the add-car
        // screen and closes this one.
        startActivity(AddMyCarActivity.class);
        finish();
    }

    @Override
    public void cancel() {
        // The dialog's other button only closes this screen.
        finish();
    }

    //用户信息
    private void infoData() {
        // Requests the existing authentication record for the stored user id. Its result fills the
        // form only when the driver part of the record is present.
        HttpParams params = new HttpParams();
        params.put("userId", ConfigUtils.getUserId());

        GetRequest mPostRequest = (GetRequest) OkGo.get("https://www.freight-platform.example/wlhy-web/user/api/v1/register/findCarOwnerAuth").params(params);
        mPostRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<InfoBean>>(this, true) {

            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);

            }

            @Override
            public void onError(String desc) {
                super.onError(desc);

            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<InfoBean>> response, String desc) {
                super.onSuccessNotData(response, desc);
                showToast(0, desc);


            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<InfoBean>> response, String desc) {
                InfoBean data = response.body().getData();
                // Without driver data nothing is filled in. The toast is suppressed when the
                // server message contains the success text.
                if (data.getTmsUserDriver() != null) {
                    setViewDataFind(data);
                } else {
                    if (desc.contains("成功")) {
                        return;
                    }
                    showToast(0, desc);
                }
            }
        });
    }

    public void setViewDataFind(InfoBean infoBean) {
        // Reads userStatus and adjusts the button. "2" shows an in-review label and watermark. "3"
        // builds both detail dialogs, marks the images verified and disables the button. "4" shows
        // a toast and disables the button. Any other status leaves the button as it is. All fields
        // and images are then filled from the record whatever the status.
        btnComplete.setClickable(true);
        userStatus = infoBean.getTmsUser().getUserStatus();
        if (userStatus.equals("2")) {
            btnComplete.setText("认证中");
            ivDriverLicense.setWaterMark(R.mipmap.info_ing);
            ivDriverIdcard.setWaterMark(R.mipmap.info_ing);
        } else if (userStatus.equals("3")) {
            showDriverIdCardDialog(infoBean);
            showDriverLicenseDialog(infoBean);
            btnComplete.setText("已认证");
            ivDriverLicense.setWaterMark(R.mipmap.info_is);
            ivDriverIdcard.setWaterMark(R.mipmap.info_is);
            btnComplete.setEnabled(false);
            btnComplete.setBackgroundResource(R.drawable.common_corner_ash);
        } else if (userStatus.equals("4")) {
            showToast(0, "审核未通过");
            btnComplete.setText("未通过");
            btnComplete.setEnabled(false);
            btnComplete.setBackgroundResource(R.drawable.common_corner_ash);
        }


        InfoBean.TmsUserDriverBean tmsUserDriver = infoBean.getTmsUserDriver();
        // The road-transport certificate dates and licence number come from the driver part of the
        // record, while the ID fields below come from the ID part.
        et_license_number.setText(tmsUserDriver.getDriverLicence());
        et_ship_prove_end.setText(tmsUserDriver.getDriverCertificationEndDate());
        et_ship_prove.setText(tmsUserDriver.getDriverCertificationStartDate());
        ivDriverLicensePath = tmsUserDriver.getDriverLicenceImage();
        GlideUtils.loadImageView(this, ivDriverLicensePath, ivDriverLicense.getIvImg());
        ivDriverLicense.setText("查看");


        ivDriverIdcardPath = infoBean.getTmsUserIdcard().getIdcardFront();
        et_idcard_name.setText(infoBean.getTmsUserIdcard().getIdcardRealname());
        et_idcard_number.setText(infoBean.getTmsUserIdcard().getIdcardCode());

        // The dates are converted with toString before being shown, so they appear in the form in
        // whatever text that conversion produces.
        idcardStartDate.setText(infoBean.getTmsUserIdcard().getIdcardStartDate().toString());

        idcardEndDate.setText(infoBean.getTmsUserIdcard().getIdcardEndDate().toString());
        GlideUtils.loadImageView(this, ivDriverIdcardPath, ivDriverIdcard.getIvImg());
        ivDriverIdcard.setText("查看");

        ivRoadTransportPath = infoBean.getTmsUserDriver().getDriverCertificationImage();

        GlideUtils.loadImageView(this, ivRoadTransportPath, iv_road_transport.getIvImg());
        iv_road_transport.setText("查看");

        ivDriverIdcardAttachedPath = infoBean.getTmsUserIdcard().getIdcardReverse();
        GlideUtils.loadImageView(this, ivDriverIdcardAttachedPath, iv_driver_idcard_attached.getIvImg());
        iv_driver_idcard_attached.setText("查看");

        driverLicenceAttachImage = infoBean.getTmsUserDriver().getDriverLicenceAttachImage();
        GlideUtils.loadImageView(this, driverLicenceAttachImage, iv_license_fuye.getIvImg());
        iv_license_fuye.setText("查看");

    }


    /**
     * 显示身份证详情
     */
    private void showDriverIdCardDialog(InfoBean infoBean) {
        // Builds the ID detail dialog without showing it. applyCameraPermission shows it when a
        // verified user taps the front image. Any exception while reading the record is only
        // logged, so the dialog may open with empty fields.
        driverIdCardDialog = new Dialog(this, R.style.Dialog);
        //填充对话框的布局
        View inflate = View.inflate(this, R.layout.dialog_info_idcard_license, null);
        //将布局设置给Dialog
        driverIdCardDialog.setContentView(inflate);
        driverIdCardDialog.setCanceledOnTouchOutside(false);

        //获取对话框的窗体
        Window dialogWindow = driverIdCardDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);    //设置窗口弹出动画
        //设置窗口的大小。MATCH_PARENT:充满父容器,WRAP_CONTENT:包裹内容
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog_idcard_name = inflate.findViewById(R.id.dialog_idcard_name);
        dialog_idcard_type = inflate.findViewById(R.id.dialog_idcard_type);
        dialog_idcard_number = inflate.findViewById(R.id.dialog_idcard_number);
        dialog_idcard_add = inflate.findViewById(R.id.dialog_idcard_add);
        iv_photo = inflate.findViewById(R.id.iv_photo);
        try {//避免数据异常
            InfoBean.TmsUserIdcardBean tmsUserIdcard = infoBean.getTmsUserIdcard();
            GlideUtils.loadImageView(this, tmsUserIdcard.getIdcardFront(), iv_photo);

            dialog_idcard_name.setText(tmsUserIdcard.getIdcardRealname());
            dialog_idcard_type.setText("身份证");
            // Besides the dialog's own fields, this also writes the ID dates into the activity's
            // date fields.
            idcardStartDate.setText(tmsUserIdcard.getIdcardStartDate().toString());
            idcardEndDate.setText(tmsUserIdcard.getIdcardEndDate().toString());
            dialog_idcard_number.setText(tmsUserIdcard.getIdcardCode());
            dialog_idcard_add.setText(tmsUserIdcard.getIdcardAddress());

        } catch (Exception e) {
            e.printStackTrace();
        }

        Button btn_idcard = inflate.findViewById(R.id.btn_idcard);
        btn_idcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                driverIdCardDialog.dismiss();
            }
        });
    }

    /**
     * 显示驾驶证弹出框
     */

    private void showDriverLicenseDialog(InfoBean infoBean) {
        // Builds the licence detail dialog without showing it. It is shown when a verified user
        // taps the licence image, and a failure while reading the record leaves its fields empty
        // and is only logged.
        driverLicenseDialog = new Dialog(this, R.style.Dialog);
        //填充对话框的布局
        View inflate = View.inflate(this, R.layout.dialog_info_driver_license, null);
        //将布局设置给Dialog
        driverLicenseDialog.setContentView(inflate);
        driverLicenseDialog.setCanceledOnTouchOutside(false);

        //获取对话框的窗体
        Window dialogWindow = driverLicenseDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);    //设置窗口弹出动画
        //设置窗口的大小。MATCH_PARENT:充满父容器,WRAP_CONTENT:包裹内容
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog_dirver_license_name = inflate.findViewById(R.id.dialog_dirver_license_name);
        dialog_dirver_license_number = inflate.findViewById(R.id.dialog_dirver_license_number);
        dialog_dirver_license_class = inflate.findViewById(R.id.dialog_dirver_license_class);
        dialog_dirver_license_authority = inflate.findViewById(R.id.dialog_dirver_license_authority);
        dialog_dirver_license_valid_period_from = inflate.findViewById(R.id.dialog_dirver_license_valid_period_from);
        dialog_dirver_license_valid_period_to = inflate.findViewById(R.id.dialog_dirver_license_valid_period_to);
        dialog_dirver_license_occupational = inflate.findViewById(R.id.dialog_dirver_license_occupational);
        iv_dirver_license_photo = inflate.findViewById(R.id.iv_dirver_license_photo);
        try {//避免数据异常
            InfoBean.TmsUserDriverBean tmsUserDriver = infoBean.getTmsUserDriver();


            dialog_dirver_license_name.setText(tmsUserDriver.getDriverName());
            dialog_dirver_license_number.setText(tmsUserDriver.getDriverLicence());
            dialog_dirver_license_class.setText(tmsUserDriver.getDriverModel());
            dialog_dirver_license_authority.setText(tmsUserDriver.getDriverIssuedBy());

            dialog_dirver_license_valid_period_from.setText(tmsUserDriver.getDriverStartDate());

            dialog_dirver_license_valid_period_to.setText(tmsUserDriver.getDriverEndDate());
            dialog_dirver_license_occupational.setText(tmsUserDriver.getDriverCertification());
            GlideUtils.loadImageView(this, tmsUserDriver.getDriverLicenceImage(), iv_dirver_license_photo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Button btn_dirver_license = inflate.findViewById(R.id.btn_dirver_license);
        btn_dirver_license.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                driverLicenseDialog.dismiss();
            }
        });
    }

    /**
     * Created on the first successful submission and dismissed in onDestroy if it exists.
     */
    private InfoAuthDialog authDialog;


    @Override
    protected void onDestroy() {
        // The submission dialog is dismissed so its window does not outlive the activity. Pending
        // delayed uploads are removed so saveInfomation does not run after destruction.
        super.onDestroy();
        if (authDialog != null) {
            authDialog.dismiss();
        }
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }
}
