/*
 * Shows the drivers bound to one car, identified by the carCode intent extra, and lets the user
 * unbind a driver. initData runs initView, which builds the adapter and its click listener, and
 * then requestData, which fetches the list and refills dataList. Each outcome toggles between the
 * list and the empty view. A row's unbind action goes to showUnbindDialog, whose submit callback
 * calls requestOperate. A successful unbind calls requestData again, so the list is rebuilt from
 * the server rather than edited locally.
 */
package ztzy.apk.activity.carbind;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ztzy.apk.R;
import ztzy.apk.adapter.CarDriverAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.CarBindBean;
import ztzy.apk.bean.CarBindDataBean;
import ztzy.apk.widget.FleetDialog;

/**
 * 车辆绑定的司机列表
 */
public class CarDriverActivity extends BaseActivity {

    /**
     * Intent extra key read by requestData as the carCode query parameter; getStringExtra yields
     * null when the caller leaves it out.
     */
    public static final String CAR_CODE = "carCode";

    /**
     * RecyclerView
     */
    RecyclerView rlvCarBind;

    /**
     * 暂无数据
     */
    TextView tvEmpty;


    private CarDriverAdapter adapter;
    /**
     * Rows for the adapter; each load only clears and refills this object and then calls
     * notifyDataSetChanged, so the list instance is never replaced.
     */
    private List<CarBindBean> dataList = new ArrayList<>();

    @Override
    public int setView() {
        return R.layout.activity_car_driver;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initData() {
        // initView must run first because it creates the adapter that the response callbacks of
        // requestData call notifyDataSetChanged on.
        initView();
        requestData();
    }

    private void initView() {
        tvEmpty.setText(getString(R.string.no_data));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlvCarBind.setLayoutManager(manager);

        adapter = new CarDriverAdapter(this, dataList);
        rlvCarBind.setAdapter(adapter);

        // A row's unbind action only passes the tapped item to the confirmation dialog; no request
        // is made from the adapter itself.
        adapter.setOnCarBindClickListener(new CarDriverAdapter.OnCarDriverClickListener() {
            @Override
            public void onUnbindClick(CarBindBean item) {
                showUnbindDialog(item);
            }
        });
    }

    /**
     * 显示空页面
     */
    private void showEmptyView() {
        findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
        rlvCarBind.setVisibility(View.GONE);
    }


    /**
     * 隐藏空页面
     */
    private void hideEmptyView() {
        findViewById(R.id.ll_empty).setVisibility(View.GONE);
        rlvCarBind.setVisibility(View.VISIBLE);
    }

    /**
     * 是否无数据,true：无数据，false：有数据
     */
    private void noData(boolean data) {
        // Performs the same view switch as showEmptyView and hideEmptyView, chosen by a flag: true
        // shows ll_empty and hides the RecyclerView.
        if (data) {
            findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
            rlvCarBind.setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_empty).setVisibility(View.GONE);
            rlvCarBind.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示解绑司机的dialog
     *
     * @param bean CarBindBean
     */
    private void showUnbindDialog(CarBindBean bean) {
        FleetDialog dialog = new FleetDialog(CarDriverActivity.this);
        dialog.setContent("提示", "您确定解绑司机" + bean.getDriverName() + "?", "确定");
        // The unbind request is reachable only through this submit callback, so nothing is sent
        // for the tapped driver unless the dialog submits.
        dialog.setCallBack(new FleetDialog.SubmitCallBack() {
            @Override
            public void submit() {
                requestOperate(bean);
            }
        });
    }

    private void requestData() {
        HttpParams params = new HttpParams();
        params.put("carCode", getIntent().getStringExtra(CAR_CODE), true);
        params.put("queryType", 2, true);
        params.put("page", 1, true);
        // page 1 with rows set to Integer.MAX_VALUE makes one request return every driver of the
        // car, so no paging is done.
        params.put("rows", Integer.MAX_VALUE, true);

        OkGo.<QueryVoLzyResponse<CarBindDataBean>>get("https://www.freight-platform.example/wlhy-web/user/api/v1/carDriver/getCarDriverV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<CarBindDataBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<CarBindDataBean>> response, String desc) {
                        List<CarBindBean> list = response.body().getData().getList();

                        // A non-empty list replaces the current rows. A null or empty list clears
                        // them and shows the empty view, so drivers from an earlier load never
                        // remain after a reload that finds none.
                        if (list != null && !list.isEmpty()) {
                            dataList.clear();
                            dataList.addAll(list);
                            adapter.notifyDataSetChanged();

                            if (dataList != null && !dataList.isEmpty()) {
                                hideEmptyView();
                            } else {
                                showEmptyView();
                            }
                        } else {
                            dataList.clear();
                            adapter.notifyDataSetChanged();
                            noData(true);
                        }
                    }

                    // A success without a data payload is handled like an empty list: the rows are
                    // cleared and the empty view is shown.
                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<CarBindDataBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        noData(true);
                    }

                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        // Errors carry no server code, so 0 is passed to showToast.
                        showToast(0, desc);
                    }
                });
    }

    /**
     * 司机车辆状态操作：解绑
     */
    private void requestOperate(CarBindBean bean) {
        JSONObject json = new JSONObject();
        // A JSONException is only logged, and the request below is still sent with whatever fields
        // were put before it.
        try {
            json.put("id", bean.getId()); //司机车辆ID
            json.put("unionStatus", 0); //0-解绑
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/carDriver/updateDriverCarStatus")
                .upJson(json.toString())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                        // The no-data success path toasts the server message and reloads, the same
                        // as onSuccess below.
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);

                        requestData();
                    }

                    // Reloads after a successful unbind so the removed driver drops out of the
                    // list. The no-data success path reloads as well.
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        showToast(0, desc);

                        requestData();
                    }
                });
    }
}
