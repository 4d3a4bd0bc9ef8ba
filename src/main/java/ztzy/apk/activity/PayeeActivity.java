/*
 * Lets the user pick a payee bank binding and returns it to the caller. The payee list for the
 * stored user id is fetched on every onResume, and on success bankList and the adapter are
 * replaced together. Tapping a row puts that BindBankBean in the "bankBean" extra, sets RESULT_OK
 * and finishes. The opener therefore has to start this screen for a result in order to read the
 * choice.
 */
package ztzy.apk.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import utils.ConfigUtils;

import ztzy.apk.R;
import ztzy.apk.adapter.PayeeAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindBankBean;

/**
 * 收款人
 */
public class PayeeActivity extends BaseActivity {

    @BindView(R.id.srf)
    SmartRefreshLayout srf;

    @BindView(R.id.rlv_payee)
    RecyclerView rlv_payee;

    @BindView(R.id.rl_payee_add)
    RelativeLayout rl_payee_add;

    private PayeeAdapter payeeAdapter;
    private LinearLayoutManager manager;
    private List<BindBankBean> bankList = new ArrayList<>();

    @Override
    public int setView() {
        return R.layout.activity_payee;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }


    @Override
    public void initData() {
        // Both pull gestures are off, so the list is reloaded only from onResume.
        srf.setEnableLoadMore(false);
        srf.setEnableRefresh(false);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_payee.setLayoutManager(manager);
        payeeAdapter = new PayeeAdapter(this, bankList);
        rlv_payee.setAdapter(payeeAdapter);

        // pos indexes bankList at click time; after a load, that is the list last passed to the
        // adapter.
        payeeAdapter.setOnItemClickListener((pos) -> {
            BindBankBean bindBankBean = bankList.get(pos);
            Intent i = new Intent();
            i.putExtra("bankBean", bindBankBean);
            setResult(RESULT_OK, i);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on each resume covers both the first display and any return from
        // PayeeAddActivity.
        payeeList();
    }

    @OnClick({R.id.rl_payee_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_payee_add://添加收款人
                // The new payee is not returned to this screen; it appears when onResume reloads
                // the list.
                startActivity(PayeeAddActivity.class);
                break;
        }
    }

    /**
     * 获取收款人列表
     */
    private void payeeList() {
        // POST with userId from ConfigUtils; the response data is a list of BindBankBean.
        OkGo.<QueryVoLzyResponse<List<BindBankBean>>>post("https://api.example/wlhy-web/user/api/v1/tmsUserBindBanks/payeeList")
                .params("userId", ConfigUtils.getUserId())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<BindBankBean>>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<BindBankBean>>> response, String msg) {
                        // A success without data leaves the current rows and bankList as they
                        // were.
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<BindBankBean>>> response, String msg) {
                        // bankList is replaced by the server's list, so the click handler reads
                        // the latest data. An empty result is also passed to the adapter, so it
                        // drops the rows it already had.
                        bankList = response.body().getData();
                        payeeAdapter.setList(bankList);
                    }
                });
    }
}
