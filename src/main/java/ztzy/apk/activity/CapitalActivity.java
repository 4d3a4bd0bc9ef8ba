/*
 * Shows the details of one payment flow record. It reads a business code from the launching
 * intent, queries the payment flow endpoint with it, and writes the returned fields into twelve
 * labels. The request's success callback is the only place the labels are filled. Failures and
 * responses without data are reported as toasts and leave the labels as they were.
 */
package ztzy.apk.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.CapitalBean;

public class CapitalActivity extends BaseActivity {
    @BindView(R.id.tv_confirm_order)
    TextView tv_confirm_order;
    @BindView(R.id.tv_payCode)
    TextView tv_payCode;
    @BindView(R.id.tv_outAccountVirtualRealname)
    TextView tv_outAccountVirtualRealname;
    @BindView(R.id.tv_outAccountVirtualNo)
    TextView tv_outAccountVirtualNo;
    @BindView(R.id.tv_outGroupBankAddress)
    TextView tv_outGroupBankAddress;
    @BindView(R.id.tv_inAccountVirtualRealname)
    TextView tv_inAccountVirtualRealname;
    @BindView(R.id.tv_inAccountVirtualNo)
    TextView tv_inAccountVirtualNo;
    @BindView(R.id.tv_inGroupBankAddress)
    TextView tv_inGroupBankAddress;
    @BindView(R.id.tv_payFlagName)
    TextView tv_payFlagName;
    @BindView(R.id.tv_createTime)
    TextView tv_createTime;
    @BindView(R.id.tv_seqNo)
    TextView tv_seqNo;
    @BindView(R.id.tv_payAmount)
    TextView tv_payAmount;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.acitivty_capital;
    }

    @Override
    public void initData() {
        // The code arrives as the intent extra "financeBusinessCode"; getStringExtra yields null
        // if the launcher left it out.
        Intent intent = getIntent();
        String financeBusinessCode = intent.getStringExtra("financeBusinessCode");
        toBeConfirmed(financeBusinessCode);
    }

    /**
     * Builds a GET with a single parameter, the business code, and renders the first successful
     * response; nothing here retries or caches the result.
     */
    private void toBeConfirmed(String financeBusinessCode) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("financeBusinessCode", financeBusinessCode);
        GetRequest getRequest = (GetRequest) OkGo.<QueryVoLzyResponse<CapitalBean>>get("https://www.freight-platform.example/wlhy-web/pay/api/v1/pay/queryFlowList")
                .params(httpParams);
        getRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<CapitalBean>>(this, true) {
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
            public void onSuccessNotData(Response<QueryVoLzyResponse<CapitalBean>> response, String desc) {
                super.onSuccessNotData(response, desc);
                showToast(0,desc);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<CapitalBean>> response, String desc) {
                CapitalBean capitalBean = response.body().getData();
                tv_confirm_order.setText(capitalBean.getPayShippingCode());
                tv_payCode.setText(capitalBean.getPayCode());
                tv_outAccountVirtualRealname.setText(capitalBean.getOutAccountVirtualRealname());
                tv_outAccountVirtualNo.setText(capitalBean.getOutAccountVirtualNo());
                tv_outGroupBankAddress.setText(capitalBean.getOutGroupBankAddress());
                tv_inAccountVirtualRealname.setText(capitalBean.getInAccountVirtualRealname());
                tv_inAccountVirtualNo.setText(capitalBean.getInAccountVirtualNo());
                tv_inGroupBankAddress.setText(capitalBean.getInGroupBankAddress());
                tv_payFlagName.setText(capitalBean.getPayFlagName());
                tv_createTime.setText(capitalBean.getCreateTime());
                tv_seqNo.setText(capitalBean.getSeqNo());
                // Appending an empty string converts the amount to its string form before it is
                // shown.
                tv_payAmount.setText(capitalBean.getPayAmount() + "");
            }
        });
    }
}
