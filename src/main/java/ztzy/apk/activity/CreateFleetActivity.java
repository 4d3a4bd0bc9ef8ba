/*
 * Collects a fleet owner's identity and bank details, uploads ID-card and bank-card photos,
 * verifies the bank card, and then moves on to face recognition and contract confirmation. Tapping
 * an image slot sets pubType and opens a photo source dialog. The camera or gallery result returns
 * through onActivityResult, which uploads the image; the upload response fills the form and
 * bindMessageBean. The bank list is fetched in initData and feeds the bank picker. The next button
 * validates the form and calls verifyBank, which starts FaceActivity; its result leads either to
 * ConfirmContractActivity or to a retry dialog.
 */
package ztzy.apk.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import butterknife.BindView;
import butterknife.OnClick;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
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
import ztzy.apk.bean.BanksBean;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.FleetDialog;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.camerautil.camera.IDCardCamera;

/**
 * Implements FleetDialog.SubmitCallBack so the retry dialog can restart face recognition.
 * Implements ImageUploadDialog.UpLoadCallBack so the preview dialog can reopen the photo source
 * dialog.
 */
public class CreateFleetActivity extends BaseActivity implements FleetDialog.SubmitCallBack, ImageUploadDialog.UpLoadCallBack {


    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_idCard)
    EditText et_idCard;
    @BindView(R.id.iv_driver_idcard)
    InfoView iv_driver_idcard;
    @BindView(R.id.iv_driver_bankCar)
    InfoView iv_driver_bankCar;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.et_bank_name)
    EditText et_bank_name;
    @BindView(R.id.et_bank_card)
    EditText et_bank_card;
    @BindView(R.id.tv_bank_card_name)
    TextView tv_bank_card_name;
    @BindView(R.id.et_bank_card_address)
    EditText et_bank_card_address;
    /**
     * Holds the image address returned by the upload response (getIdcardFront), not the local
     * file. A non-blank value marks the ID card as uploaded, which both the tap handler and the
     * next-button check rely on.
     */
    private String ivDriverIdcardPath; //身份证路径
    /**
     * Same role for the bank card, filled from getBindBankImg after a successful type 2 upload.
     */
    private String ivDriverBankPath; //银行卡路径
    /**
     * Target file for a system-camera capture. It is created just before the camera launches and
     * read again when request 1000 returns, and it is kept in the saved state so it survives
     * recreation of the activity.
     */
    private String ImagePath;
    /**
     * Photo source dialog, built lazily on first use and reused afterwards.
     */
    private Dialog dialog;
    /**
     * The upload success handlers also read this field to decide which half of the form to fill,
     * so it must still hold the same value when the response arrives.
     */
    private int pubType; // 图片类型：1.司机身份证，2本人银行卡
    private FleetDialog fleetDialog;
    private ImageUploadDialog uploadDialog;
    /**
     * Delays uploads slightly after onActivityResult. onDestroy clears it and sets it to null.
     */
    private Handler handler = new Handler();
    /**
     * Accumulates identity, bank and image data from the uploads, the picker and verifyBank, and
     * is passed whole to ConfirmContractActivity.
     */
    private BindMessageBean bindMessageBean = new BindMessageBean();
    /**
     * Bank entries from the server; getBanks replaces this list with the response list.
     */
    private List<BanksBean> bankList = new ArrayList<>();
    /**
     * Display names in the same order as bankList, so a picker index selects the matching entry in
     * bankList.
     */
    private List<String> bankName = new ArrayList<>();
    private OptionsPickerView bankOptions;
    /**
     * Last bank chosen in the picker; its key becomes the bind bank id.
     */
    private BanksBean bankBean = null;

    @Override
    public int setView() {
        return R.layout.acitivty_create_fleet;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target file and image type when the activity is recreated, for
        // example while an external camera app was in front. Without this, a returning capture
        // would not know its file or its type.
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
            pubType = savedInstanceState.getInt("pubType");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the two values that onCreate reads back.
        super.onSaveInstanceState(outState);
        outState.putString("ImagePath", ImagePath);
        outState.putInt("pubType", pubType);
    }

    @Override
    public void initData() {
        // Fetches the bank list up front so the picker has names when tv_bank_card_name is tapped.
        // Until the response arrives, the picker opens with no entries.
        getBanks();


        // One preview dialog is shared by both image slots. Its upLoad callback reopens
        // showPictureDialog for whichever slot pubType currently selects.
        uploadDialog = new ImageUploadDialog(this);
        uploadDialog.setUpdateCallBack(this);

        iv_driver_idcard.getIvImg().setOnClickListener(new View.OnClickListener() { //上传身份证
            @Override
            public void onClick(View v) {
                // Sets the type before any dialog opens, because every later step reads pubType:
                // camera choice, upload type and response handling. If an image already exists, it
                // is previewed instead of asking for a new one.
                pubType = 1;
                if (StringUtils.isNotBlank(ivDriverIdcardPath)) {
                    uploadDialog.setImage(ivDriverIdcardPath);
                } else {
                    showPictureDialog();
                }
            }
        });

        iv_driver_bankCar.getIvImg().setOnClickListener(new View.OnClickListener() {  //上传银行卡
            @Override
            public void onClick(View view) {
                // Same flow for the bank card, using type 2.
                pubType = 2;
                if (StringUtils.isNotBlank(ivDriverBankPath)) {
                    uploadDialog.setImage(ivDriverBankPath);
                } else {
                    showPictureDialog();
                }
            }
        });

    }

    @OnClick({R.id.btn_next, R.id.tv_bank_card_name})
    public void onViewClicked(View view) {
        // The next button checks, in this order: ID image, bank image, owner name, card holder
        // name, ID number, card number, chosen bank and branch. The first missing item shows its
        // message and stops the check, so only a complete form reaches verifyBank. The bank name
        // row opens the picker instead.
        switch (view.getId()) {
            case R.id.btn_next:
                if (TextUtils.isEmpty(ivDriverIdcardPath)) {
                    showToast(0, "请拍摄/上传司机身份证");
                    return;
                }
                if (TextUtils.isEmpty(ivDriverBankPath)) {
                    showToast(0, "请拍摄/上传本人银行卡");
                    return;
                }
                if (TextUtil.isEtNull(et_name,"请输入车主姓名")) {
                    return;
                }
                if (TextUtil.isEtNull(et_bank_name,"请输入持卡人姓名")){
                    return;
                }
                if (TextUtil.isEtNull(et_idCard,"请输入身份证号")) {
                    return;
                }
                if (TextUtil.isEtNull(et_bank_card,"请输入银行卡号")) {
                    return;
                }
                // The bank counts as chosen only through bindBankId, not the label text. The
                // picker sets it, and so does a bank-card upload that returned a bank id.
                if (TextUtils.isEmpty(bindMessageBean.getBindBankId())) {
                    showToast(0,"请选择开户银行");
                    return;
                }
                if (TextUtil.isEtNull(et_bank_card_address,"请输入开户行支行")) {
                    return;
                }
                verifyBank();
                break;
            case R.id.tv_bank_card_name:
                // Closes the soft keyboard before the picker is shown; getSystemService may return
                // null, hence the check.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                // Builds a new picker on every tap, using the current bankName list.
                initOrderPicker();
                break;
        }
    }

    /**
     * 司机身份证，银行卡
     */
    private void showPictureDialog() {
        // Window setup runs only once; later calls just show the dialog and reattach the
        // listeners.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.Dialog);
            View view = View.inflate(this, R.layout.dialog_custom_layout, null);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false); // 点击外部不取消
            // 设置宽度为屏宽, 靠近屏幕底部。
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogAnim);     // 添加动画
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Only the take-photo and album rows are shown; the view-photo row is hidden.
            dialog.findViewById(R.id.tv_take_photo).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tv_take_pic).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        }
        dialog.show();
        // These listeners are set after show on every call, replacing the earlier ones. The dialog
        // is dismissed before the permission request in both rows.
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(view -> {
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.CAMERA);
            dialog.dismiss();
            // Proceeds only when requestPermission returns true; otherwise a message asks for the
            // camera permission.
            if (PermissionsUtils.requestPermission(CreateFleetActivity.this, permissionList)) {
                // ImagePath is created even when the ID-card camera is used, because the fallback
                // for result code 17 launches the system camera with it.
                ImagePath = FileUtil.getImagePath(CreateFleetActivity.this);
                // When the ID-card camera setting is on, IDCardCamera opens with the current
                // pubType (1 or 2), and its result returns as result code 17. Otherwise the system
                // camera writes to ImagePath and returns with request code 1000.
                if (ConfigUtils.getUsePhoto()){
                    if (pubType==1){
                        IDCardCamera.create(CreateFleetActivity.this).openCamera(1);
                    }else if (pubType==2){
                        IDCardCamera.create(CreateFleetActivity.this).openCamera(2);
                    }
                }else {
                    PickImage.pickImageFromCamera(CreateFleetActivity.this,ImagePath,1000);
                }
            } else {
                showToast(0, "需要照相机权限");
            }
        });

        // Album picking asks for the same two permissions and returns with request code 100; it
        // does not use ImagePath.
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(view -> {
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.CAMERA);
            dialog.dismiss();
            if (PermissionsUtils.requestPermission(CreateFleetActivity.this, permissionList)) {
                PickImage.pickImageFromPhoto(CreateFleetActivity.this,100);
            } else {
                showToast(0, "需要照相机权限");
            }
        });

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by result code first. RESULT_OK is split by request code, while 200
        // and 17 are handled whichever request produced them.
        if (resultCode==RESULT_OK){
            switch (requestCode) {
                // Request 1 is FaceActivity, started by verifyBank or submit. On success, the
                // branch address is copied into bindMessageBean and the flow moves on to contract
                // confirmation with the team and mUrl extras.
                case 1:
                    Bundle bundle = new Bundle();
                    bindMessageBean.setBindBankAddress(et_bank_card_address.getText().toString());
                    bundle.putSerializable("bindMessageBean", bindMessageBean);
                    bundle.putString("team", "createTeam");
                    bundle.putString("mUrl", "apppayment");
                    startActivity(ConfirmContractActivity.class, bundle);
                    break;
                case 100: //从相册选择
                    // FileUtil.getPicFile turns the chosen URI into a File, and saveInfomation10
                    // uploads it without compression; a missing intent or URI is ignored.
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // The upload runs 10 ms later through handler, so it starts after
                            // onActivityResult has returned; onDestroy removes it if the activity
                            // goes away first.
                            handler.postDelayed(() -> saveInfomation10(FileUtil.getPicFile(this, uri),pubType), 10);
                        }
                    }
                    break;
                case 1000: //拍照
                    // For a system-camera capture the result intent is not read. The photo is at
                    // ImagePath, and saveInfomation compresses it before upload.
                    handler.postDelayed(() -> saveInfomation(ImagePath,pubType), 10);
                    break;
            }
        }else if (resultCode == 200) {
            // The retry dialog is created once and then reused; its submit button calls submit,
            // which starts face recognition again.
            if (fleetDialog == null) {
                fleetDialog = new FleetDialog(this);
                fleetDialog.setCallBack(this);
            }
            fleetDialog.setContent("识别失败", "人脸识别失败，请修改身份信息或重试", "重试");
        } else if (resultCode == 17) {   //证件相机拍照返回
            // An empty path from the ID-card camera switches that setting off for later captures.
            // It then falls back to the system camera with ImagePath and request code 1000.
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                saveInfomation(imagePath, pubType);
            } else {
                ConfigUtils.saveUsePhoto(false);
                PickImage.pickImageFromCamera(this,ImagePath,1000);
            }
        }
    }

    @Override
    public void upLoad() {
        // Called from the preview dialog to replace an existing image, for the slot pubType
        // selects.
        showPictureDialog();
    }

    @Override
    public void submit() {
        // Restarts face recognition with the current name and ID number. It uses request code 1,
        // so the result goes through the same branch as after verifyBank.
        Bundle bundle = new Bundle();
        bundle.putString("name", et_name.getText().toString());
        bundle.putString("idCard", et_idCard.getText().toString());
        startActivityForResult(FaceActivity.class, bundle, 1);
    }

    /**
     * 上传身份证/银行卡图片
     */
    public void saveInfomation(String path, int type) {
        // Sends the image compressed by CropImageUtils.compressImage, together with its type, as
        // form parameters. Failures, errors and successes without data only show the message.
        OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type) // 图片类型api：1.身份证，2银行卡
                .params("file", CropImageUtils.compressImage(this, path, 500))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {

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
                        // For type 1 the response data holds the name, ID number and image
                        // address; for type 2 it holds the account, bank and image address. A null
                        // data object leaves the form unchanged.
                        QueryVoLzyResponse<BindMessageBean> body = response.body();
                        BindMessageBean data = body.getData();
                        if (data != null) {
                            // The branch tests the field pubType, not the type argument, so the
                            // result fills whichever slot is selected when the response arrives.
                            if (pubType==1){
                                bindMessageBean.setIdcardRealname(data.getIdcardRealname());
                                bindMessageBean.setIdcardCode(data.getIdcardCode());
                                // The ID name also becomes the initial card holder name, both in
                                // bindMessageBean and in et_bank_name. ConfigUtils stores the name
                                // and the ID number as well.
                                bindMessageBean.setBindBankName(data.getIdcardRealname());
                                et_name.setText(data.getIdcardRealname());
                                et_bank_name.setText(data.getIdcardRealname());
                                et_idCard.setText(data.getIdcardCode());
                                ConfigUtils.saveUserName(data.getIdcardRealname());
                                ConfigUtils.saveIdCard(data.getIdcardCode());
                                ivDriverIdcardPath = data.getIdcardFront();
                                GlideUtils.loadImageView(CreateFleetActivity.this, ivDriverIdcardPath, iv_driver_idcard.getIvImg());
                                iv_driver_idcard.setText("重新上传");
                                bindMessageBean.setIdcardFront(ivDriverIdcardPath);
                            }else if (pubType==2){
                                String bindBankAccount = data.getBindBankAccount();
                                // Spaces are removed from the account before it is shown; for
                                // example, "1234 5678" becomes "12345678".
                                et_bank_card.setText(bindBankAccount.replace(" ", ""));
                                bindMessageBean.setBindBankAccount(bindBankAccount.replace(" ", ""));
                                ivDriverBankPath = data.getBindBankImg();
                                GlideUtils.loadImageView(CreateFleetActivity.this, ivDriverBankPath, iv_driver_bankCar.getIvImg());
                                iv_driver_bankCar.setText("重新上传");
                                bindMessageBean.setBindBankImg(ivDriverBankPath);
                                // A bank id in the response is stored, which satisfies the
                                // chosen-bank check in onViewClicked. The label shows the returned
                                // bank name when there is one and the select prompt otherwise.
                                if (StringUtils.isNotBlank(data.getBindBankId())){
                                    bindMessageBean.setBindBankId(data.getBindBankId());
                                    if (StringUtils.isNotBlank(data.getBindBankName())){
                                        bindMessageBean.setBindBankName(data.getBindBankName());
                                        tv_bank_card_name.setText(data.getBindBankName());
                                    }else {
                                        tv_bank_card_name.setText("请选择");
                                    }
                                }else {
                                    tv_bank_card_name.setText("请选择");
                                }
                                bindMessageBean.setBindBankAccount(data.getBindBankAccount());
                            }
                        }
                    }
                });
    }

    /**
     * 上传身份证/银行卡图片
     */
    public void saveInfomation10(File path, int type) {
        // Same request and response handling as saveInfomation, except that the gallery File is
        // sent as is, without compression.
        OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type) // 图片类型api：1.身份证，2银行卡
                .params("file", path)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {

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
                        QueryVoLzyResponse<BindMessageBean> body = response.body();
                        BindMessageBean data = body.getData();
                        if (data != null) {
                            if (pubType==1){
                                bindMessageBean.setIdcardRealname(data.getIdcardRealname());
                                bindMessageBean.setIdcardCode(data.getIdcardCode());
                                bindMessageBean.setBindBankName(data.getIdcardRealname());
                                et_name.setText(data.getIdcardRealname());
                                et_bank_name.setText(data.getIdcardRealname());
                                et_idCard.setText(data.getIdcardCode());
                                ConfigUtils.saveUserName(data.getIdcardRealname());
                                ConfigUtils.saveIdCard(data.getIdcardCode());
                                ivDriverIdcardPath = data.getIdcardFront();
                                GlideUtils.loadImageView(CreateFleetActivity.this, ivDriverIdcardPath, iv_driver_idcard.getIvImg());
                                iv_driver_idcard.setText("重新上传");
                                bindMessageBean.setIdcardFront(ivDriverIdcardPath);
                            }else if (pubType==2){
                                String bindBankAccount = data.getBindBankAccount();
                                et_bank_card.setText(bindBankAccount.replace(" ", ""));
                                bindMessageBean.setBindBankAccount(bindBankAccount.replace(" ", ""));
                                ivDriverBankPath = data.getBindBankImg();
                                GlideUtils.loadImageView(CreateFleetActivity.this, ivDriverBankPath, iv_driver_bankCar.getIvImg());
                                iv_driver_bankCar.setText("重新上传");
                                bindMessageBean.setBindBankImg(ivDriverBankPath);
                                // Same bank id and label rules as the camera upload path above.
                                if (StringUtils.isNotBlank(data.getBindBankId())){
                                    bindMessageBean.setBindBankId(data.getBindBankId());
                                    if (StringUtils.isNotBlank(data.getBindBankName())){
                                        bindMessageBean.setBindBankName(data.getBindBankName());
                                        tv_bank_card_name.setText(data.getBindBankName());
                                    }else {
                                        tv_bank_card_name.setText("请选择");
                                    }
                                }else {
                                    tv_bank_card_name.setText("请选择");
                                }
                                bindMessageBean.setBindBankAccount(data.getBindBankAccount());
                            }
                        }
                    }
                });
    }

    //获取银行列表
    private void getBanks() {
        // Posts without parameters and shows a loading dialog through QueryVoDialogCallback. A
        // response without data is passed to the base handler with no message.
        OkGo.<QueryVoLzyResponse<List<BanksBean>>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/cascade/banks")
                //加载Dialog
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<BanksBean>>>(this, true) {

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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<BanksBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<BanksBean>>> response, String desc) {
                        QueryVoLzyResponse<List<BanksBean>> body = response.body();
                        // The response list replaces bankList, and each entry's value is appended
                        // to bankName in the same order, keeping the indices of the two lists
                        // aligned.
                        bankList = body.getData();
                        if (bankList.size() > 0) {
                            for (int i = 0; i < bankList.size(); i++) {
                                BanksBean bean = bankList.get(i);
                                bankName.add(bean.getValue());
                            }
                        }
                    }
                });
    }

    private void initOrderPicker() {
        // The selection listener maps the first-column index back to bankList, stores the entry,
        // writes its value into the label and its key into bindMessageBean. An index outside the
        // list is ignored.
        bankOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (bankList == null || options1 < 0 || options1 >= bankList.size()) {
                    return;
                }
                bankBean = bankList.get(options1);
                tv_bank_card_name.setText(bankBean.getValue());
                bindMessageBean.setBindBankId(bankBean.getKey());
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bankOptions.returnData();//方法调用相当于点击了确定按钮，将选中的数据回调到onOptionsSelect方法里面
                        bankOptions.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bankOptions.dismiss();
                    }
                });
            }
        }).isDialog(false)
                .setOutSideCancelable(false)
                .build();

        // The picker is not built as a dialog and ignores touches outside it, so only its two
        // buttons close it. It shows whatever names getBanks has loaded at this point.
        bankOptions.setPicker(bankName);
        bankOptions.show();
    }

    private void verifyBank() {
        // Sends the card number with all spaces removed, plus the trimmed holder name and ID
        // number.
        HttpParams params = new HttpParams();
        String bankAccount = et_bank_card.getText().toString();
        params.put("bindBankAccount", bankAccount.replaceAll(" ", "")); //银行帐号
        params.put("bindBankRealname", et_bank_name.getText().toString().trim());    //开户姓名
        params.put("bindBankIdcard", et_idCard.getText().toString().trim());   //身份证号码
        // Copies the current form values into the bean, so edits made after an upload override the
        // values the upload filled in.
        bindMessageBean.setIdcardRealname(et_name.getText().toString());
        bindMessageBean.setBindBankName(et_bank_name.getText().toString());
        bindMessageBean.setIdcardCode(et_idCard.getText().toString());
        bindMessageBean.setBindBankAccount(bankAccount.replaceAll(" ", ""));

        // Both success callbacks, with or without data, start FaceActivity with request code 1.
        // Failures and errors only show the message and stay on the form.
        OkGo.<QueryVoLzyResponse<HashMap<String, Object>>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUserBindBanks/bankCard2C")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>(this, true) {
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
                        Bundle bundle = new Bundle();
                        bundle.putString("name", et_name.getText().toString());
                        bundle.putString("idCard", et_idCard.getText().toString());
                        startActivityForResult(FaceActivity.class, bundle, 1);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String desc) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", et_name.getText().toString());
                        bundle.putString("idCard", et_idCard.getText().toString());
                        startActivityForResult(FaceActivity.class, bundle, 1);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Drops any pending delayed upload so it cannot run after the activity is gone. It then
        // dismisses the retry dialog if it is still showing, before the base class teardown.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (fleetDialog != null) {
            if (fleetDialog.isShowing()) {
                fleetDialog.dismiss();
            }
        }
        super.onDestroy();
    }
}
