/*
 * Collects three images for a car-binding application, uploads each to the server as soon as it is
 * chosen, and then submits the returned paths to bind the car named by the CAR_ID extra. Tapping a
 * slot sets pubType (8 car image, 9 owner statement, 10 company statement). It then either
 * previews that slot's earlier upload in ImageUploadDialog or opens a bottom sheet to take a photo
 * or pick one from the gallery. The picked image returns through onActivityResult and is posted
 * with pubType as its type, and setViewData stores the returned path in that slot's field.
 * onSubmit sends the three stored paths in one JSON request and closes the screen on success.
 */
package ztzy.apk.activity.carbind;

import android.Manifest;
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

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import util.CropImageUtils;
import util.GlideUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;

import view.InfoView;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.camerautil.camera.IDCardCamera;

public class ApplyBindingActivity extends BaseActivity implements ImageUploadDialog.UpLoadCallBack {

    /**
     * The three InfoView slots are assigned by ApplyBindingActivity_ViewBinding, so they are null
     * until binding has run.
     */
    InfoView ivDriverState;
    InfoView ivComState;
    InfoView ivDriverCar;

    private ImageUploadDialog uploadDialog;
    /**
     * These hold the server-returned path of each uploaded image, not the local file.
     * ivComStatePath starts as "" while the other two start as null. JSONObject.put with a null
     * value removes the key, so requestBinding omits carImage and carOwnerStatement until they are
     * uploaded, but always sends carCompanyStatement.
     */
    private String ivDriverStatePath;
    private String ivComStatePath = "";
    private String ivDriverCarPath;

