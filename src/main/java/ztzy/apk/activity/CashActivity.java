/*
 * Runs a withdrawal from the driver's balance to a bound bank card. On start it loads an image
 * captcha and the user's bound banks, and every resume refreshes the balance for the channel type
 * read from the launching intent. Typing the image captcha lets the user request an SMS code,
 * which starts a 60-second countdown that blocks resending. The withdraw button checks amount, SMS
 * code and description, then posts the transfer with the chosen card's bind id; a picker screen
 * can replace that card.
 */
package ztzy.apk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util.CropImageUtils;

import utils.ConfigUtils;
import utils.TextUtil;

import view.CommonSettingView;
import view.PayPasswordView;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindBankBean;
import ztzy.apk.bean.BindBankSuccessBean;
import ztzy.apk.bean.ImageCodeBean;
import ztzy.apk.uitl.StringUtils;

public class CashActivity extends BaseActivity implements PayPasswordView.PasswordListener  {
  @BindView(R.id.cash_bank)
  CommonSettingView cashBank;
  @BindView(R.id.tv_cash_all)
  TextView tvCashAll;
  @BindView(R.id.et_cash_price)
  EditText etCashPrice;
  @BindView(R.id.btn_cash)
  Button btnCash;
  @BindView(R.id.tv_cash_exchange)
  TextView tvCashExchange;
  TextView tvChar;
  @BindView(R.id.et_captcha)
  EditText et_captcha;
  @BindView(R.id.tv_get_code)
  TextView tv_get_code;
  @BindView(R.id.et_captcha_img)
  EditText et_captcha_img;
  @BindView(R.id.iv_get_code_img)
  ImageView iv_get_code_img;
  @BindView(R.id.et_desc)
  EditText et_desc;
    /**
     * Latest balance string from the server, shown in the exchange label that the withdraw-all
     * action copies from.
     */
    private String balance;
/**
 * Bind id of the card on display, set by the first bound bank or by the picker result and sent
 * with the transfer; null until one of those arrives.
 */
private String bindBankId;
/**
 * True while the SMS countdown runs; requests for another code are refused until it finishes.
 */
private boolean customCode;
/**
 * Latest image captcha; its verify key must go with the SMS request, and every refresh replaces
 * it.
 */
private ImageCodeBean imageCodeBean;
  private Integer channelType; //提现类型
  private BottomSheetDialog bottomSheetDialog;

  @Override
  protected boolean isBindEventBus() {
    return false;
  }

  @Override
  public int setView() {
    return R.layout.activity_cash;
  }

  @Override
  public void initData() {
    // The captcha and bank list requests run independently of each other; the password view
    // reports back through passwordFull and dialogCancel.
    getCodeImg();
    myBanks();
    final PayPasswordView payPasswordView = new PayPasswordView(this);
    payPasswordView.setPasswordListener(this);
    bottomSheetDialog = new BottomSheetDialog(this);
    bottomSheetDialog.setContentView(payPasswordView);
    bottomSheetDialog.setCanceledOnTouchOutside(true);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Falls back to -1 when the launcher sends no channel type; the value goes with balance and
    // transfer requests and picks the SMS endpoint.
    channelType = getIntent().getIntExtra("channelType", -1);
    Log.d("提现类型：", channelType + "");
  }


