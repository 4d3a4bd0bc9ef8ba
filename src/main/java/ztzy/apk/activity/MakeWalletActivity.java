/*
 * Collects a bank card, the holder's identity and an SMS code, then opens a fund account through a
 * two-step server exchange. getCode sends card, mobile, name and ID number, keeps the returned
 * merchantOrderNo and starts the countdown. The submit path then sends every field plus that order
 * number. The card can come from the cards passed in the intent, or from uploading a photo by
 * camera, ID-card camera or gallery, whose response fills in card number, image and bank. The bank
 * list is fetched once at start-up, while branches are searched on the server by bank name and
 * keyword. The single bankOptions field is reused by all three pickers.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util.CropImageUtils;
import util.GlideUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;
import utils.TextUtil;

import view.NiceImageView;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BanksBean;
import ztzy.apk.bean.BanksZhBean;
import ztzy.apk.bean.BindBankBean;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.bean.OpenAccountBean;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.view.CountdownTextView;
import ztzy.apk.widget.ImageUploadDialog;
import ztzy.apk.widget.camerautil.camera.IDCardCamera;

/**
 * 开通资金账户
 */
public class MakeWalletActivity extends BaseActivity implements ImageUploadDialog.UpLoadCallBack {
  /**
   * These views are filled both by code and by the user. etBankCardCode is declared as a TextView
   * and is only written in code here: from the bound-card picker, from initData or from an upload
   * response.
   */
  EditText etPhone;
  Button btnAdd;
  TextView etBankCardCode;
  CountdownTextView codeTv;
  NiceImageView ivBankAddImg;
  TextView tvBankCardCode;
  TextView tv_bank_card_name;
  TextView tv_bank_zh_name;
  EditText et_bank_card_realName;
  EditText tvIdCard;
  EditText etCode;

  /**
   * Holds the latest card-recognition result. It is replaced wholesale by each successful upload,
   * and initOrderPicker writes the chosen bank's key into whichever instance is current.
   */
  private BindMessageBean bindMessageBean = new BindMessageBean();
  private OptionsPickerView bankOptions;
  /**
   * bankName is built from bankList in the same order, so a position in the bank picker is also an
   * index into bankList.
   */
  private List<BanksBean> bankList = new ArrayList<>();
  /**
   * Labels for the bound-card picker, one per entry of bindBankBeans and in the same order, so the
   * picker position indexes bindBankBeans directly.
   */
  private List<String> bankOptionList = new ArrayList<>();
  private List<BindBankBean> bindBankBeans = new ArrayList<>();
  /**
   * Branch search results and their labels are kept parallel. bankZhName is cleared after a branch
   * is chosen or the picker is cancelled, and whether it is empty decides what the branch picker's
   * confirm button does.
   */
  private BanksZhBean bankZhList = new BanksZhBean();
  private List<String> bankName = new ArrayList<>();
  private List<String> bankZhName = new ArrayList<>();
  private BanksBean bankBean = null;
  /**
   * idTake and idLose hold the ID validity start and end dates that are sent as certValidDateStart
   * and certValidDateEnd. They come from the intent, and an ID-card result can overwrite them.
   */
  private String idName = "";
  private String idCard = "";
  private String idTake = "";
  private String idLose = "";
  /**
   * Image of the current card. When it is non-blank, tapping the card image opens the upload
   * dialog on that image rather than the source chooser.
   */
  private String cardPath;
  /**
   * Request code whose successful result carries the ID name, number, validity dates and both
   * certificate file IDs.
   */
  private static final int IDCARD_RESULT_CODE = 0x0111;
  private String certFrontFileId = "";//人像面ID
  private String certBackFileId = "";//国徽面ID
  private ImageUploadDialog uploadDialog;
  /**
   * Stays empty until getCode gets a response with data, and the submit check refuses to continue
   * while it is empty.
   */
  private String merchantOrderNo = "";//预约订单编号
  /**
   * Row count for the branch search. It starts at 20, a new search resets it to 20, and each
   * load-more adds 20, so two load-mores in a row ask for 60 rows.
   */
  private int rows = 20;
  /**
   * Sent as the upload "type" for both card-photo upload paths.
   */
  private int pubType = 2;

