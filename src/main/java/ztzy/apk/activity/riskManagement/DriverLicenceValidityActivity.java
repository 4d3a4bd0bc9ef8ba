/*
 * Edits one of three driver credentials, the identity card, the driving licence or the
 * qualification certificate, and saves it to the server; the "type" intent extra chooses which
 * one. initData shows the matching section, wires the photo and date controls, and calls
 * requestData, whose result fills the form through setViewDataFind. Each photo tap goes through
 * applyCameraPermission and showPictureDialog, which set pubType and ImagePath before leaving for
 * a camera or the gallery. onActivityResult then uploads the picture, and setViewData copies the
 * returned data into the form and into messageBean. onUpdate validates the visible section and
 * calls requestSubmit, which merges the form with the loaded record, posts the whole profile and
 * finishes on success.
 */
package ztzy.apk.activity.riskManagement;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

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
import ztzy.apk.uitl.DateUtils;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.NumberUtils;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.camerautil.camera.IDCardCamera;

/**
 * Implements ImageUploadDialog.UpLoadCallBack so the preview dialog can reopen the picture chooser
 * through upLoad. pubType and ImagePath must outlive a camera round-trip, which is why they are
 * written in onSaveInstanceState and read back in onCreate.
 */
public class DriverLicenceValidityActivity extends BaseActivity implements ImageUploadDialog.UpLoadCallBack {
    @BindView(R.id.title)
    CommonToolbar title;
    /**
     * File path handed to the system camera for request 1000. It is set in showPictureDialog just
     * before the launch and read again in onActivityResult, both for case 1000 and for the
     * fallback after an empty IDCardCamera result, so it must not change between launch and
     * result.
     */
    private String ImagePath;
    @BindView(R.id.tv_start_license)
    TextView mTvStartLicense;
    @BindView(R.id.tv_end_license)
    TextView mTvEndLicense;
    @BindView(R.id.et_driver_license_name)
    EditText et_driver_license_name;
    @BindView(R.id.et_license_number)
    EditText et_license_number;
    @BindView(R.id.et_driver_qualification_no)
    EditText et_driver_qualification_no;
    @BindView(R.id.et_ship_prove)
    TextView et_ship_prove;
    @BindView(R.id.et_ship_prove_end)
    TextView et_ship_prove_end;
    @BindView(R.id.ll_one)
    LinearLayout mLlOne;
    @BindView(R.id.ll_two)
    LinearLayout mLlTwo;
    @BindView(R.id.ll_three)
    LinearLayout mLlThree;
    @BindView(R.id.et_idcard_number)
    EditText et_idcard_number;
    @BindView(R.id.et_idcard_name)
    EditText et_idcard_name;
    @BindView(R.id.tv_start_idcardOne)
    TextView idcardStartDate;
    @BindView(R.id.tv_cancel_drivingOne)
    TextView idcardEndDate;
    @BindView(R.id.iv_driver_idcard)
    InfoView ivDriverIdcard;
    @BindView(R.id.iv_driver_idcard_attached)
    InfoView iv_driver_idcard_attached;
    @BindView(R.id.iv_road_transport)
    InfoView iv_road_transport;
    @BindView(R.id.iv_license)
    InfoView ivDriverLicense;
    @BindView(R.id.iv_license_fuye)
    InfoView iv_license_fuye;

