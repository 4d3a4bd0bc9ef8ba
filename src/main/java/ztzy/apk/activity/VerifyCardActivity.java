/*
 * Collects the two sides of an identity card, uploads each image to the server for recognition,
 * and returns the recognized name, number, validity dates and two file ids to the calling
 * activity. Tapping an image slot asks for camera and storage permissions and records the side in
 * pubType. It then either previews the existing image or opens a bottom sheet offering the ID
 * camera, the system camera or the gallery. The chosen image comes back through onActivityResult
 * and is posted with pubType as its type, and setViewData fills the form from the response.
 * pubType and ImagePath survive recreation because the camera round trip may outlive the activity
 * instance.
 */
package ztzy.apk.activity;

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
import android.widget.ImageView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;

import util.CropImageUtils;
import util.GlideUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;
import utils.TextUtil;

import view.InfoView;

import ztzy.apk.FactoryApplication;
import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.InfoBean;
import ztzy.apk.bean.UploadImgBean;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.InfoAuthDialog;
import ztzy.apk.widget.camerautil.camera.IDCardCamera;

public class VerifyCardActivity extends BaseActivity implements InfoAuthDialog.SubmitCallBack, ImageUploadDialog.UpLoadCallBack {


    /**
     * Assigned by VerifyCardActivity_ViewBinding when the view is bound and set back to null by
     * its unbind, so these seven views are only usable between those two calls.
     */
    InfoView ivDriverIdcard;
    InfoView iv_driver_idcard_attached;
    EditText et_idcard_name;
    EditText et_idcard_number;
    EditText et_idcard_take;
    EditText et_idcard_lose;
    Button btnComplete;


    private InfoAuthDialog authDialog;
    /**
     * Created once in initData and reused for both sides; its upload action calls back into
     * upLoad.
     */
    private ImageUploadDialog uploadDialog;
    /**
     * Verification status as a string, set only by setViewDataFind. It starts as an empty string
     * so the equals checks never throw before the server answers. Status "3" makes the images
     * read-only: upLoad does nothing, and a front tap shows the ID info dialog.
     */
    private String userStatus = "";
    /**
     * Side being captured: 1 for front and 22 for back. It is sent as the upload type, picks the
     * camera mode in showPictureDialog and decides which fields setViewData fills, so it must be
     * set before the picker opens.
     */
    private int pubType;
    /**
     * Image URL or path per side, filled from an upload response or the status lookup. A blank
     * value means nothing is captured yet, and both the tap handler and onViewClicked test for
     * that.
     */
    private String ivDriverIdcardPath, ivDriverIdcardAttachedPath;
    //拍照图片路径
    private String ImagePath;

    /**
     * Defers uploads slightly after a result arrives; onDestroy clears its pending work and nulls
     * it.
     */
    private Handler handler = new Handler();
    private UploadImgBean bean = new UploadImgBean();