  @Override
  public void initData() {
    Intent intent = getIntent();
    // cardNoList arrives as a JSON array string and is parsed with fastjson into BindBankBean
    // objects.
    bindBankBeans = JSON.parseArray(intent.getStringExtra("cardNoList"), BindBankBean.class);
    if (bindBankBeans.size()>0){
      for (int i = 0; i <bindBankBeans.size() ; i++) {
        String bankName = bindBankBeans.get(i).getBankName();
        String cardNo = bindBankBeans.get(i).getBindBankAccount();
        // Each label is the bank name and account joined by one space. For example, bank "A" with
        // account "123" shows as "A 123".
        String bc = bankName +" "+cardNo;
        bankOptionList.add(bc);
      }
      // The first bound card pre-fills the card fields, so the user can submit without opening the
      // card picker.
      etBankCardCode.setText(bindBankBeans.get(0).getBindBankAccount());
      tv_bank_card_name.setText(bindBankBeans.get(0).getBankName());
      tv_bank_zh_name.setText(bindBankBeans.get(0).getBankBranchName());//开户银行支行
      GlideUtils.loadImageView(this,bindBankBeans.get(0).getBindBankImg(),ivBankAddImg);
      cardPath = bindBankBeans.get(0).getBindBankImg();
    }
    et_bank_card_realName.setText(intent.getStringExtra("personName"));
    etPhone.setText(intent.getStringExtra("mobile"));
    tvIdCard.setText(intent.getStringExtra("certNo"));
    // Certificate IDs and validity dates start from the intent. This lets an already verified user
    // submit without capturing the ID again.
    certFrontFileId = intent.getStringExtra("certFrontFileId");
    idTake = intent.getStringExtra("certValidDateStart");
    idLose = intent.getStringExtra("certValidDateEnd");
    idName = intent.getStringExtra("personName");
    certBackFileId = intent.getStringExtra("certBackFileId");

    // The button starts enabled. getCode disables it and starts the countdown only once the server
    // returns data.
    codeTv.setEnabled(true);
    codeTv.init("%s",60);
    // The dialog calls back upLoad, which opens the photo-source chooser.
    uploadDialog = new ImageUploadDialog(this);
    uploadDialog.setUpdateCallBack(this);
    // The bank picker shows nothing until this request succeeds.
    getBanks();
    // 倒计时结束后恢复获取验证码按钮
    codeTv.setOnResultCallBackInterface(new CountdownTextView.OnResultCallBackInterface() {
      @Override
      public void callBack() {
        codeTv.setText("获取验证码");
        // Resetting the seconds lets the next start run a full 60-second countdown again.
        codeTv.setmSeconds(60);
        codeTv.setEnabled(true);
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // ImagePath is the file the system camera writes to. Restoring it here lets a recreated
      // activity still find the photo when request 1000 returns.
      ImagePath = savedInstanceState.getString("ImagePath");
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("ImagePath", ImagePath);
  }

  @Override
  public int setView() {
    return R.layout.activity_make_wallet;
  }

  @Override
  protected boolean isBindEventBus() {
    return false;
  }

  /**
   * Click dispatcher keyed by view id.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_bank_add_img:
        // With a card image already present, the upload dialog shows it and can still call back
        // upLoad to replace it.
        if (StringUtils.isNotBlank(cardPath)){
          uploadDialog.setImage(cardPath);
        }else {
          showPictureDialog();
        }
        break;
      case R.id.btn_add:
        String bankCardCode = etBankCardCode.getText().toString().trim();
        String username = etPhone.getText().toString().trim();
        String realName = et_bank_card_realName.getText().toString().trim();
        String idCardMsg = tvIdCard.getText().toString().trim();
        // The certificate IDs and validity dates are not read from views. They come from the
        // intent or from the ID-card result.
        String nom = certFrontFileId;
        String mes = certBackFileId;
        String dstart =  idTake;
        String dend = idLose;
        String openBank = tv_bank_zh_name.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Checks run in this order, and the first one that returns true shows its message and
        // stops the submit.
        if (TextUtil.isStringNull(bankCardCode, "请输入或识别银行卡号")) return;
        if (TextUtil.isStringNull(username, "请输入手机号码")) return;
        if (TextUtil.isStringNull(realName, "请输入银行户名")) return;
        if (TextUtil.isStringNull(idCardMsg, "请采集身份证号")) return;
        if (TextUtil.isStringNull(nom, "请采集身份证信息")) return;
        if (TextUtil.isStringNull(mes, "请采集身份证信息")) return;
        if (TextUtil.isStringNull(dstart, "请采集身份证信息")) return;
        if (TextUtil.isStringNull(dend, "请采集身份证信息")) return;
        if (TextUtil.isStringNull(code, "请录入验证码")) return;
        // This check ties submit to a prior successful getCode, since only that response sets
        // merchantOrderNo.
        if (TextUtil.isStringNull(merchantOrderNo, "未找到预约号码")) return;
        openRbAccount(bankCardCode,username,realName,idCardMsg, nom, mes
                ,dstart,dend,openBank,code, merchantOrderNo);
        break;
      // Requesting a code checks phone, name and ID number only. The card number is passed as
      // read.
      case R.id.btnGetCode:
        String bankCardCode2 = etBankCardCode.getText().toString().trim();
        String username2 = etPhone.getText().toString().trim();
        String realName2 = et_bank_card_realName.getText().toString().trim();
        String idCardMsg2 = tvIdCard.getText().toString().trim();
        if (TextUtil.isEtNull(etPhone, "请输入手机号码")) return;
        if (TextUtil.isEtNull(et_bank_card_realName, "请输入银行户名")) return;
        if (TextUtil.isStringNull(idCardMsg2, "请采集身份证号")) return;
        getCode(bankCardCode2,username2,realName2,idCardMsg2);
        break;
      // Tapping the card number opens the picker of cards passed in the intent.
      case R.id.et_bank_card_code:
        initBankCard();
        break;
      case R.id.tv_bank_card_name:
        InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm1 != null) {
          // The keyboard is hidden first so it does not sit over the picker that opens from the
          // bottom.
          imm1.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        initOrderPicker();
        break;
      case R.id.tv_bank_zh_name:
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
          imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        initOrderPickerZh();
        break;
    }
  }

  /**
   * 开通资金账户
   */
  private void openRbAccount(String cardNo, String mobile, String personName, String certNo,
                             String idNoFront, String IdNoBack, String certValidDateStart,
                             String certValidDateEnd, String lbankName,String phoneVcode, String merchantOrderNo){
    // Builds the JSON body under the server's field names. lbankName takes the branch text, and
    // phoneVcode takes the typed code.
    JSONObject js2 = new JSONObject();
    try {
      js2.put("cardNo",cardNo);
      js2.put("mobile",mobile);
      js2.put("personName",personName);
      js2.put("certNo",certNo);
      js2.put("certFrontFileId",idNoFront);
      js2.put("certBackFileId",IdNoBack);
      js2.put("certValidDateStart",certValidDateStart);
      js2.put("certValidDateEnd",certValidDateEnd);
      js2.put("lbankName",lbankName);
      js2.put("phoneVcode",phoneVcode);
      js2.put("merchantOrderNo",merchantOrderNo);
    } catch (Exception e) {
      e.printStackTrace();
    }
    PostRequest<QueryVoLzyResponse<HashMap<String, Object>>> request = OkGo.<QueryVoLzyResponse<HashMap<String, Object>>>post("https://www.freight.example/wlhy-web/user/api/v1/register/openRbAccount").upJson(js2);
    // Both success variants show the message and close the screen. Failures only show a toast, so
    // the user keeps the filled form and can retry.
    request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>(this,true) {
      @Override
      public void onSuccessNotData(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String msg) {
        super.onSuccessNotData(response, msg);
        showToast(0, msg);
        finish();
      }

      @Override
      public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String msg) {
        //获取指定GSON对象后的bean对象
        showToast(0, msg);
        finish();
      }

      @Override
      public void onFail(int errorCode, String error) {
        super.onFail(errorCode, error);
        showToast(errorCode, error);
      }

      @Override
      public void onError(String error) {
        super.onError(error);
        showToast(0, error);
      }
    });
  }

  /**
   * 获取验证码
   */
  private void getCode(String cardNo, String mobile, String personName, String certNo){
    // Same identity fields as the submit, without certificates or code.
    JSONObject js2 = new JSONObject();
    try {
      js2.put("cardNo",cardNo);
      js2.put("mobile",mobile);
      js2.put("personName",personName);
      js2.put("certNo",certNo);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    PostRequest<QueryVoLzyResponse<OpenAccountBean>> request = OkGo.<QueryVoLzyResponse<OpenAccountBean>>post("https://www.freight.example/wlhy-web/user/api/v1/register/preOpenRbAccount").upJson(js2);
    // Only the data-bearing success sets merchantOrderNo and starts the countdown. A success
    // without data just toasts and leaves submit blocked.
    request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<OpenAccountBean>>(this,true) {
      @Override
      public void onSuccessNotData(Response<QueryVoLzyResponse<OpenAccountBean>> response, String msg) {
        super.onSuccessNotData(response, msg);
        showToast(0, msg);
      }

      @Override
      public void onSuccess(Response<QueryVoLzyResponse<OpenAccountBean>> response, String msg) {
        //获取指定GSON对象后的bean对象
        showToast(0, msg);
        OpenAccountBean body = response.body().getData();
        merchantOrderNo = body.getMerchantOrderNo();
        codeTv.setEnabled(false);
        // Disabling before start stops repeated taps during the countdown, and the countdown
        // callback in initData re-enables it.
        codeTv.start(0);
      }

      @Override
      public void onFail(int errorCode, String error) {
        super.onFail(errorCode, error);
        showToast(errorCode, error);
      }

      @Override
      public void onError(String error) {
        super.onError(error);
        showToast(0, error);
      }
    });
  }

  @Override
  public void upLoad() {
    // Called by the upload dialog when the user asks to replace the card image.
    showPictureDialog();
  }

  /**
   * 编辑图片弹窗
   */
  private void showPictureDialog() {
    // Shows a bottom-anchored, full-width chooser with take-photo, gallery and cancel options. It
    // cannot be dismissed by tapping outside.
    Dialog dialog = new Dialog(this, R.style.Dialog);
    dialog.setContentView(View.inflate(this, R.layout.dialog_custom_layout, null));
    dialog.setCanceledOnTouchOutside(false);
    Window window = dialog.getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.dialogAnim);

    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    dialog.show();
    dialog.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
      ArrayList<String> permissions = new ArrayList<>();
      permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
      permissions.add(Manifest.permission.CAMERA);
      // The same storage and camera permissions are requested for both options. If they are not
      // granted, only a toast is shown and the dialog stays open.
      if (PermissionsUtils.requestPermission(this, permissions)) {
        // ImagePath must be set before launching, because the result for request 1000 uploads from
        // this path.
        ImagePath = FileUtil.getImagePath(this);
        dialog.dismiss();
        // The stored use-photo flag picks the ID-card camera, whose result comes back with result
        // code 17, or the system camera, whose result comes back with request code 1000.
        if (ConfigUtils.getUsePhoto()) {
          IDCardCamera idCardCamera = IDCardCamera.create(this);
          idCardCamera.openCamera(2);
        } else {
          PickImage.pickImageFromCamera(this, ImagePath, 1000);
        }
      } else {
        showToast(0, "需要照相机权限");
      }
    });
    dialog.findViewById(R.id.tv_take_pic).setOnClickListener(v -> {
      ArrayList<String> permissions = new ArrayList<>();
      permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      permissions.add(Manifest.permission.CAMERA);
      permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
      if (PermissionsUtils.requestPermission(this, permissions)) {
        // A gallery pick returns under request code 100.
        PickImage.pickImageFromPhoto(this, 100);
        dialog.dismiss();
      } else {
        showToast(0, "需要照相机权限");
      }
    });
    dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
      dialog.dismiss();
    });
  }
  /**
   * Target file for system-camera photos, kept across recreation through the instance state.
   */
  private String ImagePath;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // ID-card results only update the identity fields and the shown ID number. Every other request
    // is a card photo.
    if (requestCode == IDCARD_RESULT_CODE) {
      if (resultCode == RESULT_OK) {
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
          case 1000://拍照
            // The upload is posted on the activity handler, and onDestroy removes any that are
            // still pending.
            handler.postDelayed(() -> saveInfomation(ImagePath, pubType), 10);
            break;
          case 100://相册
            // The gallery Uri is turned into a File and sent through saveInfomation10 as is.
            // Camera photos instead go through saveInfomation, which compresses the path first.
            Uri uri = data.getData();
            handler.postDelayed(new Runnable() {
              @Override
              public void run() {
                saveInfomation10(FileUtil.getPicFile(MakeWalletActivity.this, uri), pubType);
              }
            }, 10);
            break;
        }
      } else if (resultCode == 17) {
        String bankCard = IDCardCamera.getImagePath(data);
        if (!TextUtils.isEmpty(bankCard)) {
          saveInfomation(bankCard,pubType);
        } else {
          // An empty image path turns the ID-card camera off for later taps and reopens the system
          // camera with the same ImagePath.
          ConfigUtils.saveUsePhoto(false);
          PickImage.pickImageFromCamera(this, ImagePath, 1000);
        }
      }
    }
  }

  /**
   * Fetched once from initData. Success fills bankList and appends each name to bankName in the
   * same order, and a response without data leaves both empty.
   */
  private void getBanks() {
    OkGo.<QueryVoLzyResponse<List<BanksBean>>>get("https://www.freight.example/wlhy-web/user/api/v1/bank-code/getBankListV2")
        .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<BanksBean>>>(this,true) {
          @Override
          public void onSuccessNotData(Response<QueryVoLzyResponse<List<BanksBean>>> response, String msg) {
            super.onSuccessNotData(response, msg);
          }

          @Override
          public void onSuccess(Response<QueryVoLzyResponse<List<BanksBean>>> response, String msg) {
            //获取指定GSON对象后的bean对象
            bankList = response.body().getData();
            if (bankList.size() > 0) {
              for (int i = 0; i < bankList.size(); i++) {
                BanksBean bean = bankList.get(i);
                bankName.add(bean.getBankName());
              }
            }
          }

          @Override
          public void onFail(int errorCode, String error) {
            super.onFail(errorCode, error);
            showToast(errorCode, error);
          }

          @Override
          public void onError(String error) {
            super.onError(error);
            showToast(0, error);
          }
        });
  }

  /**
   * 银行卡绑定
   */
  private void initBankCard() {
    //条件选择器
    bankOptions = new OptionsPickerBuilder(MakeWalletActivity.this, new OnOptionsSelectListener() {
      // The options1 position indexes bindBankBeans because bankOptionList was built from it in
      // order. The guard ignores positions outside that list.
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        if (bindBankBeans == null || options1 < 0 || options1 >= bindBankBeans.size()) {
          return;
        }
        etBankCardCode.setText(bindBankBeans.get(options1).getBindBankAccount());
        tv_bank_card_name.setText(bindBankBeans.get(options1).getBankName());
        tv_bank_zh_name.setText(bindBankBeans.get(options1).getBankBranchName());//开户银行支行
        GlideUtils.loadImageView(MakeWalletActivity.this,bindBankBeans.get(options1).getBindBankImg(),ivBankAddImg);
        // Updating cardPath makes the next image tap show this card's image instead of the
        // chooser.
        cardPath = bindBankBeans.get(options1).getBindBankImg();
      }
    })
        .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
          @Override
          public void customLayout(View v) {
            TextView tvConfirm = v.findViewById(R.id.tv_confirm);
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // returnData delivers the current position to onOptionsSelect before the picker
                // closes, and cancel closes without it.
                bankOptions.returnData();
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
        })
        .isDialog(false)
        .setOutSideCancelable(false)
        .build();
    //绑定选择器数据
    bankOptions.setPicker(bankOptionList);
    // The picker is rebuilt on every open, replacing any earlier instance held in bankOptions.
    bankOptions.show();
  }

  private void initOrderPickerZh() {
    // The bank name is read once when the picker opens, and every search from this picker uses it.
    String name = tv_bank_card_name.getText().toString().trim();
    if (TextUtil.isStringNull(name, "请选择开户银行")) return;
    //条件选择器
    bankOptions = new OptionsPickerBuilder(MakeWalletActivity.this, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        if (bankZhName.size() > 0) {
          // The position indexes bankZhList's list, because bankZhName was built from it in the
          // same order. Clearing afterwards means the next open starts with no results.
          tv_bank_zh_name.setText(bankZhList.getList().get(options1).getBankBranchName());//开户银行支行
        }
        bankZhName.clear();
      }
    })
        .setLayoutRes(R.layout.pickerview_custom_options_new, new CustomListener() {
          @Override
          public void customLayout(View v) {
            TextView tvConfirm = v.findViewById(R.id.tv_confirm);
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            EditText et = v.findViewById(R.id.et);
            ImageView searchBtn = v.findViewById(R.id.searchBtn);
            TextView loadMore = v.findViewById(R.id.loadMore);
            loadMore.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // Load more re-runs the whole search with a larger row count, for example 20 then
                // 40, rather than fetching a next page.
                rows += 20;
                selectBankds(name, TextUtils.isEmpty(et.getText().toString().trim()) ? "" : et.getText().toString().trim(), String.valueOf(rows));
              }
            });

            searchBtn.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                Log.e(">>>>>>","====:"+name );
                Log.e(">>>>>>","====:"+et.getText().toString().trim() );
                // A new keyword search starts again from 20 rows.
                rows = 20;
                selectBankds(name, TextUtils.isEmpty(et.getText().toString().trim()) ? "" : et.getText().toString().trim(), String.valueOf(rows));
              }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // With a keyword typed and results present, confirm accepts the highlighted
                // branch. With a keyword but no results, it runs the search and clears the field,
                // so a second confirm with an empty field accepts. With no keyword, it accepts,
                // and the size guard makes this do nothing when there are no results.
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

            tvCancel.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Clearing on cancel keeps stale results from deciding the next confirm.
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
    //条件选择器
    bankOptions = new OptionsPickerBuilder(MakeWalletActivity.this, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        if (bankList == null || bankList.isEmpty()) return;
        bankBean = bankList.get(options1);
        // A branch belongs to one bank, so choosing a different bank blanks the branch, while
        // re-choosing the same bank keeps it.
        if (!TextUtils.equals(bankBean.getBankName(), tv_bank_card_name.getText().toString())) {
          tv_bank_zh_name.setText("");
        }
        tv_bank_card_name.setText(bankBean.getBankName());
        // The chosen bank's key is stored on the current recognition result.
        bindMessageBean.setBindBankId(bankBean.getKey());
      }
    })
        .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
          @Override
          public void customLayout(View v) {
            TextView tvConfirm = v.findViewById(R.id.tv_confirm);
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                bankOptions.returnData();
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
        })
        .isDialog(false)
        .setOutSideCancelable(false)
        .build();
    //绑定选择器数据
    bankOptions.setPicker(bankName);
    // Shows the names collected by getBanks, which is empty until that request succeeds.
    bankOptions.show();
  }

  /**
   * Posts the bank name, the branch keyword (empty when none is typed) and the row count as a
   * string.
   */
  private void selectBankds(String name,String bankBranchName,String rows){
    JSONObject js2 = new JSONObject();
    try {
      js2.put("bankName",name);
      js2.put("bankBranchName",bankBranchName);
      js2.put("rows",rows);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    PostRequest<QueryVoLzyResponse<BanksZhBean>> request = OkGo.<QueryVoLzyResponse<BanksZhBean>>post("https://www.freight.example/wlhy-web/user/api/v1/bank-code/selectBankListByType").upJson(js2.toString());
    request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<BanksZhBean>>(this,true) {
      @Override
      public void onSuccessNotData(Response<QueryVoLzyResponse<BanksZhBean>> response, String msg) {
        super.onSuccessNotData(response, msg);
      }

      @Override
      public void onSuccess(Response<QueryVoLzyResponse<BanksZhBean>> response, String msg) {
        //获取指定GSON对象后的bean对象
        BanksZhBean data = response.body().getData();
        // Results are replaced only by a non-empty list. An empty answer keeps the previous
        // results and picker content.
        if (data != null && data.getList()!=null && data.getList().size()>0){
          bankZhList = data;
          bankZhName.clear();
          for (int i = 0; i <bankZhList.getList().size() ; i++) {
            BanksZhBean.ListBean bean = bankZhList.getList().get(i);
            bankZhName.add(bean.getBankBranchName());
          }
          // The options are pushed only while a picker is showing. Otherwise they wait in
          // bankZhName for the confirm logic.
          if (bankOptions.isShowing()) {
            bankOptions.setPicker(bankZhName);
          }
        }
      }

      @Override
      public void onFail(int errorCode, String error) {
        super.onFail(errorCode, error);
        showToast(errorCode, error);
      }

      @Override
      public void onError(String error) {
        super.onError(error);
        showToast(0, error);
      }
    });
  }

  /**
   * Created with the activity, it runs the delayed upload runnables posted from onActivityResult.
   */
  private Handler handler = new Handler();

  /**
   * Uploads a compressed copy of the image at path, with the given type. A successful response
   * carries the recognized card number, the stored image, and the bank id and name when known.
   */
  public void saveInfomation(String path, int type) {
    PostRequest<QueryVoLzyResponse<BindMessageBean>> request = OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
        .params("type", type)
        .params("file", CropImageUtils.compressImage(this, path, 500));
    request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
      @Override
      public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
        super.onSuccessNotData(response, msg);
        showToast(0, msg);
      }

      @Override
      public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
        //获取指定GSON对象后的bean对象
        bindMessageBean = response.body().getData();
        if (bindMessageBean != null) {
          etBankCardCode.setText(bindMessageBean.getBindBankAccount());
          cardPath = bindMessageBean.getBindBankImg();
          GlideUtils.loadImageView(MakeWalletActivity.this,cardPath,ivBankAddImg);
          // The bank label falls back to "请选择" unless both the bank id and the bank name came back
          // non-blank.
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
      public void onFail(int errorCode, String error) {
        super.onFail(errorCode, error);
        showToast(errorCode, error);
      }

      @Override
      public void onError(String error) {
        super.onError(error);
        showToast(0, error);
      }
    });
  }

  /**
   * Same upload and response handling as saveInfomation, but it sends the given file without
   * compressing it.
   */
  public void saveInfomation10(File file, int type) {
    PostRequest<QueryVoLzyResponse<BindMessageBean>> request = OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
        .params("type", type)
        .params("file", file);
    request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
      @Override
      public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
        super.onSuccessNotData(response, msg);
        showToast(0, msg);
      }

      @Override
      public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
        //获取指定GSON对象后的bean对象
        bindMessageBean = response.body().getData();
        if (bindMessageBean != null) {
          etBankCardCode.setText(bindMessageBean.getBindBankAccount());
          cardPath = bindMessageBean.getBindBankImg();
          GlideUtils.loadImageView(MakeWalletActivity.this,cardPath,ivBankAddImg);
          // As with camera uploads, the bank label needs both id and name, or else it shows "请选择".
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
      public void onFail(int errorCode, String error) {
        super.onFail(errorCode, error);
        showToast(errorCode, error);
      }

      @Override
      public void onError(String error) {
        super.onError(error);
        showToast(0, error);
      }
    });
  }

  @Override
  protected void onDestroy() {
    try {
      // Any exception from stopping the countdown is ignored so destruction always continues.
      codeTv.stop();
    } catch (Exception e) {
    }
    super.onDestroy();
    // Drops pending delayed uploads so none start after the activity is gone.
    handler.removeCallbacksAndMessages(null);
  }
}
