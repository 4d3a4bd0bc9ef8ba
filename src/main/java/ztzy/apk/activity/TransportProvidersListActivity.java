/*
 * Lists the transport providers linked to the logged-in driver and lets the driver unbind, delete,
 * set or clear the default, or reapply for each one. getList runs on every onResume, so coming
 * back to this screen reloads the list. Each row action from MyProvidersAdapter first opens a
 * confirm dialog, and a numeric type picks which request to send. Each of those requests calls
 * getList again after success. mListData is the one list shared with the adapter, so it is
 * refilled in place. An empty result swaps the recycler for the empty-state layout.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ConfigUtils;

import ztzy.apk.R;
import ztzy.apk.adapter.MyProvidersAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.MyProvidersBean;
import ztzy.apk.widget.CommonDialog;

public class TransportProvidersListActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;
    @BindView(R.id.btn_add)
    Button btn_add;

    /**
     * The same instance is handed to the adapter in setAdapter. Assigning a new list here would
     * leave the adapter showing the old rows.
     */
    private List<MyProvidersBean> mListData;
    private MyProvidersAdapter mAdapter;
    private int page = 1;
    private int selectTbPosition = 0;
    private int type = 0;
    CommonDialog commonDialog;
    @Override
    public int setView() {
        return R.layout.activity_providers;
    }

    /**
     * Only btn_add is handled; it opens AddProvidersActivity, and onResume reloads the list on
     * return.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                startActivity(AddProvidersActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initData. This refreshes the list
        // after returning from the add screen or any other screen.
        getList();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initData() {
        // The adapter starts with an empty list, and getList fills it later.
        setAdapter();
    }


    private void setAdapter() {
        mListData = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new MyProvidersAdapter(this, false, mListData, mOnClickListener);
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Maps the tapped control id to a dialog type: tv_unbind is 4, tv_delete is 1, tv_apply is 5,
     * and tv_setDefault is 2 or 3. postion indexes mListData, which lines up with the adapter rows
     * because both use the same list.
     */
    private MyProvidersAdapter.OnClickListener mOnClickListener = new MyProvidersAdapter.OnClickListener() {
        @Override
        public void onClick(int id, int postion) {
            MyProvidersBean myProvidersBean = mListData.get(postion);
            switch (id) {
                case R.id.tv_unbind:
                    //解绑
                    showOperateTipDialog(4, "确定解绑当前运力商吗？", myProvidersBean);
                    break;

                case R.id.tv_delete:
                    showOperateTipDialog(1, "确定删除当前运力商吗？", myProvidersBean);
                    break;

                case R.id.tv_setDefault:
                    // Example: a row whose defaultFlag is "1" is already the default, so the tap
                    // offers to clear it (type 2, sent as defaultFlag 0). Any other value offers
                    // to set it (type 3, sent as 1).
                    if (mListData.get(postion).getDefaultFlag().equals("1")){
                        showOperateTipDialog(2, "确定取消默认当前运力商吗？", myProvidersBean);
                    }else {
                        showOperateTipDialog(3, "确定默认当前运力商？", myProvidersBean);
                    }
                    break;

                case R.id.tv_apply:
                    //重新申请
                    showOperateTipDialog(5, "确定删重新申请吗？", myProvidersBean);
                    break;
            }
        }
    };

    /**
     * Each call builds a new dialog and overwrites commonDialog. The request is sent only when the
     * confirm button is pressed; cancelling sends nothing. The type parameter shadows the field of
     * the same name.
     */
    public void showOperateTipDialog(int type, String tip, MyProvidersBean myProvidersBean) {
        commonDialog = new CommonDialog(this, "提示", tip, "确定", "取消");
        commonDialog.show();

        commonDialog.setOnSubmitClickListener(() -> {

            // Types 2 and 3 both call requestDefaultDriverYls and differ only in the flag, 0 or 1.
            // A type with no case does nothing.
            switch (type) {
                case 1:
                    requestDelDriverYls(myProvidersBean);
                    break;
                case 2:
                    requestDefaultDriverYls(0, myProvidersBean);
                    break;
                case 3:
                    requestDefaultDriverYls(1, myProvidersBean);
                    break;
                case 4:
                    requestUnBindDriverYls(myProvidersBean);
                    break;
                case 5:
                    requestUpdateDriverYls(myProvidersBean);
                    break;
            }

        });
    }

    private void requestDelDriverYls(MyProvidersBean myProvidersBean) {
        HttpParams params = new HttpParams();
        // Delete sends only the row id as a form parameter, unboxed to long. The other actions
        // send a JSON body instead.
        params.put("id", myProvidersBean.getId().longValue());
        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/yls/app/delYlsRemoveUnionDriver")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(TransportProvidersListActivity.this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        showToast(0, msg);
                        // Reloading after success makes the deleted row disappear from the list.
                        getList();
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                        getList();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }
                });
    }


    private void requestDefaultDriverYls(int type,MyProvidersBean myProvidersBean) {
        // If a put throws, the stack trace is printed and the request is still sent with whatever
        // fields were added before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", myProvidersBean.getUserId());
            jsonObject.put("id", myProvidersBean.getId());
            jsonObject.put("groupId", myProvidersBean.getGroupId());
            jsonObject.put("defaultFlag", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Setting and clearing the default both use this endpoint; only defaultFlag differs
        // between them.
        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/yls/dafautlDriverYls")
                .upJson(jsonObject)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(TransportProvidersListActivity.this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                       showToast(0, msg);
                        getList();
                    }
                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                        getList();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }
                });


    }

    private void requestUnBindDriverYls(MyProvidersBean myProvidersBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Unbinding names the link by the driver's userId (as sjid) and the provider's groupId
            // (as ylsid), not by the row id.
            jsonObject.put("sjid", myProvidersBean.getUserId());
            jsonObject.put("ylsid", myProvidersBean.getGroupId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/yls/removeUnion")
                .upJson(jsonObject)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(TransportProvidersListActivity.this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        showToast(0, msg);
                        getList();
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                        getList();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }
                });
    }
    private void requestUpdateDriverYls(MyProvidersBean myProvidersBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", myProvidersBean.getId());
            // Reapplying is sent as an update that sets this row's unionStatus to 4.
            jsonObject.put("unionStatus", 4);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/yls/updateDriverYls")
                .upJson(jsonObject)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(TransportProvidersListActivity.this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        showToast(0, msg);;
                        getList();
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                        getList();
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }
                });

    }

    private void getList() {
        HttpParams params = new HttpParams();
        // The current driver's id from ConfigUtils limits the list to that driver's providers.
        params.put("sjId", ConfigUtils.getUserId());
        OkGo.<QueryVoLzyResponse<List<MyProvidersBean>>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/yls/findDriverYlsV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<MyProvidersBean>>>(TransportProvidersListActivity.this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<MyProvidersBean>>> response, String msg) {
                        List<MyProvidersBean> data = null;
                        data = response.body().getData();
                        // Null data and an empty list are handled the same way: both show the
                        // empty-state layout.
                        if (data != null && data.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mLlNone.setVisibility(View.GONE);
                            // mListData is cleared and refilled only when data is non-empty. On an
                            // empty result the old rows stay in mListData, but the recycler is
                            // hidden.
                            mListData.clear();
                            mListData.addAll(data);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRecyclerView.setVisibility(View.GONE);
                            mLlNone.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<MyProvidersBean>>> response, String message) {
                        super.onSuccessNotData(response, message);
                        // A success reply that carries no data is shown as an empty list.
                        mLlNone.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // On fail or error, the previous rows and visibility are left as they
                        // were, and only a toast is shown.
                        showToast(0, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(0, msg);
                    }
                });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the base class.
        super.onCreate(savedInstanceState);
    }
}