    /**
     * 识别成功之后的正反面
     */
    private String certFrontFileId = "";
    /**
     * Both ids stay empty until setViewData handles that side, and onViewClicked returns them as
     * they are, so a side that never uploaded successfully comes back as an empty string.
     */
    private String certBackFileId = "";

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_verify_card;
    }

    // 驾驶员身份证信息弹框
    Dialog driverIdCardDialog;
    /**
     * Filled only by showDriverIdCardDialog, which runs when the status is "3". Until then
     * driverIdCardDialog is null, which is why the front tap checks it before calling show.
     */
    ImageView iv_photo;
    EditText dialog_idcard_name;
    EditText dialog_idcard_type;
    EditText dialog_idcard_number;
    EditText dialog_idcard_add;

    // 驾驶员驾驶证信息弹框
    Dialog driverLicenseDialog;
    /**
     * Views of the driving licence dialog, looked up each time showDriverLicenseDialog builds a
     * new dialog.
     */
    ImageView iv_dirver_license_photo;
    EditText dialog_dirver_license_name;
    EditText dialog_dirver_license_number;
    EditText dialog_dirver_license_class;
    EditText dialog_dirver_license_authority;
    EditText dialog_dirver_license_valid_period_from;
    EditText dialog_dirver_license_valid_period_to;
    EditText dialog_dirver_license_occupational;

    @Override
    public void initData() {
        // Both image slots below pass their own view id to applyCameraPermission, and that id
        // alone decides which side is handled.
        uploadDialog = new ImageUploadDialog(this);
        uploadDialog.setUpdateCallBack(this);
        //身份证
        ivDriverIdcard.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //司机身份证正反面
                applyCameraPermission(R.id.iv_driver_idcard);
            }
        });
        //身份证反面
        iv_driver_idcard_attached.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //司机身份证正反面
                applyCameraPermission(R.id.iv_driver_idcard_attached);
            }
        });
    }

    /**
     * 权限判断
     */
    private void applyCameraPermission(final int viewId) {
        // All three are requested together because the flow may use the camera and may also write
        // the capture file or read a gallery image.
        final String[] permissions = {
                PermissionsUtils.CAMERA,
                PermissionsUtils.WRITE_EXTERNAL_STORAGE,
                PermissionsUtils.READ_EXTERNAL_STORAGE
        };
        // Only onGrant is overridden, so the side-specific work below runs only after the
        // permissions are granted.
        CreditPermissionUtil.applyPermission(VerifyCardActivity.this, FactoryApplication.getInstances(), permissions, "手机相机", "相机权限", "用于OCR识别等场景", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                //司机身份证正面
                if (R.id.iv_driver_idcard == viewId) {
                    // Example: a front tap sets pubType to 1, so the ID camera opens in mode 1 and
                    // the upload is sent with type 1, which setViewData maps to the name, number
                    // and front fields.
                    pubType = 1;
                    // An existing front image is previewed rather than recaptured. With status "3"
                    // the read-only ID info dialog is shown instead, but only if it was built and
                    // is not already visible.
                    if (StringUtils.isNotBlank(ivDriverIdcardPath)) {
                        if (userStatus.equals("3")) {
                            if (driverIdCardDialog != null && !driverIdCardDialog.isShowing()) {
                                driverIdCardDialog.show();
                            }
                        } else {
                            // The image and the status go to the upload dialog; its upload action
                            // returns through upLoad, which opens the picker unless the status is
                            // "3".
                            uploadDialog.setImage(ivDriverIdcardPath);
                            uploadDialog.setStatue(userStatus);
                        }
                    } else {
                        showPictureDialog();
                    }
                } else if (R.id.iv_driver_idcard_attached == viewId) {
                    //照片反面
                    pubType = 22;
                    // The back side uses type 22, which showPictureDialog maps to camera mode 14
                    // and setViewData maps to the back image, dates and back file id.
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
                }
            }
        });
    }

    @Override
    public void upLoad() {
        // With status "3" the images stay locked, so the upload dialog cannot start a new capture.
        if (!userStatus.equals("3")) {
            showPictureDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores what onActivityResult needs after recreation: ImagePath is the file the system
        // camera writes to, and pubType tells which side it belongs to.
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
            pubType = savedInstanceState.getInt("pubType");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("ImagePath", ImagePath);
        outState.putInt("pubType", pubType);
    }

    /**
     * Invoked by the complete button through the binding. The checks run in order: front image,
     * back image, number, start date, end date, and finally name. The first one that fails shows
     * its message and stops, so with everything else filled, a blank name gives only the name
     * toast.
     */
    public void onViewClicked() {
        if (TextUtils.isEmpty(ivDriverIdcardPath)) {
            showToast(0, "请拍摄/上传身份证（正面）");
            return;
        }
        if (TextUtils.isEmpty(ivDriverIdcardAttachedPath)) {
            showToast(0, "请拍摄/上传身份证（反面）");
            return;
        }

        if (TextUtil.isEtNull(et_idcard_number, "请输入身份证号")) {
            return;
        }
        if (TextUtil.isEtNull(et_idcard_take, "请输入身份证生效日期")) {
            return;
        }
        if (TextUtil.isEtNull(et_idcard_lose, "请输入身份证失效日期")) {
            return;
        }


        if (StringUtils.isNotBlank(et_idcard_name.getText().toString().trim())) {
            // The caller reads these extra keys. All values are trimmed, and the file ids may be
            // empty strings.
            Intent intent = new Intent();
            intent.putExtra("idName", et_idcard_name.getText().toString().trim());
            intent.putExtra("idCard", et_idcard_number.getText().toString().trim());
            intent.putExtra("idTake", et_idcard_take.getText().toString().trim());
            intent.putExtra("idLose", et_idcard_lose.getText().toString().trim());
            intent.putExtra("certFrontFileId", certFrontFileId);
            intent.putExtra("certBackFileId", certBackFileId);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showToast(0, "请输入姓名");
        }
    }

    /**
     * Used for camera captures (request 1000 and the ID camera result). It compresses the file
     * first, and if compression throws it shows a toast and returns before any request is made.
     */
    public void saveInfomation(String imagePath, final int type) {
        /**
         * 图片压缩
         */
        File newFile;
        try {
            newFile = CropImageUtils.compressImage(this, imagePath, 500);

        } catch (Exception e) {

            e.printStackTrace();
            showToast(0, "上传图片存在异常，请重新上传");
            return;
        }

        // Multipart post of the side type and the file. Each failure path shows the server or
        // error message, and only onSuccess with a non-null data object touches the form.
        PostRequest<QueryVoLzyResponse<UploadImgBean>> request = OkGo.<QueryVoLzyResponse<UploadImgBean>>post("https://api.freight.example/wlhy-web/user/api/v1/tmsUserIdcard/uploadIdCard")
                .params("type", type)
                .params("file", newFile);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<UploadImgBean>>(this, true) {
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
            public void onSuccessNotData(Response<QueryVoLzyResponse<UploadImgBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<UploadImgBean>> response, String msg) {
                // A success without a data object leaves the form and file ids unchanged.
                UploadImgBean data = response.body().getData();
                if (data != null) {
                    setViewData(data, type);
                }
            }
        });
    }


    /**
     * Same upload as saveInfomation but with no compression step; used for gallery picks, whose
     * Uri onActivityResult has already turned into a File.
     */
    public void saveInfomation10(File file, final int type) {
        PostRequest<QueryVoLzyResponse<UploadImgBean>> request = OkGo.<QueryVoLzyResponse<UploadImgBean>>post("https://api.freight.example/wlhy-web/user/api/v1/tmsUserIdcard/uploadIdCard")
                .params("type", type)
                .params("file", file);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<UploadImgBean>>(this, true) {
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
            public void onSuccessNotData(Response<QueryVoLzyResponse<UploadImgBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<UploadImgBean>> response, String msg) {
                UploadImgBean data = response.body().getData();
                if (data != null) {
                    setViewData(data, type);
                }
            }
        });
    }

    /**
     * Type 1 fills the front URL, name, number and front file id; type 22 fills the back URL,
     * start and end dates and back file id. Any other type changes nothing. Each handled side's
     * slot is relabelled for re-upload and its image is loaded from the returned URL.
     */
    public void setViewData(UploadImgBean uploadImgBean, int type) {
        if (type == 1) {
            ivDriverIdcardPath = uploadImgBean.getIdcardFront();
            et_idcard_name.setText(uploadImgBean.getIdcardRealname());
            et_idcard_number.setText(uploadImgBean.getIdcardCode());
            GlideUtils.loadImageView(this, ivDriverIdcardPath, ivDriverIdcard.getIvImg());
            ivDriverIdcard.setText("重新上传");
            // Returned by onViewClicked as certFrontFileId.
            certFrontFileId = uploadImgBean.getCertFrontFileId();
        }
        if (type == 22) {
            ivDriverIdcardAttachedPath = uploadImgBean.getIdcardReverse();
            GlideUtils.loadImageView(this, ivDriverIdcardAttachedPath, iv_driver_idcard_attached.getIvImg());
            iv_driver_idcard_attached.setText("重新上传");

            et_idcard_take.setText(uploadImgBean.getIdcardStartDate());
            et_idcard_lose.setText(uploadImgBean.getIdcardEndDate());
            certBackFileId = uploadImgBean.getCertBackFileId();
        }
    }


    /**
     * Bottom sheet with three actions. Take photo opens the ID camera or the system camera
     * depending on ConfigUtils.getUsePhoto; pick opens the gallery with request 100; cancel only
     * dismisses.
     */
    private void showPictureDialog() {
        final Dialog photoDialog = new Dialog(this, R.style.Dialog);
        View inflate = View.inflate(this, R.layout.dialog_custom_layout, null);
        photoDialog.setContentView(inflate);
        photoDialog.setCanceledOnTouchOutside(false);
        Window window = photoDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        photoDialog.findViewById(R.id.tv_take_photo).setVisibility(View.VISIBLE);
        photoDialog.findViewById(R.id.tv_take_pic).setVisibility(View.VISIBLE);
        photoDialog.show();
        //拍照
        inflate.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            // A fresh path is chosen on every capture so that case 1000 in onActivityResult
            // uploads exactly the file this camera launch writes.
            ImagePath = FileUtil.getImagePath(this);
            photoDialog.dismiss();
            if (ConfigUtils.getUsePhoto()) {
                // pubType maps to the camera mode: 1 to 1, 3 to 3, 16 to 10, and 22 or 23 to 14.
                // On this screen the front opens mode 1 and the back mode 14, and any unmapped
                // value opens no camera.
                if (pubType == 1) {
                    IDCardCamera.create(this).openCamera(1);
                } else if (pubType == 3) {
                    IDCardCamera.create(this).openCamera(3);
                } else if (pubType == 16) {
                    IDCardCamera.create(this).openCamera(10);
                } else if (pubType == 22 || pubType == 23) {
                    IDCardCamera.create(this).openCamera(14);
                }
            } else {
                // The system camera writes to ImagePath and reports back with request code 1000.
                PickImage.pickImageFromCamera(this, ImagePath, 1000);
            }
        });
        //选择图片
        inflate.findViewById(R.id.tv_take_pic).setOnClickListener(view -> {
            photoDialog.dismiss();
            PickImage.pickImageFromPhoto(this, 100);
        });

        inflate.findViewById(R.id.tv_cancel).setOnClickListener(view -> photoDialog.dismiss());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // System camera result: the upload of ImagePath is posted with a 10 ms delay
                // through handler, using the current pubType.
                case 1000:
                    //拍照返回
                    handler.postDelayed(() -> saveInfomation(ImagePath, pubType), 10);
                    break;
                // Gallery result: the Uri is turned into a File and uploaded uncompressed; a
                // missing intent or Uri is ignored.
                case 100:
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        if (selectedImage != null) {
                            handler.postDelayed(() -> saveInfomation10(FileUtil.getPicFile(this, selectedImage), pubType), 10);
                        }
                    }
                    break;
                // Request 10 is routed to submitInfo.
                case 10:
                    submitInfo();
                    break;
            }
        } else if (resultCode == 17) {
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                saveInfomation(imagePath, pubType);
            } else {
                // Switching the preference off makes later captures in showPictureDialog skip the
                // ID camera. ImagePath was already set when take-photo was tapped, so the fallback
                // capture has a target file.
                ConfigUtils.saveUsePhoto(false);
                PickImage.pickImageFromCamera(this, ImagePath, 1000);
            }
        }
    }

    private void submitInfo() {

    }

    @Override
    public void submit() {
        // InfoAuthDialog submit callback: opens AddMyCarActivity and closes this screen.
        startActivity(AddMyCarActivity.class);
        finish();
    }

    @Override
    public void cancel() {
        finish();
    }


    /**
     * Looks up the current user's verification record. Driver data present leads to
     * setViewDataFind; otherwise the message is shown unless it contains the success word.
     */
    private void infoData() {
        HttpParams params = new HttpParams();
        params.put("userId", ConfigUtils.getUserId());

        GetRequest<QueryVoLzyResponse<InfoBean>> request = OkGo.<QueryVoLzyResponse<InfoBean>>get("https://api.freight.example/wlhy-web/user/api/v1/register/findCarOwnerAuthV2")
                .params(params);

        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<InfoBean>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<InfoBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<InfoBean>> response, String msg) {
                InfoBean data = response.body().getData();
                if (data.getTmsUserDriver() != null) {
                    setViewDataFind(data);
                } else {
                    if (msg.contains("成功")) return;
                    showToast(0, msg);
                }
            }
        });
    }


    /**
     * Status "2" puts the in-progress watermark on the front slot, status "3" builds both info
     * dialogs and sets the other watermark, and status "4" shows a toast. Both sides are then
     * filled whatever the status, so later taps preview instead of opening the picker. The file
     * ids are not set here.
     */
    public void setViewDataFind(InfoBean findDriverModel) {
        userStatus = findDriverModel.getTmsUser().getUserStatus();
        if (userStatus.equals("2")) {
            ivDriverIdcard.setWaterMark(R.mipmap.info_ing);
        } else if (userStatus.equals("3")) {
            //弹框展示身份证和驾驶证信息
            showDriverIdCardDialog(findDriverModel);
            showDriverLicenseDialog(findDriverModel);
            ivDriverIdcard.setWaterMark(R.mipmap.info_is);
        } else if (userStatus.equals("4")) {
            showToast(0, "审核未通过");
        }
        ivDriverIdcardPath = findDriverModel.getTmsUserIdcard().getIdcardFront();
        et_idcard_name.setText(findDriverModel.getTmsUserIdcard().getIdcardRealname());
        et_idcard_number.setText(findDriverModel.getTmsUserIdcard().getIdcardCode());
        GlideUtils.loadImageView(this, ivDriverIdcardPath, ivDriverIdcard.getIvImg());
        ivDriverIdcard.setText("查看");

        ivDriverIdcardAttachedPath = findDriverModel.getTmsUserIdcard().getIdcardReverse();
        GlideUtils.loadImageView(this, ivDriverIdcardAttachedPath, iv_driver_idcard_attached.getIvImg());
        iv_driver_idcard_attached.setText("查看");
    }



    /**
     * Builds the ID dialog without showing it; it is shown later from the front tap. Errors while
     * filling its fields are caught and printed, so the close button is still wired.
     */
    private void showDriverIdCardDialog(InfoBean findDriverModel) {
        //驾驶员身份证信息
        driverIdCardDialog = new Dialog(this, R.style.Dialog);
        View inflate1 = View.inflate(this, R.layout.dialog_info_idcard_license, null);
        driverIdCardDialog.setContentView(inflate1);
        driverIdCardDialog.setCanceledOnTouchOutside(false);
        Window driverIdCardDialogWindow = driverIdCardDialog.getWindow();
        driverIdCardDialogWindow.setGravity(Gravity.BOTTOM);
        driverIdCardDialogWindow.setWindowAnimations(R.style.dialogAnim);
        driverIdCardDialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog_idcard_name = (EditText) inflate1.findViewById(R.id.dialog_idcard_name);
        dialog_idcard_type = (EditText) inflate1.findViewById(R.id.dialog_idcard_type);
        dialog_idcard_number = (EditText) inflate1.findViewById(R.id.dialog_idcard_number);
        dialog_idcard_add = (EditText) inflate1.findViewById(R.id.dialog_idcard_add);
        iv_photo = (ImageView) inflate1.findViewById(R.id.iv_photo);


        try {

            //驾驶员身份证信息
            InfoBean.TmsUserIdcardBean findPersonAuthModel = findDriverModel.getTmsUserIdcard();

            GlideUtils.loadImageView(this, findPersonAuthModel.getIdcardFront(), iv_photo);

            dialog_idcard_name.setText(findPersonAuthModel.getIdcardRealname());
            dialog_idcard_type.setText("身份证");
            dialog_idcard_number.setText(findPersonAuthModel.getIdcardCode());
            dialog_idcard_add.setText(findPersonAuthModel.getIdcardAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Button buttonIdCard = (Button) inflate1.findViewById(R.id.btn_idcard);
        buttonIdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                driverIdCardDialog.dismiss();

            }
        });
    }


    /**
     * Builds the licence dialog without showing it. As with the ID dialog, a failure while filling
     * fields is only printed, and the close button is still attached.
     */
    private void showDriverLicenseDialog(InfoBean findDriverModel) {
        //驾驶员驾驶证信息
        driverLicenseDialog = new Dialog(this, R.style.Dialog);
        View inflateDriverLicense = View.inflate(this, R.layout.dialog_info_driver_license, null);
        driverLicenseDialog.setContentView(inflateDriverLicense);
        driverLicenseDialog.setCanceledOnTouchOutside(false);
        Window driverDriverLicenseWindow = driverLicenseDialog.getWindow();
        driverDriverLicenseWindow.setGravity(Gravity.BOTTOM);
        driverDriverLicenseWindow.setWindowAnimations(R.style.dialogAnim);
        driverDriverLicenseWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog_dirver_license_name = (EditText) inflateDriverLicense.findViewById(R.id.dialog_dirver_license_name);
        dialog_dirver_license_number = (EditText) inflateDriverLicense.findViewById(R.id.dialog_dirver_license_number);
        dialog_dirver_license_class = (EditText) inflateDriverLicense.findViewById(R.id.dialog_dirver_license_class);
        dialog_dirver_license_authority = (EditText) inflateDriverLicense.findViewById(R.id.dialog_dirver_license_authority);
        dialog_dirver_license_valid_period_from = (EditText) inflateDriverLicense.findViewById(R.id.dialog_dirver_license_valid_period_from);
        dialog_dirver_license_valid_period_to = (EditText) inflateDriverLicense.findViewById(R.id.dialog_dirver_license_valid_period_to);
        dialog_dirver_license_occupational = (EditText) inflateDriverLicense.findViewById(R.id.dialog_dirver_license_occupational);
        iv_dirver_license_photo = (ImageView) inflateDriverLicense.findViewById(R.id.iv_dirver_license_photo);

        try {

            //驾驶员驾驶证信息
            InfoBean.TmsUserDriverBean findDriverStandardModel = findDriverModel.getTmsUserDriver();

            dialog_dirver_license_name.setText(findDriverStandardModel.getDriverName());
            dialog_dirver_license_number.setText(findDriverStandardModel.getDriverLicence());
            dialog_dirver_license_class.setText(findDriverStandardModel.getDriverModel());
            dialog_dirver_license_authority.setText(findDriverStandardModel.getDriverIssuedBy());
            dialog_dirver_license_valid_period_from.setText(findDriverStandardModel.getDriverStartDate());
            dialog_dirver_license_valid_period_to.setText(findDriverStandardModel.getDriverEndDate());
            dialog_dirver_license_occupational.setText(findDriverStandardModel.getDriverCertification());

            GlideUtils.loadImageView(this, findDriverStandardModel.getDriverLicenceImage(), iv_dirver_license_photo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Button buttonDriverLicense = (Button) inflateDriverLicense.findViewById(R.id.btn_dirver_license);
        buttonDriverLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                driverLicenseDialog.dismiss();

            }
        });


    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check is needed because authDialog may never have been assigned.
        if (authDialog != null) {
            authDialog.dismiss();
        }
        // Drops pending deferred uploads so none runs on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }
}
