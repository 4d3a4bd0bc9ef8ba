/*
 * Searches the current user's drivers by name and offers the same contract and unbind actions as
 * the main driver list. Nothing loads on open: a request is sent only when the keyboard's search
 * action fires or after an unbind. Each request first empties the shown list, then sends the text
 * in et_contact_seach as driverName. Unbinding shares state across calls: onItemClick stores the
 * userId and asks the server whether the driver may be unbound, saving the answer in
 * findIsFinishedByUserId. The FleetDialog's submit callback later reads both to either delete or
 * only close the dialog. The title bar's right-hand text clears the query and the results, and
 * rl_finish closes the screen.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import utils.ConfigUtils;

import ztzy.apk.R;
import ztzy.apk.adapter.DriverManagerAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.DriverManagerBean;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.FleetDialog;

/**
 * 类描述：搜索司机管理
 */
public class DriverManagerSearchActivity extends BaseActivity implements DriverManagerAdapter.OnItemClickListener, FleetDialog.SubmitCallBack {

    /**
     * Package-private so DriverManagerSearchActivity_ViewBinding can fill these fields; they stay
     * null until it has run.
     */
    RecyclerView rlv_manager;
    EditText et_contact_seach;
    RelativeLayout rl_finish;
    TextView tv_app_titlebar_right;

    private LinearLayoutManager manager;
    private List<DriverManagerBean> managerList = new ArrayList<>();
    private DriverManagerAdapter managerAdapter;//适配器
    private FleetDialog fleetDialog;
    private String userId;
    /**
     * Holds the answer of the latest unbind check, true only for a reply of 1. It carries over
     * between clicks until the next check finishes.
     */
    private boolean findIsFinishedByUserId = false;
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.acitivty_driver_manager_search;
    }


    /**
     * Sets up the dialog, the list and the three controls. There is no onResume reload here, so
     * the results change only through a search, a reset or an unbind.
     */
    @Override
    public void initData() {
        fleetDialog = new FleetDialog(this);
        fleetDialog.setCallBack(this);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rlv_manager.setLayoutManager(manager);
        managerAdapter = new DriverManagerAdapter(this, managerList);
        managerAdapter.setOnItemClickListener(this);
        rlv_manager.setAdapter(managerAdapter);
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_app_titlebar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetView();
            }
        });
        et_contact_seach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action key starts a query. Returning false lets the editor's
                // default handling of the action run as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getMyDrivers();
                }
                return false;
            }
        });

    }

    @Override
    public void onItemClick(String userId) {
        // Stored first because submit later deletes whichever driver this field names.
        this.userId=userId;
        findIsFinishedByUserId(userId);
    }

    /**
     * Empties the query box and the held list and redraws without sending any request, so a later
     * search starts from an empty box.
     */
    private void resetView() {
        et_contact_seach.setText("");
        managerList.clear();
        managerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getContract(String userId){
        contractInfo(userId);
    }


    /**
     * 是否删除司机
     */
    @Override
    public void submit() {
        // Deletes only when the latest check returned 1; otherwise it just closes the dialog. A
        // failed check leaves the flag from the previous click in place.
        if(findIsFinishedByUserId) {
            delDriver(userId);
        }else{
            if (fleetDialog != null && fleetDialog.isShowing()) {
                fleetDialog.dismiss();
            }
        }

    }

    /**
     * Same check as on the main list. Data 1 sets the confirmation prompt and arms submit, any
     * other value shows the server's message and disarms it, and a failure only shows a toast.
     */
    private void findIsFinishedByUserId(String userId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        OkGo.<QueryVoLzyResponse<Integer>>get("https://api.freight.example/wlhy-web/order/api/v1/shipping/findIsFinishedByUserId")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Integer>>(this, false) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);

                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);

                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Integer>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Integer>> response, String msg) {

                        if (response.body().getData()==1){
                            findIsFinishedByUserId=true;
                            if (fleetDialog != null) {
                                fleetDialog.setContent("通知", "您确定要解绑此司机吗", "确定");
                            }
                        }else {
                            findIsFinishedByUserId=false;
                            if (fleetDialog != null) {
                                fleetDialog.setContent("通知", msg, "确定");
                            }
                        }
                    }
                });
    }
    /**
     * After an unbind, with or without data in the reply, the message is toasted and the search
     * runs again with whatever text is in the box. The list then reflects both the deletion and
     * the current query.
     */
    private void delDriver(String userId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        OkGo.<QueryVoLzyResponse<List<DriverManagerBean>>>post("https://api.freight.example/wlhy-web/user/api/v1/tmsUser/delDriver")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<DriverManagerBean>>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<DriverManagerBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                        getMyDrivers();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<DriverManagerBean>>> response, String msg) {
                        showToast(0, msg);
                        getMyDrivers();
                    }
                });
    }


    /**
     * For example, typing a name and pressing search sends that name, while pressing search on an
     * empty box sends an empty driverName.
     */
    private void getMyDrivers() {
        // Drops the held rows before the request and tells the adapter at once.
        managerList.clear();
        managerAdapter.notifyDataSetChanged();
        HttpParams params = new HttpParams();
        params.put("driverName", et_contact_seach.getText().toString());
        OkGo.<QueryVoLzyResponse<List<DriverManagerBean>>>get("https://api.freight.example/wlhy-web/user/api/v1/tmsUser/getMyDrivers")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<DriverManagerBean>>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);

                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<DriverManagerBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<DriverManagerBean>>> response, String msg) {
                        // The field now points at the server's list instead of the one initData
                        // gave the adapter, and setList hands the new list over. When the data is
                        // null the adapter is not updated.
                        managerList = response.body().getData();
                        if (managerList != null && managerList.size() >= 0) {
                            managerAdapter.setList(managerList);
                            managerAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
    /**
     * Asks for the contract between the logged-in user from ConfigUtils and this driver. Only a
     * non-blank reply opens WebViewPDFActivity, passed as mUrl with a fixed title.
     */
    private void contractInfo(String userId) {
        HttpParams params = new HttpParams();
        params.put("captainUserId", ConfigUtils.getUserId());
        params.put("carUserId", userId);
        params.put("contentType", "application/json;charset=UTF-8");

        OkGo.<QueryVoLzyResponse<String>>get("https://api.freight.example/wlhy-web/contract/contractInfo/getContract")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        String data=response.body().getData();
                        if(StringUtils.isNotBlank(data)){
                            Bundle bundle=new Bundle();
                            bundle.putString("mUrl",data);
                            bundle.putString("mTitle","查看合同");
                            startActivity(WebViewPDFActivity.class,bundle);
                        }
                    }
                });
    }


    /**
     * Dismissing before super.onDestroy keeps a visible dialog from outliving the activity and
     * leaking its window.
     */
    @Override
    protected void onDestroy() {
        if (fleetDialog != null && fleetDialog.isShowing()) {
            fleetDialog.dismiss();
        }
        super.onDestroy();
    }


}
