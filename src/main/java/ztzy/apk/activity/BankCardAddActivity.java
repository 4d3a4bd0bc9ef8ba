/*
 * Screen for adding a bank card, changing the branch of a card already bound, or rebinding a "钱包"
 * card with SMS verification. initData picks the mode from the intent extras, sets the isEdit and
 * isUnbinding flags and row visibility, and starts loading the bank list. A photo of the card,
 * from the camera or the gallery, is uploaded. The upload reply fills the card number, image and
 * bank into bindMessageBean. The bank and branch pickers can then override the bank id and set the
 * branch number. The add button checks the input, and tmsUserBindBanksSave posts to one of three
 * endpoints by mode and closes the screen on success.
 */
package ztzy.apk.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import util.CropImageUtils;
import util.GlideUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;
import utils.TextUtil;

import view.NiceImageView;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BanksBean;
import ztzy.apk.bean.BanksZhBean;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.camerautil.camera.IDCardCamera;

/**
 * Implements the upload dialog's callback, so a re-upload request from that dialog reopens the
 * photo source chooser through upLoad.
 */
public class BankCardAddActivity extends BaseActivity implements ImageUploadDialog.UpLoadCallBack {


    Button btnAdd;
    EditText etBankCardCode;
    EditText et_bank_card_realName;
    NiceImageView ivBankAddImg;
    TextView tv_bank_card_name;
    TextView tv_bank_zh_name;
    TextView tv_bank_card_type;
    LinearLayout lin_bank;
    LinearLayout line_phone;
    LinearLayout line_code;
    LinearLayout line_type;
    LinearLayout imgTitle;
    CommonToolbar ctb_title;
    EditText phone_number;
    EditText et_captcha;
    TextView tv_get_code;
    TextView tvBankCardCode;
    /**
     * Null means a new card; when non-null, the bankName extra chooses between edit mode and
     * rebind mode.
     */
    private String bindId;
    private boolean isEdit;
    private ImageUploadDialog uploadDialog;
    /**
     * Image address returned by the upload reply. Once non-blank, tapping the card image shows it
     * in the upload dialog instead of asking for a new photo.
     */
    private String cardPath;
    /**
     * True only in rebind mode. It is a boxed Boolean that onViewClicked and tmsUserBindBanksSave
     * unbox, so initData must set it before any click is handled.
     */
    private Boolean isUnbinding;
    /**
     * Stays null until the first countdown tick, then true while the SMS timer runs and false
     * after it ends. Boolean.TRUE.equals treats null as not counting.
     */
    private Boolean customCode;
    /**
     * Holds the bank id that the add check and the save requests send. The bank picker, edit-mode
     * setup and the upload reply all write it; the upload reply replaces the whole object.
     */
    private BindMessageBean bindMessageBean = new BindMessageBean();
    /**
     * Branch search result. Its list order matches bankZhName, so a picker index selects the same
     * entry in both.
     */
    private BanksZhBean bankZhList = new BanksZhBean();
    /**
     * Banks from getBanks. Index i here matches index i in bankName, which the bank picker shows.
     */
    private List<BanksBean> bankList = new ArrayList<>();
    private List<String> bankName = new ArrayList<>();
    /**
     * Branch names shown in the branch picker. It is cleared after a selection or a cancel, so
     * each opening starts empty until a search fills it.
     */
    private List<String> bankZhName = new ArrayList<>();
    /**
     * Shared by the bank picker and the branch picker; it refers to whichever one was built last.
     */
    private OptionsPickerView bankOptions;
    private BanksBean bankBean = null;
    /**
     * Branch number sent as bankNumber. It is cleared when a different bank is picked, so an old
     * branch never goes with a new bank.
     */
    private String bank_zh_number;
    /**
     * How many branch rows to ask for. It starts at 20, rises by 20 on each load-more, and goes
     * back to 20 on each new search.
     */
    private int rows = 20;
    /**
     * Runs the short delayed uploads after an image result. Pending runs are dropped in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * File the system camera writes to. It is kept in the saved instance state, so the upload
     * after the camera returns still finds the file if the activity was recreated.
     */
    private String ImagePath;
    /**
     * Upload type sent with every card image; nothing in this class changes it from 2.
     */
    private int pubType = 2;

