/*
 * Lists the current fleet captain's drivers and lets the captain act on each one: open a driver's
 * contract, or agree to or refuse a request to leave. The list is fetched from getMyDriversV2 on
 * every onResume and again after a successful approval or unbind. Each fetch replaces managerList
 * and feeds the adapter. Row buttons report to mOnItemClickListener, which reads the row position
 * from the view tag. Unbinding goes through the shared fleetDialog: findIsFinishedByUserId sets a
 * flag and the dialog text, and submit later reads that flag to either call delDriver or just
 * close the dialog.
 */
package ztzy.apk.activity.motorcade;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ConfigUtils;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.activity.WebViewPDFActivity;
import ztzy.apk.adapter.DriverManagerAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.DriverManagerBean;
import ztzy.apk.uitl.OnClickListener;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.FleetDialog;

/**
 * 功能描述：车队司机管理
 */
public class DriverManagerActivity extends BaseActivity implements FleetDialog.SubmitCallBack {
    @BindView(R.id.rlv_manager)
    RecyclerView rlv_manager;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.ctb_title)
    CommonToolbar ctb_title;

    private LinearLayoutManager manager;
    private DriverManagerAdapter managerAdapter;
    /**
     * Starts empty and is handed to the adapter. getMyDrivers later replaces this reference with
     * the list object returned by the server.
     */
    private List<DriverManagerBean> managerList = new ArrayList<>();
    /**
     * Created once in initData with this activity as its submit callback. The unbind flow shares
     * it, and onDestroy dismisses it.
     */
    private FleetDialog fleetDialog;

    /**
     * Set by the findIsFinishedByUserId response and true only when the server returned 1. submit
     * reads it to choose between unbinding and dismissing.
     */
    private boolean findIsFinishedByUserId = false;
    /**
     * The driver id that submit passes to delDriver when the flag is true.
     */
    private String userId;


    @Override
    public void initData() {
        fleetDialog = new FleetDialog(this);
        fleetDialog.setCallBack(this);
        // Pull-to-refresh and load-more are both switched off. The list is reloaded only by
        // onResume and by request callbacks.
        srf.setEnableRefresh(false);
        srf.setEnableLoadMore(false);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_manager.setLayoutManager(manager);

        // The adapter receives mOnItemClickListener, so row button taps come back to this
        // activity.
        managerAdapter = new DriverManagerAdapter(this, managerList, mOnItemClickListener);
        rlv_manager.setAdapter(managerAdapter);

        // The toolbar's first right icon opens the driver search screen.
        ctb_title.getImgRightOne().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DriverManagerSearchActivity.class);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume reloads the list whenever the activity comes back to the
        // front. The response handler uses managerAdapter, which initData creates.
        getMyDrivers();
    }

    @Override
    public int setView() {
        return R.layout.acitivty_driver_manager;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void submit() {
        // If the server answered 1 for a driver, the flag is true and confirming calls delDriver
        // with userId. Otherwise confirming only closes the dialog, and only if it is showing.
        if (findIsFinishedByUserId) { // 解绑司机
            delDriver(userId);
        } else {
            if (fleetDialog != null && fleetDialog.isShowing()) {
                fleetDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        if (fleetDialog != null && fleetDialog.isShowing()) {
            fleetDialog.dismiss();
        }
        super.onDestroy();
    }

    private OnClickListener mOnItemClickListener = new OnClickListener() {
        @Override
        public void OnClick(View v) {
            // The tag must be an Integer row index. A null tag or a tag of any other type makes
            // this cast throw.
            int position = (int) v.getTag();
            if (v.getId() == R.id.btn_item_driver_contract) {
                // The contract lookup reads managerList, while the two approval buttons read
                // managerAdapter.getList(). Both are indexed by the same tag position.
                contractInfo(managerList.get(position).getUserId());
            } else if (v.getId() == R.id.btn_item_driver_refuse) {
                showRefuseDialog(managerAdapter.getList().get(position).getUserId());
            } else if (v.getId() == R.id.btn_item_driver_agree) {
                showAgreeDialog(managerAdapter.getList().get(position).getUserId());
            }
        }
    };

    /**
     * 查看合同
     */
    private void contractInfo(String userId) {
        // Sends the logged-in captain's id and the driver's id as query parameters. On success the
        // returned string is used as the contract URL and opened in WebViewPDFActivity with a
        // fixed title.
        HttpParams httpParams = new HttpParams();
        httpParams.put("captainUserId", ConfigUtils.getUserId(), new boolean[0]);
        httpParams.put("carUserId", userId, new boolean[0]);
        OkGo.<QueryVoLzyResponse<String>>get("https://api.freight.example/wlhy-web/contract/contractInfo/getContractV2")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        // Server failures are shown to the user. Network errors and replies
                        // without data only go through the base callback.
                        showToast(code, message);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String message) {
                        super.onSuccessNotData(response, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        String data = response.body().getData();
                        // A null or blank URL opens nothing and shows no message.
                        if (StringUtils.isNotBlank(data)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("mUrl", data);
                            bundle.putString("mTitle", "查看合同");
                            startActivity(WebViewPDFActivity.class, bundle);
                        }


                    }
                });
    }

    /**
     * 请求审批
     */
    private void requestApprove(int captainStatus, String userId) {
        // Builds a JSON body such as {"userId":"42","captainStatus":2}, where callers pass 2 to
        // agree and 3 to refuse. A JSONException is only printed, and the request is still sent
        // with whatever fields were set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("captainStatus", captainStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<Boolean>>post("https://api.freight.example/wlhy-web/user/api/v1/tmsUser/approveDriverExit")
                .upJson(jsonObject.toString())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Boolean>>(this, true) {

                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        // Transport errors and replies without data show their message with code
                        // 0, unlike server failures, which pass their own code.
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Boolean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Boolean>> response, String desc) {
                        Boolean data = response.body().getData();
                        // The server message is shown on every success, but the list is reloaded
                        // only when the returned value is true.
                        showToast(desc);
                        if (data) {
                            getMyDrivers();
                        }
                    }
                });
    }

    /**
     * 解绑前判断是否还有运输单
     */
    private void findIsFinishedByUserId(String userId) {
        // Asks the order service whether the driver still has unfinished shipments before
        // unbinding. A result of 1 sets the flag and loads a confirm prompt into fleetDialog. Any
        // other value clears the flag and loads the server's message instead, so confirming then
        // only closes the dialog.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        OkGo.<QueryVoLzyResponse<Integer>>get("https://api.freight.example/wlhy-web/order/api/v1/shipping/findIsFinishedByUserId")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Integer>>(this, false) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<Integer>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Integer>> response, String desc) {
                        if (response.body().getData() == 1) {
                            findIsFinishedByUserId = true;
                            if (fleetDialog != null) {
                                fleetDialog.setContent("通知", "您确定要解绑此司机吗", "确定");
                            }

                        } else {
                            findIsFinishedByUserId = false;
                            if (fleetDialog != null) {
                                fleetDialog.setContent("通知", desc, "确定");
                            }
                        }
                    }
                });
    }

    /**
     * 同意离职
     */
    private void showAgreeDialog(String userId) {
        // Builds a new confirmation dialog on each tap, separate from fleetDialog. Its submit
        // callback sends captainStatus 2 for this driver.
        FleetDialog dialog = new FleetDialog(this);
        dialog.setContent(getString(R.string.tip), getString(R.string.are_you_sure_you_are_okay_with_quitting), getString(R.string.agree_to_quit));
        dialog.setCallBack(new FleetDialog.SubmitCallBack() {
            @Override
            public void submit() {
                // 同意离职
                requestApprove(2, userId);
            }
        });
    }

    /**
     * 拒绝离职
     */
    private void showRefuseDialog(String userId) {
        // Works like the agree path, but its callback submits captainStatus 3.
        FleetDialog dialog = new FleetDialog(this);
        dialog.setContent(getString(R.string.tip), getString(R.string.are_you_sure_you_refuse_to_quitting), getString(R.string.refuse_to_quit));
        dialog.setCallBack(new FleetDialog.SubmitCallBack() {
            @Override
            public void submit() {
                requestApprove(3, userId);

            }
        });
    }

    /**
     * 功能描述：解绑司机
     *
     * @param userId 司机的Id参数
     */
    private void delDriver(String userId) {
        // Posts the driver id as a form parameter. Both success paths, with or without data, show
        // the server message and refetch the list, and the returned list itself is not used.
        // Failures and errors are left to the base callback.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        OkGo.<QueryVoLzyResponse<List<DriverManagerBean>>>post("https://api.freight.example/wlhy-web/user/api/v1/tmsUser/delDriver")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<DriverManagerBean>>>(this, true) {

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<DriverManagerBean>>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                        getMyDrivers();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<DriverManagerBean>>> response, String message) {
                        showToast(0, message);
                        getMyDrivers();
                    }
                });
    }

    /**
     * 功能描述：获取车队司机
     */
    private void getMyDrivers() {
        HttpParams httpParams = new HttpParams();
        // Sends an empty parameter set, so the request carries no driver or captain id of its own.
        OkGo.<QueryVoLzyResponse<List<DriverManagerBean>>>get("https://api.freight.example/wlhy-web/user/api/v1/tmsUser/getMyDriversV2")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<DriverManagerBean>>>(this, true) {

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<DriverManagerBean>>> response, String message) {
                        super.onSuccessNotData(response, message);
                        // A reply without data shows the server message and leaves the current
                        // rows in place.
                        showToast(0, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<DriverManagerBean>>> response, String message) {
                        // On success managerList is replaced by the server's list. If that list is
                        // null, the method returns early and the adapter keeps showing the
                        // previous rows.
                        managerList = response.body().getData();
                        if (managerList == null || managerList.size() < 0) {
                            return;
                        }
                        // setList followed by notifyDataSetChanged redraws every row from the new
                        // list.
                        managerAdapter.setList(managerList);
                        managerAdapter.notifyDataSetChanged();
                    }
                });
    }
}