    /**
     * Image reference for the back of the licence. It comes from the loaded record or from an
     * upload with pubType 23, and onUpdate refuses to save licence data while it is empty.
     */
    private String driverLicenceAttachImage;
    /**
     * Section selector from the intent. Only "TmsDriverIdcard" and "TmsDriverDriver" are matched
     * by name in initData, onUpdate and setViewDataFind; every other value falls through to the
     * qualification certificate branch.
     */
    private String mType = "";
    /**
     * Image references for the ID front, the ID back, the certificate and the licence front. Each
     * is set by setViewData after an upload or by setViewDataFind after loading. When one is
     * non-blank, applyCameraPermission shows the existing image instead of the chooser.
     */
    private String ivDriverIdcardPath;
    private String ivDriverIdcardAttachedPath;
    private String ivRoadTransportPath;
    private String ivDriverLicensePath;
    /**
     * Collects values from upload responses in setViewData, plus driverModel from the loaded
     * record. requestSubmit reads idcardAddress, driverModel and driverIssuedBy from it when they
     * are non-null; otherwise driverModel becomes an empty string and the other two come from
     * mInfoBean.
     */
    private BindMessageBean messageBean = new BindMessageBean();
    /**
     * Type of the photo being taken: 1 is the ID front, 22 the ID back, 3 the licence front, 23
     * the licence back and 16 the certificate. applyCameraPermission sets it, the upload sends it
     * as the "type" parameter, and it is passed back to setViewData to choose the section to fill.
     */
    private int pubType;
    /**
     * Profile loaded by requestData. setViewDataFind and requestSubmit both dereference it, so
     * they depend on that request having delivered data first.
     */
    private InfoBean mInfoBean;
    /**
     * Preview dialog for an image that already exists. Its upLoad callback leads back to
     * showPictureDialog so the user can replace the picture.
     */
    private ImageUploadDialog uploadDialog;
    /**
     * Built while the activity is constructed and used only to post uploads out of
     * onActivityResult after 10 ms.
     */
    private Handler handler = new Handler();

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the two values that the camera result handling reads. Without them, a result
        // arriving after recreation would find a null path and pubType 0.
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
            pubType = savedInstanceState.getInt("pubType");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written on every save so that a camera result delivered to a recreated instance still
        // knows the file and the photo type.
        outState.putString("ImagePath", ImagePath);
        outState.putInt("pubType", pubType);
    }

    @Override
    public int setView() {
        return R.layout.activity_driver_licence_validity;
    }

    @Override
    public void initData() {
        // Read once here; initData, onUpdate, setViewDataFind and requestSubmit all branch on this
        // value later.
        mType = getIntent().getStringExtra("type");
        // Exactly one of the three layouts stays visible, and the toolbar title matches it. Any
        // unrecognised type shows the certificate section.
        if (mType.equals("TmsDriverIdcard")) {
            title.setTitle(getString(R.string.identity_card_validity_period));
            mLlOne.setVisibility(View.VISIBLE);
            mLlTwo.setVisibility(View.GONE);
            mLlThree.setVisibility(View.GONE);
        } else if (mType.equals("TmsDriverDriver")) {
            title.setTitle(getString(R.string.driver_licence_validity_period));
            mLlOne.setVisibility(View.GONE);
            mLlTwo.setVisibility(View.VISIBLE);
            mLlThree.setVisibility(View.GONE);
        } else {
            title.setTitle(getString(R.string.qualification_certificate_validity_period));
            mLlOne.setVisibility(View.GONE);
            mLlTwo.setVisibility(View.GONE);
            mLlThree.setVisibility(View.VISIBLE);
        }
        // The profile request is asynchronous, so the form is filled later by setViewDataFind,
        // after the listeners below are already in place.
        requestData();
        // The dialog is created once and reused for every existing-image preview. This activity is
        // registered as its upload callback.
        uploadDialog = new ImageUploadDialog(this);
        uploadDialog.setUpdateCallBack(this);
        // Only the two ID photo views get the camera overlay here; setViewData hides it again once
        // an upload succeeds.
        ivDriverIdcard.showCamera();
        iv_driver_idcard_attached.showCamera();
        // Each photo view passes its own resource id to applyCameraPermission, which turns the id
        // into pubType after the permissions are granted.
        ivDriverIdcard.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyCameraPermission(R.id.iv_driver_idcard);
            }
        });
        iv_driver_idcard_attached.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyCameraPermission(R.id.iv_driver_idcard_attached);
            }
        });
        // Each date view opens initTimerPicker with itself as the target, so the chosen date is
        // written straight back into that view. The earliest date the picker allows depends on
        // which view is tapped.
        idcardEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimerPicker(idcardEndDate);
            }
        });
        idcardStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimerPicker(idcardStartDate);
            }
        });
        ivDriverLicense.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyCameraPermission(R.id.iv_license);
            }
        });
        // The licence back listens on its image view, while the other photo views listen on their
        // image container from getRlImage.
        iv_license_fuye.getIvImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyCameraPermission(R.id.iv_license_fuye);
            }
        });
        mTvStartLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimerPicker(mTvStartLicense);
            }
        });
        mTvEndLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimerPicker(mTvEndLicense);
            }
        });
        et_ship_prove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimerPicker(et_ship_prove);
            }
        });
        et_ship_prove_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimerPicker(et_ship_prove_end);
            }
        });
        iv_road_transport.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyCameraPermission(R.id.iv_road_transport);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and the custom result code 17 are handled. Any other result, such as a
        // cancelled camera or picker, leaves the state as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Gallery pick (request 100): the Uri is resolved to a File by FileUtil.getPicFile
                // and uploaded without compression through saveInfomation10. A missing intent or
                // Uri is ignored.
                case 100:
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // The upload runs from the handler 10 ms later instead of inside
                            // onActivityResult. pubType is read when the posted task runs.
                            handler.postDelayed(() -> saveInfomation10(FileUtil.getPicFile(this, uri), pubType), 10);
                        }
                    }
                    break;
                // A RESULT_OK on request 10 goes straight to requestSubmit and skips onUpdate's
                // validation.
                case 10:
                    requestSubmit();
                    break;
                // System camera (request 1000): the picture was written to ImagePath, which
                // saveInfomation compresses and uploads with the current pubType.
                case 1000:
                    handler.postDelayed(() -> saveInfomation(ImagePath, pubType), 10);
                    break;
                default:
                    break;
            }
        } else if (resultCode == 17) {
            String path = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(path)) {
                saveInfomation(path, pubType);
            } else {
                // An empty path clears the use-photo setting through ConfigUtils, which
                // showPictureDialog checks before it opens IDCardCamera. The same photo is then
                // retried with the system camera under request 1000, using the ImagePath set
                // before the IDCardCamera launch.
                ConfigUtils.saveUsePhoto(false);
                PickImage.pickImageFromCamera(DriverLicenceValidityActivity.this, ImagePath, 1000);
            }
        }
    }

    @Override
    public void upLoad() {
        // Called by uploadDialog; it opens the take-photo or gallery chooser for the current
        // pubType.
        showPictureDialog();
    }

    /**
     * Validates only the section chosen by mType. It stops at the first failing check with a toast
     * and calls requestSubmit only when everything passes. Photos are checked first, then text
     * fields, then dates, so the user always sees the earliest missing item.
     */
    @OnClick({R.id.ll_layout})
    public void onUpdate() {
        // ID card mode requires both photos, the name, an ID number that passes
        // NumberUtils.isIDNumber, and both validity dates.
        if (mType.equals("TmsDriverIdcard")) {
            if (TextUtils.isEmpty(ivDriverIdcardPath)) {
                showToast(0,"请拍摄/上传身份证头像页");
                return;
            }
            if (TextUtils.isEmpty(ivDriverIdcardAttachedPath)) {
                showToast(0,"请拍摄/上传身份证国徽页");
                return;
            }

            if (TextUtil.isEtNull(et_idcard_name, "请输入姓名")) {
                return;
            }
            // The text is read before the empty check, but it is only used after TextUtil.isEtNull
            // has passed.
            String userIdCode = et_idcard_number.getText().toString();
            if (TextUtil.isEtNull(et_idcard_number, "请输入身份证号码")) {
                return;
            }
            //身份证格式校验
            if(!NumberUtils.isIDNumber(userIdCode)){
                showToast(0,"身份证格式不正确");
                return;
            }
            // The date views hold the text written by the picker or by setViewDataFind; an empty
            // view means no date was chosen or loaded.
            String startDate = idcardStartDate.getText().toString();
            if (TextUtils.isEmpty(startDate)) {
                showToast(0,"请选择开始有效期");
                return;
            }
            // With both dates present, DateUtils.compareDate must accept start before end.
            // DateUtils.compareDateExact must then accept today's date, formatted by
            // getDateByLong, before the end date; otherwise the card counts as expired and nothing
            // is saved.
            String endDate = idcardEndDate.getText().toString();
            if (TextUtils.isEmpty(endDate)) {
                showToast(0,"请选择结束有效期");
                return;
            }
            //对比时间大小
            if (!DateUtils.compareDate(startDate, endDate)) {
                showToast(0,"结束有效期要大于开始有效期");
                return;
            }
            //判断身份证是否过期
            if (!DateUtils.compareDateExact(DateUtils.getDateByLong(System.currentTimeMillis()), endDate)) {
                showToast(0,"身份证过期，不能保存");
                return;
            }
        } else if (mType.equals("TmsDriverDriver")) {
            // Licence mode requires both licence photos, then the number, the name and the two
            // dates. The photo checks come first.
            if (TextUtils.isEmpty(ivDriverLicensePath)) {
                showToast(0,"请拍摄/上传驾驶证正面");
                return;
            }
            if (TextUtils.isEmpty(driverLicenceAttachImage)) {
                showToast(0,"请拍摄/上传驾驶证反面");
                return;
            }

            // The licence number must pass NumberUtils.isIDNumber, the same format check used for
            // the ID number.
            String licenseNo = et_license_number.getText().toString();
            if (TextUtil.isEtNull(et_license_number, "请输入驾驶证号")) {
                return;
            }
            //驾驶证号格式校验
            if(!NumberUtils.isIDNumber(licenseNo)){
                showToast(0,"驾驶证号格式不正确");
                return;
            }

            if (TextUtil.isEtNull(et_driver_license_name, "请输入姓名")) {
                return;
            }
            // The dates follow the same rules as in ID card mode: both must be present, the order
            // must hold, and the end must not be before today.
            String startLicenseDate = mTvStartLicense.getText().toString();
            if (TextUtils.isEmpty(startLicenseDate)) {
                showToast(0,"请选择开始有效期");
                return;
            }
            String endLicenseDate = mTvEndLicense.getText().toString();
            if (TextUtils.isEmpty(endLicenseDate)) {
                showToast(0,"请选择结束有效期");
                return;
            }
            //对比时间大小
            if (!DateUtils.compareDate(startLicenseDate, endLicenseDate)) {
                showToast(0,"结束有效期要大于开始有效期");
                return;
            }
            //判断驾驶证是否过期
            if (!DateUtils.compareDateExact(DateUtils.getDateByLong(System.currentTimeMillis()), endLicenseDate)) {
                showToast(0,"驾驶证过期，不能保存");
                return;
            }
        } else {
            // Certificate mode requires the one certificate photo and the certificate number. It
            // checks no name field.
            if (TextUtils.isEmpty(ivRoadTransportPath)) {
                showToast(0,"请拍摄/上传从业资格证");
                return;
            }

            if (TextUtil.isEtNull(et_driver_qualification_no, "请输入从业资格证号")) {
                return;
            }

            // Both dates are read together. Each must be non-empty before the order and expiry
            // checks, which use the same DateUtils calls as the other modes.
            String startDrivingDate = et_ship_prove.getText().toString();
            String endDrivingDate = et_ship_prove_end.getText().toString();
            if (TextUtils.isEmpty(startDrivingDate)) {
                showToast(0,"请选择开始有效期");
                return;
            }
            if (TextUtils.isEmpty(endDrivingDate)) {
                showToast(0,"请选择结束有效期");
                return;
            }
            if (!TextUtils.isEmpty(startDrivingDate) && !TextUtils.isEmpty(endDrivingDate)) {
                //对比时间大小
                if (!DateUtils.compareDate(startDrivingDate, endDrivingDate)) {
                    showToast(0,"结束有效期要大于开始有效期");
                    return;
                }
                //判断从业资格证是否过期
                if (!DateUtils.compareDateExact(DateUtils.getDateByLong(System.currentTimeMillis()), endDrivingDate)) {
                    showToast(0,"从业资格证过期，不能保存");
                    return;
                }

            }
        }
        // Reached only after every check of the chosen section has passed. requestSubmit then
        // builds and posts the full profile.
        requestSubmit();
    }

    /**
     * 使用权限申请模块
     */
    private void applyCameraPermission(int id) {
        // Camera access plus read and write storage are requested together, because the photo may
        // come from the camera or from the gallery.
        String[] permission = {PermissionsUtils.CAMERA, PermissionsUtils.WRITE_EXTERNAL_STORAGE
                , PermissionsUtils.READ_EXTERNAL_STORAGE};
        // CreditPermissionUtil handles the request using the application instance and the three
        // label strings shown to the user. The work for the tapped view happens only in onGrant.
        CreditPermissionUtil.applyPermission(DriverLicenceValidityActivity.this,
                FactoryApplication.getInstances(), permission,
                "手机相机", "相机和存储权限", "用于上传司机身份信息", new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        // Maps the tapped view id to pubType. If that slot already holds an image,
                        // the image goes to uploadDialog and the chooser is not opened; otherwise
                        // showPictureDialog opens directly. An id not listed leaves pubType
                        // unchanged and does nothing.
                        if (R.id.iv_driver_idcard == id) {
                            pubType = 1;
                            if (StringUtils.isNotBlank(ivDriverIdcardPath)) {
                                uploadDialog.setImage(ivDriverIdcardPath);
                                return;
                            }
                            showPictureDialog();
                        } else if (R.id.iv_driver_idcard_attached == id) {
                            pubType = 22;
                            if (StringUtils.isNotBlank(ivDriverIdcardAttachedPath)) {
                                uploadDialog.setImage(ivDriverIdcardAttachedPath);
                                return;
                            }
                            showPictureDialog();
                        } else if (R.id.iv_license == id) {
                            pubType = 3;
                            if (StringUtils.isNotBlank(ivDriverLicensePath)) {
                                uploadDialog.setImage(ivDriverLicensePath);
                                return;
                            }
                            showPictureDialog();
                        } else if (R.id.iv_road_transport == id) {
                            pubType = 16;
                            if (StringUtils.isNotBlank(ivRoadTransportPath)) {
                                uploadDialog.setImage(ivRoadTransportPath);
                                return;
                            }
                            showPictureDialog();
                        } else if (R.id.iv_license_fuye == id) {
                            pubType = 23;
                            if (StringUtils.isNotBlank(driverLicenceAttachImage)) {
                                uploadDialog.setImage(driverLicenceAttachImage);
                                return;
                            }

                            showPictureDialog();
                        }
                    }
                });
    }

    /**
     * Applies an upload response to the section named by type. At most one of the five blocks
     * matches, and any other type changes nothing. Each block stores the returned image reference,
     * shows it with Glide and switches the view to re-upload mode.
     */
    public void setViewData(BindMessageBean bindMessageBean, int type) {
        if (type == 3) {
            ivDriverLicensePath = bindMessageBean.getDriverLicenceImage();
            et_license_number.setText(bindMessageBean.getDriverLicence());
            GlideUtils.loadImageView(this, ivDriverLicensePath, ivDriverLicense.getIvImg());
            ivDriverLicense.setText("重新上传");
            ivDriverLicense.hideCamera();
            et_driver_license_name.setText(bindMessageBean.getDriverName());
            messageBean.setDriverLicence(bindMessageBean.getDriverLicence());
            // Blank dates and dates containing Chinese characters are skipped. A value containing
            // '-' is used as is, e.g. 2020-05-01; any other form goes through
            // DateUtils.dateConversion. The result is shown only if TextUtil.isValidDate accepts
            // it.
            if (StringUtils.isNotBlank(bindMessageBean.getDriverStartDate()) && !StringUtils.isChineseStr(bindMessageBean.getDriverStartDate())) {
                String startDate = bindMessageBean.getDriverStartDate().contains("-") ?
                        bindMessageBean.getDriverStartDate() : DateUtils.dateConversion(bindMessageBean.getDriverStartDate());
                if (TextUtil.isValidDate(startDate)) {
                    messageBean.setDriverStartDate(startDate);
                    mTvStartLicense.setText(startDate);
                }
            }
            if (StringUtils.isNotBlank(bindMessageBean.getDriverEndDate()) && !StringUtils.isChineseStr(bindMessageBean.getDriverEndDate())) {
                String endDate = bindMessageBean.getDriverEndDate().contains("-") ?
                        bindMessageBean.getDriverEndDate() : DateUtils.dateConversion(bindMessageBean.getDriverEndDate());
                if (TextUtil.isValidDate(endDate)) {
                    messageBean.setDriverEndDate(bindMessageBean.getDriverEndDate());
                    mTvEndLicense.setText(endDate);
                }
            }
        }
        if (type == 1) {
            // The ID front response supplies the name and number. They go into the form and into
            // messageBean, replacing whatever the user had typed.
            ivDriverIdcardPath = bindMessageBean.getIdcardFront();
            et_idcard_name.setText(bindMessageBean.getIdcardRealname());
            et_idcard_number.setText(bindMessageBean.getIdcardCode());
            GlideUtils.loadImageView(this, ivDriverIdcardPath, ivDriverIdcard.getIvImg());
            ivDriverIdcard.setText("重新上传");
            ivDriverIdcard.hideCamera();

            messageBean.setIdcardRealname(bindMessageBean.getIdcardRealname());
            messageBean.setIdcardCode(bindMessageBean.getIdcardCode());
        }
        if (type == 16) {
            // The certificate response only updates the image; the certificate number and dates
            // stay as typed or loaded.
            ivRoadTransportPath = bindMessageBean.getDriverCertificationImage();
            GlideUtils.loadImageView(this, ivRoadTransportPath, iv_road_transport.getIvImg());
            iv_road_transport.setText("重新上传");
            iv_road_transport.hideCamera();
        }
        if (type == 22) {
            // The ID back response carries the validity dates. messageBean keeps them as returned,
            // and the date views receive them after dateConversion, but only when they are not
            // blank and not Chinese text.
            messageBean.setIdcardStartDate(bindMessageBean.getIdcardStartDate());
            messageBean.setIdcardEndDate(bindMessageBean.getIdcardEndDate());
            if (StringUtils.isNotBlank(bindMessageBean.getIdcardStartDate()) && !StringUtils.isChineseStr(bindMessageBean.getIdcardStartDate())) {
                idcardStartDate.setText(DateUtils.dateConversion(bindMessageBean.getIdcardStartDate()));
            }
            if (StringUtils.isNotBlank(bindMessageBean.getIdcardEndDate()) && !StringUtils.isChineseStr(bindMessageBean.getIdcardEndDate())) {
                idcardEndDate.setText(DateUtils.dateConversion(bindMessageBean.getIdcardEndDate()));
            }

            ivDriverIdcardAttachedPath = bindMessageBean.getIdcardReverse();
            GlideUtils.loadImageView(this, ivDriverIdcardAttachedPath, iv_driver_idcard_attached.getIvImg());
            iv_driver_idcard_attached.setText("重新上传");
            iv_driver_idcard_attached.hideCamera();
        }

        if (type == 23) {
            // The licence back response only supplies the image reference that onUpdate checks in
            // licence mode.
            driverLicenceAttachImage = bindMessageBean.getDriverLicenceAttachImage();
            GlideUtils.loadImageView(this, driverLicenceAttachImage, iv_license_fuye.getIvImg());
            iv_license_fuye.setText("重新上传");
            iv_license_fuye.hideCamera();
        }
    }

    /**
     * 展示选择相机的对话框
     */
    private void showPictureDialog() {
        // A new dialog is built on every call, anchored to the bottom at full width with its
        // content height.
        final Dialog dialog = new Dialog(DriverLicenceValidityActivity.this, R.style.Dialog);

        final View inflate =
                View.inflate(DriverLicenceValidityActivity.this,
                        R.layout.dialog_custom_layout, null);
        dialog.setContentView(inflate);

        //按空白处不能取消
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        // Both choices are made visible explicitly, since the shared dialog layout may hide them
        // by default.
        inflate.findViewById(R.id.tv_take_photo).setVisibility(View.VISIBLE);
        inflate.findViewById(R.id.tv_take_pic).setVisibility(View.VISIBLE);
        dialog.show();
        // ImagePath is assigned before anything is launched. The system camera and the fallback in
        // onActivityResult after an empty IDCardCamera result then both use the same file.
        inflate.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            ImagePath = FileUtil.getImagePath(this);
            dialog.dismiss();
            //拍照上传
           if(ConfigUtils.getUsePhoto()){
               // IDCardCamera is opened with a code derived from pubType: 1 gives 1, 3 gives 3, 16
               // gives 10, and 22 or 23 give 14. Any other pubType opens nothing, although the
               // dialog has already closed.
               if (pubType == 1) { //身份证正面
                   IDCardCamera.create(this).openCamera(1);
               } else if (pubType == 3) { //驾驶证
                   IDCardCamera.create(this).openCamera(3);
               } else if (pubType == 16) { // 从业资格证
                   IDCardCamera.create(this).openCamera(10);
               } else if (pubType == 22 || pubType == 23) { //身份证反面 驾驶证反面
                   IDCardCamera.create(this).openCamera(14);
               }
           }else{
               // Without the use-photo setting, the system camera writes to ImagePath and returns
               // under request 1000.
               PickImage.pickImageFromCamera(DriverLicenceValidityActivity.this, ImagePath, 1000);
           }

        });
        // The gallery returns under request 100, which onActivityResult uploads without
        // compression.
        inflate.findViewById(R.id.tv_take_pic).setOnClickListener(v -> {
            dialog.dismiss();
            //从相册上传
            PickImage.pickImageFromPhoto(DriverLicenceValidityActivity.this, 100);
        });
        // Cancel only closes the dialog; pubType keeps the value set for the tapped view.
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Builds a new picker on every tap, bound to the tapped view, and closes over that view so the
     * result goes back only to it.
     */
    private void initTimerPicker( final TextView view) {
        CustomDatePicker mTimerPicker;
        // Only days from 2023-04-01 to 2039-12-31 can be picked; the start-date views reach back to
        // 1970. A later end date can only come from the loaded record.
        String beginTime = view == idcardStartDate || view == mTvStartLicense || view == et_ship_prove ? "1970-01-01 00:00" : "2023-04-01 00:00";
        // The upper limit is the same for all six date views. Only the lower limit changes between
        // start and end views.
        String endTime = "2039-12-31 23:59";
        // The picker opens at the current time, formatted by DateFormatUtils.long2Str with true.
        String currentTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);//当前时间

        // 通过时间戳初始化日期，毫秒级别
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {

            @Override
            public boolean onTimeSelected(long timestamp) {
                // The picker reports milliseconds. DateUtils.getDateByLong turns them into the
                // date text that onUpdate later compares and requestSubmit sends. Returning true
                // accepts the choice.
                view.setText(DateUtils.getDateByLong(timestamp));
                return true;
            }
        }, beginTime, endTime);
        // 不允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(false);
        // 不显示时和分
        mTimerPicker.setCanShowPreciseTime(false);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
        // Hours and minutes are hidden, so only the date part of the selection matters.
        mTimerPicker.show(currentTime);

    }

    /**
     * 请求数据
     */
    private void requestData() {
        // The whole profile is fetched by the stored user id. One response holds the ID card,
        // driver, certificate and organisation data for all three sections.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", ConfigUtils.getUserId());
        OkGo.<QueryVoLzyResponse<InfoBean>>get("https://www.freight-platform.example/wlhy-web/user/api/v1/register/findCarOwnerAuthV2")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<InfoBean>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<InfoBean>> response
                            , String msg) {
                        super.onSuccessNotData(response, msg);
                        // A success response without data shows the server message, and the form
                        // stays empty.
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<InfoBean>> response, String msg) {
                        // The data is stored before any check. When the driver part is present the
                        // form is filled; otherwise the server message is shown, unless it
                        // contains the success marker, in which case the form is left empty
                        // without a toast.
                        mInfoBean = response.body().getData();
                        if (mInfoBean.getTmsUserDriver() != null) {
                            setViewDataFind();
                        } else {
                            if (msg.contains("成功")) {
                                return;
                            }
                            showToast(0, msg);
                        }

                    }


                });


    }

    /**
     * 压缩图片并上传
     *
     * @param ImagePath
     * @param type
     */
    public void saveInfomation(final String ImagePath, int type) {
        // The file is compressed through CropImageUtils.compressImage with the limit 500. Any
        // exception ends the call with a toast asking for a new upload, and nothing is sent.
        final File photoFile;
        try {
            photoFile = CropImageUtils.compressImage(this, ImagePath, 500);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(0,"上传图片存在异常，请重新上传");
            return;
        }
        // Both branches post the type and the file to the same upload endpoint. On success,
        // non-null data goes to setViewData with the type captured here rather than the current
        // pubType, so a later tap that changes pubType cannot redirect this result.
        if (type == 1 || type == 22 || type == 3 || type == 23) { //身份证正面 反面 驾驶证 驾驶证反面
            OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                    .params("type", type)
                    .params("file", photoFile)
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
                        @Override
                        public void onFail(int code, String msg) {
                            super.onFail(code, msg);
                            // Server-side failures show the returned code and message; network
                            // errors in onError show only the message.
                            showToast(code, msg);
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            showToast(0, msg);
                        }

                        @Override
                        public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response
                                , String msg) {
                            super.onSuccessNotData(response, msg);
                            showToast(0, msg);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                            // A success without data leaves the form unchanged; onSuccessNotData
                            // shows the message instead.
                            BindMessageBean bindMessageBean = response.body().getData();
                            if (bindMessageBean != null) {
                                setViewData(bindMessageBean, type);
                            }
                        }

                    });
        } else {
            OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                    .params("type", type)
                    .params("file", photoFile)
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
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
                        public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response
                                , String msg) {
                            super.onSuccessNotData(response, msg);
                            showToast(0, msg);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                            BindMessageBean bindMessageBean = response.body().getData();
                            if (bindMessageBean != null) {
                                setViewData(bindMessageBean, type);
                            }
                        }
                    });
        }

    }

    /**
     * 上传图片
     *
     * @param ImagePath
     * @param type
     */
    public void saveInfomation10(final File ImagePath, int type) {
        // Used for gallery picks: the resolved file is uploaded exactly as received, without the
        // compression that saveInfomation applies.
        final File photoFile = ImagePath;
        // Both branches post to the same endpoint and feed the result to setViewData with the
        // captured type, as in saveInfomation.
        if (type == 1 || type == 22 || type == 3 || type == 23) { //身份证正面 反面 驾驶证 驾驶证反面
            OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                    .params("type", type)
                    .params("file", photoFile)
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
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
                        public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response
                                , String msg) {
                            super.onSuccessNotData(response, msg);
                            showToast(0, msg);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                            BindMessageBean bindMessageBean = response.body().getData();
                            if (bindMessageBean != null) {
                                setViewData(bindMessageBean, type);
                            }
                        }

                    });
        } else {
            OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                    .params("type", type)
                    .params("file", photoFile)
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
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
                        public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response
                                , String msg) {
                            super.onSuccessNotData(response, msg);
                            showToast(0, msg);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                            BindMessageBean bindMessageBean = response.body().getData();
                            if (bindMessageBean != null) {
                                setViewData(bindMessageBean, type);
                            }
                        }

                    });
        }

    }

    /**
     * Copies the loaded record into the section selected by mType, using the same three-way split
     * as initData. Sections that are not shown are left untouched.
     */
    public void setViewDataFind() {
        Log.i(TAG, "setViewDataFind");
        if (mType.equals("TmsDriverIdcard")) {
            // ID card mode reads from getTmsUserIdcard rather than the driver part that
            // requestData checked for null.
            ivDriverIdcardPath = mInfoBean.getTmsUserIdcard().getIdcardFront();
            et_idcard_name.setText(mInfoBean.getTmsUserIdcard().getIdcardRealname());
            et_idcard_number.setText(mInfoBean.getTmsUserIdcard().getIdcardCode());

            // toString is called on both dates, so the record must contain them as non-null
            // values.
            String idcardStartDateTv = mInfoBean.getTmsUserIdcard().getIdcardStartDate().toString();
            String idcardEndDateTv = mInfoBean.getTmsUserIdcard().getIdcardEndDate().toString();

            String startStr = idcardStartDateTv;
            String endStr = idcardEndDateTv;
            // Dates longer than ten characters are cut to their first ten, e.g. 2021-03-15
            // 00:00:00 becomes 2021-03-15, the same form the picker writes. Shorter or empty
            // values are shown unchanged.
            if (!TextUtils.isEmpty(idcardStartDateTv) && idcardStartDateTv.length() >= 10) {
                startStr = idcardStartDateTv.substring(0, 10);
            }
            if (!TextUtils.isEmpty(idcardEndDateTv) && idcardEndDateTv.length() >= 10) {
                endStr = idcardEndDateTv.substring(0, 10);
            }
            idcardStartDate.setText(startStr);
            idcardEndDate.setText(endStr);
            GlideUtils.loadImageView(this, ivDriverIdcardPath, ivDriverIdcard.getIvImg());

            ivDriverIdcardAttachedPath = mInfoBean.getTmsUserIdcard().getIdcardReverse();
            GlideUtils.loadImageView(this, ivDriverIdcardAttachedPath, iv_driver_idcard_attached.getIvImg());

            ivDriverIdcard.setText("重新上传");
            iv_driver_idcard_attached.setText("重新上传");

            // The loaded fields stay editable, so the user can correct them before saving.
            et_idcard_name.setEnabled(true);
            et_idcard_number.setEnabled(true);
            idcardStartDate.setEnabled(true);
            idcardEndDate.setEnabled(true);

        } else if (mType.equals("TmsDriverDriver")) {
            // Licence mode fills the number, the name, the two dates and both licence images from
            // the driver part of the record.
            InfoBean.TmsUserDriverBean tmsUserDriverBean = mInfoBean.getTmsUserDriver();
            et_license_number.setText(tmsUserDriverBean.getDriverLicence());
            et_driver_license_name.setText(tmsUserDriverBean.getDriverName());

            String driverStartDate = tmsUserDriverBean.getDriverStartDate();
            String driverEndDate = tmsUserDriverBean.getDriverEndDate();

            String startLicenseStr = driverStartDate;
            String endLicenseStr = driverEndDate;
            if (!TextUtils.isEmpty(driverStartDate) && driverStartDate.length() >= 10) {
                startLicenseStr = driverStartDate.substring(0, 10);
            }
            if (!TextUtils.isEmpty(driverEndDate) && driverEndDate.length() >= 10) {
                endLicenseStr = driverEndDate.substring(0, 10);
            }
            mTvStartLicense.setText(startLicenseStr);
            mTvEndLicense.setText(endLicenseStr);


            ivDriverLicensePath = tmsUserDriverBean.getDriverLicenceImage();

            // driverModel has no view on this screen, so it is kept in messageBean for
            // requestSubmit to send back.
            messageBean.setDriverModel(tmsUserDriverBean.getDriverModel());
            GlideUtils.loadImageView(this, ivDriverLicensePath, ivDriverLicense.getIvImg());

            driverLicenceAttachImage = mInfoBean.getTmsUserDriver().getDriverLicenceAttachImage();
            GlideUtils.loadImageView(this, driverLicenceAttachImage, iv_license_fuye.getIvImg());

            ivDriverLicense.setText("重新上传");
            iv_license_fuye.setText("重新上传");

            et_license_number.setEnabled(true);
            mTvStartLicense.setEnabled(true);
            mTvEndLicense.setEnabled(true);
            et_ship_prove.setEnabled(true);
            et_ship_prove_end.setEnabled(true);

        } else {
            // Certificate mode fills the number, the dates and the image from the driver part; its
            // dates are trimmed the same way.
            InfoBean.TmsUserDriverBean tmsUserDriverBean = mInfoBean.getTmsUserDriver();
            et_driver_qualification_no.setText(mInfoBean.getTmsUserDriver().getDriverCertification());

            String driverStartDate = tmsUserDriverBean.getDriverCertificationStartDate();
            String driverEndDate = tmsUserDriverBean.getDriverCertificationEndDate();

            String startStr = driverStartDate;
            String endStrr = driverEndDate;
            if (!TextUtils.isEmpty(driverStartDate) && driverStartDate.length() >= 10) {
                startStr = driverStartDate.substring(0, 10);
            }
            if (!TextUtils.isEmpty(driverEndDate) && driverEndDate.length() >= 10) {
                endStrr = driverEndDate.substring(0, 10);
            }
            et_ship_prove.setText(startStr);
            et_ship_prove_end.setText(endStrr);

            ivRoadTransportPath = mInfoBean.getTmsUserDriver().getDriverCertificationImage();
            GlideUtils.loadImageView(this, ivRoadTransportPath, iv_road_transport.getIvImg());

            iv_road_transport.setText("重新上传");
        }
    }

    /**
     * Builds one JSON object holding the ID card, licence and certificate data plus the user and
     * organisation fields. The edited section takes its values from the form and the others from
     * mInfoBean, so every submit sends a complete profile.
     */
    private void requestSubmit() {
        JSONObject param = new JSONObject();
        try {
            JSONObject obj = new JSONObject();
            if (mType.equals("TmsDriverIdcard")) {
                obj.put("idcardRealname", et_idcard_name.getText().toString().trim());
                obj.put("idcardCode", et_idcard_number.getText().toString().trim());
                // The address comes from messageBean when it has one and otherwise from the loaded
                // ID card record.
                String idcardAddress = messageBean.getIdcardAddress() != null ?
                        messageBean.getIdcardAddress() : mInfoBean.getTmsUserIdcard().getIdcardAddress();
                obj.put("idcardAddress", idcardAddress);

                obj.put("idcardFront", ivDriverIdcardPath);
                obj.put("idcardReverse", ivDriverIdcardAttachedPath);
                obj.put("idcardStartDate", idcardStartDate.getText().toString().trim());
                obj.put("idcardEndDate", idcardEndDate.getText().toString().trim());
            } else {
                // Sections not being edited are copied unchanged from the loaded record, dates
                // included in their stored form.
                obj.put("idcardRealname", mInfoBean.getTmsUserIdcard().getIdcardRealname());
                obj.put("idcardCode", mInfoBean.getTmsUserIdcard().getIdcardCode());
                obj.put("idcardAddress", mInfoBean.getTmsUserIdcard().getIdcardAddress());
                obj.put("idcardFront", mInfoBean.getTmsUserIdcard().getIdcardFront());
                obj.put("idcardReverse", mInfoBean.getTmsUserIdcard().getIdcardReverse());
                obj.put("idcardStartDate", mInfoBean.getTmsUserIdcard().getIdcardStartDate().toString());
                obj.put("idcardEndDate", mInfoBean.getTmsUserIdcard().getIdcardEndDate().toString());
            }

            // Licence fields come from the form and the two licence images. driverModel falls back
            // to an empty string and driverIssuedBy to the loaded record.
            if (mType.equals("TmsDriverDriver")) {

                obj.put("driverLicenceImage", ivDriverLicensePath);
                obj.put("driverLicenceAttachImage", driverLicenceAttachImage);
                obj.put("driverLicence", et_license_number.getText().toString().trim());
                String driverModel = messageBean.getDriverModel() != null ?
                        messageBean.getDriverModel() : "";
                obj.put("driverModel", driverModel);

                obj.put("driverStartDate", mTvStartLicense.getText().toString().trim());

                obj.put("driverEndDate", mTvEndLicense.getText().toString().trim());
                obj.put("driverName", et_driver_license_name.getText().toString().trim());
                String driverIssuedBy = messageBean.getDriverIssuedBy() != null ?
                        messageBean.getDriverIssuedBy() : mInfoBean.getTmsUserDriver().getDriverIssuedBy();
                obj.put("driverIssuedBy", driverIssuedBy);
            } else {
                obj.put("driverLicenceImage", mInfoBean.getTmsUserDriver().getDriverLicenceImage());
                obj.put("driverLicenceAttachImage", mInfoBean.getTmsUserDriver().getDriverLicenceAttachImage());
                obj.put("driverLicence", mInfoBean.getTmsUserDriver().getDriverLicence());
                obj.put("driverModel", mInfoBean.getTmsUserDriver().getDriverModel());
                obj.put("driverStartDate", mInfoBean.getTmsUserDriver().getDriverStartDate());
                obj.put("driverEndDate", mInfoBean.getTmsUserDriver().getDriverEndDate());
                obj.put("driverName", mInfoBean.getTmsUserDriver().getDriverName());
                obj.put("driverIssuedBy", mInfoBean.getTmsUserDriver().getDriverIssuedBy());
            }
            // Certificate form values are sent only when mType is exactly "TmsDriverCert"; for any
            // other value the stored certificate data is copied.
            if (mType.equals("TmsDriverCert")) {
                obj.put("driverCertificationImage", ivRoadTransportPath);
                obj.put("driverCertification", et_driver_qualification_no.getText().toString().trim());
                obj.put("driverCertificationStartDate", et_ship_prove.getText().toString().trim());
                obj.put("driverCertificationEndDate", et_ship_prove_end.getText().toString().trim());
            } else {
                obj.put("driverCertificationImage", mInfoBean.getTmsUserDriver().getDriverCertificationImage());
                obj.put("driverCertification", mInfoBean.getTmsUserDriver().getDriverCertification());
                obj.put("driverCertificationStartDate", mInfoBean.getTmsUserDriver().getDriverCertificationStartDate());
                obj.put("driverCertificationEndDate", mInfoBean.getTmsUserDriver().getDriverCertificationEndDate());
            }
            // The user id comes from ConfigUtils, and the four organisation fields come from the
            // tmsUser part of the loaded profile.
            obj.put("userId", ConfigUtils.getUserId());//用户ID
            obj.put("fgsid", mInfoBean.getTmsUser().getFgsid());
            obj.put("fgsmc", mInfoBean.getTmsUser().getFgsmc());
            obj.put("yybid", mInfoBean.getTmsUser().getYybid());
            obj.put("yybmc", mInfoBean.getTmsUser().getYybmc());
            // The same object is placed under both tmsUserIdcard and tmsUserDriver.
            param.put("tmsUserIdcard", obj);
            param.put("tmsUserDriver", obj);

        } catch (JSONException e) {
            // A JSONException is only printed. The request is still posted with whatever keys were
            // put before the failure.
            e.printStackTrace();
        }

        // The profile is posted as a JSON body. The outcome is handled by the callbacks below.
        OkGo.<QueryVoLzyResponse<HashMap<String, Object>>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/register/carOwnerAuthV2")
                .upJson(param)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>

                        (DriverLicenceValidityActivity.this, true) {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // Failures and errors show a toast and keep the screen open, so the user
                        // can try again.
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    // A response that carries data does nothing here. Only onSuccessNotData stores
                    // the values, shows the toast and closes the screen.
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Object>>>
                                                  response, String msg) {
                    }

                    @Override
                    public void onSuccessNotData(
                            Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        // Stores the ID number and name as they stand in the ID section's fields,
                        // whichever section was edited.
                        ConfigUtils.saveIdCard(et_idcard_number.getText().toString().trim());
                        ConfigUtils.saveUserName(et_idcard_name.getText().toString().trim());
                        showToast("操作成功");
                        // A caller waiting on request code 10 treats this as a completed save.
                        setResult(RESULT_OK);
                        finish();
                    }


                });
    }
}
