/*
 * Drives a six-key code entry on KeyBoardView. initData reads the binding id from the intent,
 * installs the key labels and a listener that edits pwd. The listener's onTotalNum mirrors pwd
 * into cashPwd and calls delBank once exactly six characters are present. delBank posts both
 * values and closes the screen on either success path; the failure paths only show a toast.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import view.KeyBoardView;
import view.PasswordInputView;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

/**
 * Collects a six-character code from the on-screen keyboard, then asks the server to remove the
 * binding named by the "bindId" extra, sending the code as payPwd.
 */
public class BankCardUntyingActivity extends BaseActivity {

    CommonToolbar ctlBar;
    TextView tvUntyingTitle;
    TextView tvUntyingContent;
    PasswordInputView cashPwd;
    KeyBoardView keyBoard;

    /**
     * Read once in initData and sent unchanged with every removal request.
     */
    private String bindId;
    /**
     * Starts empty and is changed only by the keyboard callbacks below, which keep it at six
     * characters or fewer.
     */
    private String pwd = "";


    @Override
    public void initData() {
        bindId = getIntent().getStringExtra("bindId");
        // Twelve labels, with the digits first and backspace last.
        keyBoard.setKeyBoardData(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "backspace"});
        keyBoard.setOnKeyBoardItemClickListener(new KeyBoardView.OnKeyBoardItemClickListener() {
            public void onNumItemClick(View view, String s) {
                // Keys past the sixth are ignored: pressing 7 when pwd is "123456" leaves it
                // unchanged.
                if (pwd.length() < 6) {
                    pwd += s;
                }
            }

            public void onBackSpaceClick(View view) {
                // The guard makes backspace on an empty pwd do nothing, instead of calling
                // substring with an end index of -1.
                if (pwd.length() >= 1) {
                    pwd = pwd.substring(0, pwd.length() - 1);
                }
            }

            public void onTotalNum(View view) {
                cashPwd.setText(pwd);
                // Example: after 1, 2, 3, 4, 5, 6 the display shows six characters and the request
                // goes out. Because pwd is not cleared on failure, the user must backspace before
                // entering a new code.
                if (pwd.length() == 6) {
                    delBank();
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void delBank() {
        HttpParams params = new HttpParams();
        params.put("bindId", bindId);
        params.put("payPwd", pwd);
        OkGo.<QueryVoLzyResponse<String>>post("https://api.example/wlhy-web/user/api/v1/tmsUserBindBanks/del")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(code, message);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String message) {
                        // Both success variants show the server message and then finish this
                        // activity.
                        showToast(0, message);
                        finish();
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                        finish();
                    }
                });
    }

    @Override
    public int setView() {
        // The layout must contain every id that BankCardUntyingActivity_ViewBinding looks up.
        return R.layout.activity_bank_card_untying;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
