/*
 * Runs a two-page identity-card verification flow for a fleet captain. On start it fetches the
 * user's existing record, and setViewDataFind fills the form, the progress markers and userStatus;
 * userStatus then decides whether fields can be edited and whether Next skips validation. Tapping
 * either card image asks for camera and storage permissions, records the card side in pubType, and
 * opens a bottom sheet offering the card camera, the system camera or the gallery.
 * onActivityResult routes the picture to an upload call whose reply fills the name, number and
 * validity dates. Next validates the form and posts it, and a success reply without data moves the
 * screen to page two.
 */
package ztzy.apk.activity.authentication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import butterknife.BindView;
import butterknife.OnClick;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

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

import ztzy.apk.FactoryApplication;
import ztzy.apk.R;
import ztzy.apk.activity.AddMyCarActivity;
import ztzy.apk.activity.MyFleetActivity;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.bean.InfoBean;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.DateUtils;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.NumberUtils;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.InfoAuthDialog;
import ztzy.apk.widget.camerautil.camera.IDCardCamera;

/**
 * @ClassName:CaptainAuth
 * @Description:(车队长认证)
 */
public class CaptainAuthActivity extends BaseActivity implements InfoAuthDialog.SubmitCallBack, ImageUploadDialog.UpLoadCallBack {
    //进度条
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.iv_wait)
    ImageView mIvWait;
    @BindView(R.id.tv_wait)
    TextView mTvWait;
    @BindView(R.id.iv_pass)
    ImageView mIvPass;
    @BindView(R.id.tv_pass)
    TextView mTvPass;
    @BindView(R.id.iv_complete)
    ImageView mIvComplete;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    /**
     * Step label that updateUI turns blue on page two; going back to page one does not reset it.
     */
    @BindView(R.id.tv_one_des)
    TextView mTvOneDes;
    @BindView(R.id.tv_two_des)
    TextView mTvTwoDes;

    /**
     * Stays hidden until setViewDataFind receives a non-empty expire string.
     */
    @BindView(R.id.tv_expire)
    TextView mTvExpire;

    //按钮
    @BindView(R.id.btn_last)
    Button mBtnLast;
    /**
     * Visible on page one only; updateUI replaces it with mBtnReturn on page two.
     */
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.btn_return)
    Button mBtnReturn;
    //内容容器
    @BindView(R.id.ll_one)
    LinearLayout mLlOne;
    /**
     * Page two content; updateUI shows it or mLlOne depending on mIndex alone.
     */
    @BindView(R.id.ll_two)
    LinearLayout mLlTwo;
    //身份证正面
    @BindView(R.id.iv_driver_idcard)
    InfoView ivDriverIdcard;

    /**
     * Filled by a front-side upload result or by the stored record, and disabled for status "2" or
     * "3".
     */
    @BindView(R.id.et_idcard_name)
    EditText et_idcard_name;       //姓名
    @BindView(R.id.et_idcard_number)
    EditText et_idcard_number;     //身份证号码
    //身份证反面
    @BindView(R.id.iv_driver_idcard_attached)
    InfoView iv_driver_idcard_attached;
    /**
     * Text comes from the date picker, an upload result or the stored record; onNext reads it back
     * and submitInfo sends it trimmed.
     */
    @BindView(R.id.idcard_start_date)
    TextView idcardStartDate;      //开始有效期
    @BindView(R.id.idcard_end_date)
    TextView idcardEndDate;        //结束有效期


    /**
     * 当前第几页
     */
    private int mIndex = 0;
    /**
     * 审核的用户状态
     */
    private String userStatus = "";
    /**
     * 上传图片的对话框
     */
    private ImageUploadDialog uploadDialog;
    /**
     * Holds recognised fields the form has no input for; setViewData copies the address from a
     * front-side result, and submitInfo reads address and driver name from here.
     */
    private BindMessageBean messageBean = new BindMessageBean();
    /**
     * 身份证正面
     */
    private String ivDriverIdcardPath;
    /**
     * 身份证背面
     */
    private String ivDriverIdcardAttachedPath;
    /**
     * 上传图片需要的类型
     */
    private int pubType;

    /**
     * 图片的路径
     */
    private String ImagePath;
    /**
     * Created on the main thread at field init, so deferred uploads post back to the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture path and card side when the activity is recreated, for example
        // while the camera app is in front; without it a request-1000 result would have no path to
        // upload and no side type.
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
            pubType = savedInstanceState.getInt("pubType");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the restore in onCreate; both keys must match there.
        outState.putString("ImagePath", ImagePath);
        outState.putInt("pubType", pubType);
    }

    @Override
    public int setView() {
        return R.layout.activity_captain_auth;
    }

    /**
     * Wires the upload dialog callbacks, shows camera placeholders on both card views, routes
     * image taps to the permission flow and date taps to the picker, then loads the stored record.
     */
    @Override
    public void initData() {

        //上传图片的对话框
        uploadDialog = new ImageUploadDialog(this);
        uploadDialog.setUpdateCallBack(this);
        // The placeholder stays until setViewData or setViewDataFind loads an image and calls
        // hideCamera.
        ivDriverIdcard.showCamera();
        iv_driver_idcard_attached.showCamera();
        //身份证的正面页
        ivDriverIdcard.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a tag id rather than the tapped view's own id; applyCameraPermission
                // compares against these same two ids to choose the card side.
                applyCameraPermission(R.id.iv_captain_idcard);
            }
        });
        //身份证的反面页
        iv_driver_idcard_attached.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyCameraPermission(R.id.iv_captain_idcard_attached);
            }
        });


        //身份证的结束有效期
        idcardEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间控件
                initTimerPicker(idcardEndDate);
            }
        });
        //身份证的开始有效期
        idcardStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间控件
                initTimerPicker(idcardStartDate);
            }
        });
        // Starts the record fetch; until it returns, userStatus is empty and onNext runs full
        // validation.
        infoData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1000 is the system camera writing to ImagePath, 100 is the gallery, 10
        // resubmits the form.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //相机
                case 1000:
                    // The upload is posted 10 ms later instead of run inside onActivityResult; it
                    // uses the ImagePath and pubType restored after recreation.
                    handler.postDelayed(() -> saveInfomation(ImagePath, pubType), 10);
                    break;
                case 10:
                    submitInfo();
                    break;
                //照片
                case 100:
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // The gallery URI is turned into a File by FileUtil.getPicFile and
                            // sent through saveInfomation10, which skips compression.
                            handler.postDelayed(() -> saveInfomation10(FileUtil.getPicFile(this, uri), pubType), 10);
                        }
                    }
                    break;
            }
        } else if (resultCode == 17) {
            //获取图片路径，显示图片
            String path = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(path)) {
                saveInfomation(path, pubType);
            } else {
                // With no path, the stored card-camera flag is turned off so later takes use the
                // system camera, and the system camera opens now with request 1000.
                ConfigUtils.saveUsePhoto(false);
                PickImage.pickImageFromCamera(this, ImagePath, 1000);
            }
        }
    }

    /**
     * 上传图片到服务器
     */
    @Override
    public void upLoad() {
        if (!userStatus.equals("3")) {
            showPictureDialog(); //打开相机或者相册

        }

    }

    /**
     * 跳转到添加车辆
     */
    @Override
    public void submit() {
        startActivity(AddMyCarActivity.class);
        finish();

    }

    /**
     * 退出
     */
    @Override
    public void cancel() {
        finish();
    }

    /**
     * Requests camera and both storage permissions with explanatory texts, and chooses the card
     * side only once they are granted.
     */
    private void applyCameraPermission(int viewId) {
        String[] permissions = {
                PermissionsUtils.CAMERA,
                PermissionsUtils.WRITE_EXTERNAL_STORAGE,
                PermissionsUtils.READ_EXTERNAL_STORAGE};
        CreditPermissionUtil.applyPermission(this, FactoryApplication.getInstances(),
                permissions, "手机相机", "相机权限", "用于OCR识别等场景",
                new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        // pubType is set before any picker opens, so the later result and upload
                        // carry the right side: 1 for the front, 22 for the back.
                        if (R.id.iv_captain_idcard == viewId) {
                            //身份证（正）
                            pubType = 1;
                            // When this side already has an image, the upload dialog gets that
                            // image and the status instead of the picker; otherwise the picker
                            // sheet opens directly.
                            if (StringUtils.isNotBlank(ivDriverIdcardPath)) {
                                // 说明身份证正面有照片
                                uploadDialog.setImage(ivDriverIdcardPath);
                                uploadDialog.setStatue(userStatus);
                            } else {
                                showPictureDialog(); //打开相机或者相册
                            }
                        } else if (R.id.iv_captain_idcard_attached == viewId) {
                            //身份证（反）
                            pubType = 22;
                            if (StringUtils.isNotBlank(ivDriverIdcardAttachedPath)) {
                                uploadDialog.setImage(ivDriverIdcardAttachedPath);
                                uploadDialog.setStatue(userStatus);
                            } else {
                                showPictureDialog(); //打开相机或者相册
                            }
                        }
                    }
                });
    }

    /**
     * On page one Back closes the screen; on page two it returns to page one without any request.
     */
    @OnClick(R.id.btn_last)
    public void onLast() {
        if (mIndex == 0) {
            finish();

        } else if (mIndex == 1) {
            mIndex = 0;
            updateUI();
        }
    }

    /**
     * mBtnNext is hidden on page two, so this runs from page one in practice. Status "2" jumps to
     * page two with no checks and no request.
     */
    @OnClick(R.id.btn_next)
    public void onNext() {
        //审核中直接进入第二页面
        if (userStatus.equals("2")) {
            mIndex = 1;
            updateUI();
            return;
        }

        if (mIndex == 0) {
            // For status "3" page two is shown without resubmitting.
            if (userStatus.equals("2") || userStatus.equals("3")) {
                mIndex = 1;
                updateUI();
            } else {
                // Checks run in order and stop at the first failure with a toast. An image path is
                // set only by an upload reply with data or by the stored record, so a picture that
                // was taken but returned no data leaves it empty.
                if (TextUtils.isEmpty(ivDriverIdcardPath)) {
                    showToast(0, "请拍摄/上传身份证头像页");
                    return;
                }
                if (TextUtils.isEmpty(ivDriverIdcardAttachedPath)) {
                    showToast(0, "请拍摄/上传身份证国徽页");
                    return;
                }
                if (TextUtil.isEtNull(et_idcard_name, "请输入姓名")) {
                    return;
                }
                String idCardNum = et_idcard_number.getText().toString();
                if (TextUtil.isEtNull(et_idcard_number, "请输入身份证号码")) {
                    return;
                }
                //判断身份证合法性
                if (!NumberUtils.isIDNumber(idCardNum)) {
                    showToast(0, "身份证格式不正确");
                    return;
                }
                String startDate = idcardStartDate.getText().toString();
                if (TextUtils.isEmpty(startDate)) {
                    showToast(0, "请选择开始有效期");
                    return;
                }
                String endDate = idcardEndDate.getText().toString();
                if (TextUtils.isEmpty(endDate)) {
                    showToast(0, "请选择结束有效期");
                    return;
                }
                // compareDate decides whether the two texts form a valid range; when it returns
                // false the save is refused.
                if (!DateUtils.compareDate(startDate, endDate)) {
                    showToast(0, "结束有效期要大于开始有效期");
                    return;
                }
                // Today's date is formatted by the same DateUtils.getDateByLong the picker uses,
                // so compareDateExact compares texts in the same format; an end date that fails
                // this check counts as expired.
                String date = DateUtils.getDateByLong(System.currentTimeMillis());
                //合法的结束日期
                if (!DateUtils.compareDateExact(date, endDate)) {
                    showToast(0, "身份证过期，不能保存");
                    return;
                }
                // Reaches page two only through the submitInfo reply, not here.
                submitInfo();
            }
        }
    }

    @OnClick(R.id.text_add_car)
    public void onAdd() {
        // The fleet screen receives userStatus as an int.
        startMyFleetActivity();
    }

    @OnClick(R.id.btn_return)
    public void onReturn() {
        finish();
    }

    /**
     * 打开拍摄的弹窗
     */
    private void showPictureDialog() {
        Dialog dialog = new Dialog(this, R.style.Dialog);
        View view = View.inflate(this, R.layout.dialog_custom_layout, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //底部显示
        window.setWindowAnimations(R.style.dialogAnim); // 添加动画
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.tv_take_photo).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.tv_take_pic).setVisibility(View.VISIBLE);
        dialog.show();

        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(view1 -> {
            // A new target path is chosen on every take-photo tap; both the request-1000 result
            // and the card-camera fallback read it from ImagePath.
            ImagePath = FileUtil.getImagePath(this);
            dialog.dismiss();
            // With the card camera enabled, the side picks the camera mode: pubType 1 gives 1, 3
            // gives 3, 16 gives 10, and 22 or 23 gives 14. Any other pubType opens nothing, since
            // the sheet is already dismissed.
            if (ConfigUtils.getUsePhoto()) {
                //展示拍照页面
                if (this.pubType == 1) {     //身份证正面
                    IDCardCamera.create(this).openCamera(1);
                } else if (pubType == 3) {
                    IDCardCamera.create(this).openCamera(3);
                } else if (this.pubType == 16) {
                    IDCardCamera.create(this).openCamera(10);
                } else if (this.pubType == 22 || this.pubType == 23) {
                    IDCardCamera.create(this).openCamera(14);
                }
            } else {
                PickImage.pickImageFromCamera(this, ImagePath, 1000);
            }
        });
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(view1 -> {
            dialog.dismiss();
            // Gallery results return with request code 100.
            PickImage.pickImageFromPhoto(this, 100);
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> dialog.dismiss());
    }

    /**
     * 时间控件
     */
    private void initTimerPicker(TextView view) {

        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        CustomDatePicker mTimerPicker;
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public boolean onTimeSelected(long timestamp) {
                view.setText(DateUtils.getDateByLong(timestamp));
                return true;
            }
        }, view == idcardStartDate ? DateFormatUtils.long2Str(0L, true) : "2023-04-01 00:00", "2039-12-31 23:59");
        mTimerPicker.setCancelable(false);
        mTimerPicker.setCanShowPreciseTime(false);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);

        mTimerPicker.show(beginTime);
    }

    /**
     * 更新UI
     */
    private void updateUI() {
        if (mIndex == 0) {
            mLlOne.setVisibility(View.VISIBLE);
            mLlTwo.setVisibility(View.GONE);
            mBtnNext.setVisibility(View.VISIBLE);
            mBtnReturn.setVisibility(View.GONE);
            // Context.getDrawable(int) exists from Lollipop on, so older devices keep the previous
            // backgrounds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mTvTwo.setBackground(getDrawable(R.mipmap.ic_radio_normal));
            }
            mTvTwoDes.setTextColor(getResources().getColor(R.color.black_text_register));
        } else {
            mLlOne.setVisibility(View.GONE);
            mLlTwo.setVisibility(View.VISIBLE);
            mBtnNext.setVisibility(View.GONE);
            mBtnReturn.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mTvOne.setBackground(getDrawable(R.mipmap.ic_radio_blue_selected));
                mTvTwo.setBackground(getDrawable(R.mipmap.ic_radio_blue_selected));
            }
            mTvOneDes.setTextColor(getResources().getColor(R.color.blue));
            mTvTwoDes.setTextColor(getResources().getColor(R.color.blue));
        }
    }

    /**
     * 设置界面的数据
     */
    public void setViewData(BindMessageBean map, int type) {
        //身份证
        if (type == 1) {
            ivDriverIdcardPath = map.getIdcardFront();
            et_idcard_name.setText(map.getIdcardRealname());
            et_idcard_number.setText(map.getIdcardCode());
            GlideUtils.loadImageView(this, ivDriverIdcardPath, ivDriverIdcard.getIvImg());
            ivDriverIdcard.setText("重新上传");
            ivDriverIdcard.hideCamera();
            //保存准备提交的数据
            messageBean.setIdcardRealname(map.getIdcardRealname());
            messageBean.setIdcardCode(map.getIdcardCode());
            messageBean.setIdcardAddress(map.getIdcardAddress());
        }
        //身份证反面页//开始有效期//结束有效期
        if (type == 22) {
            //保存准备提交的数据
            messageBean.setIdcardStartDate(map.getIdcardStartDate());
            messageBean.setIdcardEndDate(map.getIdcardEndDate());
            // A date is shown only when it is non-blank and not Chinese text, after
            // DateUtils.dateConversion; otherwise the TextView keeps its old text, while
            // messageBean above already holds the raw value.
            if (StringUtils.isNotBlank(map.getIdcardStartDate()) && !StringUtils.isChineseStr(map.getIdcardStartDate())) {
                idcardStartDate.setText(DateUtils.dateConversion(map.getIdcardStartDate()));
            }
            if (StringUtils.isNotBlank(map.getIdcardEndDate()) && !StringUtils.isChineseStr(map.getIdcardEndDate())) {
                idcardEndDate.setText(DateUtils.dateConversion(map.getIdcardEndDate()));
            }
            ivDriverIdcardAttachedPath = map.getIdcardReverse();
            GlideUtils.loadImageView(this, ivDriverIdcardAttachedPath, iv_driver_idcard_attached.getIvImg());
            iv_driver_idcard_attached.setText("重新上传");
            iv_driver_idcard_attached.hideCamera();
        }
    }

    /**
     * 保存图片的信息，并且调用识别接口
     */
    public void saveInfomation(String path, int type) {
        File file = null;
        try {
            // 压缩图片
            file = CropImageUtils.compressImage(this, path, 500);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(0, "上传图片存在异常，请重新上传");
            return;
        }
        if (type == 1 || type == 22 || type == 3 || type == 23) {
            OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                    .params("type", type)
                    .params("file", file)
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
                        public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                            super.onSuccessNotData(response, msg);
                            showToast(0, msg);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                            // Runs only for a reply carrying data; a reply without data shows its
                            // message in onSuccessNotData instead.
                            BindMessageBean bean = response.body().getData();

                            if (bean != null) {
                                setViewData(bean, type);
                            }
                        }
                    });
        } else {
            OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                    .params("type", type)
                    .params("file", file)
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
                        public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                            super.onSuccessNotData(response, msg);
                            showToast(0, msg);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                            BindMessageBean bean = response.body().getData();

                            if (bean != null) {
                                setViewData(bean, type);
                            }
                        }
                    });
        }
    }

    /**
     * Uploads a gallery file as picked, without compression, with the same request and reply
     * handling as saveInfomation.
     */
    public void saveInfomation10(File file, int type) {
        if (type == 1 || type == 22 || type == 3 || type == 23) {
            OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                    .params("type", type)
                    .params("file", file)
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
                        public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                            super.onSuccessNotData(response, msg);
                            showToast(0, msg);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                            BindMessageBean bean = response.body().getData();

                            if (bean != null) {
                                setViewData(bean, type);
                            }
                        }
                    });
        } else {
            OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                    .params("type", type)
                    .params("file", file)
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
                        public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                            super.onSuccessNotData(response, msg);
                            showToast(0, msg);
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                            BindMessageBean bean = response.body().getData();

                            if (bean != null) {
                                setViewData(bean, type);
                            }
                        }
                    });
        }
    }


    /**
     * 去往我的车队
     */
    private void startMyFleetActivity() {
        // userStatus stays empty until setViewDataFind runs, and it runs only for a record with a
        // driver part; until then navigation is refused.
        if (StringUtils.isBlank(userStatus)) {
            showToast(0, "状态为0，不能跳转");
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("userStatus", Integer.parseInt(userStatus));
            startActivity(MyFleetActivity.class, bundle);
        }
    }

    /**
     * 获取数据
     */
    private void infoData() {
        HttpParams params = new HttpParams();
        params.put("userId", ConfigUtils.getUserId());
        OkGo.<QueryVoLzyResponse<InfoBean>>get("https://www.freight-platform.example/wlhy-web/user/api/v1/register/findCarOwnerAuthV2")
                .params(params)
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<InfoBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<InfoBean>> response, String msg) {
                        InfoBean bean = response.body().getData();
                        if (bean.getTmsUserDriver() != null) {
                            setViewDataFind(bean);
                        } else {
                            //认证成功时不提示
                            if (msg.contains("成功")){
                                return;
                            }
                            showToast(0, msg);
                        }
                    }
                });
    }

    /**
     * Reads userStatus from the record and sets the progress markers, prefill and editability from
     * it. "2" lights the first marker and "3" lights all three, while "4" and "6" only show a
     * toast, "6" using the server's reason when there is one.
     */
    public void setViewDataFind(InfoBean bean) {
        userStatus = bean.getTmsUser().getUserStatus();
        if (userStatus.equals("2")) {
            mIvWait.setImageDrawable(getResources().getDrawable(R.mipmap.ic_complete));
            mTvWait.setTextColor(getResources().getColor(R.color.blue));
        } else if (userStatus.equals("3")) {
            mIvWait.setImageDrawable(getResources().getDrawable(R.mipmap.ic_complete));
            mTvWait.setTextColor(getResources().getColor(R.color.blue));
            mIvPass.setImageDrawable(getResources().getDrawable(R.mipmap.ic_complete));
            mTvPass.setTextColor(getResources().getColor(R.color.blue));

            mIvComplete.setImageDrawable(getResources().getDrawable(R.mipmap.ic_complete));
            mTvComplete.setTextColor(getResources().getColor(R.color.blue));
        } else if (userStatus.equals("4")) {
            showToast(0, "审核未通过");
        } else if (userStatus.equals("6")) {
            if (StringUtils.isNotBlank(bean.getTmsUser().getExceptionReason())) {
                showToast(0,bean.getTmsUser().getExceptionReason());
            } else {
                showToast(0, "审核异常");
            }
        }
        // The expiry notice is shown only for a non-empty string and is never hidden again here.
        if (!TextUtils.isEmpty(bean.getExpireStr())) {
            mTvExpire.setVisibility(View.VISIBLE);
            mTvExpire.setText(bean.getExpireStr());
        }

        // Only statuses 2, 3, 4 and 6 prefill the form from the stored card; any other status
        // leaves the form as it was.
        if (userStatus.equals("2") || userStatus.equals("3") || userStatus.equals("4") || userStatus.equals("6")) {
            et_idcard_name.setText(bean.getTmsUserIdcard().getIdcardRealname());
            et_idcard_number.setText(bean.getTmsUserIdcard().getIdcardCode());

            // The stored dates are turned into text and cut to their first 10 characters, so a
            // 19-character date-time keeps only its date part; shorter text is used as is.
            String startDate = bean.getTmsUserIdcard().getIdcardStartDate().toString();
            String endDate = bean.getTmsUserIdcard().getIdcardEndDate().toString();
            if (!TextUtils.isEmpty(startDate) && startDate.length() >= 10) {
                startDate = startDate.substring(0, 10);
            }
            if (!TextUtils.isEmpty(endDate) && endDate.length() >= 10) {
                endDate = endDate.substring(0, 10);
            }
            idcardStartDate.setText(startDate);
            idcardEndDate.setText(endDate);
            //正面页
            ivDriverIdcardPath = bean.getTmsUserIdcard().getIdcardFront();
            GlideUtils.loadImageView(this, ivDriverIdcardPath, ivDriverIdcard.getIvImg());
            ivDriverIdcard.setText("查看");
            ivDriverIdcard.hideCamera();
            //身份证反面页
            ivDriverIdcardAttachedPath = bean.getTmsUserIdcard().getIdcardReverse();
            GlideUtils.loadImageView(this, ivDriverIdcardAttachedPath, iv_driver_idcard_attached.getIvImg());
            iv_driver_idcard_attached.setText("查看");
            iv_driver_idcard_attached.hideCamera();
        }

        //车队长状态为（等待、通过）的时候不能修改  基本信息
        if (userStatus.equals("2") || userStatus.equals("3")) {
            et_idcard_name.setEnabled(false);
            et_idcard_number.setEnabled(false);
            idcardStartDate.setEnabled(false);
            idcardEndDate.setEnabled(false);
        } else {
            et_idcard_name.setEnabled(true);
            et_idcard_number.setEnabled(true);
            idcardStartDate.setEnabled(true);
            idcardEndDate.setEnabled(true);
        }
    }

    /**
     * Posts the form to the team-auth endpoint. Name, number and dates come from the views,
     * trimmed; address and driver name come from messageBean; the image URLs come from the upload
     * reply or the stored record.
     */
    private void submitInfo() {
        HttpParams params = new HttpParams();
        params.put("idcardRealname", et_idcard_name.getText().toString().trim());
        params.put("idcardCode", et_idcard_number.getText().toString().trim());
        params.put("idcardAddress", messageBean.getIdcardAddress());
        //身份证正反面

        params.put("idcardFront", ivDriverIdcardPath);
        params.put("idcardReverse", ivDriverIdcardAttachedPath);
        params.put("idcardStartDate", idcardStartDate.getText().toString().trim()); //开始有效期
        params.put("idcardEndDate", idcardEndDate.getText().toString().trim()); //结束有效期
        params.put("driverName", messageBean.getDriverName());
        params.put("userId", ConfigUtils.getUserId());
        OkGo.<QueryVoLzyResponse<HashMap<String, Object>>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/register/carOwnerTeamAuthV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>(this, true) {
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        // Name and number are saved to local config from the views, then the
                        // screen switches to page two.
                        ConfigUtils.saveIdCard(et_idcard_number.getText().toString().trim());
                        ConfigUtils.saveUserName(et_idcard_name.getText().toString().trim());
                        showToast("操作成功");
                        mIndex = 1;
                        updateUI();
                    }

                    // A reply that carries data leaves the screen on page one.
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String msg) {

                    }
                });
    }
}