  @OnClick({R.id.cash_bank, R.id.tv_cash_all, R.id.btn_cash,R.id.tv_get_code,R.id.iv_get_code_img})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_cash:
        // A missing amount only shows a toast; its format is not checked here and it is sent as
        // typed.
        if (TextUtils.isEmpty(etCashPrice.getText().toString().trim())) {
          showToast(0,"请输入提现金额");
          break;
        }
        // A true result from the helper ends the click, so the transfer runs only when both fields
        // are filled.
        if (TextUtil.isEtNull(et_captcha, "请输入短信验证码")) {
          return;
        }
        if (TextUtil.isEtNull(et_desc, "描述不能为空")) {
          return;
        }
        execute();
        break;
      case R.id.tv_cash_all:
        // Copies the shown balance into the amount and puts the cursor at its end; for example,
        // "120.50" places it at position 6.
        etCashPrice.setText(tvCashExchange.getText().toString());
        etCashPrice.setSelection(tvCashExchange.getText().toString().length());
        break;
      case R.id.cash_bank:
        // Request code 100 is matched in onActivityResult to pick up the chosen card.
        startActivityForResult(CashBankActivity.class,100);
        break;
      case R.id.iv_get_code_img:
        getCodeImg();
        break;
      case R.id.tv_get_code:
        // Once a code has been sent, taps are refused until the 60-second countdown ends.
        if (customCode) {
          showToast(0,"验证码已发送");
          return;
        }
        // 读取输入的图形验证码
        String captchaImg = et_captcha_img.getText().toString().trim();
        if (StringUtils.isBlank(captchaImg)) {
          showToast(0,"请输入图形验证码");
          return;
        }
        // 获取短信验证码
        getCode(captchaImg);
        break;
    }
  }

  @Override
  protected void onResume() {
    // Refreshing here updates the balance on return from the bank picker or from the web page
    // opened after a transfer.
    super.onResume();
    driverBalance();
  }

  /**
   * Takes the first bound bank as the default card; an empty list leaves the label and bind id
   * unchanged.
   */
  private void myBanks(){
      HttpParams httpParams = new HttpParams();
    GetRequest getRequest = (GetRequest) OkGo.<QueryVoLzyResponse<List<BindBankBean>>>get("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUserBindBanks/findByUserIdV2")
            .params(httpParams);
    getRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<BindBankBean>>>(CashActivity.this, false) {
        @Override
        public void onFail(int code, String desc) {
            super.onFail(code, desc);
          showToast(code,desc);
        }

        @Override
        public void onError(String errDesc) {
            super.onError(errDesc);
          showToast(0,errDesc);
        }

        @Override
        public void onSuccessNotData(Response<QueryVoLzyResponse<List<BindBankBean>>> response, String desc) {
            super.onSuccessNotData(response, desc);
        }

        @Override
        public void onSuccess(Response<QueryVoLzyResponse<List<BindBankBean>>> response, String desc) {
            List<BindBankBean> bindBankBeans = response.body().getData();
            if(bindBankBeans.size()>0){
                BindBankBean bindBankBean = bindBankBeans.get(0);
              String bindBankAccount = bindBankBean.getBindBankAccount();
              // Keeps the last four characters, so account "0000111122223333" shows as the bank
              // name followed by "(3333)"; substring needs the account to be at least four
              // characters long.
              String bindBankAccountTow = bindBankAccount.substring(bindBankAccount.length() - 4, bindBankAccount.length());
              cashBank.getTxtName().setText(bindBankBean.getBankName() + "(" + bindBankAccountTow+")");
              bindBankId = bindBankBean.getBindId();
            }
        }
    });
  }

  private void driverBalance() {
    HttpParams httpParams = new HttpParams();
    httpParams.put("driverId", ConfigUtils.getUserId());
    // Unboxing is possible because onCreate, which sets channelType, runs before onResume.
    httpParams.put("channelType", channelType.intValue());
    GetRequest getRequest =
        (GetRequest) OkGo.<QueryVoLzyResponse<String>>get("https://www.freight-platform.example/wlhy-web/pay/api/v1/virtualAccount/app/driverBankBalanceV2").params(httpParams);
    getRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
      @Override
      public void onFail(int code, String desc) {
        super.onFail(code, desc);
        showToast(code,desc);
      }

      @Override
      public void onError(String errDesc) {
        super.onError(errDesc);

        showToast(0,errDesc);
      }

      @Override
      public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
        super.onSuccessNotData(response, desc);
      }

      @Override
      public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
        // The balance arrives as a string and is shown unchanged, with no rounding or formatting
        // here.
        balance = response.body().getData();
        tvCashExchange.setText(balance);
      }
    });
  }
  /**
   * 提现
   */
  private void execute() {
    // Disabling the button first blocks a second transfer while this one is pending; the failure
    // paths below enable it again.
    btnCash.setEnabled(false);
    JSONObject jsonObject = new JSONObject();
    try {
      // The amount is sent as trimmed text, not as a number; type is always 21 from this screen.
      jsonObject.put("amount", etCashPrice.getText().toString().trim());
      jsonObject.put("type", 21);
      jsonObject.put("desc", et_desc.getText().toString());
      jsonObject.put("smsCode",et_captcha.getText().toString());
      jsonObject.put("channelType", channelType);
      // If no card has been loaded or picked, bindBankId is null and JSONObject.put removes the
      // key, so the body carries no bind id.
      jsonObject.put("bindBankId", bindBankId);
    } catch (JSONException e) {
      // None of these values are non-finite numbers, the only case in which put throws here, so
      // the exception is simply rethrown unchecked.
      throw new RuntimeException(e);
    }

    PostRequest postRequest =
        (PostRequest) OkGo.<QueryVoLzyResponse<BindBankSuccessBean>>post("https://www.freight-platform.example/wlhy-web/pay/api/v1/withdraw/transfer").upJson(jsonObject);
    postRequest.execute(
        new QueryVoDialogCallback<QueryVoLzyResponse<BindBankSuccessBean>>(this, true) {
          @Override
          public void onFail(int code, String desc) {
            super.onFail(code, desc);
            btnCash.setEnabled(true);
            showToast(code,desc);
          }

          @Override
          public void onError(String errDesc) {
            super.onError(errDesc);
            btnCash.setEnabled(true);
            showToast(0,errDesc);
          }

          @Override
          public void onSuccessNotData(Response<QueryVoLzyResponse<BindBankSuccessBean>> response, String desc) {
            super.onSuccessNotData(response, desc);
            btnCash.setEnabled(true);
          }

          @Override
          public void onSuccess(Response<QueryVoLzyResponse<BindBankSuccessBean>> response, String desc) {
            BindBankSuccessBean bindBankSuccessBean = response.body().getData();
            if (bindBankSuccessBean != null) {
              String rbUrl = bindBankSuccessBean.getRbUrl();
              // An empty URL means no web step follows: show the message, enable the button and
              // close the screen. Otherwise the URL opens in WebViewActivity and the button stays
              // disabled.
              if (TextUtils.isEmpty(rbUrl)){
                showToast(desc);
                btnCash.setEnabled(true);
                finish();
              }else {
                Bundle bundle = new Bundle();
                bundle.putString("mUrl", rbUrl);
                bundle.putString("mTitle", "提现");
                startActivity(WebViewActivity.class, bundle);
              }

            }
          }
        });
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both the request code and RESULT_OK must match, so a cancelled picker keeps the current
    // card.
    if (resultCode == RESULT_OK && requestCode == 100) {
      // The picker returns the chosen bank under "bankBean"; it is shown by the same last-four
      // rule as myBanks.
      BindBankBean bindBankBean = (BindBankBean) data.getSerializableExtra("bankBean");
      String bindBankAccount = bindBankBean.getBindBankAccount();
      String bindBankAccountTow = bindBankAccount.substring(bindBankAccount.length() - 4, bindBankAccount.length());
      cashBank.getTxtName().setText(bindBankBean.getBankName() + "(" + bindBankAccountTow +")");
      bindBankId = bindBankBean.getBindId();//绑定id
    }
  }

  @Override
  public void passwordFull(String fullPassword) {
    if (bottomSheetDialog != null) {
      if(bottomSheetDialog.isShowing()){
        bottomSheetDialog.dismiss();
      }
    }
  }

  @Override
  public void dialogCancel() {
    if (bottomSheetDialog != null) {
      if(bottomSheetDialog.isShowing()){
        bottomSheetDialog.dismiss();
      }
    }
  }

   /**************************图形验证码**************************/
  /**
   * 获取图形验证码
   */
  private void getCodeImg() {
    HttpParams httpParams = new HttpParams();
    // Each call replaces the stored captcha, so the verify key sent later matches the most
    // recently loaded image.
    PostRequest request=(PostRequest)OkGo.<QueryVoLzyResponse<ImageCodeBean>>post("https://www.freight-platform.example/wlhy-web/auth/api/v1/imgVerify/imgCodeV2").params(httpParams);
    request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<ImageCodeBean>>(this, false) {
        @Override
        public void onFail(int code, String desc) {
          super.onFail(code, desc);
          showToast(code,desc);
        }

        @Override
        public void onError(String errDesc) {
          super.onError(errDesc);
          showToast(0,errDesc);
        }

        @Override
        public void onSuccessNotData(Response<QueryVoLzyResponse<ImageCodeBean>> response, String desc) {
          super.onSuccessNotData(response, desc);
        }

        @Override
        public void onSuccess(Response<QueryVoLzyResponse<ImageCodeBean>> response, String desc) {
          imageCodeBean = response.body().getData();
          // The image arrives as a string that CropImageUtils turns into a bitmap.
          iv_get_code_img.setImageBitmap(CropImageUtils.stringtoBitmap(imageCodeBean.getImg()));
        }
    });
  }
   /**************************短信验证码**************************/
  /**
   * 短信验证码
   */
  private void getCode(String captchaImg) {
    String url;
    // Channel 3 uses a separate code endpoint; every other value, including the -1 default, uses
    // the general SMS one.
    if(channelType == 3){
      url = "https://www.freight-platform.example/wlhy-web/pay/api/v1/thirdpay/qryDynVerfNoObt";
    }else {
      url = "https://www.freight-platform.example/wlhy-web/auth/api/v1/sms/smsCode";
    }

    HttpParams httpParams = new HttpParams();
    httpParams.put("mobile", ConfigUtils.getUserMoble());
    // With no captcha loaded or no verify key, no request is sent and the user is asked to reload
    // the image.
    if(imageCodeBean==null || imageCodeBean.getVerifyKey()==null){
      // 不存在verifyKey；验证不通过
      showToast(0,"请重新获取图形验证码");
      return;
    }
    httpParams.put("verifyKey", imageCodeBean.getVerifyKey());
    httpParams.put("inputCode", captchaImg);
    GetRequest request = (GetRequest) OkGo.<QueryVoLzyResponse<String>>get(url).params(httpParams);
    request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
      @Override
      public void onFail(int code, String desc) {
        super.onFail(code, desc);
        showToast(code,desc);
        // A failed request loads a fresh image, so the user must type the new captcha; a network
        // error keeps the current image.
        getCodeImg();
      }

      @Override
      public void onError(String errDesc) {
        super.onError(errDesc);
        showToast(0,errDesc);
      }

      @Override
      public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
        super.onSuccessNotData(response, desc);
      }

      @Override
      public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
        timerRegister.start();
      }
    });
  }

  /**
   * Counts 60 seconds in 1-second steps; at 42,800 ms left the label reads "42s", because integer
   * division drops the fraction.
   */
  CountDownTimer timerRegister = new CountDownTimer(60000, 1000) {
    @Override
    public void onTick(long millisUntilFinished) {
      //防重发
      customCode = true;
      tv_get_code.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
      //取消防重发
      customCode = false;
      tv_get_code.setText("获取验证码");
      timerRegister.cancel();
    }
  };

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancelling here stops later ticks from writing to the label after the screen is destroyed.
    if (timerRegister != null) {
      timerRegister.cancel();
    }
  }
}
