/*
 * Collects a vehicle's company-affiliation documents and saves the full vehicle record to the
 * server. The vehicle's basic data arrives in a BindMessageBean extra. Each of four image slots
 * (owner statement, company statement, business licence, transport permit) sets pubType before it
 * opens a preview or a source picker. The camera, gallery, ID-card camera or drawn-picture result
 * comes back through onActivityResult and is uploaded with pubType as its type, and the returned
 * URL fills that slot's path field and image. When a carId extra is present, the stored record is
 * fetched first to fill the form. The complete button merges the bean, the form text and the slot
 * paths into one JSON save, and success finishes the screen with result code 123.
 */
package ztzy.apk.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import util.CropImageUtils;
import util.GlideUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;

import view.InfoView;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.bean.InfoBean;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.camerautil.camera.IDCardCamera;

public class AddMyCarBusinessActivity extends BaseActivity implements ImageUploadDialog.UpLoadCallBack {
    InfoView ivDriverState;
    InfoView ivComState;
    InfoView iv_businessLicense;
    InfoView iv_roadPermit;
    Button btn_complete;
    EditText et_enterpriseName;
    EditText et_groupTaxCode;
    EditText et_roadPermitNum;
    /**
     * Previews an image that is already uploaded; its upLoad callback reopens the source picker
     * for the same pubType.
     */
    private ImageUploadDialog uploadDialog;

    /**
     * Runs the deferred uploads posted from onActivityResult; onDestroy clears it.
     */
    private Handler handler = new Handler();
    /**
     * Server URLs of the uploaded images, one per slot; they start empty or null, and the save
     * request sends them as they stand.
     */
    private String ivComStatePath = "";
    /**
     * Slot currently being filled: 9 owner statement, 10 company statement, 13 business licence,
     * 17 transport permit. It is set on each slot click and read again when the picture result
     * arrives.
     */
    private int pubType;
    /**
     * Target file for the generic camera; the 1000 result and the ID-card fallback upload from
     * this path.
     */
    private String ImagePath;
    private BindMessageBean messageBean;
    private String ivDriverStatePath;
    private String businessLicensePath = "";
    private String transportBusinessLicensePath = "";

    /**
     * 1 makes the screen read-only; the value comes from the intent, with -1 when it is absent.
     */
    private int carStatus;
    /**
     * -1 means a new vehicle: no detail fetch runs and no carId is sent on save.
     */
    private int carId=-1;

