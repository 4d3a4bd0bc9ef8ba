/*
 * Confirms a cash withdrawal by collecting a phone number, an SMS code and a six-digit payment
 * password. Requesting a code checks the phone field, calls the SMS endpoint and, on success,
 * starts a 60-second countdown on the code label. The password is typed on a bottom keypad dialog
 * into the shared pwd field. Submit checks that the phone and code fields are filled and that pwd
 * holds six digits, then opens CashOverActivity and finishes. The timer is cancelled in onDestroy.
 */
package ztzy.apk.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import utils.TextUtil;

import view.CommonSettingView;
import view.KeyBoardView;
import view.PasswordInputView;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

public class CashConfirmActivity extends BaseActivity {

  /**
   * These view fields are filled by CashConfirmActivity_ViewBinding.
   */
  TextView cashConfirmPrice;
  CommonSettingView cashBankCard;
  TextView tvSettingPhone;
  EditText cashBankPhone;
  EditText cashBankVerify;
  TextView cashBankPhoneVerify;
  PasswordInputView cashBankPwd;
  LinearLayout llSettingCorPayPwd;
  TextView cashCorPayPwd;
  RelativeLayout rlSettingCorPayPwd;
  Button btnCash;

  @Override
  protected boolean isBindEventBus() {
    return false;
  }

  /**
   * Holds the digits typed on the keypad. It starts empty, so submit is refused until six digits
   * are entered.
   */
  private String pwd = "";

  @Override
  public void initData() {
    cashBankCard.getRightName().setGravity(Gravity.RIGHT);
    // Every tap opens a new keypad dialog, which edits the existing pwd rather than starting over.
    cashBankPwd.setOnClickListener(view -> showPayDialog());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public int setView() {
    return R.layout.activity_cash_confirm;
  }

  /**
   * Runs 60000 ms with 1000 ms ticks; each tick shows whole seconds left, for example 42500 ms
   * remaining shows 42.
   */
  CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
    @Override
    public void onTick(long l) {
      cashBankPhoneVerify.setText((l / 1000) + "秒后重新获取");
    }

    @Override
    public void onFinish() {
      cashBankPhoneVerify.setText("获取验证码");
      timer.cancel();
    }
  };

  public void onViewClicked(View view) {
    switch (view.getId()) {
      // 获取验证码
      case R.id.cash_bank_phone_verify:
        // Stops when TextUtil.isEtNull treats the phone field as empty; a number rejected by
        // isPhone also sends no request.
        if (TextUtil.isEtNull(cashBankPhone)) return;
        String mobile = cashBankPhone.getText().toString();
        if (TextUtil.isPhone(mobile)) {
          getCode(mobile);
        }
        break;
      // 确认提交
      case R.id.btn_cash:
        if (TextUtil.isEtNull(cashBankPhone)) return;
        if (TextUtil.isEtNull(cashBankVerify)) return;
        // For example, pwd "1234" has length 4, so a toast is shown and the screen stays; the
        // keypad caps pwd at six, so only exactly six passes.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
          showToast(0, "请输入支付密码");
          return;
        }

        startActivity(CashOverActivity.class);
        finish();
        break;

      case R.id.cash_cor_pay_pwd:
        Bundle bundle = new Bundle();
        // The setup screen receives intentType 1 in its bundle.
        bundle.putInt("intentType", 1);
        startActivity(SettingPayPwdActivity.class,bundle);
        break;
    }
  }

  private void showPayDialog() {
    // Builds a fresh dialog on each call, shown full width at the bottom and not closed by outside
    // taps.
    Dialog dialog = new Dialog(this, R.style.Dialog);
    View content = View.inflate(this, R.layout.dialog_psd, null);
    dialog.setContentView(content);
    dialog.setCanceledOnTouchOutside(false);
    //获得窗体对象
    Window window = dialog.getWindow();
    //设置窗体在底部显示
    window.setGravity(Gravity.BOTTOM);
    //动画
    window.setWindowAnimations(R.style.dialogAnim);
    //窗体大小
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    //开启对话框
    dialog.show();
    //取消对话框
    View dimiss=dialog.findViewById(R.id.dismiss_dialog);
    dimiss.setOnClickListener(view -> dialog.dismiss());
    TextView tvPwdTitle = content.findViewById(R.id.tv_pwd_title);
    tvPwdTitle.setText("设置支付密码");
    KeyBoardView keyBoardView = (KeyBoardView) content.findViewById(R.id.key_board);
    // Twelve keys: digits 1 to 9, a blank key, 0 and backspace.
    keyBoardView.setKeyBoardData(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "backspace"});
    keyBoardView.setOnKeyBoardItemClickListener(new KeyBoardView.OnKeyBoardItemClickListener() {
      @Override
      public void onNumItemClick(View view, String str) {
        // Caps pwd at six characters; the blank key appends an empty string and leaves the length
        // unchanged.
        if (pwd.length() < 6) {
          pwd += str;
        }
      }

      @Override
      public void onBackSpaceClick(View view) {
        // Does nothing on an empty pwd, so substring never gets a negative end.
        if (pwd.length() >= 1) {
          pwd = pwd.substring(0, pwd.length() - 1);
        }
      }

      @Override
      public void onTotalNum(View view) {
        // Copies pwd into the visible password box and closes the dialog once six digits are
        // present.
        cashBankPwd.setText(pwd);

        if (pwd.length() == 6) {
          dialog.dismiss();
        }
      }
    });
  }

  private void getCode(String userMobile) {
    HttpParams params = new HttpParams();
    params.put("mobile", userMobile);

    // GET with the phone number as the mobile parameter.
    OkGo.<QueryVoLzyResponse<String>>get("https://www.freight.example/wlhy-web/auth/api/v1/sms/codeV2")
        .params(params)
        .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {

          @Override
          public void onFail(int resultCode, String resultMsg) {
            super.onFail(resultCode, resultMsg);
            showToast(resultCode, resultMsg);
          }

          @Override
          public void onError(String msg) {
            super.onError(msg);
            showToast(0, msg);
          }

          @Override
          public void onSuccessNotData(
              Response<QueryVoLzyResponse<String>> response,
              String resultMsg){
            super.onSuccessNotData(response,resultMsg);

          }

          @Override
          public void onSuccess(
              Response<QueryVoLzyResponse<String>> response,
              String msg) {
            // The countdown starts only after the request succeeds.
            timer.start();
          }
        });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops pending ticks so they do not update the label after destroy.
    timer.cancel();
  }
}
