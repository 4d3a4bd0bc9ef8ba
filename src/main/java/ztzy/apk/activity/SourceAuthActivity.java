/*
 * Collects photos of a driver's licence and a vehicle licence, uploads each one to a recognition
 * endpoint, and builds one car-owner authentication request from the fields the server reads back.
 * Tapping an image area sets pubType (3 for the driver licence, 18 for the vehicle licence) and
 * opens the photo dialog. pubType then goes with the camera or gallery result through
 * onActivityResult into saveInfomation or saveInfomation10, and from there into setViewData, which
 * chooses the fields to fill. Energy-type and vehicle-class lists are fetched at start and feed
 * the pickers, whose choices also write into messageBean. onViewClicked needs both image paths
 * before tmsUserCarSave posts everything and closes the screen.
 */
package ztzy.apk.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.CropImageUtils;
import util.GlideUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;
import utils.TextUtil;

import view.InfoView;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.bean.EnergyTypeBean;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.camerautil.camera.IDCardCamera;

/**
 * 货源认证页面
 */
public class SourceAuthActivity extends BaseActivity implements ImageUploadDialog.UpLoadCallBack {
    /**
     * Its image view shows the uploaded driver licence, and its text changes to the re-upload
     * label once recognition succeeds.
     */
    InfoView ivDriverLicense;
    InfoView ivLicense;
    RelativeLayout rl_carEnergyType;
    TextView tv_carEnergyType;
    RelativeLayout rl_is_rely;
    RelativeLayout rl_carType;
    TextView tvIsRely;
    TextView tv_carType;
    Button btn_complete;
    ImageView iv_img_la;
    /**
     * Key of the chosen vehicle class, set by the class picker or by vehicle licence recognition;
     * submission reads the copy kept in messageBean, not this field.
     */
    private String motCarClassCode;
    /**
     * Vehicle-class entries from the server; carTypeList holds their display values in the same
     * order, so a picker index selects a display string, and the key is found again by matching
     * that string.
     */
    private List<EnergyTypeBean> carType;
    private List<String> carTypeList = new ArrayList<>();
    /**
     * Runs each upload after a short delay following an activity result; onDestroy clears its
     * queue and nulls it.
     */
    private Handler handler = new Handler();
    private ImageUploadDialog uploadDialog;
    /**
     * The three pickers are rebuilt every time they open, and their confirm and cancel listeners
     * read these fields, so each field must be assigned from build() before the user taps.
     */
    private OptionsPickerView relyOptions;
    private OptionsPickerView typeOptions;
    private OptionsPickerView carColorOptions;
    /**
     * Written both by the rely picker and by vehicle licence recognition in setViewData, and sent
     * unchanged on submit.
     */
    private int carIsAffiliated = 0;//车辆是否是挂靠 ( 0.否 1.是)
    /**
     * The two image paths hold the server's image address and are set only after recognition
     * returns data; when non-blank, a tap previews the image instead of taking a new one.
     * carEnergyType holds the chosen energy key and stays null until the picker is confirmed.
     */
    private String ivDriverLicensePath, ivLicensePath,carEnergyType;
    /**
     * Accumulates fields across both uploads: driver licence recognition fills the driver fields
     * and vehicle licence recognition fills the car fields, so the two uploads can happen in
     * either order.
     */
    private BindMessageBean messageBean = new BindMessageBean();
    /**
     * Document type of the photo now being taken (3 or 18 from the taps here); it is kept in the
     * saved state so the result can still be matched after the activity is recreated.
     */
    private int pubType;
    /**
     * Target file for a camera capture, read again when request 1000 returns; it is also kept in
     * the saved state.
     */
    private String ImagePath;
    /**
     * Energy-type entries from the server; typeList holds their display values in the same order.
     */
    private List<EnergyTypeBean> beans;
    /**
     * Filled with its two options the first time the rely picker opens.
     */
    private List<String> relyList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();

