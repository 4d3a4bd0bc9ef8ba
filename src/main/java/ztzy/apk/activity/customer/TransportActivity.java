/*
 * Shows a list of drivers and vehicles matched by the server for the key passed in the launching
 * intent, and returns the phone numbers of the ones the user checks. initData reads the key, sets
 * up a one-shot list with refresh and paging disabled, and fires the match request. The response
 * replaces carList, which the adapter and the commit button both read. Commit joins the mobiles of
 * checked items into the "phones" extra and finishes with RESULT_OK.
 */
package ztzy.apk.activity.customer;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.BindView;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import ztzy.apk.R;
import ztzy.apk.adapter.TransportAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.TransportBean;

/**
 * @Descrip:自动匹配司机与车
 */
public class TransportActivity extends BaseActivity {

    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.rlv_car)
    RecyclerView rlv_car;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    private LinearLayoutManager manager;
    /**
     * Read once from the intent and sent as truckingId; 0 when the extra is absent.
     */
    private long sendCarKey;
    private TransportAdapter adapter;
    /**
     * Starts empty so the adapter has a non-null list before the request answers.
     */
    private List<TransportBean> carList = new ArrayList<>();

    @Override
    public int setView() {
        return R.layout.acitivty_transport;
    }

    @Override
    public void initData() {
        // Must be read before transportCapacity(), which posts this value.
        sendCarKey = getIntent().getLongExtra("sendCarKey", 0L);
        // The list is loaded a single time in initData, so pull-to-refresh and load-more are
        // switched off.
        srf.setEnableRefresh(false);
        srf.setEnableLoadMore(false);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_car.setLayoutManager(manager);
        // The request starts before the adapter exists, and its onSuccess uses adapter, so that
        // callback relies on arriving after initData has returned.
        transportCapacity();

        // The adapter first shares the empty carList; onSuccess later swaps in the server list
        // through setList.
        adapter = new TransportAdapter(this, carList);
        rlv_car.setAdapter(adapter);

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each checked mobile is followed by a comma, so checked items with mobiles A and
                // B give "A,B,". With nothing checked the result is "", yet RESULT_OK is still
                // returned.
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < carList.size(); i++) {
                    TransportBean bean = carList.get(i);
                    if (bean.isCheck()) {
                        buffer.append(bean.getDriverContacterMobile() + ",");
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("phones", buffer.toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    //匹配运力司机
    private void transportCapacity() {
        HttpParams params = new HttpParams();
        params.put("truckingId", sendCarKey);
        // Posts truckingId and expects a list of TransportBean in the response data.
        OkGo.<QueryVoLzyResponse<List<TransportBean>>>post("https://freight.example/wlhy-web/user/api/v1/user/transportCapacity/matchCar")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<TransportBean>>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        showToast(errorCode, msg);
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        showToast(0, e);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<TransportBean>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<TransportBean>>> response, String msg) {
                        List<TransportBean> orderList = response.body().getData();
                        // A null or empty list leaves the current list on screen and only shows
                        // the server message.
                        if (orderList != null && orderList.size() > 0) {
                            // Reassigning carList keeps the commit button reading the same list
                            // the adapter now displays.
                            carList = orderList;
                            adapter.setList(carList);
                            adapter.notifyDataSetChanged();
                        } else {
                            showToast(0, msg);
                        }
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }


}
