/*
 * Shows the station entry bookings for one shipment, whose id arrives as the "shippingId" intent
 * extra. initData sets the title and a notice line that starts with a horn icon. It also builds a
 * vertical list backed by carList and turns off pull-to-refresh and load-more. onResume then calls
 * getList on every return to the screen, which posts the shipment id and either fills the adapter
 * or switches to the empty view. noData is the only place that swaps the list container and the
 * empty container.
 */
package ztzy.apk.activity.stationReservation;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.adapter.AppointAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.AppointBean;
import ztzy.apk.widget.MyImageSpan;

public class AppointRecordActivity extends BaseActivity {

    @BindView(R.id.bar_title)
    CommonToolbar barTitle;
    @BindView(R.id.ll_nowList)
    LinearLayout ll_nowList;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rlv_car)
    RecyclerView rlv_car;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    private LinearLayoutManager manager;
    private AppointAdapter carAdapter;
    /**
     * This list is given to the adapter when it is built; later results reach the adapter through
     * setList, not by adding to this list.
     */
    private List<AppointBean> carList = new ArrayList<>();
    private String shippingId;

    @Override
    public int setView() {
        return R.layout.acitivty_photo_record;
    }

    @Override
    public void initData() {
        barTitle.setTitle("预约进站记录");
        tvDesc.setVisibility(View.VISIBLE);
        // getStringExtra gives null when the extra is absent, and that null is sent as-is in the
        // request parameters.
        shippingId = getIntent().getStringExtra("shippingId");
        // With both gestures off, the resume-triggered getList is the only path that reloads the
        // list.
        srf.setEnableRefresh(false);
        srf.setEnableLoadMore(false);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_car.setLayoutManager(manager);
        carAdapter = new AppointAdapter(this, carList, 1);
        rlv_car.setAdapter(carAdapter);
        // The leading space is a placeholder character; the span set on range 0 to 1 draws the
        // horn icon in its place.
        SpannableStringBuilder sb = new SpannableStringBuilder(" 进入车站时，需要进行预约进站，请选择正确的箱号进行预约，切勿乱选择。");
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_horn);
        // The image span sizes itself from these bounds, so the icon keeps its minimum intrinsic
        // size instead of measuring zero.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        sb.setSpan(new MyImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Inserting at index 1, right after the icon character, adds a gap before the text; the
        // exclusive-exclusive span does not grow to cover it.
        sb.insert(1, " ");
        tvDesc.setText(sb);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first display and again on each return, so the records are fetched anew
        // every time.
        getList();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    //获取预约记录列表
    private void getList() {
        // The list container is shown before the request, which clears an earlier empty state; on
        // failure it stays shown with whatever the adapter already holds.
        noData(false);
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);
        OkGo.<QueryVoLzyResponse<List<AppointBean>>>post("https://logistics.example/wlhy-web/order/api/v1/jzyy/getStationBookingListV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<AppointBean>>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        AppointRecordActivity.this.showToast(code, msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        AppointRecordActivity.this.showToast(0, errorMsg);
                    }

                    @Override
                    public void onSuccessNotData(com.lzy.okgo.model.Response<QueryVoLzyResponse<List<AppointBean>>> response, String message) {
                        super.onSuccessNotData(response, message);
                        // Only a toast is shown here, so the list container stays visible rather
                        // than switching to the empty view.
                        AppointRecordActivity.this.showToast(0, message);
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<QueryVoLzyResponse<List<AppointBean>>> response, String message) {
                        List<AppointBean> data = response.body().getData();
                        // Null and zero-size data both lead to the empty view, and the adapter is
                        // not updated in that case.
                        if (null != data && data.size() > 0) {
                            carAdapter.setList(data);
                            carAdapter.notifyDataSetChanged();
                        } else {
                            noData(true);
                        }
                    }
                });
    }

    //是否无数据
    private void noData(boolean isNo) {
        // Exactly one of the two containers is visible after each call.
        if (isNo) {
            ll_empty.setVisibility(View.VISIBLE);
            ll_nowList.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            ll_nowList.setVisibility(View.VISIBLE);
        }
    }
}