    /**
     * 是否需要使用eventbus
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture path and document type if the activity was recreated while the
        // camera was open; without them, request 1000 would upload a null path with type 0.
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
    public int setView() {
        return R.layout.acitivty_source_auth;
    }

    @Override
    public void initData() {
        // The upload dialog previews an image that is already uploaded, and its upLoad callback
        // comes back to this activity to take a new photo.
        uploadDialog = new ImageUploadDialog(this);
        uploadDialog.setUpdateCallBack(this);
        // Both lists load in the background with no loading dialog; until they arrive, the energy
        // and class pickers ignore taps because of the size checks below.
        carEnergyType();
        carClassType();
        /**扫描驾驶证*/
        ivDriverLicense.getRlImage().setOnClickListener(view -> {
            // pubType must be set before the dialog opens, because it is read only when the photo
            // result arrives; for example, a tap here followed by a camera shot uploads with type
            // 3.
            pubType = 3;
            // Once a driver licence image exists, the tap shows the preview instead; choosing
            // re-upload there calls upLoad with pubType still 3.
            if (StringUtils.isNotBlank(ivDriverLicensePath)) {
                uploadDialog.setImage(ivDriverLicensePath);
            } else {
                showPictureDialog();
            }
        });
        /**扫描行驶证*/
        ivLicense.getRlImage().setOnClickListener(view -> {
            pubType = 18;
            if (StringUtils.isNotBlank(ivLicensePath)) {
                uploadDialog.setImage(ivLicensePath);
            } else {
                showPictureDialog();
            }
        });

        rl_carEnergyType.setOnClickListener(view -> {
            // typeList stays empty until carEnergyType succeeds, so an early tap does nothing.
            if (typeList.size()>0){
                initSendCarPicker();
            }
        });

