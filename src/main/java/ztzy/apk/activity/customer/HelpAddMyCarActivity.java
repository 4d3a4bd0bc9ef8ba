/*
 * Collects photos of a vehicle's documents, and of its trailer's documents when it has one,
 * uploads each image, and registers the vehicle with the save endpoint under the user id from
 * ConfigUtils.getHelpUserId(). Tapping an image slot records that slot's code in pubType, then
 * either previews the stored image through ImageUploadDialog or opens a bottom sheet offering the
 * camera, the gallery or, for one slot, a generated image from LinePathActivity. onActivityResult
 * passes the resulting file, together with pubType, to saveInfomation or saveInfomation10. Their
 * callbacks then run setViewData and saveState for the same type code, which store the returned
 * image URL, merge the recognized fields into messageBean and update the slot's caption. Energy
 * types and vehicle classes are fetched once at start and feed two option pickers. Once submission
 * succeeds, an InfoAuthDialog whose submit callback opens CusSentCarActivity is shown.
 */
package ztzy.apk.activity.customer;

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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import butterknife.OnClick;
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

import view.InfoView;

import ztzy.apk.R;
import ztzy.apk.activity.LinePathActivity;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.bean.EnergyTypeBean;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.InfoAuthDialog;
import ztzy.apk.widget.camerautil.camera.IDCardCamera;

/**
 * Serves as the callback target for both dialogs: ImageUploadDialog calls upLoad to replace the
 * previewed image, and InfoAuthDialog calls submit or cancel after a successful save.
 */
public class HelpAddMyCarActivity extends BaseActivity implements ImageUploadDialog.UpLoadCallBack, InfoAuthDialog.SubmitCallBack {
    /**
     * Each InfoView is one image slot: getRlImage receives taps, getIvImg shows the uploaded
     * picture via Glide, and setText/setTextBackground show the upload status written by
     * saveState.
     */
    InfoView ivDriverCar;
    InfoView ivLicense;
    LinearLayout ll_trailer;
    Button btn_complete;
    InfoView iv_road_transport;
    InfoView iv_trailer_car;
    InfoView ivComState;
    InfoView ivDriverState;
    InfoView iv_businessLicense;
    InfoView iv_roadPermit;
    /**
     * Queues uploads a few milliseconds after a result arrives; onDestroy clears it so no queued
     * upload runs after the activity is gone.
     */
    private Handler handler = new Handler();
    /**
     * File path the system camera writes to, regenerated before each capture and read again in
     * onActivityResult; it is saved in the instance state because the activity may be recreated
     * while the camera is open.
     */
    private String ImagePath;
    private ImageUploadDialog uploadDialog;
    //上传类型
    private int pubType;
    /**
     * Each path field holds the image URL the server returned for one slot, set only in
     * setViewData and reset to "" by saveState on a failed upload; TextUtils.isEmpty treats both
     * null and "" as missing. carEnergyType holds the key, not the label, of the chosen energy
     * type.
     */
    private String ivDriverCarPath, ivDriverStatePath, ivComStatePath = "", businessLicensePath = "", transportBusinessLicensePath = "", ivLicensePath, ivLicenseTwoPath, ivRoadTransportPath, ivTrailerPath, ivTrailerTwoPath, carEnergyType;
    /**
     * carIsAffiliated is set only from the driving-license front upload; trailerIsTrailer set to 1
     * shows the trailer section, requires both trailer photos and adds the trailer parameters on
     * submit.
     */
    private int carIsAffiliated = 0, trailerIsTrailer = 0;
    private InfoAuthDialog authDialog;
    InfoView iv_trailer_car_two;
    RelativeLayout rl_carEnergyType;
    TextView tv_carEnergyType;
    /**
     * Energy types as key/value pairs from the server; typeList holds their values in the same
     * order so a picker index maps back to a key.
     */
    private List<EnergyTypeBean> beans;
    private OptionsPickerView typeOptions;
    /**
     * Vehicle classes as key/value pairs; carTypeList mirrors their values in the same order.
     */
    private List<EnergyTypeBean> carType;
    private OptionsPickerView carColorOptions;
    /**
     * motCarClassCode comes from either the class picker or the license-front recognition,
     * whichever ran last; idCardRealName and idCard come from the launching intent and are only
     * forwarded to LinePathActivity.
     */
    private String motCarClassCode, idCardRealName, idCard;
    InfoView iv_license_two;
    RelativeLayout rl_carType;
    TextView tv_carType;
    /**
     * Accumulates the recognized fields from every upload; tmsUserCarSave reads most of its
     * parameters from here, so a field is only sent if some earlier upload filled it.
     */
    private BindMessageBean messageBean = new BindMessageBean();
    /**
     * Both label lists start empty and are appended to by the asynchronous lookups; the pickers
     * refuse to open while they are empty.
     */
    private List<String> typeList = new ArrayList<>();
    private List<String> carTypeList = new ArrayList<>();

