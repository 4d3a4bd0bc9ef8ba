/*
 * Collects a bank card number, phone, account holder name and ID card data, then posts them as
 * JSON to open a wallet account, or to bind a card when the isEdit extra is 1. On start, two
 * requests run: one prefills the form from the person's bound cards and identity data, and one
 * loads banks for the bank picker. Three pickers share bankOptions: bound cards, banks, and
 * branches found by a paged search. A photo returns through onActivityResult to saveInfomation,
 * which uploads it and fills the card number and bank. Fields such as bindId, cardPath and the
 * cert values carry data into openRbAccount.
 */
package ztzy.apk.activity;

import android.Manifest;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import butterknife.BindView;
import butterknife.OnClick;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util.CropImageUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;
import utils.TextUtil;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BanksBean;
import ztzy.apk.bean.BanksInfo;
import ztzy.apk.bean.BanksZhBean;
import ztzy.apk.bean.BindBankBean;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.bean.OpenAccountBean;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.view.CountdownTextView;
import ztzy.apk.widget.CommonDialog;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.camerautil.camera.IDCardCamera;

public class MakeHuaXiaWalletActivity extends BaseActivity implements ImageUploadDialog.UpLoadCallBack {
    /**
     * Screen mode read from the launching intent in initData. A value of 1 switches the title and
     * the submit URL to card rebinding. Any other value, including the default 0 used when the
     * extra is absent, means opening a new wallet.
     */
    int isEdit = -1;
    @BindView(R.id.ctb_title)
    CommonToolbar ctb_title;
    @BindView(R.id.tv_bank_card_name)
    TextView tv_bank_card_name;//银行名称
    @BindView(R.id.tv_bank_zh_name)
    TextView tv_bank_zh_name;//银行支行
    @BindView(R.id.et_bank_card_code)
    TextView etBankCardCode;//卡号
    @BindView(R.id.tv_bank_card_code)
    TextView tvBankCardCode;
    @BindView(R.id.tiv_code)
    CountdownTextView codeTv;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_id_card)
    EditText tvIdCard;
    @BindView(R.id.et_bank_card_realName)
    EditText et_bank_card_realName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    private ImageUploadDialog uploadDialog;

    /**
     * Request code matched in onActivityResult for a result carrying ID card extras: name, number,
     * validity dates and the front and back file ids.
     */
    private static final int IDCARD_RESULT_CODE = 0x111;
    /**
     * Holds whichever of the three pickers was built last. The confirm and cancel listeners and
     * selectBankds read this field at click or response time, so they act on the picker currently
     * assigned.
     */
    private OptionsPickerView bankOptions;

    /**
     * Starts the prefill and bank-list requests, creates the image dialog with this activity as
     * its upload callback, and sets the title from isEdit. The countdown callback makes the code
     * button clickable again with a 60 second count once a countdown ends, so another code can be
     * requested.
     */
    @Override
    public void initData() {
        requestGetOpenAcctBindCard();
        uploadDialog = new ImageUploadDialog(this);
        uploadDialog.setUpdateCallBack(this);
        getBanks();
        // Read after the two requests are sent. Those requests are asynchronous and do not use
        // isEdit, which matters only when the submit button picks its URL.
        isEdit = getIntent().getIntExtra("isEdit", 0);
        if (isEdit == 1) {
            ctb_title.setTitle("换绑银行卡");
        } else {
            ctb_title.setTitle("新建电子钱包");
        }

        codeTv.setOnResultCallBackInterface(new CountdownTextView.OnResultCallBackInterface() {
            @Override
            public void callBack() {
                codeTv.setText("获取验证码");
                codeTv.setmSeconds(60);
                codeTv.setEnabled(true);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera output path. If the activity is recreated while the camera app is in
        // front, the request code 1000 result still uploads the file that pickImageFromCamera was
        // told to write.
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Pairs with the restore in onCreate; without it, ImagePath would be null after
        // recreation.
        super.onSaveInstanceState(outState);
        outState.putString("ImagePath", ImagePath);
    }

    /**
     * Routes the five bound views. The card-number view opens the bound-card picker instead of
     * handling typed input here.
     */
    @OnClick({R.id.et_bank_card_code, R.id.tv_bank_card_name, R.id.tv_bank_zh_name, R.id.btn_add, R.id.iv_bank_add_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bank_card_name:
                // The keyboard is hidden first so it does not cover the picker that opens at the
                // bottom.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                initOrderPicker();
                break;
            case R.id.iv_bank_add_img:
                // A card image from the prefill, a picker choice or an earlier upload is shown in
                // the upload dialog, whose upload callback leads back to showPictureDialog. With
                // no image, the photo choice dialog opens directly.
                if (StringUtils.isNotBlank(cardPath)) {
                    uploadDialog.setImage(cardPath);
                } else {
                    showPictureDialog();


                }

                break;
            case R.id.tv_bank_zh_name:
                InputMethodManager imm2 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm2 != null) {
                    imm2.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                initOrderPickerZh();
                break;

            case R.id.et_bank_card_code:
                initBankCard();
                break;

            case R.id.btn_add:
                String bankCardCode2 = etBankCardCode.getText().toString().trim();
                String phone2 = etPhone.getText().toString().trim();
                String realName2 = et_bank_card_realName.getText().toString().trim();
                String idCardNo2 = tvIdCard.getText().toString().trim();
                // The cert ids and validity dates come from the prefill response or the ID card
                // result, not from any view.
                String certFrontFileId2 = certFrontFileId;
                String certBackFileId2 = certBackFileId;
                String certValidDateStart2 = idTake;
                String certValidDateEnd2 = idLose;
                String lbankName=tv_bank_zh_name.getText().toString().trim();
                String code2=etCode.getText().toString().trim();
                // Checks run in this order and stop at the first value TextUtil reports as empty,
                // showing that value's message: card number, phone, name, ID number. The cert file
                // ids, validity dates and branch name are sent as they stand, even when empty.
                if (TextUtil.isStringNull(bankCardCode2, "请输入或识别银行卡号"))
                    return;
                if (TextUtil.isStringNull(phone2, "请输入手机号码"))
                    return;
                if (TextUtil.isStringNull(realName2, "请输入银行户名"))
                    return;
                if (TextUtil.isStringNull(idCardNo2, "请采集身份证号"))
                    return;
                openRbAccount(bankCardCode2, phone2,
                        realName2, idCardNo2, certFrontFileId2, certBackFileId2
                        , certValidDateStart2, certValidDateEnd2, lbankName);
                break;
        }
    }

    /**
     * Id of the bound card sent on submit. The prefill sets it, it becomes the first card's id
     * when the server's id matches no card, and each selection in the bound-card picker replaces
     * it.
     */
    String bindId = "";

    /**
     * Fetches the person's bound cards and identity data and prefills the form. It also enables
     * the code button and sets up its 60 second countdown.
     */
    private void requestGetOpenAcctBindCard() {
        OkGo.post("https://www.freight-wallet.example/wlhy-web/user/api/v1/register/getOpenAcctBindCard")//
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BanksInfo>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String errMsg) {
                        super.onFail(errorCode, errMsg);
                        showToast(errorCode, errMsg);

                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        showToast(0, errMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BanksInfo>> response, String errMsg) {
                        super.onSuccessNotData(response, errMsg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BanksInfo>> response, String errMsg) {
                        BanksInfo bankInfo = response.body().getData();
                        // The response list replaces bindBankBeans, while labels are appended to
                        // bankOptionList in the same order, so a picker index maps to one card.
                        bindBankBeans = bankInfo.getCardNoList();
                        bindId = bankInfo.getBindId();
                        if (bindBankBeans.size() > 0) {
                            int isIndex = -1;
                            for (int i = 0; i < bindBankBeans.size(); i++) {
                                // Each label joins bank name and account with a space; for
                                // example, bank name "Bank A" and account "6222" give "Bank A
                                // 6222".
                                String bankname = bindBankBeans.get(i).getBankName() + " " + bindBankBeans.get(i).getBindBankAccount();
                                bankOptionList.add(bankname);
                                // Remembers the entry whose id equals the server's bindId. The
                                // loop keeps going after a match, so with duplicate ids the last
                                // match wins.
                                if (StringUtils.isNotBlank(bindId) && bindId.equals(bindBankBeans.get(i).getBindId())) {
                                    isIndex = i;
                                }

                            }
                            // Example: with three cards and bindId equal to the second card's id,
                            // isIndex is 1 and that card fills the form. With no match, the first
                            // card is shown and bindId becomes its id, so the submit sends the
                            // card on screen. An empty list leaves the card views unchanged and
                            // bindId as the server sent it.
                            if (isIndex != -1) {
                                etBankCardCode.setText(bindBankBeans.get(isIndex).getBindBankAccount());
                                tv_bank_card_name.setText(bindBankBeans.get(isIndex).getBankName());
                                tv_bank_zh_name.setText(bindBankBeans.get(isIndex).getBankBranchName());
                                cardPath = bindBankBeans.get(isIndex).getBindBankImg();
                                bindId = bindBankBeans.get(isIndex).getBindId();
                            } else {
                                etBankCardCode.setText(bindBankBeans.get(0).getBindBankAccount());
                                tv_bank_card_name.setText(bindBankBeans.get(0).getBankName());
                                tv_bank_zh_name.setText(bindBankBeans.get(0).getBankBranchName());
                                cardPath = bindBankBeans.get(0).getBindBankImg();
                                bindId = bindBankBeans.get(0).getBindId();
                            }
                        }
                        // Identity values fill the views, while the cert file ids and validity
                        // dates stay in fields for openRbAccount. A later ID card result
                        // overwrites them.
                        et_bank_card_realName.setText(bankInfo.getPersonName());
                        etPhone.setText(bankInfo.getMobile());
                        tvIdCard.setText(bankInfo.getCertNo());
                        certFrontFileId = bankInfo.getCertFrontFileId();
                        idTake = bankInfo.getCertValidDateStart();
                        idLose = bankInfo.getCertValidDateEnd();
                        idName = bankInfo.getPersonName();
                        certBackFileId = bankInfo.getCertBackFileId();
                        codeTv.setEnabled(true);
                        codeTv.init("%s", 60);
                    }
                });
    }


    /**
     * Holds the bank key chosen in the bank picker until an upload response replaces the whole
     * object.
     */
    private BindMessageBean bindMessageBean = new BindMessageBean();
    /**
     * getBanks fills bankList and bankName in the same order, so one bank picker index addresses
     * both.
     */
    private List<BanksBean> bankList = new ArrayList<>();
    private List<String> bankOptionList = new ArrayList<>();
    private List<BindBankBean> bindBankBeans = new ArrayList<>();
    /**
     * Last non-empty branch search result. bankZhName holds its branch names in the same order for
     * the branch picker.
     */
    private BanksZhBean bankZhList = new BanksZhBean();
    private List<String> bankName = new ArrayList<>();
    private List<String> bankZhName = new ArrayList<>();
    private BanksBean bankBean = null;
    private String idName = "";
    private String idCard = "";
    private String idTake = "";
    private String idLose = "";
    private String certFrontFileId = "";
    private String certBackFileId = "";
    /**
     * Image of the current card, set from the prefill, the bound-card picker or an upload. When it
     * is not blank, tapping the image view shows it instead of opening the photo dialog.
     */
    private String cardPath;


    /**
     * Builds the submit body from the form values plus bindId and a fixed channelType of 3. It
     * posts to the rebind URL when isEdit is 1 and to the account-opening URL otherwise.
     */
    private void openRbAccount(String cardNo, String mobile, String personName, String certNo,
                               String certFrontFileId, String certBackFileId, String certValidDateStart
            , String certValidDateEnd, String lbankName) {
        JSONObject jsonObject = new JSONObject();
        String url = "";
        try {
            jsonObject.put("bindId", bindId);
            jsonObject.put("channelType", 3);
            jsonObject.put("cardNo", cardNo);
            jsonObject.put("mobile", mobile);
            jsonObject.put("personName", personName);
            jsonObject.put("certNo", certNo);
            jsonObject.put("certValidDateStart", certValidDateStart);
            jsonObject.put("certValidDateEnd", certValidDateEnd);
            jsonObject.put("lbankName", lbankName);

        } catch (Exception e) {
            // A failure while building the body only prints a stack trace. The request is still
            // sent with the keys that were added before the failure.
            e.printStackTrace();
        }
        if (isEdit == 1)
            url = "https://www.freight-wallet.example/wlhy-web/user/api/v1/tmsUserBindBanks/personBindCard";
        else
            url = "https://www.freight-wallet.example/wlhy-web/user/api/v1/register/openAccount";
        ((PostRequest)
                OkGo.post(url)
                        .upJson(jsonObject))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Boolean>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String errMsg) {
                        super.onFail(errorCode, errMsg);
                        showToast(errorCode, errMsg);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        showToast(0, errMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Boolean>> response, String errMsg) {
                        // A success with no data counts as done: the message is shown and the
                        // screen closes.
                        super.onSuccessNotData(response, errMsg);
                        showToast(0, errMsg);
                        finish();

                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Boolean>> response, String errMsg) {
                        // A true result shows a toast and closes the screen. A false result shows
                        // the server message in a dialog whose button closes the screen.
                        boolean isSuccess = response.body().getData();
                        if (isSuccess) {
                            showToast(0, errMsg);
                            finish();
                        } else {
                            CommonDialog dialog = new CommonDialog(MakeHuaXiaWalletActivity.this, "提示", errMsg, "知道了", "");
                            dialog.show();
                            dialog.setOnSubmitClickListener(new CommonDialog.OnSubmitClickListener() {
                                @Override
                                public void onSubmitClick() {
                                    finish();
                                }
                            });
                        }
                    }
                });
    }


    /**
     * Posts card, phone, name and ID number. On success it keeps the returned merchant order
     * number, disables the code button and starts its countdown. The callback set in initData
     * enables the button again when the countdown ends.
     */
    private void getCode(String cardNo, String mobile, String userName, String idCard) {
        String url = "https://www.freight-wallet.example/wlhy-web/user/api/v1/register/preOpenRbAccount";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cardNo", cardNo);
            jsonObject.put("mobile", mobile);
            jsonObject.put("personName", userName);
            jsonObject.put("certNo", idCard);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((PostRequest) OkGo.post(url).upJson(jsonObject))//
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<OpenAccountBean>>(MakeHuaXiaWalletActivity.this, true) {
                    @Override
                    public void onFail(int errorCode, String errMsg) {
                        super.onFail(errorCode, errMsg);
                        showToast(errorCode, errMsg);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        showToast(0, errMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<OpenAccountBean>> response, String errMsg) {
                        super.onSuccessNotData(response, errMsg);
                        showToast(0, errMsg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<OpenAccountBean>> response, String errMsg) {
                        showToast(0, errMsg);
                        OpenAccountBean openAccountBean = response.body().getData();

                        merchantOrderNo = openAccountBean.getMerchantOrderNo();
                        codeTv.setEnabled(false);
                        codeTv.start(0);
                    }
                });
    }

    /**
     * Called by the upload dialog when the user wants to replace the shown image, so it opens the
     * same photo choice dialog.
     */
    @Override
    public void upLoad() {
        showPictureDialog();
    }

    /**
     * Shows a bottom sheet with take photo, pick from gallery and cancel. Touches outside the
     * sheet do not close it.
     */
    private void showPictureDialog() {
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        View inflate = View.inflate(this, R.layout.dialog_custom_layout, null);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.CAMERA);
                // When requestPermission returns false, the sheet stays open and only a toast
                // shows, so the user must tap again after granting.
                boolean hasPermission = PermissionsUtils.requestPermission(MakeHuaXiaWalletActivity.this, permissions);
                if (hasPermission) {
                    // A new output path is created before each capture and kept in ImagePath. Both
                    // the request code 1000 result and the camera fallback in onActivityResult use
                    // it.
                    ImagePath = FileUtil.getImagePath(MakeHuaXiaWalletActivity.this);
                    dialog.dismiss();
                    // The saved preference picks either the in-app camera, which answers with
                    // result code 0x11, or the system camera with request code 1000.
                    if (ConfigUtils.getUsePhoto()) {
                        IDCardCamera.create(MakeHuaXiaWalletActivity.this).openCamera(2);
                    } else {
                        PickImage.pickImageFromCamera(MakeHuaXiaWalletActivity.this, ImagePath, 1000);
                    }
                } else
                    showToast(0, "需要照相机权限");
            }
        });
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.CAMERA);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                boolean hasPermission = PermissionsUtils.requestPermission(MakeHuaXiaWalletActivity.this, permissions);
                if (hasPermission) {
                    // Gallery picks come back under request code 100 with the image Uri in the
                    // intent data.
                    PickImage.pickImageFromPhoto(MakeHuaXiaWalletActivity.this, 100);
                    dialog.dismiss();
                } else
                    showToast(0, "需要照相机权限");
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    private String ImagePath;

    /**
     * Three sources end in saveInfomation: the gallery (request 100), the system camera (request
     * 1000) and the in-app camera (result code 0x11). The IDCARD_RESULT_CODE branch stores ID card
     * data instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IDCARD_RESULT_CODE) {
            if (resultCode == RESULT_OK) {
                // Only the ID number is shown. The other values are kept for the submit and
                // replace those from the prefill.
                idName = data.getStringExtra("idName");
                idCard = data.getStringExtra("idCard");
                idTake = data.getStringExtra("idTake");
                idLose = data.getStringExtra("idLose");
                certFrontFileId = data.getStringExtra("certFrontFileId");
                certBackFileId = data.getStringExtra("certBackFileId");
                tvIdCard.setText(idCard);
            }
        } else {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 100:
                        final Uri finalUri = data.getData();
                        // Uploads run 10 ms later on the handler. onDestroy clears pending ones,
                        // so a closed screen does not start an upload.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                saveInfomation(FileUtil.getFilePathByUri(MakeHuaXiaWalletActivity.this, finalUri), pubType);
                            }
                        }, 10);
                        break;
                    case 1000:
                        handler.postDelayed(() -> saveInfomation(ImagePath, pubType), 10);
                        break;
                }
            }else if (resultCode == 0x11){
                String executeResult=IDCardCamera.getImagePath(data);
                if(!TextUtils.isEmpty(executeResult)){
                    saveInfomation(executeResult, pubType);
                }else{
                    ConfigUtils.saveUsePhoto(false);
                    PickImage.pickImageFromCamera(MakeHuaXiaWalletActivity.this, ImagePath, 1000);
                }
            }
        }
    }

    /**
     * Loads banks for the bank picker. If that picker opens before this request returns, it has no
     * entries.
     */
    private void getBanks() {
        OkGo.get("https://www.freight-wallet.example/wlhy-web/user/api/v1/bank-code/getBankListV2")//
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<BanksBean>>>(MakeHuaXiaWalletActivity.this, true) {
                    @Override
                    public void onFail(int errorCode, String errMsg) {
                        super.onFail(errorCode, errMsg);
                        showToast(errorCode, errMsg);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        showToast(0, errMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<BanksBean>>> response, String errMsg) {
                        super.onSuccessNotData(response, errMsg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<BanksBean>>> response, String errMsg) {
                        bankList = response.body().getData();
                        if (bankList.size() > 0) {
                            for (int i = 0; i < bankList.size(); i++) {
                                BanksBean bankBean = bankList.get(i);
                                bankName.add(bankBean.getBankName());
                            }
                        }
                    }
                });
    }

    private void initBankCard() {

        // Builds a picker over bankOptionList, whose indexes match bindBankBeans. A choice fills
        // card number, bank, branch, bindId and cardPath from that card.
        bankOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Rejects any index outside bindBankBeans, for example every index when the
                // prefill returned no cards.
                if (options1 < 0 || options1 >= bindBankBeans.size())
                    return;
                etBankCardCode.setText(bindBankBeans.get(options1).getBindBankAccount());
                tv_bank_card_name.setText(bindBankBeans.get(options1).getBankName());
                tv_bank_zh_name.setText(bindBankBeans.get(options1).getBankBranchName());
                bindId = bindBankBeans.get(options1).getBindId();
                cardPath = bindBankBeans.get(options1).getBindBankImg();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);

                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData makes the picker call the select listener above with the
                        // current index; the picker is then closed.
                        bankOptions.returnData();
                        bankOptions.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bankOptions.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        bankOptions.setPicker(bankOptionList);
        bankOptions.show();
    }

    /**
     * Upload type sent with every image in saveInfomation; no code here changes it.
     */
    private int pubType = 2;

    /**
     * 通过上传照片识别银行账号
     */
    public void saveInfomation(final String path, int type) {
        ((PostRequest) ((PostRequest) OkGo.post("https://www.freight-wallet.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type))
                .params("file", CropImageUtils.compress(MakeHuaXiaWalletActivity.this, path)))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(MakeHuaXiaWalletActivity.this, true) {
                    // With data present, the card number and card image always update. The bank
                    // name is shown only when both the bank id and the bank name are not blank;
                    // otherwise the placeholder text asks for a choice. The branch view is left as
                    // it was. Null data leaves the form unchanged.
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String errMsg) {
                        // The response replaces bindMessageBean, so a bank key chosen earlier in
                        // the bank picker is dropped.
                        bindMessageBean = response.body().getData();
                        if (bindMessageBean != null) {
                            etBankCardCode.setText(bindMessageBean.getBindBankAccount());
                            cardPath = bindMessageBean.getBindBankImg();
                            if (StringUtils.isNotBlank(bindMessageBean.getBindBankId())) {
                                bindMessageBean.setBindBankId(bindMessageBean.getBindBankId());
                                if (StringUtils.isNotBlank(bindMessageBean.getBindBankName())) {
                                    bindMessageBean.setBindBankName(bindMessageBean.getBindBankName());
                                    tv_bank_card_name.setText(bindMessageBean.getBindBankName());
                                } else {
                                    tv_bank_card_name.setText("请选择");
                                }

                            } else {
                                tv_bank_card_name.setText("请选择");
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errMsg) {
                        super.onFail(errorCode, errMsg);
                        showToast(errorCode, errMsg);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        showToast(0, errMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String errMsg) {
                        super.onSuccessNotData(response, errMsg);
                        showToast(0, errMsg);
                    }
                });
    }

    /**
     * Set from the response of the code request in getCode.
     */
    private String merchantOrderNo = "";


    /**
     * 查询银行支行的条数
     */
    private int rows = 20;

    /**
     * Opens a branch picker for the bank name on screen and refuses to open without one. The
     * picker starts with no entries until a search fills bankZhName. The bank name is captured
     * when the picker opens, so a later bank change needs a new picker.
     */
    private void initOrderPickerZh() {
        String name = tv_bank_card_name.getText().toString().trim();
        if (TextUtil.isStringNull(name, "请选择开户银行"))
            return;
        bankOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes bankZhList. bankZhName is cleared after every selection, so the
                // next branch picker starts empty.
                if (bankZhName.size() > 0) {
                    tv_bank_zh_name.setText(bankZhList.getList().get(options1).getBankBranchName());
                }
                bankZhName.clear();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options_new, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                EditText et = (EditText) v.findViewById(R.id.et);
                ImageView searchBtn = (ImageView) v.findViewById(R.id.searchBtn);
                TextView loadMore = (TextView) v.findViewById(R.id.loadMore);
                loadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Load more repeats the same term with 20 more rows: 20, then 40, then 60.
                        // Each response replaces the list rather than adding a page.
                        rows += 20;
                        selectBankds(name, TextUtils.isEmpty(et.getText().toString().trim()) ? "" : et.getText().toString().trim(), String.valueOf(rows));
                    }
                });
                searchBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e(">>>>>>", "====:" + name);
                        Log.e(">>>>>>", "====:" + et.getText().toString().trim());
                        // A new search resets the row count to 20.
                        rows = 20;
                        selectBankds(name, TextUtils.isEmpty(et.getText().toString().trim()) ? "" : et.getText().toString().trim(), String.valueOf(rows));
                    }
                });
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With search text and loaded results, confirm selects. With search text
                        // but no results, it searches and clears the text, so the next confirm
                        // with empty text selects. Example: type a term, tap confirm, wait for
                        // results, then tap confirm again.
                        if (StringUtils.isNotBlank(et.getText().toString())) {
                            if (bankZhName.size() > 0) {
                                bankOptions.returnData();
                                bankOptions.dismiss();
                            } else {
                                rows = 20;
                                selectBankds(name, TextUtils.isEmpty(et.getText().toString().trim()) ? "" : et.getText().toString().trim(), String.valueOf(rows));
                                et.setText("");
                            }
                        } else {
                            bankOptions.returnData();
                            bankOptions.dismiss();
                        }
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel also clears the names so a later picker does not reuse them.
                        bankZhName.clear();
                        bankOptions.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        bankOptions.show();
    }

    private void initOrderPicker() {
        // Bank picker over bankName. Choosing a bank different from the one on screen clears the
        // branch, and the bank key goes into bindMessageBean.
        bankOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the upper bound is checked; with an empty bankList, every index returns
                // here.
                if (options1 >= bankList.size()) {
                    return;
                }
                bankBean = bankList.get(options1);
                if (!TextUtils.equals(bankBean.getBankName(), tv_bank_card_name.getText().toString())) {
                    tv_bank_zh_name.setText("");
                }
                tv_bank_card_name.setText(bankBean.getBankName());
                bindMessageBean.setBindBankId(bankBean.getKey());
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
                TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bankOptions.returnData();
                        bankOptions.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bankOptions.dismiss();
                    }
                });
            }
        }).isDialog(false)
                .setOutSideCancelable(false)
                .build();

        bankOptions.setPicker(bankName);
        bankOptions.show();
    }

    /**
     * Posts the bank name, the branch search term and the row count as JSON strings. A non-empty
     * result replaces bankZhList and rebuilds bankZhName. An empty or missing list keeps the
     * previous entries.
     */
    private void selectBankds(String lbankName, String lbranchBankName, String rows) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bankName", lbankName);
            jsonObject.put("bankBranchName", lbranchBankName);
            jsonObject.put("rows", rows);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((PostRequest) OkGo.post("https://www.freight-wallet.example/wlhy-web/user/api/v1/bank-code/selectBankListByType").upJson(jsonObject.toString()))//
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BanksZhBean>>(MakeHuaXiaWalletActivity.this, true) {
                    @Override
                    public void onFail(int errorCode, String errMsg) {
                        super.onFail(errorCode, errMsg);
                        showToast(errorCode, errMsg);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        showToast(0, errMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BanksZhBean>> response, String errMsg) {
                        super.onSuccessNotData(response, errMsg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BanksZhBean>> response, String errMsg) {
                        BanksZhBean zhData = response.body().getData();
                        if (zhData != null && zhData.getList() != null && zhData.getList().size() > 0) {
                            bankZhList = zhData;
                            bankZhName.clear();
                            for (int i = 0; i < bankZhList.getList().size(); i++) {
                                BanksZhBean.ListBean zhBean = bankZhList.getList().get(i);
                                bankZhName.add(zhBean.getBankBranchName());
                            }
                            // Only a picker that is currently showing receives the new names.
                            if (bankOptions.isShowing())
                                bankOptions.setPicker(bankZhName);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Exceptions from stopping the countdown are ignored so super.onDestroy still runs.
        try {
            codeTv.stop();
        } catch (Exception e) {
        }
        super.onDestroy();
        // Drops any delayed uploads posted in onActivityResult.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Created with the looper of the thread that constructs the activity, so posted uploads run on
     * that thread.
     */
    private Handler handler = new Handler();

    @Override
    public int setView() {
        return R.layout.activity_make_hauxia_wallet;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
