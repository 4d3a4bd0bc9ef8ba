/*
 * Lists the drivers attached to the current user, lets the user open a driver's contract or unbind
 * a driver, and links to a search screen. getMyDrivers reloads the list from the server on every
 * onResume and after each successful unbind. Unbinding takes two steps that share state.
 * onItemClick stores the chosen userId, asks the server whether that driver may be unbound, saves
 * the answer in findIsFinishedByUserId and fills in the FleetDialog text. The dialog's submit
 * callback later reads both fields to either send the delete request or just close the dialog.
 * Contract lookups come through the adapter's getContract callback and open a PDF web view when a
 * link comes back.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import utils.ConfigUtils;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.adapter.DriverManagerAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.DriverManagerBean;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.FleetDialog;

/**
 * 类描述：司机管理
 */
public class DriverManagerActivity extends BaseActivity implements DriverManagerAdapter.OnItemClickListener, FleetDialog.SubmitCallBack {

    /**
     * Left package-private so DriverManagerActivity_ViewBinding can assign it; the bound views are
     * null until that binding has run.
     */
    RecyclerView rlv_manager;

    SmartRefreshLayout srf;

    CommonToolbar ctb_title;

    private LinearLayoutManager manager;
    private List<DriverManagerBean> managerList = new ArrayList<>();
    private DriverManagerAdapter managerAdapter;//适配器
    private FleetDialog fleetDialog;
    private String userId;
    /**
     * Result of the last unbind check, true only when that check returned 1. It is not reset
     * between clicks, so submit acts on whatever the latest finished check stored.
     */
    private boolean findIsFinishedByUserId = false;
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.acitivty_driver_manager;
    }



    /**
     * Wires up the dialog callback, the list adapter and the toolbar search icon. Pull-to-refresh
     * and load-more are both turned off, so the refresh layout only hosts the list, and new data
     * arrives only through onResume and the unbind flow.
     */
    @Override
    public void initData() {
        fleetDialog = new FleetDialog(this);
        fleetDialog.setCallBack(this);
        SmartRefreshLayout mSwipeRefreshLayout = srf;
        mSwipeRefreshLayout.setEnableRefresh(false);
        mSwipeRefreshLayout.setEnableLoadMore(false);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rlv_manager.setLayoutManager(manager);
        managerAdapter = new DriverManagerAdapter(this, managerList);
        managerAdapter.setOnItemClickListener(this);
        rlv_manager.setAdapter(managerAdapter);
        ctb_title.getImgRightOne().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DriverManagerSearchActivity.class);
            }
        });
    }

    /**
     * Reloading here fetches the list on first show and again whenever the user comes back, for
     * example from the search screen, where a driver may have been unbound.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMyDrivers();
    }

    @Override
    public void onItemClick(String userId) {
        // Stored before the check because submit later deletes whichever driver this field names
        // rather than receiving an id.
        this.userId=userId;
        findIsFinishedByUserId(userId);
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
        // A check that returned 1 leads to the delete request. Any other answer, or no completed
        // check at all, just closes the dialog. The id sent is the one stored by the most recent
        // onItemClick.
        if(findIsFinishedByUserId) {
            delDriver(userId);
        }else{
            if (fleetDialog != null && fleetDialog.isShowing()) {
                fleetDialog.dismiss();
            }
        }

    }

    /**
     * Asks the server whether this driver can be unbound. Success with data 1 arms submit to
     * delete and sets the confirmation prompt. Any other value disarms it and shows the server's
     * message instead. A failure only shows a toast and leaves the flag as the previous click left
     * it.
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
     * Sends the unbind request. Whether the reply carries data or not, its message is toasted and
     * the list is reloaded so the removed driver disappears. Failures go only to the base
     * callback.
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
     * Fetches the full driver list with no filter. On success the field is replaced by the
     * server's list and handed to the adapter. When the data is null the adapter is not updated. A
     * reply without data only shows its message.
     */
    private void getMyDrivers() {
        HttpParams params = new HttpParams();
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
                        managerList = response.body().getData();
                        if (managerList != null && managerList.size() >= 0) {
                            managerAdapter.setList(managerList);
                            managerAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Looks up the contract between the current user, read from ConfigUtils, and the given driver.
     * A non-blank string in the reply is passed as mUrl to WebViewPDFActivity with a fixed title;
     * a blank or missing one opens nothing.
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
     * Closes a dialog that is still showing before the activity goes away, since a dialog left
     * open past its activity's destruction leaks its window.
     */
    @Override
    protected void onDestroy() {
        if (fleetDialog != null && fleetDialog.isShowing()) {
            fleetDialog.dismiss();
        }
        super.onDestroy();
    }


}