    @Override
    public int setView() {
        return R.layout.acitivty_help_add_my_car;
    }

    /**
     * Reads the extras, wires the shared upload dialog, starts both lookups and attaches the slot
     * listeners; the listeners do nothing until tapped, so the lookups run concurrently with user
     * interaction.
     */
    @Override
    public void initData() {
        idCardRealName = getIntent().getStringExtra("idCardRealName");
        idCard = getIntent().getStringExtra("idCard");
        // A single dialog serves every slot; when it asks for a replacement through upLoad, the
        // current pubType decides which slot receives the new image.
        uploadDialog = new ImageUploadDialog(this);
        uploadDialog.setUpdateCallBack(this);
        carEnergyType();
        carClassType();

        // Every slot listener follows the same order: set pubType first, then preview or pick.
        // pubType must be set before the picker opens because the result handling reads it later;
        // for example, tapping this slot sets 8, so a captured photo is uploaded with type 8 and
        // shown here.
        ivDriverCar.getRlImage().setOnClickListener(view -> {
            pubType = 8;
            if (StringUtils.isNotBlank(ivDriverCarPath)) {
                uploadDialog.setImage(ivDriverCarPath);
            } else {
                showPictureDialog();
            }
        });
        //道路运输证
        iv_road_transport.getRlImage().setOnClickListener(view -> {
            pubType = 15;
            if (StringUtils.isNotBlank(ivRoadTransportPath)) {
                uploadDialog.setImage(ivRoadTransportPath);
            } else {
                showPictureDialog();
            }
        });
        ivLicense.getRlImage().setOnClickListener(view -> {
            pubType = 18;
            if (StringUtils.isNotBlank(ivLicensePath)) {
                uploadDialog.setImage(ivLicensePath);
            } else {
                showPictureDialog();
            }
        });
        // pubType 19 is the driving-license attached page; its upload merges size and weight
        // fields into messageBean alongside those from the front page.
        iv_license_two.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pubType = 19;
                if (StringUtils.isNotBlank(ivLicenseTwoPath)) {
                    uploadDialog.setImage(ivLicenseTwoPath);
                } else {
                    showPictureDialog();
                }
            }
        });
        iv_trailer_car.getRlImage().setOnClickListener(v -> {
            pubType = 20;
            if (StringUtils.isNotBlank(ivTrailerPath)) {
                uploadDialog.setImage(ivTrailerPath);
            } else {
                showPictureDialog();
            }
        });
        // Unlike the other slots, this listener sits on the whole InfoView rather than on its
        // getRlImage area.
        iv_trailer_car_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pubType = 21;
                if (StringUtils.isNotBlank(ivTrailerTwoPath)) {
                    uploadDialog.setImage(ivTrailerTwoPath);
                } else {
                    showPictureDialog();
                }
            }
        });
        // Code 9 is the only slot whose picker sheet shows the extra generate option (tv_create).
        ivDriverState.getRlImage().setOnClickListener(view -> {
            pubType = 9;
            if (StringUtils.isNotBlank(ivDriverStatePath)) {
                uploadDialog.setImage(ivDriverStatePath);
            } else {
                showPictureDialog();
            }
        });
        ivComState.getRlImage().setOnClickListener(view -> {
            pubType = 10;
            if (StringUtils.isNotBlank(ivComStatePath)) {
                uploadDialog.setImage(ivComStatePath);
            } else {
                showPictureDialog();
            }
        });
        iv_businessLicense.getRlImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
                pubType = 17;
                if (StringUtils.isNotBlank(transportBusinessLicensePath)) {
                    uploadDialog.setImage(transportBusinessLicensePath);
                } else {
                    showPictureDialog();
                }
            }
        });

        // The energy-type lookup may not have answered yet; tapping before then leaves the picker
        // closed.
        rl_carEnergyType.setOnClickListener(v -> {
            if (typeList.size() > 0) {
                initSendCarPicker();
            }
        });
        rl_carType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (carTypeList.size() > 0) {
                    initCarPicker();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restores the pending slot code and camera path so a result that arrives after the
        // activity was recreated is still uploaded to the right slot.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
            pubType = savedInstanceState.getInt("pubType");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the two fields onCreate restores; the other fields, such as paths and messageBean,
        // are not saved here.
        super.onSaveInstanceState(outState);
        outState.putString("ImagePath", ImagePath);
        outState.putInt("pubType", pubType);
    }

    /**
     * Called by ImageUploadDialog when the user wants to replace a previewed image; pubType still
     * holds the slot that opened the preview.
     */
    @Override
    public void upLoad() {
        showPictureDialog();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * Checks required items in a fixed order and stops at the first missing one with a toast:
     * vehicle photo, road transport certificate, license front, license attached page, trailer
     * pages only when trailerIsTrailer is 1, energy type and vehicle class. The owner/company
     * statements and the business documents are not checked.
     */
    @OnClick({R.id.btn_complete})
    public void onViewClicked() {
        if (TextUtils.isEmpty(ivDriverCarPath)) {
            showToast(0, "请拍摄/上传车辆照片");
            return;
        }
        if (TextUtils.isEmpty(ivRoadTransportPath)) {
            showToast(0, "请拍摄/上传道路运输证");
            return;
        }
        if (TextUtils.isEmpty(ivLicensePath)) {
            showToast(0, "请拍摄/上传行驶证（正页）");
            return;
        }
        if (TextUtils.isEmpty(ivLicenseTwoPath)) {
            showToast(0, "请拍摄/上传车头行驶证（附页）");
            return;
        }
        if (trailerIsTrailer == 1) {
            if (TextUtils.isEmpty(ivTrailerPath)) {
                showToast(0, "请拍摄/上传挂车行驶证（正页）");
                return;
            }
            if (TextUtils.isEmpty(ivTrailerTwoPath)) {
                showToast(0, "请拍摄/上传挂车行驶证（附页）");
                return;
            }
        }
        if (TextUtils.isEmpty(carEnergyType)) {
            showToast(0, "请选择车辆能源类型");
            return;
        }
        if (TextUtils.isEmpty(motCarClassCode)) {
            showToast(0, "请选择车辆类型");
            return;
        }
        tmsUserCarSave();
    }

    /**
     * A new picker is built on every open. On confirm, the chosen label is matched back to its key
     * by scanning beans; if several entries share a label, the last match wins.
     */
    private void initSendCarPicker() {
        typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes typeList, which was filled from beans in order, so the label
                // always exists in beans.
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
                final TextView tvSubmit = v.findViewById(R.id.tv_confirm);
                final TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // returnData fires onOptionsSelect with the current wheel position; cancel
                        // only dismisses, so the previous selection stays.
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
        })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        typeOptions.setPicker(typeList);
        typeOptions.show();
    }

    /**
     * Choosing a vehicle class also decides the trailer flag: a label containing "牵引" sets
     * trailerIsTrailer to 1 and shows the trailer section, any other label sets 0 and hides it.
     * This overrides whatever the license-front upload set earlier.
     */
    private void initCarPicker() {
        carColorOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = carTypeList.get(options1);
                tv_carType.setText(s);
                if (s.contains("牵引")) {
                    trailerIsTrailer = 1;
                    ll_trailer.setVisibility(View.VISIBLE);
                } else {
                    trailerIsTrailer = 0;
                    ll_trailer.setVisibility(View.GONE);
                }
                messageBean.setTrailerIsTrailer(trailerIsTrailer);
                // Maps the label back to its class code by scanning carType; a label found nowhere
                // leaves motCarClassCode unchanged.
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
                final TextView tvSubmit = v.findViewById(R.id.tv_confirm);
                final TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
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
        })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        // getDialog is used because this picker is built with isDialog(true); its window is
        // restyled to a full-width, padding-free, white sheet anchored at the bottom.
        Dialog mDialog = carColorOptions.getDialog();
        Window dialogWindow = mDialog.getWindow();
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.horizontalMargin = 0;
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.getDecorView().setBackgroundColor(Color.WHITE);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        carColorOptions.setPicker(carTypeList);
        carColorOptions.show();
    }

    /**
     * Builds a bottom sheet with take-photo, gallery, generate and cancel actions. The generate
     * action is hidden unless pubType is 9. Each action dismisses the sheet before doing anything
     * else.
     */
    private void showPictureDialog() {
        Dialog dialog = new Dialog(this, R.style.Dialog);
        View view = View.inflate(this, R.layout.dialog_custom_layout, null);
        TextView tv_create = view.findViewById(R.id.tv_create);
        tv_create.setVisibility(View.GONE);
        if (pubType == 9) {
            tv_create.setVisibility(View.VISIBLE);
        }
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Both storage and camera permissions are requested; the capture goes ahead only when
        // PermissionsUtils.requestPermission reports true, otherwise a toast asks for camera
        // permission.
        view.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            list.add("android.permission.WRITE_EXTERNAL_STORAGE");
            list.add("android.permission.CAMERA");
            dialog.dismiss();
            if (PermissionsUtils.requestPermission(this, list)) {
                // A fresh path is generated for every capture, so the previous ImagePath is
                // replaced before the camera starts.
                ImagePath = FileUtil.getImagePath(HelpAddMyCarActivity.this);
                // When ConfigUtils.getUsePhoto() is true, the document slots open IDCardCamera
                // with a slot-specific mode, whose result arrives with resultCode 17; slots 8, 9
                // and 10 use the system camera (request 1000) either way. When it is false, every
                // slot uses the system camera.
                if (ConfigUtils.getUsePhoto()) {
                    if (pubType == 8) {
                        PickImage.pickImageFromCamera(this, ImagePath, 1000);
                    }
                    else if (pubType == 9) {
                        PickImage.pickImageFromCamera(this, ImagePath, 1000);
                    }
                    else if (pubType == 10) {
                        PickImage.pickImageFromCamera(this, ImagePath, 1000);
                    }
                    else if (pubType == 13) {
                        IDCardCamera.create(this).openCamera(8);
                    }
                    else if (pubType == 17) {
                        IDCardCamera.create(this).openCamera(9);
                    }
                    else if (pubType == 15) {
                        IDCardCamera.create(this).openCamera(11);
                    }
                    else if (pubType == 18) {
                        IDCardCamera.create(this).openCamera(4);
                    }else if (pubType == 19) {
                        IDCardCamera.create(this).openCamera(5);
                    }else if (pubType == 20) {
                        IDCardCamera.create(this).openCamera(6);
                    }else if (pubType == 21) {
                        IDCardCamera.create(this).openCamera(7);
                    }
                } else {
                    PickImage.pickImageFromCamera(this, ImagePath, 1000);
                }
            } else {
                showToast(0, "需要照相机权限");
            }
        });
        // The gallery pick also checks the camera permission; its result arrives as request 100
        // with a content Uri.
        view.findViewById(R.id.tv_take_pic).setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            list.add("android.permission.WRITE_EXTERNAL_STORAGE");
            list.add("android.permission.CAMERA");
            dialog.dismiss();
            if (PermissionsUtils.requestPermission(this, list)) {
                PickImage.pickImageFromPhoto(this, 100);
            } else {
                showToast(0, "需要照相机权限");
            }
        });
        // Opens LinePathActivity with the plate number and owner recognized from the license
        // front, which are null if that page has not been uploaded yet; its result comes back with
        // resultCode 10086 and a driverPath extra.
        tv_create.setOnClickListener(v -> {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("carCode", messageBean.getCarCode());
            bundle.putString("idCardRealName", idCardRealName);
            bundle.putString("idCard", idCard);
            bundle.putString("carOwner", messageBean.getCarOwner());
            startActivityForResult(LinePathActivity.class, bundle, 10086);
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Dispatches on resultCode first: RESULT_OK is then split by request code, 17 comes from
     * IDCardCamera and 10086 from LinePathActivity. Any other result, including a cancelled
     * capture, does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // The upload runs on the handler after 10 ms instead of inside this callback;
                    // pubType is read when the runnable runs.
                    handler.postDelayed(() -> saveInfomation(ImagePath, pubType), 10);
                    break;
                case 100:
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // Gallery images are resolved to a File through FileUtil.getPicFile
                            // and sent by saveInfomation10, which uploads them without the
                            // compression step the camera path uses.
                            handler.postDelayed(() -> saveInfomation10(FileUtil.getPicFile(this, uri), pubType), 10);
                        }
                    }
                    break;
            }
        } else if (resultCode == 17) {
            // result of the IDCardCamera capture
            String path = IDCardCamera.getImagePath(data);
            // An empty IDCardCamera result turns that camera off for later captures and retakes
            // the same slot with the system camera, reusing the ImagePath set before the capture.
            if (!TextUtils.isEmpty(path)) {
                saveInfomation(path, pubType);
            } else {
                ConfigUtils.saveUsePhoto(false);
                PickImage.pickImageFromCamera(this, ImagePath, 1000);
            }
        } else if (resultCode == 10086) {
            // LinePathActivity returns the generated image's local path, which is uploaded like a
            // captured photo; a blank path only shows a toast.
            String path = data.getStringExtra("driverPath");
            if (StringUtils.isNotBlank(path)) {
                saveInfomation(path, pubType);
            } else {
                showToast(0, "图片生成失败，请选择拍照上传");
            }
        }
    }

    /**
     * Status 0 marks upload in progress, 1 success and 2 failure, each with its own caption
     * background. On failure the slot's path is reset to "", so onViewClicked reports the slot as
     * missing and a tap opens the picker instead of a preview. An unknown type changes nothing.
     */
    private void saveState(String msg, int status, int type) {
        if (type == 8) {
            ivDriverCar.setText(msg);
            if (status == 1) {
                ivDriverCar.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (status == 2) {
                ivDriverCarPath = "";
                ivDriverCar.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                ivDriverCar.setTextBackground(Color.parseColor("#403f83fe"));
            }
        }
        if (type == 9) {
            ivDriverState.setText(msg);
            if (status == 1) {
                ivDriverState.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (status == 2) {
                ivDriverStatePath = "";
                ivDriverState.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                ivDriverState.setTextBackground(Color.parseColor("#403f83fe"));
            }
        } else if (type == 10) {
            ivComState.setText(msg);
            if (status == 1) {
                ivComState.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (status == 2) {
                ivComStatePath = "";
                ivComState.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                ivComState.setTextBackground(Color.parseColor("#403f83fe"));
            }
        } else if (type == 13) {
            iv_businessLicense.setText(msg);
            if (status == 1) {
                iv_businessLicense.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (status == 2) {
                businessLicensePath = "";
                iv_businessLicense.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                iv_businessLicense.setTextBackground(Color.parseColor("#403f83fe"));
            }
        } else if (type == 17) {
            iv_roadPermit.setText(msg);
            if (status == 1) {
                iv_roadPermit.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (status == 2) {
                transportBusinessLicensePath = "";
                iv_roadPermit.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                iv_roadPermit.setTextBackground(Color.parseColor("#403f83fe"));
            }
        } else if (type == 15) {
            iv_road_transport.setText(msg);
            if (status == 1) {
                iv_road_transport.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (status == 2) {
                ivRoadTransportPath = "";
                iv_road_transport.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                iv_road_transport.setTextBackground(Color.parseColor("#403f83fe"));
            }
        } else if (type == 18) {
            ivLicense.setText(msg);
            if (status == 1) {
                ivLicense.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (status == 2) {
                ivLicensePath = "";
                ivLicense.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                ivLicense.setTextBackground(Color.parseColor("#403f83fe"));
            }
        } else if (type == 19) {
            iv_license_two.setText(msg);
            if (status == 1) {
                iv_license_two.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (status == 2) {
                ivLicenseTwoPath = "";
                iv_license_two.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                iv_license_two.setTextBackground(Color.parseColor("#403f83fe"));
            }
        } else if (type == 20) {
            iv_trailer_car.setText(msg);
            if (status == 1) {
                iv_trailer_car.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (status == 2) {
                ivTrailerPath = "";
                iv_trailer_car.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                iv_trailer_car.setTextBackground(Color.parseColor("#403f83fe"));
            }
        } else if (type == 21) {
            iv_trailer_car_two.setText(msg);
            if (status == 1) {
                iv_trailer_car_two.setTextBackground(Color.parseColor("#4019C37B"));
            } else if (status == 2) {
                ivTrailerTwoPath = "";
                iv_trailer_car_two.setTextBackground(Color.parseColor("#40FF615D"));
            } else {
                iv_trailer_car_two.setTextBackground(Color.parseColor("#403f83fe"));
            }
        }
    }

    /**
     * Uploads a camera or generated image after CropImageUtils.compress, tagged with the slot's
     * type code. The callbacks use the captured type argument rather than pubType, so a slot
     * tapped while the request runs does not redirect the result.
     */
    public void saveInfomation(String path, int type) {
        saveState("上传中", 0, type);
        ((PostRequest) OkGo.post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type, new boolean[0])
                .params("file", CropImageUtils.compress(this, path))
        )
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, false) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                        saveState("上传失败，请重新上传", 2, type);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                        saveState("上传失败，请重新上传", 2, type);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {
                        // A null data body also skips setViewData and saveState, leaving the
                        // slot's path and caption unchanged.
                        BindMessageBean map = response.body().getData();
                        if (map != null) {
                            setViewData(map, type);
                            saveState("上传成功", 1, type);
                        }
                    }
                });
    }

    /**
     * Same upload and callback handling as saveInfomation, but it takes a gallery File and sends
     * it as is.
     */
    public void saveInfomation10(File path, int type) {
        saveState("上传中", 0, type);
        ((PostRequest) OkGo.post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type, new boolean[0])
                .params("file", path)
        )
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, false) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                        saveState("上传失败，请重新上传", 2, type);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                        saveState("上传失败，请重新上传", 2, type);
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
                            saveState("上传成功", 1, type);
                        }
                    }
                });
    }

    /**
     * Stores the returned image URL for the slot, shows it, and copies the recognized fields into
     * messageBean. Slots 9, 10, 13 and 17 only keep their URL, plus the group tax code for 13.
     */
    private void setViewData(BindMessageBean map, int type) {
        if (type == 8) {
            ivDriverCarPath = map.getCarImage();
            GlideUtils.loadImageView(this, ivDriverCarPath, ivDriverCar.getIvImg());
            messageBean.setCarImage(ivDriverCarPath);
        }
        if (type == 17) {
            transportBusinessLicensePath = map.getTransportBusinessLicense();
            GlideUtils.loadImageView(this, transportBusinessLicensePath, iv_roadPermit.getIvImg());
        }
        if (type == 13) {
            businessLicensePath = map.getBusinessLicenseImg();
            messageBean.setGroupTaxCode(map.getGroupTaxCode());
            GlideUtils.loadImageView(this, businessLicensePath, iv_businessLicense.getIvImg());
        } else if (type == 18) {
            ivLicensePath = map.getDrivingLicenseFront();
            GlideUtils.loadImageView(this, ivLicensePath, ivLicense.getIvImg());
            // Only the exact string "1" marks the vehicle as affiliated; null or any other value
            // gives 0.
            if ("1".equals(map.getCarIsAffiliated())) {
                carIsAffiliated = 1;
            } else {
                carIsAffiliated = 0;
            }
            // The recognized class replaces any earlier picker choice, and a later picker choice
            // replaces this one in turn.
            tv_carType.setText(map.getMotCarClassCodeName());
            motCarClassCode = map.getMotCarClassCode();

            // Any value other than 1 is normalized to 0 before it toggles the trailer section and
            // is copied into messageBean.
            trailerIsTrailer = map.getCarIsTrailer();
            if (trailerIsTrailer == 1) {
                trailerIsTrailer = 1;
                ll_trailer.setVisibility(View.VISIBLE);
            } else {
                trailerIsTrailer = 0;
                ll_trailer.setVisibility(View.GONE);
            }
            messageBean.setTrailerIsTrailer(trailerIsTrailer);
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
            // Size and weight fields are only overwritten when non-blank, so the front page and
            // the attached page merge: if the front page gave a car length and the attached page
            // returns a blank one, the front-page value survives.
            if (StringUtils.isNotBlank(map.getCarLength()))
                messageBean.setCarLength(map.getCarLength());
            if (StringUtils.isNotBlank(map.getCarGabarite()))
                messageBean.setCarGabarite(map.getCarGabarite());
            if (StringUtils.isNotBlank(map.getCarDrivingLicence()))
                messageBean.setCarDrivingLicence(map.getCarDrivingLicence());
            if (StringUtils.isNotBlank(map.getCarLoad()))
                messageBean.setCarLoad(map.getCarLoad());
            if (StringUtils.isNotBlank(map.getCarWeight()))
                messageBean.setCarWeight(map.getCarWeight());
        } else if (type == 15) {
            // The road transport image feeds both the vehicle parameter and, when towing, the
            // trailer's transport image on submit.
            ivRoadTransportPath = map.getTransportLicenseImg();
            GlideUtils.loadImageView(this, ivRoadTransportPath, iv_road_transport.getIvImg());
            messageBean.setTransportLicenseImg(ivRoadTransportPath);
        } else if (type == 19) {
            ivLicenseTwoPath = map.getDrivingLicenseAttache();
            GlideUtils.loadImageView(this, ivLicenseTwoPath, iv_license_two.getIvImg());
            messageBean.setDrivingLicenseAttache(ivLicenseTwoPath);
            if (StringUtils.isNotBlank(map.getCarLength()))
                messageBean.setCarLength(map.getCarLength());
            if (StringUtils.isNotBlank(map.getCarGabarite()))
                messageBean.setCarGabarite(map.getCarGabarite());
            if (StringUtils.isNotBlank(map.getCarDrivingLicence()))
                messageBean.setCarDrivingLicence(map.getCarDrivingLicence());
            if (StringUtils.isNotBlank(map.getCarLoad()))
                messageBean.setCarLoad(map.getCarLoad());
            if (StringUtils.isNotBlank(map.getCarWeight()))
                messageBean.setCarWeight(map.getCarWeight());
        } else if (type == 20) {
            // The trailer front page fills the trailer fields, which tmsUserCarSave sends only
            // when trailerIsTrailer is 1.
            ivTrailerPath = map.getTrailerLicenseFront();
            GlideUtils.loadImageView(this, ivTrailerPath, iv_trailer_car.getIvImg());
            messageBean.setTrailerDrivingImage(ivTrailerPath);
            messageBean.setTrailerCode(map.getTrailerCode());
            messageBean.setTrailerOwner(map.getTrailerOwner());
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
            messageBean.setMotTrailerClassCodeName(map.getMotTrailerClassCodeName());
            // Trailer size and weight values follow the same rule of overwriting only when
            // non-blank, merging the front and attached pages.
            if (StringUtils.isNotBlank(map.getTrailerLength()))
                messageBean.setTrailerLength(map.getTrailerLength());
            if (StringUtils.isNotBlank(map.getTrailerBrand()))
                messageBean.setTrailerBrand(map.getTrailerBrand());
            if (StringUtils.isNotBlank(map.getTrailerGabarite()))
                messageBean.setTrailerGabarite(map.getTrailerGabarite());
            if (StringUtils.isNotBlank(map.getTrailerDriverLicence()))
                messageBean.setTrailerDriverLicence(map.getTrailerDriverLicence());
            if (StringUtils.isNotBlank(map.getTrailerWeight()))
                messageBean.setTrailerWeight(map.getTrailerWeight());
            if (StringUtils.isNotBlank(map.getTrailerLoad()))
                messageBean.setTrailerLoad(map.getTrailerLoad());
        } else if (type == 21) {
            ivTrailerTwoPath = map.getTrailerLicenseAttached();
            GlideUtils.loadImageView(this, ivTrailerTwoPath, iv_trailer_car_two.getIvImg());
            messageBean.setTrailerLicenseAttached(ivTrailerTwoPath);
            if (StringUtils.isNotBlank(map.getTrailerLength()))
                messageBean.setTrailerLength(map.getTrailerLength());
            if (StringUtils.isNotBlank(map.getTrailerGabarite()))
                messageBean.setTrailerGabarite(map.getTrailerGabarite());
            if (StringUtils.isNotBlank(map.getTrailerDriverLicence()))
                messageBean.setTrailerDriverLicence(map.getTrailerDriverLicence());
            if (StringUtils.isNotBlank(map.getTrailerWeight()))
                messageBean.setTrailerWeight(map.getTrailerWeight());
            if (StringUtils.isNotBlank(map.getTrailerLoad()))
                messageBean.setTrailerLoad(map.getTrailerLoad());
        } else if (type == 9) {
            ivDriverStatePath = map.getCarOwnerStatement();
            GlideUtils.loadImageView(this, ivDriverStatePath, ivDriverState.getIvImg());
        } else if (type == 10) {
            ivComStatePath = map.getCarCompanyStatement();
            GlideUtils.loadImageView(this, ivComStatePath, ivComState.getIvImg());
        }

    }

    /**
     * 车辆能源类型
     */
    private void carEnergyType() {
        // Fetches energy types with no parameters; on success their labels are appended to
        // typeList. Failures are handled only by the base callback, so the picker stays closed.
        HttpParams params = new HttpParams();
        ((GetRequest) OkGo.get("https://www.freight-platform.example/wlhy-web/user/api/v1/cascade/carEnergyTypeV2").params(params))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<EnergyTypeBean>>>(this, false) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<EnergyTypeBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<EnergyTypeBean>>> response, String desc) {
                        // Labels are appended, not replaced, so each successful response adds its
                        // entries to typeList.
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
     * 车辆类型
     */
    private void carClassType() {
        // Same pattern as carEnergyType, filling carType and carTypeList for the class picker.
        HttpParams params = new HttpParams();
        ((GetRequest) OkGo.get("https://www.freight-platform.example/wlhy-web/user/api/v1/cascade/carClassTypeV2").params(params))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<EnergyTypeBean>>>(this, false) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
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
                    }
                });
    }

    //提交
    private void tmsUserCarSave() {
        // Builds the save request from three sources: messageBean for recognized fields, the slot
        // path fields for image URLs, and the chosen energy type and flags. userId comes from
        // ConfigUtils.getHelpUserId(), groupId is fixed at 0 and carCompanyCertificateCode is sent
        // empty.
        HttpParams params = new HttpParams();
        params.put("userId", ConfigUtils.getHelpUserId(), new boolean[0]);
        params.put("groupId", 0, new boolean[0]);
        params.put("carCode", messageBean.getCarCode(), new boolean[0]);
        params.put("motCarClassCode", messageBean.getMotCarClassCode(), new boolean[0]); //车辆分类编号
        params.put("carOwner", messageBean.getCarOwner(), new boolean[0]); //车辆所有人
        params.put("carProperty", messageBean.getCarProperty(), new boolean[0]);
        params.put("carVin", messageBean.getCarVin(), new boolean[0]); //车辆识别代码
        params.put("carDrivingSsuedBy", messageBean.getCarDrivingSsuedBy(), new boolean[0]); //发证单位
        params.put("carDrivingRegistDate", messageBean.getCarDrivingRegistDate(), new boolean[0]); //注册日期
        params.put("carDrivingIssueDate", messageBean.getCarDrivingIssueDate(), new boolean[0]); //发证日期
        params.put("carWeight", messageBean.getCarWeight(), new boolean[0]); //整备质量
        params.put("carTransportLicence", messageBean.getCarTransportLicence(), new boolean[0]); //运输证号
        params.put("carDrivingLicence", messageBean.getCarDrivingLicence(), new boolean[0]); //行驶证编号
        params.put("carModel", messageBean.getCarModel(), new boolean[0]); //品牌型号
        params.put("carLength", messageBean.getCarLength(), new boolean[0]); //车长
        params.put("carGabarite", messageBean.getCarGabarite(), new boolean[0]); //外廓尺寸
        params.put("carLoad", messageBean.getCarLoad(), new boolean[0]); //承重
        params.put("carBrand", messageBean.getCarBrand(), new boolean[0]); //车辆品牌
        params.put("carOwnerType", messageBean.getCarOwnerType(), new boolean[0]); //车辆所有人类别
        params.put("motCarPlatetypeCode", messageBean.getMotCarPlatetypeCode(), new boolean[0]); //车辆号牌种类编号
        params.put("carDrivingImage", ivLicensePath, new boolean[0]); //行驶证图片
        params.put("carDrivingAttachedImage", ivLicenseTwoPath, new boolean[0]); //附页图片
        params.put("carImage", ivDriverCarPath, new boolean[0]); //车辆图片
        params.put("carIsAffiliated", carIsAffiliated, new boolean[0]); //是否挂靠运输 （0否 1是）
        params.put("carIsTrailer", trailerIsTrailer, new boolean[0]); //是否带挂车 （0否 1是）
        params.put("carEnergyType", carEnergyType, new boolean[0]); //能源类型
        params.put("carTransportLicenceImage", ivRoadTransportPath, new boolean[0]); //道路运输证证件照
        params.put("carOwnerStatement", ivDriverStatePath, new boolean[0]); //车主声明
        params.put("carCompanyStatement", ivComStatePath, new boolean[0]); // 公司声明
        params.put("carCompanyTaxCode", messageBean.getGroupTaxCode(), new boolean[0]);
        params.put("carCompanyCertificateCode", "", new boolean[0]);
        params.put("carCompanyBusinessLicense", businessLicensePath, new boolean[0]);
        params.put("carCompanyCertificateImg", transportBusinessLicensePath, new boolean[0]);
        //带挂车额外参数
        if (trailerIsTrailer == 1) {
            params.put("trailerCode", messageBean.getTrailerCode(), new boolean[0]);
            params.put("motTrailerClassCode", messageBean.getMotTrailerClassCode(), new boolean[0]); //车辆分类编号
            params.put("trailerOwner", messageBean.getTrailerOwner(), new boolean[0]); //车辆所有人
            params.put("trailerProperty", messageBean.getTrailerProperty(), new boolean[0]);
            params.put("trailerVin", messageBean.getTrailerVin(), new boolean[0]); //车辆识别代码
            params.put("trailerDrivingSsuedBy", messageBean.getTrailerDrivingSsuedBy(), new boolean[0]); //发证单位
            params.put("trailerDrivingRegistDate", messageBean.getTrailerDrivingRegistDate(), new boolean[0]); //注册日期
            params.put("trailerDrivingIssueDate", messageBean.getTrailerDrivingIssueDate(), new boolean[0]); //发证日期
            params.put("trailerWeight", messageBean.getTrailerWeight(), new boolean[0]); //整备质量
            params.put("trailerTransportLicence", messageBean.getTrailerTransportLicence(), new boolean[0]); //运输证号
            params.put("trailerDrivingLicence", messageBean.getTrailerDriverLicence(), new boolean[0]); //行驶证编号
            params.put("trailerModel", messageBean.getTrailerModel(), new boolean[0]); //品牌型号
            params.put("trailerLength", messageBean.getTrailerLength(), new boolean[0]); //车长
            params.put("trailerGabarite", messageBean.getTrailerGabarite(), new boolean[0]); //外廓尺寸
            params.put("trailerLoad", messageBean.getTrailerLoad(), new boolean[0]); //承重
            params.put("trailerBrand", messageBean.getTrailerBrand(), new boolean[0]); //车辆品牌
            params.put("trailerOwnerType", messageBean.getTrailerOwnerType(), new boolean[0]); //车辆所有人类别
            params.put("motTrailerPlatetypeCode", messageBean.getMotTrailerPlatetypeCode(), new boolean[0]); //车辆号牌种类编号
            params.put("trailerDrivingImage", ivTrailerPath, new boolean[0]); //正页
            params.put("trailerDrivingAttachedImage", ivTrailerTwoPath, new boolean[0]); //附页
            params.put("trailerTransportLicenceImage", ivRoadTransportPath, new boolean[0]); //道路运输证证件照
        }
        ((PostRequest) OkGo.post("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUserCar/savePC").params(params))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    // Both success paths show the same confirmation; the dialog is created once
                    // and reused if submission succeeds again.
                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        if (authDialog == null) {
                            authDialog = new InfoAuthDialog(HelpAddMyCarActivity.this);
                            authDialog.setCallBack(HelpAddMyCarActivity.this);
                        }

                        authDialog.setContent("提交成功", "您已成功添加车辆", "派车");
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        if (authDialog == null) {
                            authDialog = new InfoAuthDialog(HelpAddMyCarActivity.this);
                            authDialog.setCallBack(HelpAddMyCarActivity.this);
                        }

                        authDialog.setContent("提交成功", "您已成功添加车辆", "派车");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Drops uploads still queued on the handler so they cannot run after destruction, and
        // dismisses the confirmation dialog so its window is not left attached to a dead activity.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (authDialog != null) {
            authDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Called from the confirmation dialog's action button: opens CusSentCarActivity with the
     * "helpAddCar" marker extra, then closes this screen.
     */
    @Override
    public void submit() {
        Bundle bundle = new Bundle();
        bundle.putString("helpAddCar", "helpAddCar");
        startActivity(CusSentCarActivity.class, bundle);
        finish();
    }

    /**
     * Closing the confirmation dialog by its other action also closes this screen, since the
     * vehicle is already saved.
     */
    @Override
    public void cancel() {
        finish();
    }
}