    /**
     * Intent extra key read by requestBinding. If the extra is missing, carId is sent as 0.
     */
    public static final String CAR_ID = "carId";

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target file and slot type. Without this, a camera result arriving
        // after the activity is recreated would be saved under a null path and routed to the wrong
        // slot.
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
        return R.layout.activity_apply_binding;
    }

    private Handler handler = new Handler();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the gallery pick and 1000 is the camera capture into ImagePath.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        Uri cropImageUri = data.getData();
                        if (cropImageUri != null) {
                            // The content Uri is turned into a File and uploaded uncompressed
                            // through saveInfomation10. The post runs the upload on a later pass
                            // of the main message loop, after onActivityResult has returned.
                            handler.postDelayed(() -> saveInfomation10(FileUtil.getPicFile(this, cropImageUri), pubType), 10);
                        }
                    }
                    break;
                case 1000:
                    // ImagePath is the file handed to the camera in showPictureDialog, or the
                    // value restored in onCreate.
                    handler.postDelayed(() -> saveInfomation(ImagePath, pubType), 10);
                    break;
                default:
                    break;
            }
        } else if (resultCode == 17) {
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                saveInfomation(imagePath, pubType);
            } else {
                ConfigUtils.saveUsePhoto(false);
                PickImage.pickImageFromCamera(ApplyBindingActivity.this, ImagePath, 1000);
            }
        } else if (requestCode == 123 && resultCode == 123) {
            finish();
        }
    }

    @Override
    public void initData() {
        uploadDialog = new ImageUploadDialog(this);
        uploadDialog.setUpdateCallBack(this);

        // pubType is set before anything else because the dialog, the camera result and
        // setViewData all read it later to decide which slot the image belongs to.
        ivDriverState.getRlImage().setOnClickListener(v -> {
            pubType = 9;
            if (StringUtils.isNotBlank(ivDriverStatePath)) {
                uploadDialog.setImage(ivDriverStatePath);
            } else {
                showPictureDialog();
            }
        });
        ivComState.getRlImage().setOnClickListener(v -> {
            pubType = 10;
            if (StringUtils.isNotBlank(ivComStatePath)) {
                uploadDialog.setImage(ivComStatePath);
            } else {
                showPictureDialog();
            }
        });
        ivDriverCar.getRlImage().setOnClickListener(v -> {
            pubType = 8;
            if (StringUtils.isNotBlank(ivDriverCarPath)) {
                uploadDialog.setImage(ivDriverCarPath);
            } else {
                showPictureDialog();
            }
        });
    }


    @Override
    public void upLoad() {
        showPictureDialog();
    }

    public void onCancel() {
        finish();
    }


    // 审核
    public void onSubmit() {
        requestBinding();
    }

    /**
     * 上传图片
     */
    public void saveInfomation(String realPath, int pubType) {
        if (StringUtils.isBlank(realPath)) {
            showToast("图片路径不能为空");
            return;
        }

        PostRequest request = OkGo.post("https://www.freight-service.example/wlhy-web/order/api/v1/pub/upload/upLoadImg");
        request.params("type", pubType);
        // Camera images are compressed by CropImageUtils with the value 600 before upload; gallery
        // images in saveInfomation10 are sent as they are.
        File userPic = CropImageUtils.compressImage(this, realPath, 600);
        request.params("file", userPic);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                ApplyBindingActivity.this.showToast(code, desc);
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
                ApplyBindingActivity.this.showToast(0, desc);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                super.onSuccessNotData(response, desc);
                ApplyBindingActivity.this.showToast(0, desc);
            }

            // Only a response with data updates a slot. Failures, errors and empty-data successes
            // just show the server message and leave the slot's earlier path unchanged.
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                BindMessageBean body = response.body().getData();
                if (body != null) {
                    setViewData(body, pubType);
                }
            }
        });
    }


    /**
     * 设置展示数据
     */
    private String ImagePath;
    private int pubType;

    /**
     * Keeps the full returned value in the path field, which requestBinding sends. It shows the
     * image without its query string and relabels the slot for re-upload. A type other than 8, 9
     * or 10 is ignored.
     */
    private void setViewData(BindMessageBean bean, int pubType) {
        if (pubType == 8) {
            ivDriverCarPath = bean.getCarImage();
            GlideUtils.loadImageView(this, displayImg(ivDriverCarPath), ivDriverCar.getIvImg());
            ivDriverCar.setText("重新上传");
        } else if (pubType == 9) {
            ivDriverStatePath = bean.getCarOwnerStatement();
            GlideUtils.loadImageView(this, displayImg(ivDriverStatePath), ivDriverState.getIvImg());
            ivDriverState.setText("重新上传");
        } else if (pubType == 10) {
            ivComStatePath = bean.getCarCompanyStatement();
            GlideUtils.loadImageView(this, displayImg(ivComStatePath), ivComState.getIvImg());
            ivComState.setText("重新上传");
        }

    }

    /**
     * Returns the part before the first "?", or the value itself when there is none, or "" when it
     * is null or blank. For example, "img/a.jpg?t=5" becomes "img/a.jpg".
     */
    private String displayImg(String url) {
        String str = "";
        if (StringUtils.isNotBlank(url) && url.contains("?")) {
            str += url;
            String[] split = str.split("\\?");
            return split[0];
        }
        return StringUtils.isNotBlank(url) ? url : str;
    }

    /**
     * Bottom sheet with camera, gallery and cancel actions. Each action dismisses the sheet before
     * acting.
     */
    private void showPictureDialog() {
        Dialog dialog = new Dialog(this, R.style.Dialog);
        View inflate = View.inflate(this, R.layout.dialog_custom_layout, null);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //dialog显示在底部
        window.setWindowAnimations(R.style.dialogAnim);  //添加动画
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.tv_take_photo).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.tv_take_pic).setVisibility(View.VISIBLE);
        dialog.show();
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            // Both actions ask for storage and camera permission, and only go ahead when
            // PermissionsUtils.requestPermission reports them granted.
            String[] pers = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            ArrayList<String> persList = new ArrayList<>();
            for (String anAuth : pers) {
                persList.add(anAuth);
            }
            dialog.dismiss();
            if (PermissionsUtils.requestPermission(this, persList)) {
                // A fresh output file is allocated for each capture. onActivityResult reads it
                // back from ImagePath on request 1000.
                ImagePath = FileUtil.getImagePath(this);
                // With the use-photo setting on, the camera is launched only when pubType is 8, 9
                // or 10.
                if (ConfigUtils.getUsePhoto()) {
                    if (pubType == 8) {
                        PickImage.pickImageFromCamera(ApplyBindingActivity.this, ImagePath, 1000);
                    } else if (pubType == 9) {
                        PickImage.pickImageFromCamera(ApplyBindingActivity.this, ImagePath, 1000);
                    } else if (pubType == 10) {
                        PickImage.pickImageFromCamera(ApplyBindingActivity.this, ImagePath, 1000);
                    }
                } else {
                    PickImage.pickImageFromCamera(ApplyBindingActivity.this, ImagePath, 1000);
                }
            } else {
                showToast(0, "需要照相机权限");
            }
        });
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(v -> {
            String[] pers = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            ArrayList<String> persList = new ArrayList<>();
            for (String anAuth : pers) {
                persList.add(anAuth);
            }
            dialog.dismiss();
            if (PermissionsUtils.requestPermission(this, persList)) {
                // Request 100 is handled in onActivityResult, where the returned Uri is uploaded
                // through saveInfomation10.
                PickImage.pickImageFromPhoto(ApplyBindingActivity.this, 100);
            } else {
                showToast(0, "需要照相机权限");
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
    }


    /**
     * Gallery counterpart of saveInfomation. It takes an already resolved File and rejects only
     * null, and it handles the response in the same way.
     */
    public void saveInfomation10(File realPath, int pubType) {
        if (realPath == null) {
            showToast("图片路径不能为空");
            return;
        }
        PostRequest request = OkGo.post("https://www.freight-service.example/wlhy-web/order/api/v1/pub/upload/upLoadImg");
        request.params("type", pubType);
        request.params("file", realPath);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                ApplyBindingActivity.this.showToast(code, desc);
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
                ApplyBindingActivity.this.showToast(0, desc);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                super.onSuccessNotData(response, desc);
                ApplyBindingActivity.this.showToast(0, desc);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                BindMessageBean body = response.body().getData();
                if (body != null) {
                    setViewData(body, pubType);
                }
            }
        });
    }

    private void requestBinding() {
        JSONObject jsonObject = new JSONObject();
        try {
            // No field is checked here, so the request is sent with whatever paths have been
            // uploaded so far.
            jsonObject.put("carId", getIntent().getIntExtra(CAR_ID, 0));
            jsonObject.put("userId", ConfigUtils.getUserId());
            jsonObject.put("carImage", ivDriverCarPath);
            jsonObject.put("carOwnerStatement", ivDriverStatePath);
            jsonObject.put("carCompanyStatement", ivComStatePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest request = OkGo.post("https://www.freight-service.example/wlhy-web/user/api/v1/carDriver/unionDriverCar");
        request.upJson(jsonObject);
        // Both success paths close the screen. The empty-data success also shows the server
        // message, and an error adds no toast beyond the base callback.
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {

            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                ApplyBindingActivity.this.showToast(code, desc);
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                super.onSuccessNotData(response, desc);
                ApplyBindingActivity.this.showToast(0, desc);
                ApplyBindingActivity.this.finish();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                ApplyBindingActivity.this.finish();
            }
        });
    }

}
