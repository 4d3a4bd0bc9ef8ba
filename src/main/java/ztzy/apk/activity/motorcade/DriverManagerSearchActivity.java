/*
 * Searches the user's drivers by name, lists them, and acts on one chosen row: view its contract,
 * approve or refuse its exit request, or delete it. A search-key press on the text field runs
 * getMyDrivers, which empties the list, sends the typed name, and hands the returned list to the
 * adapter. A row button click stores that row's userId in a field, which requestApprove and
 * delDriver read later, so the most recently tapped row is the target. The field
 * findIsFinishedByUserId decides whether confirming fleetDialog deletes that driver or only closes
 * it. initData reads the four view fields, so they must be bound before it runs.
 */
package ztzy.apk.activity.motorcade;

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
import ztzy.apk.activity.WebViewPDFActivity;
import ztzy.apk.adapter.DriverManagerAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.DriverManagerBean;
import ztzy.apk.uitl.OnClickListener;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.FleetDialog;

public class DriverManagerSearchActivity extends BaseActivity implements FleetDialog.SubmitCallBack {

    /**
     * These four view fields are filled by DriverManagerSearchActivity_ViewBinding and set back to
     * null when it unbinds.
     */
    RecyclerView rlv_manager;
    EditText et_contact_seach;
    TextView tv_app_titlebar_right;
    RelativeLayout rl_finish;
    private LinearLayoutManager manager;
    private DriverManagerAdapter managerAdapter;
    private List<DriverManagerBean> managerList = new ArrayList<>();
    private FleetDialog fleetDialog;
    /**
     * Overwritten on every row click, so it always names the last tapped driver when a dialog
     * callback or request reads it.
     */
    private String userId;
    /**
     * Starts false, so submit only closes fleetDialog until a check result of 1 sets it.
     */
    private boolean findIsFinishedByUserId = false;

    private OnClickListener mOnItemClickListener = new OnClickListener() {
        @Override
        public void OnClick(View v) {
            // The tag must hold an Integer row index into managerList; a missing or non-Integer
            // tag makes this cast throw.
            int position = (int) v.getTag();
            // Stored before branching because requestApprove reads this field later, from a dialog
            // callback.
            userId = managerList.get(position).getUserId();
            if (v.getId() == R.id.btn_item_driver_contract) {//查看合同
                contractInfo(managerList.get(position).getUserId());
            } else if (v.getId() == R.id.btn_item_driver_refuse) {//拒绝
                showRefuseDialog();
            } else if (v.getId() == R.id.btn_item_driver_agree) {//同意
                showAgreeDialog();
            }

        }
    };