    @Override
    public int setView() {
        return R.layout.acitivty_add_car_business;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pubType and ImagePath are restored here so that a camera result delivered after the
        // activity is recreated still reaches the right slot and file.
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
        // Intent extras are read here; messageBean must be present because its owner name is used
        // on the next lines and again on save.
        carId=getIntent().getIntExtra("carId",-1);
        carStatus = getIntent().getIntExtra("carStatus", -1);
        messageBean = (BindMessageBean) getIntent().getSerializableExtra("messageBean");
        et_enterpriseName.setText(messageBean.getCarOwner());
        uploadDialog = new ImageUploadDialog(this);
        uploadDialog.setUpdateCallBack(this);

        // In read-only mode the fields and button are disabled, and showPictureDialog hides the
        // camera and gallery entries, so slots can only be viewed.
        if (carStatus == 1) {//不可编辑
            btn_complete.setEnabled(false);
            btn_complete.setBackgroundResource(R.drawable.common_corner_ash);
            et_enterpriseName.setEnabled(false);
            et_groupTaxCode.setEnabled(false);
            et_roadPermitNum.setEnabled(false);
        }

        // An existing vehicle is loaded here; its response overwrites the form, including the
        // owner name set above.
        if (carId!=-1){
            tmsUserCarDetails();
        }

        // Each slot listener follows one pattern: record its pubType, then preview the image if a
        // URL is held, or else open the source picker. Example: tapping the licence slot with an
        // empty businessLicensePath sets pubType 13 and opens the picker.
        ivDriverState.getRlImage().setOnClickListener((view) -> {
            pubType = 9;
            if (StringUtils.isNotBlank(ivDriverStatePath)) {
                uploadDialog.setImage(ivDriverStatePath);
            } else {
                showPictureDialog();
            }
        });
        ivComState.getRlImage().setOnClickListener((view) -> {
            pubType = 10;
            if (StringUtils.isNotBlank(ivComStatePath)) {
                uploadDialog.setImage(ivComStatePath);
            } else {
                showPictureDialog();
            }
        });

        iv_businessLicense.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pubType = 13;
                if (StringUtils.isNotBlank(businessLicensePath)) {
                    uploadDialog.setImage(businessLicensePath);
                } else {
                    showPictureDialog();
                }
            }
        });

        iv_roadPermit.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pubType = 17;
                if (StringUtils.isNotBlank(transportBusinessLicensePath)) {
                    uploadDialog.setImage(transportBusinessLicensePath);
                } else {
                    showPictureDialog();
                }
            }
        });
    }

    /**
     * Called from the preview dialog when the user wants to replace the image shown.
     */
    @Override
    public void upLoad() {
        showPictureDialog();
    }

    public void onViewClicked() {
        // The save needs at least one of the two statement URLs; TextUtils.isEmpty treats null as
        // empty, so a new record with neither uploaded only gets a toast.
        if (TextUtils.isEmpty(ivDriverStatePath) && TextUtils.isEmpty(ivComStatePath)) {
            showToast(0, "请拍摄/上传车主声明");
            return;
        }
        tmsUserCarSave();
    }

    /**
     * Bottom sheet for choosing the picture source for the slot named by pubType.
     */
    private void showPictureDialog() {
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        View view = View.inflate(this, R.layout.dialog_custom_layout, null);
        TextView tv_take_photo = view.findViewById(R.id.tv_take_photo);
        TextView tv_take_pic = view.findViewById(R.id.tv_take_pic);
        TextView tv_create = view.findViewById(R.id.tv_create);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置显示在屏幕底部
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        if (carStatus == 1) {//不可编辑
            tv_take_photo.setVisibility(View.GONE);
            tv_take_pic.setVisibility(View.GONE);
        } else {
            tv_take_photo.setVisibility(View.VISIBLE);
            tv_take_pic.setVisibility(View.VISIBLE);
        }
        // The drawn-picture option is offered only for the owner statement slot (pubType 9), even
        // in read-only mode.
        tv_create.setVisibility(View.GONE);
        if (pubType == 9) {
            tv_create.setVisibility(View.VISIBLE);
        }
        dialog.show();
        // The dialog closes before the permission check here, whereas the gallery option below
        // closes it only once permission is granted.
        tv_take_photo.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            list.add(Manifest.permission.CAMERA);
            dialog.dismiss();
            if (PermissionsUtils.requestPermission(this, list)) {
                //拍照
                ImagePath = FileUtil.getImagePath(this);
                // When the ID-card camera is enabled, slots 13 and 17 use it and the statements
                // still use the plain camera; when it is disabled, every slot uses the plain
                // camera with request code 1000.
                if (ConfigUtils.getUsePhoto()) {
                    if (pubType == 9) {
                        PickImage.pickImageFromCamera(this, ImagePath, 1000);
                    } else if (pubType == 10) {
                        PickImage.pickImageFromCamera(this, ImagePath, 1000);
                    } else if (pubType == 13) {
                        IDCardCamera.create(this).openCamera(8);
                    } else if (pubType == 17) {
                        IDCardCamera.create(this).openCamera(9);
                    }
                } else {
                    PickImage.pickImageFromCamera(this, ImagePath, 1000);
                }
            } else {
                showToast(0, "需要照相机权限");
            }
        });
        tv_take_pic.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            list.add(Manifest.permission.CAMERA);
            if (PermissionsUtils.requestPermission(this, list)) {
                //选取图片
                dialog.dismiss();
                PickImage.pickImageFromPhoto(this, 100);
            } else {
                showToast(0, "需要照相机权限");
            }
        });
        // Opens the line-drawing screen with the plate and owner; its picture path comes back
        // through the 10086 branch of onActivityResult.
        tv_create.setOnClickListener(v -> {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("carCode", messageBean.getCarCode());
            bundle.putString("carOwner", messageBean.getCarOwner());
            startActivityForResult(LinePathActivity.class, bundle, 10086);
        });
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Normal returns are dispatched by request code. The ID-card camera and the drawn picture
        // are recognised by their result codes, 17 and 10086, in the else branch.
        if (resultCode == Activity.RESULT_OK) {//正常返回

            switch (requestCode) {
                case 1000:
                    // The lambda reads ImagePath and pubType when it runs, 10 ms later, not when
                    // it is posted.
                    handler.postDelayed(() -> saveInfomation(ImagePath, pubType), 10);
                    break;
                case 100:
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // Gallery picks are turned into a File through the content Uri and
                            // uploaded without the compression step used for camera paths.
                            handler.postDelayed(() -> saveInfomation10(FileUtil.getPicFile(this, uri), pubType), 10);
                        }
                    }
                    break;
            }
        } else {

            if (resultCode == 17) {
                //证件相机回调
                String frontImg = IDCardCamera.getImagePath(data);
                if (!TextUtils.isEmpty(frontImg)) {
                    saveInfomation(frontImg, pubType);
                } else {
                    // An empty ID-card result switches the ID-card camera off for later shots and
                    // retries with the plain camera into ImagePath, which was set before the
                    // ID-card camera opened.
                    ConfigUtils.saveUsePhoto(false);
                    PickImage.pickImageFromCamera(this, ImagePath, 1000);
                }
            } else if (resultCode == 10086) {
                // This branch expects a non-null Intent carrying driverPath; a blank path only
                // shows a toast.
                String driverPath = data.getStringExtra("driverPath");
                if (StringUtils.isNotBlank(driverPath)) {
                    saveInfomation(driverPath, pubType);
                } else {
                    showToast(0, "图片生成失败，请选择拍照上传");
                }
            }
        }

    }

    /**
     * Uploads a local image path after CropImageUtils.compress, under the given pubType. On
     * success, the returned bean fills the matching slot; failures and empty responses only toast.
     */
    public void saveInfomation(String path, int pubType) {
        OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://api.logistics.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", pubType)
                .params("file", CropImageUtils.compress(this, path))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(0, message);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                        // A null data body leaves the slot unchanged.
                        BindMessageBean userInfoBean = response.body().getData();
                        if (userInfoBean != null) {
                            setViewData(userInfoBean, pubType);
                        }
                    }
                });
    }

    /**
     * Same upload as saveInfomation, but it sends the given File unchanged; the gallery path uses
     * it.
     */
    public void saveInfomation10(File file, int pubType) {
        OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://api.logistics.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", pubType)
                .params("file", file)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(0, message);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                        BindMessageBean infoBean = response.body().getData();
                        if (infoBean != null) {
                            setViewData(infoBean, pubType);
                        }
                    }
                });
    }

    //获取车辆详情
    public void tmsUserCarDetails() {
        // Fetches the stored record for carId and fills every field and slot through
        // setViewData(InfoBean).
        OkGo.<QueryVoLzyResponse<InfoBean>>get("https://api.logistics.example/wlhy-web/user/api/v1/tmsUserCar/getDetailsV2")
                .params("id", carId)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<InfoBean>>(this, true) {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(0, message);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<InfoBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<InfoBean>> response, String msg) {
                        InfoBean data = response.body().getData();
                        if (data != null) {
                            setViewData(data);
                        }
                    }
                });
    }

    /**
     * Takes from the upload response only the URL field that belongs to the slot; the licence
     * upload (13) also fills the tax-code field from the response. Any other pubType changes
     * nothing.
     */
    private void setViewData(BindMessageBean map, int pubType) {
        if (pubType == 9) {//车主声明
            ivDriverStatePath = map.getCarOwnerStatement();
            GlideUtils.loadImageView(this, ivDriverStatePath, ivDriverState.getIvImg());
            ivDriverState.setText("重新上传");
        } else if (pubType == 10) {//企业声明
            ivComStatePath = map.getCarCompanyStatement();
            GlideUtils.loadImageView(this, ivComStatePath, ivComState.getIvImg());
            ivComState.setText("重新上传");
        } else if (pubType == 13) {//营业执照
            businessLicensePath = map.getBusinessLicenseImg();
            et_groupTaxCode.setText(map.getGroupTaxCode());
            GlideUtils.loadImageView(this, businessLicensePath, iv_businessLicense.getIvImg());
            iv_businessLicense.setText("重新上传");
        } else if (pubType == 17) {//运输经营许可证
            transportBusinessLicensePath = map.getTransportBusinessLicense();
            GlideUtils.loadImageView(this, transportBusinessLicensePath, iv_roadPermit.getIvImg());
            iv_roadPermit.setText("重新上传");
        }
    }

    /**
     * Expects getTmsUserCar() to be non-null. Each image slot is loaded even when its URL is
     * empty, and both statement slots are relabelled for re-upload either way.
     */
    private void setViewData(InfoBean infoBean) {
        InfoBean.TmsUserCarBean tmsUserCar= infoBean.getTmsUserCar();
        et_enterpriseName.setText(tmsUserCar.getCarOwner());//企业名称
        et_groupTaxCode.setText(tmsUserCar.getCarCompanyTaxCode());//集团税号
        et_roadPermitNum.setText(tmsUserCar.getCarCompanyCertificateCode());//道路/运输许可证号
        businessLicensePath = tmsUserCar.getCarCompanyBusinessLicense();//营业执照路径
        GlideUtils.loadImageView(this, businessLicensePath, iv_businessLicense.getIvImg());
        transportBusinessLicensePath = tmsUserCar.getCarCompanyCertificateImg();//运输经营许可证路径
        GlideUtils.loadImageView(this, transportBusinessLicensePath, iv_roadPermit.getIvImg());
        //车主/企业声明
        ivDriverStatePath = tmsUserCar.getCarOwnerStatement();
        GlideUtils.loadImageView(this, ivDriverStatePath, ivDriverState.getIvImg());
        ivDriverState.setText("重新上传");
        ivComStatePath = tmsUserCar.getCarCompanyStatement();
        GlideUtils.loadImageView(this, ivComStatePath, ivComState.getIvImg());
        ivComState.setText("重新上传");
    }

    //保存
    private void tmsUserCarSave() {
        Map carParams = new HashMap();
        // carId and trailerId are sent only when editing, and trailerId only when it is non-zero.
        if (carId!=-1){
            carParams.put("carId", carId);
            if (messageBean.getTrailerId()!=0){
                carParams.put("trailerId",messageBean.getTrailerId());
            }
        }
        carParams.put("carCode", messageBean.getCarCode());
        carParams.put("motCarClassCode", messageBean.getMotCarClassCode());
        carParams.put("carOwner", messageBean.getCarOwner());
        carParams.put("carProperty", messageBean.getCarProperty());
        carParams.put("carVin", messageBean.getCarVin());
        carParams.put("carDrivingSsuedBy", messageBean.getCarDrivingSsuedBy());
        carParams.put("carDrivingRegistDate", messageBean.getCarDrivingRegistDate());
        carParams.put("carDrivingIssueDate", messageBean.getCarDrivingIssueDate());
        carParams.put("carWeight", messageBean.getCarWeight());
        carParams.put("carTransportLicence", messageBean.getCarTransportLicence());
        carParams.put("carDrivingLicence", messageBean.getCarDrivingLicence());
        carParams.put("carModel", messageBean.getCarModel());
        carParams.put("carLength", messageBean.getCarLength());
        carParams.put("carGabarite", messageBean.getCarGabarite());
        carParams.put("carLoad", messageBean.getCarLoad());
        carParams.put("carBrand", messageBean.getCarBrand());
        carParams.put("carOwnerType", messageBean.getCarOwnerType());
        carParams.put("motCarPlatetypeCode", messageBean.getMotCarPlatetypeCode());
        carParams.put("carDrivingImage", messageBean.getCarDrivingImage());
        carParams.put("carDrivingAttachedImage", messageBean.getDrivingLicenseAttache());
        carParams.put("carImage", messageBean.getCarImage());
        // Always marked as affiliated, because this screen collects the company documents.
        carParams.put("carIsAffiliated", 1);
        carParams.put("carIsTrailer", messageBean.getTrailerIsTrailer());
        carParams.put("carEnergyType", messageBean.getCarEnergyType());
        carParams.put("carTransportLicenceImage", messageBean.getTransportLicenseImg());

        carParams.put("carOwnerStatement", ivDriverStatePath);
        carParams.put("carCompanyStatement", ivComStatePath);
        // The tax code and permit number come from the edit texts, trimmed; the company name field
        // is not sent, and carOwner comes from the bean.
        carParams.put("carCompanyTaxCode", et_groupTaxCode.getText().toString().trim());
        carParams.put("carCompanyCertificateCode", et_roadPermitNum.getText().toString().trim());
        carParams.put("carCompanyBusinessLicense", businessLicensePath);
        carParams.put("carCompanyCertificateImg", transportBusinessLicensePath);
        carParams.put("carDrivingCheckImage", messageBean.getCarDrivingCheckImage());

        // Trailer fields are added only when the bean's trailer flag is 1; any other value sends
        // car fields alone.
        if (messageBean.getTrailerIsTrailer() == 1) {
            carParams.put("trailerCode", messageBean.getTrailerCode());
            carParams.put("motTrailerClassCode", messageBean.getMotTrailerClassCode());
            carParams.put("trailerOwner", messageBean.getTrailerOwner());
            carParams.put("trailerProperty", messageBean.getTrailerProperty());
            carParams.put("trailerVin", messageBean.getTrailerVin());
            carParams.put("trailerDrivingSsuedBy", messageBean.getTrailerDrivingSsuedBy());
            carParams.put("trailerDrivingRegistDate", messageBean.getTrailerDrivingRegistDate());
            carParams.put("trailerDrivingIssueDate", messageBean.getTrailerDrivingIssueDate());
            carParams.put("trailerWeight", messageBean.getTrailerWeight());
            carParams.put("trailerTransportLicence", messageBean.getTrailerTransportLicence());

            carParams.put("trailerDrivingLicence", messageBean.getTrailerDriverLicence());
            carParams.put("trailerModel", messageBean.getTrailerModel());
            carParams.put("trailerLength", messageBean.getTrailerLength());
            carParams.put("trailerGabarite", messageBean.getTrailerGabarite());
            carParams.put("trailerLoad", messageBean.getTrailerLoad());
            carParams.put("trailerBrand", messageBean.getTrailerBrand());
            carParams.put("trailerOwnerType", messageBean.getTrailerOwnerType());
            carParams.put("motTrailerPlatetypeCode", messageBean.getMotTrailerPlatetypeCode());
            carParams.put("trailerDrivingImage", messageBean.getTrailerDrivingImage());

            carParams.put("trailerDrivingAttachedImage", messageBean.getTrailerLicenseAttached());
            carParams.put("trailerTransportLicenceImage", messageBean.getTransportLicenseImg());
            carParams.put("trailerDrivingCheckImage", messageBean.getTrailerDrivingCheckImage());

            carParams.put("trailerTransportLicenceImage", messageBean.getTrailerTransportLicenceImage());
        }

        // The one carParams map is placed under all three keys, so Gson writes the same object
        // three times in the body.
        Map<String, Map> map = new HashMap<>();
        map.put("tmsUserCar", carParams);
        map.put("tmsUserCarTrailer", carParams);
        map.put("tmsUserCarRisk", carParams);
        OkGo.<QueryVoLzyResponse<String>>post("https://api.logistics.example/wlhy-web/user/api/v1/tmsUserCar/saveV2")
                .upJson(new Gson().toJson(map))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(0, message);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                        // Both success callbacks set result 123 before finishing, so the caller
                        // can tell a completed save from a back press.
                        setResult(123);
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        showToast(0, msg);
                        setResult(123);
                        finish();
                    }

                });
    }

    @Override
    protected void onDestroy() {
        // Pending deferred uploads are dropped first so they cannot run against a destroyed
        // activity; the handler is then released.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }
}
