/*
 * Collects four document photos (ID card front and back, driving licence, road transport
 * qualification certificate), uploads each one for recognition, and then submits the combined
 * result for authentication. Tapping a tile sets pubType and then either previews the image
 * already uploaded or opens a take-photo or pick-from-gallery sheet. The chosen image comes back
 * through onActivityResult and is uploaded with pubType as its type. setViewData then stores the
 * returned image URL in the matching path field and copies the recognised text into messageBean.
 * The submit button checks that all four paths are set, posts them with messageBean's fields and
 * the user id, and on success shows a dialog whose confirm opens the add-car screen.
 */
package ztzy.apk.activity.customer;

import android.Manifest.permission;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import butterknife.BindView;
import butterknife.OnClick;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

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
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.InfoAuthDialog;
import ztzy.apk.widget.camerautil.camera.IDCardCamera;

public class HelpInfoAuthActivity extends BaseActivity implements InfoAuthDialog.SubmitCallBack, ImageUploadDialog.UpLoadCallBack {

    @BindView(R.id.iv_driver_license)
    InfoView ivDriverLicense;//驾驶证
    @BindView(R.id.iv_driver_idcard)
    InfoView ivDriverIdcard;//身份证正面
    @BindView(R.id.btn_complete)
    Button btnComplete;//提交信息
    @BindView(R.id.iv_driver_idcard_attached)
    InfoView iv_driver_idcard_attached;//身份证反面
    @BindView(R.id.iv_road_transport)
    InfoView iv_road_transport;//道路运输从业资格证

    /**
     * Each path holds the image URL returned by the upload endpoint, not a local file. It is set
     * in setViewData, reset to "" when that type's upload fails, and onViewClicked needs all four
     * to be non-empty.
     */
    private String ivDriverLicensePath;//图片地址
    private String ivDriverIdcardPath;
    private String ivDriverIdcardAttachedPath;
    private String ivRoadTransportPath;
    /**
     * Passed to the preview dialog with each image; upLoad ignores re-pick requests while it
     * equals "3".
     */
    private String userStatus = "";//认证中,已认证的状态判断,用户隐藏拍照按钮

    /**
     * Runs the deferred uploads posted from onActivityResult; onDestroy clears its pending
     * callbacks.
     */
    private Handler handler = new Handler();
    private ImageUploadDialog uploadDialog;//图片的预览
    /**
     * Collects recognised fields across uploads. Each document type writes only its own fields, so
     * uploads can happen in any order, and re-uploading a type overwrites that type's fields.
     */
    private BindMessageBean messageBean = new BindMessageBean();//上传图片并扫描识别返回的信息
    /**
     * Target file for the system camera. It is set before the camera opens, read when request 1000
     * returns, and saved in instance state.
     */
    private String ImagePath;
    /**
     * Document type currently being captured, set by the tile click and sent as the upload "type".
     * The listeners use 1 for ID front, 22 for ID back, 3 for licence and 16 for the certificate.
     */
    private int pubType;//认证图片类型
    /**
     * Created on the first successful submit, reused afterwards, and dismissed in onDestroy.
     */
    private InfoAuthDialog authDialog;

