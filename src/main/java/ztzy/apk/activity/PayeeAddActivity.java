/*
 * Lets the user add a payee bank account: the bank list is fetched from the server once in
 * initData, and a picker over those banks fills in the chosen bank. bankList and bankName are kept
 * index-aligned, so the picker's selected position is looked up directly in bankList. Submitting
 * checks the name, card number, branch and bank label in that order. It then posts them with the
 * selected bank's key, and on either success callback it shows the server message and closes the
 * screen.
 */
package ztzy.apk.activity;

import android.content.Context;
import android.view.View;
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

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import utils.ConfigUtils;
import utils.TextUtil;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BanksBean;
import ztzy.apk.uitl.StringUtils;

public class PayeeAddActivity extends BaseActivity {


    Button btn_commit;
    TextView tv_openAccountBank;
    EditText et_bankNum;
    EditText et_openAccountAddress;
    EditText et_name;
    EditText et_idCard;
    EditText et_phone;

    private OptionsPickerView bankOptions;

    /**
     * Banks returned by the server. Entry i here matches entry i of bankName, which is what the
     * picker displays.
     */
    private List<BanksBean> bankList = new ArrayList<>();
    private List<String> bankName = new ArrayList<>();
    /**
     * Set only by a confirmed picker selection. Its key is sent as bindBankId, so it must be
     * non-null before savePayee runs.
     */
    private BanksBean bankBean = null;
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_payee_add;
    }

    @Override
    public void initData() {

        getBanks();
    }

    /**
     * Click dispatcher keyed by view id. Only the bank label and the commit button are handled.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_openAccountBank:
                // Hides the soft keyboard left open by a text field before the picker is shown
                // over the window.
                InputMethodManager  imm = ( InputMethodManager ) getSystemService(Context.INPUT_METHOD_SERVICE);
                if ( imm != null ) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                // The picker is rebuilt on every tap from the current bankName contents, so a tap
                // before the bank list loads shows an empty picker.
                initOrderPicker();
                break;

            case R.id.btn_commit:

                // Checks stop at the first field that TextUtil.isEtNull reports as empty, so only
                // one prompt appears per tap.
                if (TextUtil.isEtNull(et_name, "请输入收款人姓名")) {
                    return;
                }
                if (TextUtil.isEtNull(et_bankNum, "请输入收款人储蓄卡号")) {
                    return;
                }
                if (TextUtil.isEtNull(et_openAccountAddress, "请输入开户行支行")) {
                    return;
                }

                // The bank label is written only after bankBean is assigned in the picker
                // listener, so a non-blank label guarantees bankBean is set for savePayee.
                if (StringUtils.isBlank(tv_openAccountBank.getText().toString())) {
                    showToast(0,"请选择开户行名称");
                    return ;
                }

                savePayee();
                break;
        }
    }

    /**
     * 保存收款人
     */
    private void savePayee(){
        // Text fields are trimmed before sending. The user id comes from ConfigUtils.
        HttpParams params = new HttpParams();
        params.put("userId", ConfigUtils.getUserId());
        params.put("bindBankRealname",et_name.getText().toString().trim());
        params.put("bindBankAccount",et_bankNum.getText().toString().trim());
        params.put("bindBankAddress",et_openAccountAddress.getText().toString().trim());
        params.put("bindBankId",bankBean.getKey());
        // A dialog-showing callback. Failures and errors show the code or message and leave the
        // screen open.
        OkGo.<QueryVoLzyResponse<String>>post("https://www.payee-service.example/wlhy-web/user/api/v1/tmsUserBindBanks/savePayee").params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(PayeeAddActivity.this, true) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                showToast(code,desc);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                showToast(0,error);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                super.onSuccessNotData(response, msg);
                showToast(0,msg);
                finish();
            }

            // Unlike onSuccessNotData, this override does not call super, and goes straight to the
            // toast and finish.
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                showToast(0,msg);
                finish();
            }
        });
    }

    private void getBanks(){
        // Posts with no parameters. On success, names are appended to bankName, which is built up
        // only here.
        OkGo.<QueryVoLzyResponse<List<BanksBean>>>post("https://www.payee-service.example/wlhy-web/user/api/v1/cascade/banks").execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<BanksBean>>>(this,true) {
            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
                showToast(code,desc);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                showToast(0,error);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<BanksBean>>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<BanksBean>>> response, String msg) {
                // bankList is replaced with the response data while names are appended. This keeps
                // both lists aligned because initData calls getBanks just once.
                bankList = response.body().getData();

                // An empty response leaves bankName empty, and the picker then shows no options.
                if (bankList.size()>0) {
                    for (int i = 0; i < bankList.size(); i++) {
                        BanksBean temp = bankList.get(i);
                        bankName.add(temp.getValue());
                    }
                }

            }
        });
    }

    private void initOrderPicker(){
        bankOptions = new OptionsPickerBuilder(PayeeAddActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Rejects positions outside bankList, such as index 0 when the list is empty,
                // before the lookup.
                if (options1 < 0 || options1 >= bankList.size()) {
                    return;
                }
                bankBean = bankList.get(options1);

                tv_openAccountBank.setText(bankBean.getValue());


            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own confirm and cancel buttons in place of the
                // picker's built-in ones.
                final TextView tvConfirm =  v.findViewById(R.id.tv_confirm);
                TextView tvCancel =  v.findViewById(R.id.tv_cancel);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // returnData hands the current wheel position to the select listener
                        // above, and then the picker is closed.
                        bankOptions.returnData();
                        bankOptions.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel closes the picker without calling the listener, so bankBean and
                        // the label keep their previous values.
                        bankOptions.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        // Single-level picker, so only options1 in the listener is meaningful.
        bankOptions.setPicker(bankName);
        bankOptions.show();
    }
}