    @Override
    public int setView() {
        return R.layout.activity_bank_card_add;
    }

    @Override
    public void initData() {
        isUnbinding = false;
        // Extras read: bindId, bankName, cardNum and bankBranchName here, and bindBankId in edit
        // mode.
        Intent intent = getIntent();
        bindId = intent.getStringExtra("bindId");
        String bankName = intent.getStringExtra("bankName");
        String cardNum = intent.getStringExtra("cardNum");
        String bankBranchName = intent.getStringExtra("bankBranchName");
        if (bindId != null) {
            // An existing card whose bank name is "钱包" opens rebind mode. The phone and SMS code
            // rows appear, and isUnbinding makes the add button use the SMS-checked rebind
            // request.
            if ("钱包".equals(bankName)) {
                ctb_title.setTitle("换绑银行卡");
                line_type.setVisibility(View.VISIBLE);
                ivBankAddImg.setVisibility(View.VISIBLE);
                tv_bank_card_type.setText("钱包");
                line_phone.setVisibility(View.VISIBLE);
                line_code.setVisibility(View.VISIBLE);
                isUnbinding = true;
            } else {
                // Any other existing card opens edit mode. The card number is locked, the image
                // and type rows are hidden, and only the branch can change.
                line_phone.setVisibility(View.GONE);
                line_code.setVisibility(View.GONE);
                ctb_title.setTitle("编辑银行卡信息");
                isEdit = true;
                ivBankAddImg.setVisibility(View.GONE);
                imgTitle.setVisibility(View.GONE);
                tvBankCardCode.setText("银行卡号");
                etBankCardCode.setFocusable(false);
                line_type.setVisibility(View.GONE);
                etBankCardCode.setText(cardNum);
                tv_bank_card_name.setText(bankName);
                // For these two bank names the branch row is hidden. The bank picker and both
                // upload callbacks repeat the same check, so update every copy when changing this
                // rule.
                if ("工商银行".equals(bankName) || "中国工商银行".equals(bankName)){
                    lin_bank.setVisibility(View.GONE);
                } else {
                    lin_bank.setVisibility(View.VISIBLE);
                }
                tv_bank_zh_name.setText(bankBranchName);
                // Edit mode takes the bank id from the extra, because the bank picker is disabled
                // in this mode and updateV2 still sends bindBankId.
                bindMessageBean.setBindBankId(intent.getStringExtra("bindBankId"));
                System.out.println(bindMessageBean.getBindBankId());
                tv_bank_card_name.setFocusable(false);
            }
        } else {
            // No bindId means a new card. The phone, code and type rows are hidden, and both mode
            // flags stay false.
            line_phone.setVisibility(View.GONE);
            line_code.setVisibility(View.GONE);
            line_type.setVisibility(View.GONE);
        }

        uploadDialog = new ImageUploadDialog(BankCardAddActivity.this);
        uploadDialog.setUpdateCallBack(this);
        // Loads the bank list asynchronously; the bank picker is empty until this reply arrives.
        getBanks();
        // The account holder name always comes from the stored user name and cannot be edited.
        et_bank_card_realName.setText(ConfigUtils.getUserName());
        et_bank_card_realName.setFocusable(false);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path after the activity is recreated, so a pending camera
        // result still uploads the right file.
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ImagePath", ImagePath);
    }

