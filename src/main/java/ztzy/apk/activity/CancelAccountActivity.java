/*
 * Shows the account types the user can unsubscribe from, lets the user cancel each one after a
 * confirmation dialog, and enables the final close-account step only when no listed item is still
 * active. initData sets the title, builds the list and calls getMessage. getMessage clears the
 * adapter and posts the userId to the pre-info endpoint. On success it fills the list or shows an
 * empty placeholder, and it sets btn_submit from the items' activate flags. Confirming an item
 * posts to that item's own unsubscribe path, and any success reloads the list through getMessage.
 * requestComplete notifies the adapters and ends the refresh state after every outcome.
 */
package ztzy.apk.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ConfigUtils;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.adapter.CancelAccountAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.CancelAccountBean;
import ztzy.apk.bean.MsgListBean;
import ztzy.apk.widget.CommonDialog;
import ztzy.apk.widget.ComplaintDialog;
import ztzy.apk.widget.FleetDialog;

public class CancelAccountActivity extends BaseActivity {
    CommonToolbar ctb_title;

    Button btn_submit;

    ImageView imgBox;
    TextView textBox;

    boolean isRefreshReadStatus = true;
    boolean isMulti = false;
    private CancelAccountAdapter complaintAdapter;
    private int page = 1;
    LRecyclerView mRecyclerView;
    private int groupId;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    private ComplaintDialog complaintDialog;

    LinearLayout lay_del;
    Button btn_back;
    private Context mContext;

    private List<MsgListBean> listBeans;

    private FleetDialog dialog;

    /**
     * True only when no item in the last successful response is active; it is the sole input to
     * btn_submit's enabled state.
     */
    private boolean activateStatus=false;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void initData() {
        mContext = this;
        getIntent();

        ctb_title.setTitle("注销");
        // Must run before getMessage, which calls complaintAdapter.setDataList and would fail on a
        // null adapter.
        setListView();
        getMessage();

    }


    /**
     * btn_submit starts CloseAccountActivity without finishing this screen; it is enabled only
     * when activateStatus is true.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_submit:
                //提交注销申请
                startActivity(new Intent(CancelAccountActivity.this, CloseAccountActivity.class));
                break;

        }
    }


    /**
     * Null or empty input gives ""; otherwise one leading slash is removed, so "/user/x" becomes
     * "user/x" and "//a" becomes "/a", because requestCancel appends the result to a base URL that
     * already ends in "/".
     */
    public static String removeStartSlash(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        if (str.startsWith("/")) {
            return str.substring(1);
        }
        return str;
    }

    private void setListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.refresh();
        complaintAdapter = new CancelAccountAdapter(this);
        complaintAdapter.setOnItemClickListener(new CancelAccountAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the inner adapter's data list, which getMessage replaces on
                // every reload.
                CancelAccountBean bean = complaintAdapter.getDataList().get(position);
                String msg="是否确认注销"+bean.getTypeDesc()+"?";
                // Read before the dialog is built so the confirm callback posts the path of the
                // item that was tapped.
                String temp=bean.getUnsubscribeApi();
                FleetDialog dialog = new FleetDialog(CancelAccountActivity.this);
                dialog.setContent("提示", msg, "确认");
                dialog.setCallBack(new FleetDialog.SubmitCallBack() {
                    @Override
                    public void submit() {
                        requestCancel(removeStartSlash(temp));
                    }
                });
            }
        });
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(complaintAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);

        // Pull-to-refresh clears the no-more flag and reloads the whole list.
        mRecyclerView.setOnRefreshListener(() -> {
            mRecyclerView.setNoMore(false);
            isRefreshReadStatus = true;
            getMessage();
        });

        // Load-more also reloads the full list: getMessage sends no page number and replaces the
        // data instead of appending to it.
        mRecyclerView.setOnLoadMoreListener(() -> getMessage());
    }


    private void requestCancel(String url) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", ConfigUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The item's path, with its slash stripped, is appended to the service base URL; the body
        // carries only the userId.
        OkGo.<QueryVoLzyResponse<String>>post("https://logistics.example/wlhy-web/" +url)
                .upJson(object).execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                // A business failure is shown in a modal tip dialog rather than a toast, and the
                // list is not reloaded.
                showTipDialog(msg);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String message) {
                super.onSuccessNotData(response, message);
                showToast(0,message);
                // Both success callbacks reload the list, so the activate flags and btn_submit
                // reflect the cancellation.
                getMessage();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {

                getMessage();

            }
        });
    }


    private void showTipDialog(String tip) {
        CommonDialog dialog = new CommonDialog(this, "提示",
                tip, "我知道了", "");
        dialog.setOnSubmitClickListener(new CommonDialog.OnSubmitClickListener() {
            @Override
            public void onSubmitClick() {
                dialog.hidden();
            }
        });
        dialog.show();
    }


    private void getMessage() {
        // Cleared before the request, so stale items are gone even when the request fails.
        complaintAdapter.setDataList(new ArrayList<CancelAccountBean>());
        JSONObject object = new JSONObject();
        try {
            object.put("userId", ConfigUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGo.<QueryVoLzyResponse<List<CancelAccountBean>>>post("https://logistics.example/wlhy-web/user/api/v1/tmsUser/unsubscribe/pre/info")
                .upJson(object).execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<CancelAccountBean>>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(code, msg);
                requestComplete();

            }

            @Override
            public void onError(String message) {
                super.onError(message);
                showToast(0,message);
                requestComplete();
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<CancelAccountBean>>> response, String message) {
                super.onSuccessNotData(response, message);
                showToast(0,message);
                requestComplete();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<CancelAccountBean>>> response, String msg) {
                // Any single active item disables submit: for example, [inactive, active] makes
                // status false. An empty list leaves status true, so the button is enabled while
                // the empty placeholder is shown.
                List<CancelAccountBean> beans=response.body().getData();
                boolean status=true;
                for (CancelAccountBean bean : beans) {
                    if (bean.isActivateStatus()) {
                        status=false;
                    }
                }
                activateStatus =status;
                btn_submit.setEnabled(activateStatus);
                // Either branch toggles the list against the placeholder image and text, then ends
                // the refresh state.
                if (beans.size() > 0) {
                    imgBox.setVisibility(View.GONE);
                    textBox.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    complaintAdapter.setDataList(beans);
                    requestComplete();
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    imgBox.setVisibility(View.VISIBLE);
                    textBox.setVisibility(View.VISIBLE);
                    requestComplete();
                }


            }
        });
    }

    /**
     * Called after success, failure and error alike. Both the inner adapter and its
     * LRecyclerViewAdapter wrapper are notified, and refreshComplete ends any running pull-refresh
     * or load-more with 20 passed as the page size.
     */
    private void requestComplete() {
        complaintAdapter.notifyDataSetChanged();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(20);
        }
    }

}