    @Override
    public int setView() {
        return R.layout.acitivty_driver_manager_search;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    public void initData() {
        fleetDialog = new FleetDialog(this);
        fleetDialog.setCallBack(this);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_manager.setLayoutManager(manager);
        // The adapter starts with this same list instance; getMyDrivers later replaces the field
        // and passes the new list through setList.
        managerAdapter = new DriverManagerAdapter(this, managerList, mOnItemClickListener);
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

        // Only the IME search action starts a search; returning false means the event is not
        // consumed.
        et_contact_seach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getMyDrivers();
                }
                return false;
            }
        });
    }

    /**
     * Empties the search text and the shown rows locally without sending any request.
     */
    private void resetView() {
        et_contact_seach.setText("");
        managerList.clear();
        managerAdapter.notifyDataSetChanged();
    }

    @Override
    public void submit() {
        if (findIsFinishedByUserId) {
            delDriver(userId);
        } else {
            if (fleetDialog != null && fleetDialog.isShowing()) {
                fleetDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity is destroyed avoids a
        // leaked-window error.
        if (fleetDialog != null && fleetDialog.isShowing()) {
            fleetDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Builds a dialog whose confirm sends captainStatus 3 for the driver stored in userId.
     */
    private void showRefuseDialog() {
        FleetDialog dialog = new FleetDialog(this);
        dialog.setContent(getString(R.string.tip), getString(R.string.are_you_sure_you_refuse_to_quitting), getString(R.string.refuse_to_quit));
        dialog.setCallBack(new FleetDialog.SubmitCallBack() {
            @Override
            public void submit() {
                requestApprove(3);
            }
        });
    }

    /**
     * Same as the refuse dialog, except confirm sends captainStatus 2.
     */
    private void showAgreeDialog() {
        FleetDialog dialog = new FleetDialog(this);
        dialog.setContent(getString(R.string.tip), getString(R.string.are_you_sure_you_are_okay_with_quitting), getString(R.string.agree_to_quit));
        dialog.setCallBack(new FleetDialog.SubmitCallBack() {
            @Override
            public void submit() {
                requestApprove(2);
            }
        });
    }

    // 检查司机是否走完流程 0未走完，1走完
    private void findIsFinishedByUserId(String userId) {
        // Changes only the flag and fleetDialog's text: a result of 1 sets the flag so the next
        // submit deletes the driver, while any other result clears it and shows the server's desc
        // as the message.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        OkGo.<QueryVoLzyResponse<Integer>>get("https://www.freight-platform.example/wlhy-web/order/api/v1/shipping/findIsFinishedByUserId").params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Integer>>(this, false) {
                    @Override
                    public void onFail(int failCode, String desc) {
                        super.onFail(failCode, desc);
                        showToast(failCode, desc);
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
     * Both success paths show desc and then rerun the search with the current text, so the list
     * reflects the removal.
     */
    private void delDriver(String userId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        OkGo.<QueryVoLzyResponse<List<DriverManagerBean>>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUser/delDriver").params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<DriverManagerBean>>>(this, true) {
                    @Override
                    public void onFail(int failCode, String desc) {
                        super.onFail(failCode, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<DriverManagerBean>>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                        getMyDrivers();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<DriverManagerBean>>> response, String desc) {

                        showToast(0, desc);
                        getMyDrivers();
                    }
                });
    }

    /**
     * 获取司机列表
     */
    private void getMyDrivers() {
        // Cleared before the request so old rows disappear even when the request fails or returns
        // nothing.
        managerList.clear();
        managerAdapter.notifyDataSetChanged();
        HttpParams params = new HttpParams();
        // The field's current text is sent as is, so an empty field sends an empty driverName.
        params.put("driverName", et_contact_seach.getText().toString());

        OkGo.<QueryVoLzyResponse<List<DriverManagerBean>>>get("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUser/getMyDriversV2")
                .params(params).execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<DriverManagerBean>>>(this, true) {
            @Override
            public void onFail(int failCode, String desc) {
                super.onFail(failCode, desc);

            }

            @Override
            public void onError(String desc) {
                super.onError(desc);

            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<DriverManagerBean>>> response, String desc) {
                super.onSuccessNotData(response, desc);
                showToast(0, desc);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<DriverManagerBean>>> response, String desc) {


                // Replaces the list reference rather than copying into it; the next getMyDrivers
                // call clears this new list.
                managerList = response.body().getData();
                if (managerList != null && managerList.size() >= 0) {
                    managerAdapter.setList(managerList);
                    managerAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * 查看合同
     */
    private void contractInfo(String userId) {
        HttpParams params = new HttpParams();
        // The contract is looked up by the pair of the logged-in user's id (from ConfigUtils) and
        // the tapped driver's id.
        params.put("captainUserId", ConfigUtils.getUserId());
        params.put("carUserId", userId);
        OkGo.<QueryVoLzyResponse<String>>get("https://www.freight-platform.example/wlhy-web/contract/contractInfo/getContractV2").params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int failCode, String desc) {
                        super.onFail(failCode, desc);
                        showToast(failCode, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        String url = response.body().getData();
                        // A blank or null url opens nothing and shows no message.
                        if (StringUtils.isNotBlank(url)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("mUrl", url);
                            bundle.putString("mTitle", "查看合同");
                            // The viewer reads the document address from the mUrl key and its
                            // title from the mTitle key.
                            startActivity(WebViewPDFActivity.class, bundle);

                        }
                    }
                });
    }

    /**
     * 审批司机退出申请（2同意，3拒绝）
     */
    private void requestApprove(int captainStatus) {
        // userId is the field set by the last row click, not a parameter.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("captainStatus", captainStatus);
        OkGo.<QueryVoLzyResponse<Boolean>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUser/approveDriverExit").params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Boolean>>(this, true) {
                    @Override
                    public void onFail(int failCode, String desc) {
                        super.onFail(failCode, desc);
                        showToast(failCode, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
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
                        // desc is shown on every successful response; the list is reloaded only
                        // when the returned flag is true.
                        showToast(desc);
                        if (data) {
                            getMyDrivers();
                        }
                    }
                });
    }
}