    /**
     * Handles every clickable view on the screen; the add button runs its input checks in order
     * and stops at the first one that fails.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                if (TextUtil.isEtNull(et_bank_card_realName, "请输入银行户名"))
                    return;
                // Rebind mode checks, in order: the SMS code, the card number, and a bank id.
                if (isUnbinding) {
                    if (TextUtils.isEmpty(et_captcha.getText())) {
                        showToast("请输入短信验证码");
                        return;
                    }
                    if (TextUtils.isEmpty(etBankCardCode.getText())) {
                        showToast("请输入银行卡号");
                        return;
                    }
                    if (TextUtils.isEmpty(bindMessageBean.getBindBankId())) {
                        showToast("请选择");
                        return;
                    }
                }
                // Needs a bank id unless the screen is in edit mode and not rebinding. For
                // example, isEdit=true and isUnbinding=false gives !(true)=false, so the check is
                // skipped and updateV2 goes out with the bank id from the intent.
                if (!(isEdit && !isUnbinding) && TextUtils.isEmpty(bindMessageBean.getBindBankId())) {
                    showToast(0, "请选择开户银行");
                    return;
                }

                tmsUserBindBanksSave();
                break;
            case R.id.iv_bank_add_img:
                // Once an image has been uploaded, tapping it shows that image in the upload
                // dialog; re-uploading then goes through upLoad.
                if (StringUtils.isNotBlank(cardPath)) {
                    uploadDialog.setImage(cardPath);
                    return;
                }
                showPictureDialog();
                break;
            case R.id.tv_bank_card_name:
                // The bank cannot be changed in edit mode. Otherwise the keyboard is hidden first
                // so it does not cover the picker.
                if (!isEdit) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                    initOrderPicker();
                }
                break;
            case R.id.tv_bank_zh_name:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                // The branch picker is open in every mode; initOrderPickerZh itself requires that
                // a bank has been chosen.
                initOrderPickerZh();
                break;
            case R.id.tv_get_code:
                // Ignores taps while the 60-second countdown is running, so only one SMS request
                // goes out per minute.
                if (Boolean.TRUE.equals(customCode)) {
                    return;
                }
                if (TextUtil.isEtNull(phone_number, "请输入银行预留手机号")) {
                    return;
                }
                getCode();
        }
    }

    @Override
    public void upLoad() {
        showPictureDialog();
    }

    /**
     * Shows a bottom-anchored sheet with three choices: take a photo, pick from the gallery, or
     * cancel. Touching outside the sheet does not close it.
     */
    private void showPictureDialog() {
        Dialog dialog = new Dialog(this, R.style.Dialog);
        dialog.setContentView(View.inflate(BankCardAddActivity.this, R.layout.dialog_custom_layout, null));
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<>();
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                list.add(Manifest.permission.CAMERA);
                // Goes on to the camera only when requestPermission returns true; otherwise a
                // toast says the camera permission is needed.
                boolean b = PermissionsUtils.requestPermission(BankCardAddActivity.this, list);
                if (b) {
                    // The target file is chosen before the camera opens, because onActivityResult
                    // request 1000 uploads whatever ImagePath holds.
                    ImagePath = FileUtil.getImagePath(BankCardAddActivity.this);
                    dialog.dismiss();
                    // The stored preference chooses the in-app card camera, which answers with
                    // result code 17, or the system camera, which answers with request code 1000.
                    if (ConfigUtils.getUsePhoto()) {
                        IDCardCamera.create(BankCardAddActivity.this).openCamera(2);
                    } else {
                        PickImage.pickImageFromCamera(BankCardAddActivity.this, ImagePath, 1000);
                    }
                } else {
                    showToast(0, "需要照相机权限");
                }
            }
        });
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<>();
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                list.add(Manifest.permission.CAMERA);
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                boolean b = PermissionsUtils.requestPermission(BankCardAddActivity.this, list);
                if (b) {
                    // Gallery picks come back as request 100 and carry a content Uri, not a file
                    // path.
                    PickImage.pickImageFromPhoto(BankCardAddActivity.this, 100);
                    dialog.dismiss();
                } else {
                    showToast(0, "需要照相机权限");
                }
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both successful routes wait 10 ms on the handler before uploading. Request 100 turns the
        // gallery Uri into a File and sends it as is. Request 1000 sends the camera file through
        // the compressing upload.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    Uri finalUri = data.getData();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            saveInfomation10(FileUtil.getPicFile(BankCardAddActivity.this, finalUri), pubType);
                        }
                    }, 10);
                    break;
                case 1000:
                    handler.postDelayed(() -> {
                        saveInfomation(ImagePath, pubType);
                    }, 10);
                    break;
            }
        } else if (resultCode == 17) {
            // result from IDCardCamera
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                saveInfomation(imagePath, pubType);
            } else {
                ConfigUtils.saveUsePhoto(false);
                PickImage.pickImageFromCamera(BankCardAddActivity.this, ImagePath, 1000);
            }
        }
    }

    /**
     * Loads every bank once. Each value is appended to bankName in list order, so picker index i
     * matches bankList index i.
     */
    private void getBanks() {
        OkGo.<QueryVoLzyResponse<List<BanksBean>>>post("https://www.freight.example/wlhy-web/user/api/v1/cascade/banks")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<BanksBean>>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {

                        super.onFail(errorCode, msg);
                        showToast(errorCode, msg);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(0, error);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<BanksBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<BanksBean>>> response, String desc) {
                        bankList = response.body().getData();
                        // Runs once, from initData, so bankName gets no duplicate entries.
                        if (bankList.size() > 0) {
                            for (int i = 0; i < bankList.size(); i++) {
                                BanksBean banksBean = bankList.get(i);
                                bankName.add(banksBean.getValue());
                            }
                        }
                    }
                });
    }

    /**
     * 下拉框
     */
    private void initOrderPicker() {
        // Builds a new bank picker on each tap. Confirm calls returnData, which calls
        // onOptionsSelect with the selected index.
        bankOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Drops indexes outside the loaded list, such as a confirm before any bank has
                // loaded.
                if (bankList == null || options1 < 0 || options1 >= bankList.size()) {
                    return;
                }
                bankBean = bankList.get(options1);
                // Choosing a different bank clears the branch name and number, so a branch from
                // the old bank is not sent with the new one.
                if (!TextUtils.equals(bankBean.getValue(), tv_bank_card_name.getText().toString())) {
                    tv_bank_zh_name.setText("");
                    bank_zh_number = null;
                }
                tv_bank_card_name.setText(bankBean.getValue());
                // The bank's key becomes the bindBankId that the add check and the save requests
                // use.
                bindMessageBean.setBindBankId(bankBean.getKey());
                if ("工商银行".equals(bankBean.getValue()) || "中国工商银行".equals(bankBean.getValue())){
                    lin_bank.setVisibility(View.GONE);
                } else {
                    lin_bank.setVisibility(View.VISIBLE);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //返回的分别是三个级别的选中位置
                                bankOptions.returnData();
                                bankOptions.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bankOptions.dismiss();
                            }
                        });
                    }
                })

                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        // Shows the bank names; if getBanks has not returned yet, the list is empty.
        bankOptions.setPicker(bankName);
        bankOptions.show();
    }

    /**
     * 支行
     */
    private void initOrderPickerZh() {
        // The chosen bank name becomes part of every branch search made from this picker, captured
        // when the picker opens.
        String name = tv_bank_card_name.getText().toString().trim();
        if (TextUtil.isStringNull(name, "请选择开户银行"))return;
        // The branch picker opens with no rows. Rows appear only after selectBankds returns
        // results while the picker is showing.
        bankOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes bankZhList's list, which matches bankZhName. The names are then
                // cleared so the next opening starts empty.
                if (bankZhName.size() > 0) {
                    tv_bank_zh_name.setText(bankZhList.getList().get(options1).getBankBranchName());
                    bank_zh_number = bankZhList.getList().get(options1).getBankNumber();
                }
                bankZhName.clear();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options_new, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        EditText searchEt = (EditText) v.findViewById(R.id.et);
                        ImageView searchView = (ImageView) v.findViewById(R.id.searchBtn);
                        TextView loadMore = (TextView) v.findViewById(R.id.loadMore);
                        loadMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Load-more asks for a larger first page instead of the next page.
                                // For example, rows goes from 20 to 40 and the search returns up
                                // to 40 branches with the same keyword.
                                rows += 20;
                                selectBankds(name, TextUtils.isEmpty(searchEt.getText().toString().trim()) ? "" : searchEt.getText().toString().trim(), String.valueOf(rows));
                            }
                        });
                        searchView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e(">>>>>>", "====:" + name);
                                Log.e(">>>>>>", "====:" + searchEt.getText().toString().trim());
                                // A new search starts again at 20 rows.
                                rows = 20;
                                selectBankds(name, TextUtils.isEmpty(searchEt.getText().toString().trim()) ? "" : searchEt.getText().toString().trim(), String.valueOf(rows));
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Search text with results commits the selected branch. Search
                                // text with no results runs the search and clears the box, so the
                                // next confirm commits. An empty box commits at once, which does
                                // nothing when the list is empty.
                                if (StringUtils.isNotBlank(searchEt.getText().toString())) {
                                    if (bankZhName.size() > 0) {
                                        bankOptions.returnData();
                                        bankOptions.dismiss();
                                    } else {
                                        rows = 20;
                                        selectBankds(name, TextUtils.isEmpty(searchEt.getText().toString().trim()) ? "" : searchEt.getText().toString().trim(), String.valueOf(rows));
                                        searchEt.setText("");
                                    }

                                } else {
                                    bankOptions.returnData();
                                    bankOptions.dismiss();
                                }
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel clears the names so the next opening does not show old
                                // results.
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

    /**
     * Posts a JSON body with the bank name, the branch keyword (empty string when blank) and the
     * row count as a string.
     */
    private void selectBankds(String name, String bankBranchName, String rows) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("bankName", name);
            jsonObj.put("bankBranchName", bankBranchName);
            jsonObj.put("rows", rows);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<BanksZhBean>>post("https://www.freight.example/wlhy-web/user/api/v1/bank-code/selectBankListByType").upJson(jsonObj.toString())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BanksZhBean>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {

                        super.onFail(errorCode, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(error);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BanksZhBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BanksZhBean>> response, String desc) {
                        BanksZhBean data = response.body().getData();
                        // An empty or null result keeps the previous list and does not touch the
                        // picker.
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            bankZhList = data;
                            bankZhName.clear();
                            for (int i = 0; i < bankZhList.getList().size(); i++) {
                                BanksZhBean.ListBean banksBean = bankZhList.getList().get(i);
                                bankZhName.add(banksBean.getBankBranchName());
                            }
                            // Sets the picker rows only while the picker is on screen, so a reply
                            // that arrives after it is closed changes only the lists.
                            if (bankOptions.isShowing()) {
                                bankOptions.setPicker(bankZhName);
                            }
                        }

                    }
                });
    }

    /**
     * Uploads a compressed copy of the image file with the type as form data. The reply carries
     * the card number, the stored image address and, when found, the bank id and name.
     */
    public void saveInfomation(String imgPath, int type) {
        OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type)
                .params("file", CropImageUtils.compressImage(this, imgPath,500))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {

                        super.onFail(errorCode, msg);
                        showToast(errorCode, msg);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(0, error);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {

                        // Replaces the whole bindMessageBean, so a bank picked earlier gives way
                        // to the bank from the reply.
                        bindMessageBean = response.body().getData();
                        if (bindMessageBean != null) {
                            etBankCardCode.setText(bindMessageBean.getBindBankAccount());
                            cardPath = bindMessageBean.getBindBankImg();
                            GlideUtils.loadImageView(BankCardAddActivity.this, cardPath, ivBankAddImg);
                            // The bank name is shown only when the reply has both a bank id and a
                            // bank name; otherwise the "请选择" placeholder is shown.
                            if (StringUtils.isNotBlank(bindMessageBean.getBindBankId())) {
                                bindMessageBean.setBindBankId(bindMessageBean.getBindBankId());
                                if (StringUtils.isNotBlank(bindMessageBean.getBindBankName())) {
                                    bindMessageBean.setBindBankName(bindMessageBean.getBindBankName());
                                    tv_bank_card_name.setText(bindMessageBean.getBindBankName());
                                    if ("工商银行".equals(bindMessageBean.getBindBankName()) || "中国工商银行".equals(bindMessageBean.getBindBankName())){
                                        lin_bank.setVisibility(View.GONE);
                                    } else {
                                        lin_bank.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    tv_bank_card_name.setText("请选择");
                                }
                            } else {
                                tv_bank_card_name.setText("请选择");
                            }
                        }
                    }
                });
    }

    /**
     * Same upload and reply handling as saveInfomation, but sends the gallery File without
     * compressing it.
     */
    public void saveInfomation10(File imgPath, int type) {
        OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type)
                .params("file", imgPath)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {

                        super.onFail(errorCode, msg);
                        showToast(errorCode, msg);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(0, error);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String desc) {

                        bindMessageBean = response.body().getData();
                        if (bindMessageBean != null) {
                            etBankCardCode.setText(bindMessageBean.getBindBankAccount());
                            cardPath = bindMessageBean.getBindBankImg();
                            GlideUtils.loadImageView(BankCardAddActivity.this, cardPath, ivBankAddImg);
                            if (StringUtils.isNotBlank(bindMessageBean.getBindBankId())) {
                                bindMessageBean.setBindBankId(bindMessageBean.getBindBankId());
                                if (StringUtils.isNotBlank(bindMessageBean.getBindBankName())) {
                                    bindMessageBean.setBindBankName(bindMessageBean.getBindBankName());
                                    tv_bank_card_name.setText(bindMessageBean.getBindBankName());
                                    if ("工商银行".equals(bindMessageBean.getBindBankName()) || "中国工商银行".equals(bindMessageBean.getBindBankName())){
                                        lin_bank.setVisibility(View.GONE);
                                    } else {
                                        lin_bank.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    tv_bank_card_name.setText("请选择");
                                }
                            } else {
                                tv_bank_card_name.setText("请选择");
                            }
                        }
                    }
                });
    }


    /**
     * Sends the entered phone number as the last path segment. Only a reply with data starts the
     * countdown; a reply without data starts nothing.
     */
    private void getCode() {
        OkGo.<QueryVoLzyResponse<Boolean>>post("https://www.freight.example/wlhy-web/user/api/v1/tmsUserBindBanks/personBindCardSendSms/" + phone_number.getText().toString())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Boolean>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {

                        super.onFail(errorCode, msg);
                        showToast(errorCode, msg);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(0, error);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Boolean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Boolean>> response, String desc) {
                        timerRegister.start();
                    }
                });
    }

    /**
     * Runs 60 seconds with a 1-second tick and shows the seconds left, for example 59000 ms shows
     * "59s". customCode blocks new requests until onFinish restores the label.
     */
    CountDownTimer timerRegister = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            customCode = true;
            tv_get_code.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            customCode = false;
            tv_get_code.setText("获取验证码");
            timerRegister.cancel();
        }
    };

    /**
     * Sends one of three requests by mode, and each closes the screen on success. Rebind mode is
     * checked first, then new versus edit by isEdit.
     */
    private void tmsUserBindBanksSave() {
        if (isUnbinding) {
            Map<String, String> map = new HashMap<>();
            // Spaces are removed from the card number, so "6222 0200" is sent as "62220200".
            map.put("cardNo", etBankCardCode.getText().toString().trim().replace(" ", ""));
            map.put("personName", ConfigUtils.getUserName());
            map.put("mobile", phone_number.getText().toString().trim());
            map.put("smsCode", et_captcha.getText().toString().trim());
            // The lbankCode field carries the branch name text, not bank_zh_number.
            map.put("lbankCode", tv_bank_zh_name.getText().toString().trim());
            OkGo.<QueryVoLzyResponse<Boolean>>post("https://www.freight.example/wlhy-web/user/api/v1/tmsUserBindBanks/personBindCard").upJson(JSON.toJSONString(map))
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Boolean>>(this, true) {
                        @Override
                        public void onFail(int errorCode, String msg) {

                            super.onFail(errorCode, msg);
                            showToast(errorCode, msg);
                        }

                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            showToast(0, error);
                        }

                        @Override
                        public void onSuccessNotData(Response<QueryVoLzyResponse<Boolean>> response, String msg) {
                            super.onSuccessNotData(response, msg);
                            finish();
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<Boolean>> response, String desc) {
                            showToast("操作成功");
                            finish();
                        }
                    });
            // Stops here, so a rebind never also sends the new-card or edit request.
            return;
        }
        if (!isEdit) {
            // A new card sends the full record: bank id, card number, holder name, uploaded image,
            // branch name and number, and the bank name text as bindBankAddress.
            HttpParams params = new HttpParams();
            params.put("bindBankId", bindMessageBean.getBindBankId());
            params.put("bindBankAccount", etBankCardCode.getText().toString().trim().replace(" ", ""));
            params.put("bindBankRealname", et_bank_card_realName.getText().toString().trim());
            params.put("bindBankImg", cardPath);
            params.put("bankBranchName", tv_bank_zh_name.getText().toString().trim());
            params.put("bankNumber", bank_zh_number);
            params.put("bindBankAddress", tv_bank_card_name.getText().toString().trim());
            OkGo.<QueryVoLzyResponse<Object>>post("https://www.freight.example/wlhy-web/user/api/v1/tmsUserBindBanks/saveBankV2").params(params)
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {
                        @Override
                        public void onFail(int errorCode, String msg) {

                            super.onFail(errorCode, msg);
                            showToast(errorCode, msg);
                        }

                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            showToast(0, error);
                        }

                        @Override
                        public void onSuccessNotData(Response<QueryVoLzyResponse<Object>> response, String msg) {
                            super.onSuccessNotData(response, msg);
                            showToast(0, msg);
                            finish();
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String desc) {
                            showToast(0, desc);
                            finish();
                        }
                    });
        } else {
            // Edit mode sends only the bank id, bindId and the branch fields, so the card number
            // and image stay as they are on the server.
            HttpParams params = new HttpParams();
            params.put("bindBankId", bindMessageBean.getBindBankId());
            params.put("bindId", bindId);
            params.put("bankNumber", bank_zh_number);
            params.put("bankBranchName", tv_bank_zh_name.getText().toString().trim());
            OkGo.<QueryVoLzyResponse<Object>>post("https://www.freight.example/wlhy-web/user/api/v1/tmsUserBindBanks/updateV2").params(params)
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {
                        @Override
                        public void onFail(int errorCode, String msg) {

                            super.onFail(errorCode, msg);
                            showToast(errorCode, msg);
                        }

                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            showToast(0, error);
                        }

                        @Override
                        public void onSuccessNotData(Response<QueryVoLzyResponse<Object>> response, String msg) {
                            super.onSuccessNotData(response, msg);
                            showToast(0, msg);
                            finish();
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String desc) {
                            showToast(0, desc);
                            finish();
                        }
                    });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed uploads and stops the countdown, so neither touches views after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (timerRegister != null) {
            timerRegister.cancel();
        }
    }
}