        //是否是挂靠
        rl_is_rely.setOnClickListener(view -> initRelyPicker());
        //选择车辆类型
        rl_carType.setOnClickListener(view -> {
            if (carTypeList.size()>0){
                initCarPicker();
            }
        });

    }

    @Override
    public void upLoad() {
        // Re-upload from the preview dialog; the document type is whatever pubType was last set to
        // by a tap.
        showPictureDialog();
    }

    /**
     * 下一步
     */
    public void onViewClicked() {
        // Only the two image paths are checked here; every other value comes from recognition and
        // the pickers as it stands.
        if (TextUtils.isEmpty(ivDriverLicensePath)) {
            showToast(0, "请拍摄/上传驾驶证");
            return;
        }
        if (TextUtils.isEmpty(ivLicensePath)) {
            showToast(0, "请拍摄/上传行驶证");
            return;
        }
        tmsUserCarSave();
    }

    //是否是挂靠
    private void initRelyPicker() {
        // The size check stops the two options from being appended again each time the picker
        // opens.
        if (relyList.size() == 0) {
            relyList.add("个人");
            relyList.add("企业");
        }
        // Index 0 (personal) sets carIsAffiliated to 0 and the button label to submit-for-review;
        // index 1 (enterprise) sets it to 1 and the label to next step.
        relyOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = relyList.get(options1);
                tvIsRely.setText(s);

                if (options1 == 0) {
                    carIsAffiliated = 0;
                    btn_complete.setText("提交审核");
                } else if (options1 == 1) {
                    carIsAffiliated = 1;
                    btn_complete.setText("下一步");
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
                        // returnData fires onOptionsSelect with the current wheel position before
                        // the picker closes; cancel only dismisses it, so nothing changes.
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
        }).isDialog(false).setOutSideCancelable(false).build();
        relyOptions.setPicker(relyList);
        relyOptions.show();
    }

    //新能源汽车类型
    private void initSendCarPicker() {
        typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen display value is mapped back to its key by scanning beans; if two
                // entries share a value, the last match wins. beans is non-null here because
                // typeList is filled only when beans is non-null.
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
                TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeOptions.returnData();
                        typeOptions.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeOptions.dismiss();
                    }
                });
            }
        }).isDialog(false).setOutSideCancelable(false).build();
        typeOptions.setPicker(typeList);
        typeOptions.show();

    }

    private void initCarPicker() {
        /**车辆类型*/
        carColorOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = carTypeList.get(options1);
                tv_carType.setText(s);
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
                TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        carColorOptions.returnData();
                        carColorOptions.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        carColorOptions.dismiss();
                    }
                });
            }
        }).isDialog(true).setOutSideCancelable(false).build();
        // Restyles the dialog window to look like a bottom sheet: full width, no padding, a white
        // background, bottom gravity and the dialogAnim animation.
        Dialog mDialog = carColorOptions.getDialog();
        Window window = mDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.horizontalMargin = 0;
        window.setAttributes(attributes);
        window.getDecorView().setBackgroundColor(Color.WHITE);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        carColorOptions.setPicker(carTypeList);
        carColorOptions.show();
    }

    /**
     * 照片对话框
     */
    private void showPictureDialog() {
        // Bottom sheet offering take photo, pick from gallery and cancel; tapping outside does not
        // close it.
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        View inflate = View.inflate(this, R.layout.dialog_custom_layout, null);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        //设置显示的位置
        window.setGravity(Gravity.BOTTOM);
        //设置动画
        window.setWindowAnimations(R.style.dialogAnim);
        //设置大小
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            // Both actions ask for storage and camera permission and go on only when
            // PermissionsUtils.requestPermission returns true; otherwise a toast asks for the
            // camera permission. The sheet is dismissed first either way.
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            list.add(Manifest.permission.CAMERA);
            dialog.dismiss();
            if (PermissionsUtils.requestPermission(SourceAuthActivity.this, list)) {
                // A new capture path is made for each shot and is used by both the card camera
                // fallback and the system camera with request 1000.
                ImagePath = FileUtil.getImagePath(SourceAuthActivity.this);
                // When getUsePhoto is true, the card camera opens with a mode chosen by pubType: 3
                // opens mode 3 and 18 opens mode 4. Type 8 uses the system camera, and a value
                // outside 1, 2, 3, 8 and 18 opens nothing.
                if (ConfigUtils.getUsePhoto()) {
                    if (pubType == 1) {
                        IDCardCamera.create(SourceAuthActivity.this).openCamera(1);
                    } else if (pubType == 2) {
                        IDCardCamera.create(SourceAuthActivity.this).openCamera(2);
                    } else if (pubType == 3) {
                        IDCardCamera.create(SourceAuthActivity.this).openCamera(3);
                    } else if (pubType == 8) {
                        PickImage.pickImageFromCamera(SourceAuthActivity.this, ImagePath, 1000);
                    } else if (pubType == 18) {
                        IDCardCamera.create(SourceAuthActivity.this).openCamera(4);
                    }

                } else {
                    // With the card camera turned off, every document type goes through the system
                    // camera into ImagePath.
                    PickImage.pickImageFromCamera(SourceAuthActivity.this, ImagePath, 1000);
                }
            } else {
                showToast(0, "需要照相机权限");
            }
        });
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            list.add(Manifest.permission.CAMERA);
            dialog.dismiss();
            if (PermissionsUtils.requestPermission(SourceAuthActivity.this, list)) {
                // Gallery picks return with request code 100 and are handled in onActivityResult.
                PickImage.pickImageFromPhoto(SourceAuthActivity.this, 100);
            } else {
                showToast(0, "需要照相机权限");
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There are three routes: request 100 turns the gallery URI into a File for
        // saveInfomation10; request 1000 uploads the file at ImagePath through saveInfomation; and
        // result code 17 reads the card camera's image path.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (data != null) {
                    Uri imageUri = data.getData();
                    if (imageUri != null) {
                        // The upload runs on the handler after a 10 ms delay, and pubType is read
                        // when the runnable runs; a null intent or URI drops the pick with no
                        // message.
                        handler.postDelayed(() -> saveInfomation10(FileUtil.getPicFile(SourceAuthActivity.this, imageUri), pubType), 10);
                    }
                }
            } else if (requestCode == 1000) {
                handler.postDelayed(() -> saveInfomation(ImagePath, pubType), 10);
            }
        } else if (resultCode == 17) {

            // The card camera result carries its own file path, so ImagePath is not used here.
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                saveInfomation(imagePath, pubType);
            } else {
                // An empty path turns the card camera off for later captures and reopens the
                // system camera right away, saving to the current ImagePath.
                ConfigUtils.saveUsePhoto(false);
                PickImage.pickImageFromCamera(SourceAuthActivity.this, ImagePath, 1000);
            }
        }
    }

    /**
     * 图片识别
     */
    public void saveInfomation(String path, int type) {
        // Compresses the image at path with CropImageUtils and posts it with the document type,
        // showing a loading dialog. Failures, errors and empty-data answers are toasted.
        OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type)
                .params("file", CropImageUtils.compress(this, path))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
                    @Override
                    public void onFail(int status, String message) {
                        super.onFail(status, message);
                        showToast(status, message);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(0, message);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String message) {
                        // Null data leaves the screen unchanged. The type passed in, not the
                        // pubType field, picks the fields, so a later tap on the other image
                        // cannot redirect this result.
                        BindMessageBean map = response.body().getData();
                        if (map != null) {
                            setViewData(map, type);
                        }
                    }
                });
    }

    /**
     * Same request and handling as saveInfomation, but it sends the gallery File without
     * compressing it.
     */
    public void saveInfomation10(File file, int type) {
        OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type)
                .params("file", file)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
                    @Override
                    public void onFail(int status, String message) {
                        super.onFail(status, message);
                        showToast(status, message);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(0, message);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String message) {
                        BindMessageBean map = response.body().getData();
                        if (map != null) {
                            setViewData(map, type);
                        }
                    }
                });
    }

    //赋值
    private void setViewData(BindMessageBean map, int pubType) {
        // Only types 3 and 18 are handled, and any other type leaves everything unchanged. The
        // image path is set from the server's answer, so a photo counts for onViewClicked only
        // after recognition returns data.
        if (pubType == 3) {

            /**图像*/
            ivDriverLicensePath = map.getDriverLicenceImage();
            GlideUtils.loadImageView(this, ivDriverLicensePath, ivDriverLicense.getIvImg());
            ivDriverLicense.setText("重新上传");


            /**姓名*/
            messageBean.setDriverName(map.getDriverName());
            /**驾驶证号*/
            messageBean.setDriverLicence(map.getDriverLicence());
            /**准驾车型*/
            messageBean.setDriverModel(map.getDriverModel());
            /**发证单位*/
            messageBean.setDriverIssuedBy(map.getDriverIssuedBy());
            /**开始日期*/
            if (StringUtils.isNotBlank(map.getDriverStartDate())) {
                String  startDate = map.getDriverStartDate();
                if (TextUtil.isValidDate(startDate)) {
                    messageBean.setDriverStartDate(startDate);
                }
            }
            /**结束日期*/
            if (StringUtils.isNotBlank(map.getDriverEndDate())) {
                if (TextUtil.isValidDate(map.getDriverEndDate())) {
                    messageBean.setDriverEndDate(map.getDriverEndDate());
                }
            }
            /**初次领证日期*/
            messageBean.setDriverCertification(map.getDriverCertification());
        } else if (pubType == 18) {

            /**车辆类型*/
            tv_carType.setText(map.getMotCarClassCodeName());
            motCarClassCode = map.getMotCarClassCode();
            ivLicensePath = map.getDrivingLicenseFront();
            GlideUtils.loadImageView(this, ivLicensePath, ivLicense.getIvImg());
            ivLicense.setText("重新上传");
            /**是否挂靠*/
            if ("1".equals(map.getCarIsAffiliated())) {
                tvIsRely.setText("企业");
                carIsAffiliated = 1;
            } else {
                carIsAffiliated = 0;
                tvIsRely.setText("个人");
            }
            /**行驶证图片地址*/
            messageBean.setCarDrivingImage(ivLicensePath);
            /**车牌*/
            messageBean.setCarCode(map.getCarCode());
            /**所有人*/
            messageBean.setCarOwner(map.getCarOwner());
            /**使用性质*/
            messageBean.setCarProperty(map.getCarProperty());
            /**识别号*/
            messageBean.setCarVin(map.getCarVin());
            /**发证单位*/
            messageBean.setCarDrivingSsuedBy(map.getCarDrivingSsuedBy());
            /**注册日期*/
            messageBean.setCarDrivingRegistDate(map.getCarDrivingRegistDate());
            /**发证日期*/
            messageBean.setCarDrivingIssueDate(map.getCarDrivingIssueDate());
            /**道路运输证号*/
            messageBean.setCarTransportLicence(map.getCarTransportLicence());
            /**型号*/
            messageBean.setCarModel(map.getCarModel());
            /**品牌*/
            messageBean.setCarBrand(map.getCarBrand());
            /**牌照类型*/
            messageBean.setMotCarPlatetypeCode(map.getMotCarPlatetypeCode());
            messageBean.setMotCarPlatetypeCodeName(map.getMotCarPlatetypeCodeName());
            /**车主类型*/
            messageBean.setCarOwnerType(map.getCarOwnerType());
            /**车辆类型*/
            messageBean.setMotCarClassCode(map.getMotCarClassCode());
            messageBean.setMotCarClassCodeName(map.getMotCarClassCodeName());
            /**车身长*/
            if (StringUtils.isNotBlank(map.getCarLength())) {
                messageBean.setCarLength(map.getCarLength());

            }
            /**车身外形尺寸*/
            if (StringUtils.isNotBlank(map.getCarGabarite())) {
                messageBean.setCarGabarite(map.getCarGabarite());
            }
            /**行驶证号*/
            if (StringUtils.isNotBlank(map.getCarDrivingLicence())) {
                messageBean.setCarDrivingLicence(map.getCarDrivingLicence());
            }
            /**额定载质量*/
            if (StringUtils.isNotBlank(map.getCarLoad())) {
                messageBean.setCarLoad(map.getCarLoad());
            }
            /**车身重量*/
            if (StringUtils.isNotBlank(map.getCarWeight())) {
                messageBean.setCarWeight(map.getCarWeight());
            }

        }
    }

    /**
     * 能源类型
     */
    private void carEnergyType() {
        // Runs once from initData with empty parameters and no loading dialog; a failure leaves
        // the energy list empty, and the picker stays closed.
        HttpParams params = new HttpParams();
        OkGo.<QueryVoLzyResponse<List<EnergyTypeBean>>>get("https://www.platform.example/wlhy-web/user/api/v1/cascade/carEnergyTypeV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<EnergyTypeBean>>>(this, false) {
                    @Override
                    public void onFail(int status, String message) {
                        super.onFail(status, message);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<EnergyTypeBean>>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<EnergyTypeBean>>> response, String message) {
                        // beans is kept so a picked display value can later be mapped back to its
                        // key.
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
     * Fetches vehicle classes the same way; the results fill carType and carTypeList for the class
     * picker.
     */
    private void carClassType() {
        HttpParams params = new HttpParams();
        OkGo.<QueryVoLzyResponse<List<EnergyTypeBean>>>get("https://www.platform.example/wlhy-web/user/api/v1/cascade/carClassTypeV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<EnergyTypeBean>>>(this, false) {
                    @Override
                    public void onFail(int status, String message) {
                        super.onFail(status, message);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<EnergyTypeBean>>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<EnergyTypeBean>>> response, String message) {
                        carType = response.body().getData();
                        if (carType != null && carType.size() >= 0) {
                            for (int i = 0; i < carType.size(); i++) {
                                carTypeList.add(carType.get(i).getValue());
                            }
                        }
                    }
                });
    }

    /**
     * 提交
     */
    private void tmsUserCarSave() {
        // Most car and driver values come from messageBean, while the two image paths,
        // carIsAffiliated and carEnergyType come from this activity's fields.
        HttpParams params = new HttpParams();
        params.put("carCode", messageBean.getCarCode());
        params.put("motCarClassCode", messageBean.getMotCarClassCode());
        params.put("carOwner", messageBean.getCarOwner());
        params.put("carProperty", messageBean.getCarProperty());
        params.put("carVin", messageBean.getCarVin());
        params.put("carDrivingSsuedBy", messageBean.getCarDrivingSsuedBy());
        params.put("carDrivingRegistDate", messageBean.getCarDrivingRegistDate());
        params.put("carDrivingIssueDate", messageBean.getCarDrivingIssueDate());
        params.put("carWeight", messageBean.getCarWeight());
        params.put("carTransportLicence", messageBean.getCarTransportLicence());
        params.put("carDrivingLicence", messageBean.getCarDrivingLicence());
        params.put("carModel", messageBean.getCarModel());

        params.put("carLength", messageBean.getCarLength());
        params.put("carGabarite", messageBean.getCarGabarite());
        params.put("carLoad", messageBean.getCarLoad());
        params.put("carBrand", messageBean.getCarBrand());
        params.put("carOwnerType", messageBean.getCarOwnerType());
        params.put("motCarPlatetypeCode", messageBean.getMotCarPlatetypeCode());
        // Same value that setViewData stored as the bean's car driving image.
        params.put("carDrivingImage", ivLicensePath);
        params.put("carIsAffiliated", carIsAffiliated);//车辆是否是挂靠 ( 0.否 1.是)
        params.put("carEnergyType", carEnergyType);//新能源类型

        params.put("driverName", messageBean.getDriverName());
        params.put("driverLicence",messageBean.getDriverLicence());
        // driverModel and driverCertification are sent as empty strings when null; the other
        // ternaries pass null through unchanged.
        params.put("driverModel", messageBean.getDriverModel() !=null ? messageBean.getDriverModel() : "");
        params.put("driverIssuedBy", messageBean.getDriverIssuedBy() !=null ? messageBean.getDriverIssuedBy() : null);
        params.put("driverStartDate", messageBean.getDriverStartDate() !=null ? messageBean.getDriverStartDate(): null);
        params.put("driverEndDate",messageBean.getDriverEndDate() !=null ? messageBean.getDriverEndDate() : null);
        params.put("driverCertification", messageBean.getDriverCertification() !=null ? messageBean.getDriverCertification() : "");
        params.put("driverLicenceImage", ivDriverLicensePath);

        // Success, with or without data, toasts the message and closes the screen; onFail toasts
        // and stays open, and onError only runs the base handling.
        OkGo.<QueryVoLzyResponse<String>>post("https://www.platform.example/wlhy-web/user/api/v1/register/carOwnerAuthBySource")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int status, String message) {
                        super.onFail(status, message);
                        showToast(status, message);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String message) {
                        showToast(0, message);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Drops any delayed upload still queued so it cannot run after the activity is gone; the
        // handler is nulled only after that.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }
}