    /**
     * Each tile's click records pubType first, because the picker sheet, the preview dialog's
     * upLoad callback and onActivityResult all read it later. A tile with an uploaded URL hands it
     * to the preview dialog; an empty tile opens the picker.
     */
    @Override
    public void initData() {
        uploadDialog = new ImageUploadDialog(this);
        uploadDialog.setUpdateCallBack(this);
        ivDriverLicense.getRlImage().setOnClickListener(new View.OnClickListener() {//驾驶证

            @Override
            public void onClick(View v) {
                pubType = 3;
                if (StringUtils.isNotBlank(ivDriverLicensePath)) {
                    uploadDialog.setImage(ivDriverLicensePath);
                    uploadDialog.setStatue(userStatus);
                } else {
                    showPictureDialog();
                }
            }
        });
        ivDriverIdcard.getRlImage().setOnClickListener(new View.OnClickListener() {//身份证正面

            @Override
            public void onClick(View v) {
                pubType = 1;
                if (StringUtils.isNotBlank(ivDriverIdcardPath)) {
                    uploadDialog.setImage(ivDriverIdcardPath);
                    uploadDialog.setStatue(userStatus);
                } else {
                    showPictureDialog();
                }
            }
        });


        iv_driver_idcard_attached.getRlImage().setOnClickListener(new View.OnClickListener() {//身份证反面

            @Override
            public void onClick(View v) {
                // 22 is the ID-back type; setViewData, the failure handlers and showPictureDialog
                // test this same value.
                pubType = 22;
                if (StringUtils.isNotBlank(ivDriverIdcardAttachedPath)) {
                    uploadDialog.setImage(ivDriverIdcardAttachedPath);
                    uploadDialog.setStatue(userStatus);
                } else {
                    showPictureDialog();
                }
            }
        });

        iv_road_transport.getRlImage().setOnClickListener(new View.OnClickListener() {//道路运输从业资格证
            @Override
            public void onClick(View v) {
                pubType = 16;
                if (StringUtils.isNotBlank(ivRoadTransportPath)) {
                    uploadDialog.setImage(ivRoadTransportPath);
                    uploadDialog.setStatue(userStatus);
                } else {
                    showPictureDialog();
                }
            }
        });
    }


    /**
     * Preview dialog callback for replacing an image; it reopens the picker with the pubType left
     * by the last tile click, unless userStatus is "3".
     */
    @Override
    public void upLoad() {
        if (!userStatus.equals("3")) {
            showPictureDialog();
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Restores ImagePath and pubType so that a camera or gallery result arriving after the
     * activity was recreated still knows where the photo was written and which document it belongs
     * to.
     */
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
    public int setView() {
        return R.layout.activity_help_info_auth;
    }


    /**
     * Checks the uploads in the order ID front, ID back, licence, certificate, and stops at the
     * first empty path with that document's own toast. Only the image URLs are checked, not the
     * recognised fields.
     */
    @OnClick(R.id.btn_complete)
    public void onViewClicked() {
        if (TextUtils.isEmpty(ivDriverIdcardPath)) {
            showToast(0, "请拍摄/上传司机身份证（正面）");
            return;
        }
        if (TextUtils.isEmpty(ivDriverIdcardAttachedPath)) {
            showToast(0, "请拍摄/上传司机身份证（反面）");
            return;
        }
        if (TextUtils.isEmpty(ivDriverLicensePath)) {
            showToast(0, "请拍摄/上传驾驶证");
            return;
        }
        if (TextUtils.isEmpty(ivRoadTransportPath)) {
            showToast(0, "请拍摄/上传道路运输从业资格证");
            return;
        }
//        提交信息

        submitInfo();
    }

    /**
     * Builds the form from messageBean's recognised fields plus the four image URLs. driverModel
     * and driverCertification fall back to "" when null, and the other fields are put as read. For
     * example, a licence scan that returned no model sends driverModel as "".
     */
    private void submitInfo() {
        HttpParams params = new HttpParams();
//        idcardRealname：真实姓名
//        idcardCode:身份证号
//        idcardAddress:身份证地址
//        idcardFront:身份证正面照
//        idcardReverse:身份证反面照
//        driverName:驾驶证姓名
//        idcardStartDate:身份证开始日期
//        idcardEndDate:身份证结束日期
//        driverLicence:驾驶证号
        //        driverModel:准驾车型
        //        driverIssuedBy:发证机关
        //        driverStartDate:有效期开始
        //        driverEndDate:有效期结束
        //        driverCertification:道路运输从业资格证号
        //        driverLicenceImage:驾驶证正面照url
        //        driverCertificationImage:道路运输从业资格证照url
        params.put("idcardRealname", messageBean.getIdcardRealname());//身份证姓名
        params.put("idcardCode", messageBean.getIdcardCode());//身份证号码
        params.put("idcardAddress", messageBean.getIdcardAddress());//身份证
        params.put("idcardFront", ivDriverIdcardPath);//身份证正
        params.put("idcardReverse", ivDriverIdcardAttachedPath);//身份证反

        params.put("driverName", messageBean.getDriverName());//驾驶证姓名
        params.put("idcardStartDate", messageBean.getIdcardStartDate());//身份证开始时间
        params.put("idcardEndDate", messageBean.getIdcardEndDate());//身份证结束时间
        params.put("driverLicence", messageBean.getDriverLicence());//驾驶证号码
        params.put("driverModel", messageBean.getDriverModel() != null ? messageBean.getDriverModel() : "");//准驾车型
        params.put("driverIssuedBy", messageBean.getDriverIssuedBy() != null ? messageBean.getDriverIssuedBy() : null);//发证机关
        params.put("driverStartDate", messageBean.getDriverStartDate() != null ? messageBean.getDriverStartDate() : null);//驾驶证开始时间
        params.put("driverEndDate", messageBean.getDriverEndDate() != null ? messageBean.getDriverEndDate() : null);//驾驶证结束时间
        params.put("driverCertification", messageBean.getDriverCertification() != null ? messageBean.getDriverCertification() : "");//道路运输从业资格证号
        params.put("driverLicenceImage", ivDriverLicensePath);//驾驶证照片
        params.put("driverCertificationImage", ivRoadTransportPath);//道路运输
        // The id of the user being authenticated, read from ConfigUtils.getHelpUserId.
        params.put("userId", ConfigUtils.getHelpUserId());//司机id

        // This callback is built with true, while both image uploads pass false. The server's
        // success reply is acted on in onSuccessNotData.
        OkGo.<QueryVoLzyResponse<HashMap<String, Object>>>post("https://api.freight.example/wlhy-web/user/api/v1/register/assistCarOwnerAuth")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>(HelpInfoAuthActivity.this, true) {

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        // The activity registers as the dialog's SubmitCallBack, so the user's
                        // choice reaches submit() (open add-car) or cancel() (finish).
                        if (authDialog == null) {
                            authDialog = new InfoAuthDialog(HelpInfoAuthActivity.this);
                            authDialog.setCallBack(HelpInfoAuthActivity.this);
                        }
                        authDialog.setContent("提交成功", "您已成功提交审核，是否现在添加车辆", "添加车辆");

                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String msg) {

                    }


                    // The form and the uploaded paths stay as they are, so the user can press
                    // submit again.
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
                });
    }

    /**
     * Uploads an image given by file path, from either the system camera or the ID-card camera. It
     * marks the matching tile "uploading", compresses the image, and posts it with the document
     * type.
     */
    public void saveInfomation(String path, final int type) {

        if (type == 3) {//驾驶证
            ivDriverLicense.setText("上传中");
        }
        if (type == 1) {//身份证
            ivDriverIdcard.setText("上传中");
        }
        if (type == 16) {//道路运输从业资格证
            iv_road_transport.setText("上传中");
        }
        if (type == 22) {//身份证反面
            iv_driver_idcard_attached.setText("上传中");
        }
        File file = null;
        try {
            // If compression throws, a toast is shown and no request is sent.
            file = CropImageUtils.compressImage(HelpInfoAuthActivity.this, path, 500);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(0, "上传图片存在异常，请重新上传");
            return;
        }

        // The type tells the server which document it is, and so which recognised fields come
        // back. Only non-null data reaches setViewData, using the type captured here.
        OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://api.freight.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type)
                .params("file", file)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(HelpInfoAuthActivity.this, false) {
                    @Override
                    public void onSuccess(final Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                        QueryVoLzyResponse<BindMessageBean> body = response.body();
                        BindMessageBean bindMessageBean = body.getData();
                        if (bindMessageBean != null) {
                            setViewData(bindMessageBean, type);
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                    }

                    // Clears the failed type's path so the empty-path check in onViewClicked
                    // blocks submission, and marks the tile with failure text and tint. For
                    // example, a failed licence upload (type 3) empties ivDriverLicensePath, so a
                    // later submit stops at the licence toast unless an earlier check fails first.
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                        if (type == 3) {
                            ivDriverLicensePath = "";
                            ivDriverLicense.setText("上传失败，请重新上传");
                            ivDriverLicense.setTextBackground(Color.parseColor("#40FF615D"));
                        }
                        if (type == 1) {
                            ivDriverIdcardPath = "";
                            ivDriverIdcard.setText("上传失败，请重新上传");
                            ivDriverIdcard.setTextBackground(Color.parseColor("#40FF615D"));
                        }
                        if (type == 16) {
                            ivRoadTransportPath = "";
                            iv_road_transport.setText("上传失败，请重新上传");
                            iv_road_transport.setTextBackground(Color.parseColor("#40FF615D"));
                        }
                        if (type == 22) {
                            ivDriverIdcardAttachedPath = "";
                            iv_driver_idcard_attached.setText("上传失败，请重新上传");
                            iv_driver_idcard_attached.setTextBackground(Color.parseColor("#40FF615D"));
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onStart(Request<QueryVoLzyResponse<BindMessageBean>, ? extends Request> request) {
                        super.onStart(request);

                    }
                });
    }

    /**
     * Same request and handlers as saveInfomation, but it takes the File already resolved from a
     * gallery URI and posts it without compressing it.
     */
    public void saveInfomation10(File file, final int type) {
        if (type == 3) {//驾驶证
            ivDriverLicense.setText("上传中");
        }
        if (type == 1) {//身份证
            ivDriverIdcard.setText("上传中");
        }
        if (type == 16) {//道路运输从业资格证
            iv_road_transport.setText("上传中");
        }
        if (type == 22) {//身份证反面
            iv_driver_idcard_attached.setText("上传中");
        }
        OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://api.freight.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type)
                .params("file", file)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(HelpInfoAuthActivity.this, false) {
                    @Override
                    public void onSuccess(final Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                        QueryVoLzyResponse<BindMessageBean> body = response.body();
                        BindMessageBean bindMessageBean = body.getData();
                        if (bindMessageBean != null) {
                            setViewData(bindMessageBean, type);
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                    }

                    // Same per-type reset as in saveInfomation: the path is emptied so submission
                    // is blocked until that document uploads again.
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                        if (type == 3) {
                            ivDriverLicensePath = "";
                            ivDriverLicense.setText("上传失败，请重新上传");
                            ivDriverLicense.setTextBackground(Color.parseColor("#40FF615D"));
                        }
                        if (type == 1) {
                            ivDriverIdcardPath = "";
                            ivDriverIdcard.setText("上传失败，请重新上传");
                            ivDriverIdcard.setTextBackground(Color.parseColor("#40FF615D"));
                        }
                        if (type == 16) {
                            ivRoadTransportPath = "";
                            iv_road_transport.setText("上传失败，请重新上传");
                            iv_road_transport.setTextBackground(Color.parseColor("#40FF615D"));
                        }
                        if (type == 22) {
                            ivDriverIdcardAttachedPath = "";
                            iv_driver_idcard_attached.setText("上传失败，请重新上传");
                            iv_driver_idcard_attached.setTextBackground(Color.parseColor("#40FF615D"));
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onStart(Request<QueryVoLzyResponse<BindMessageBean>, ? extends Request> request) {
                        super.onStart(request);

                    }


                });
    }

    /**
     * Applies one upload result. Each type reads its own image getter for the stored URL, loads it
     * into the tile with Glide, marks the tile as successful, and copies only that document's
     * recognised fields into messageBean.
     */
    public void setViewData(BindMessageBean bindMessageBean, int type) {
        if (type == 3) {//驾驶证
            ivDriverLicensePath = bindMessageBean.getDriverLicenceImage();
            GlideUtils.loadImageView(HelpInfoAuthActivity.this, ivDriverLicensePath, ivDriverLicense.getIvImg());
            ivDriverLicense.setText("上传成功");
            ivDriverLicense.setTextBackground(Color.parseColor("#4019C37B"));

            messageBean.setDriverName(bindMessageBean.getDriverName());
            messageBean.setDriverLicence(bindMessageBean.getDriverLicence());
            messageBean.setDriverModel(bindMessageBean.getDriverModel());
            messageBean.setDriverIssuedBy(bindMessageBean.getDriverIssuedBy());

            // Licence dates are copied only when non-blank and accepted by TextUtil.isValidDate.
            // Otherwise messageBean keeps its old value, which is null on the first upload or the
            // earlier date after a re-upload.
            if (StringUtils.isNotBlank(bindMessageBean.getDriverStartDate())) {
                String startDate = bindMessageBean.getDriverStartDate();
                if (TextUtil.isValidDate(startDate)) {
                    messageBean.setDriverStartDate(startDate);
                }
            }
            if (StringUtils.isNotBlank(bindMessageBean.getDriverEndDate())) {
                String endDate = bindMessageBean.getDriverEndDate();
                if (TextUtil.isValidDate(endDate)) {
                    messageBean.setDriverEndDate(bindMessageBean.getDriverEndDate());
                }
            }
            // The qualification certificate number is taken from the licence (type 3) response;
            // the type 16 branch stores only the image URL.
            messageBean.setDriverCertification(bindMessageBean.getDriverCertification());
        }
        if (type == 1) {//身份证
            // Name, ID number and address come from the front side; submit() later passes the ID
            // number and name on to the add-car screen.
            ivDriverIdcardPath = bindMessageBean.getIdcardFront();
            //上传成功后的回显
            GlideUtils.loadImageView(HelpInfoAuthActivity.this, ivDriverIdcardPath, ivDriverIdcard.getIvImg());
            ivDriverIdcard.setText("上传成功");
            ivDriverIdcard.setTextBackground(Color.parseColor("#4019C37B"));
            //设置身份证正面检测回显的信息
            messageBean.setIdcardRealname(bindMessageBean.getIdcardRealname());
            messageBean.setIdcardCode(bindMessageBean.getIdcardCode());
            messageBean.setIdcardAddress(bindMessageBean.getIdcardAddress());

        }
        if (type == 16) {//道路运输从业资格证
            ivRoadTransportPath = bindMessageBean.getDriverCertificationImage();
            GlideUtils.loadImageView(HelpInfoAuthActivity.this, ivRoadTransportPath, iv_road_transport.getIvImg());
            iv_road_transport.setText("上传成功");
            iv_road_transport.setTextBackground(Color.parseColor("#4019C37B"));
        }
        if (type == 22) {//身份证反面
            // The back side supplies the ID validity dates, copied here without the date check
            // used for the licence.
            messageBean.setIdcardStartDate(bindMessageBean.getIdcardStartDate());
            messageBean.setIdcardEndDate(bindMessageBean.getIdcardEndDate());
            //上传成功后的回显
            ivDriverIdcardAttachedPath = bindMessageBean.getIdcardReverse();
            GlideUtils.loadImageView(HelpInfoAuthActivity.this, ivDriverIdcardAttachedPath, iv_driver_idcard_attached.getIvImg());
            iv_driver_idcard_attached.setText("上传成功");
            iv_driver_idcard_attached.setTextBackground(Color.parseColor("#4019C37B"));
        }
    }

    /**
     * Bottom sheet at full width that cannot be dismissed by touching outside. Both actions ask
     * for storage and camera permission before they do anything.
     */
    private void showPictureDialog() {
        Dialog dialog = new Dialog(HelpInfoAuthActivity.this, R.style.Dialog);
        dialog.setContentView(View.inflate(this, R.layout.dialog_custom_layout, null));
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.tv_take_photo).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.tv_take_pic).setVisibility(View.VISIBLE);
        dialog.show();
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            ArrayList<String> data = new ArrayList<>();
            //添加到权限集合
            data.add(permission.WRITE_EXTERNAL_STORAGE);
            data.add(permission.CAMERA);
            // When requestPermission returns false, a toast is shown and the sheet stays open.
            if (PermissionsUtils.requestPermission(HelpInfoAuthActivity.this, data)) {
                // ImagePath is set before the camera is chosen, because both pickImageFromCamera
                // here and the fallback in onActivityResult write the photo to it.
                ImagePath = FileUtil.getImagePath(HelpInfoAuthActivity.this);
                dialog.dismiss();
                // With the getUsePhoto setting on, the ID-card camera opens with a number chosen
                // from pubType: 1 and 3 pass through unchanged, 16 passes 10 and 22 passes 14. Any
                // other pubType opens nothing.
                if (ConfigUtils.getUsePhoto()) {
                    if (pubType == 1) {
                        IDCardCamera.create(HelpInfoAuthActivity.this).openCamera(1);
                    } else if (pubType == 3) {
                        IDCardCamera.create(HelpInfoAuthActivity.this).openCamera(3);
                    } else if (pubType == 16) {
                        IDCardCamera.create(HelpInfoAuthActivity.this).openCamera(10);
                    }else if (pubType == 22) {
                        IDCardCamera.create(HelpInfoAuthActivity.this).openCamera(14);
                    }
                }else{
                    // The system camera returns under request 1000, which onActivityResult maps to
                    // uploading ImagePath.
                    PickImage.pickImageFromCamera(HelpInfoAuthActivity.this, ImagePath, 1000);
                }
            } else {
                showToast(0, "需要照相机权限");
            }
        });
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(v -> {
            ArrayList<String> data = new ArrayList<>();
            //添加到权限集合
            data.add(permission.WRITE_EXTERNAL_STORAGE);
            data.add(permission.CAMERA);
            if (PermissionsUtils.requestPermission(HelpInfoAuthActivity.this, data)) {
                dialog.dismiss();
                // The gallery returns under request 100, which onActivityResult maps to resolving
                // the URI and calling saveInfomation10.
                PickImage.pickImageFromPhoto(HelpInfoAuthActivity.this, 100);
            } else {
                showToast(0, "需要照相机权限");
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
    }


    //    拍照的处理逻辑,上传服务器,并有识别的返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With RESULT_OK, request 100 (gallery) and 1000 (system camera) both post their upload to
        // the handler 10 ms later, and onDestroy drops the upload if it has not run yet. Result
        // code 17 comes from the ID-card camera path and uploads immediately.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // A gallery result with no Intent or no URI is ignored, so no upload starts
                    // and the tile is unchanged.
                    if (data == null) {
                        return;
                    }
                    final Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    handler.postDelayed(() -> saveInfomation10(FileUtil.getPicFile(HelpInfoAuthActivity.this, uri), pubType), 10);
                    break;
                case 1000:
                    handler.postDelayed(() -> saveInfomation(ImagePath, pubType), 10);
                    break;
            }
        } else if (resultCode == 17) {
            // When the ID-card camera returns no image path, saveUsePhoto(false) switches the
            // use-photo setting off and the system camera opens instead, still writing to
            // ImagePath.
            final String contentPath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(contentPath)) {//有照相处理 识别上传监查图片
                saveInfomation(contentPath, pubType);
            } else {
                ConfigUtils.saveUsePhoto(false);
                PickImage.pickImageFromCamera(HelpInfoAuthActivity.this, ImagePath, 1000);
            }
        }
    }

    /**
     * Confirm button of the success dialog: passes the recognised ID number and real name to
     * HelpAddMyCarActivity and closes this screen.
     */
    @Override
    public void submit() {//提交成功
        Bundle bundle = new Bundle();
        bundle.putString("idCard", messageBean.getIdcardCode());
        bundle.putString("idCardRealName", messageBean.getIdcardRealname());
        startActivity(HelpAddMyCarActivity.class, bundle);
        finish();
    }

    /**
     * Dismissing the success dialog finishes the screen without going on to add a car.
     */
    @Override
    public void cancel() {
        finish();
    }

    /**
     * Dismisses the success dialog and removes any pending deferred upload so that none runs after
     * destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (authDialog != null) {
            authDialog.dismiss();
        }
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }


}
