/*
 * Lists the photo check records of one shipment in a vertical RecyclerView. initData runs with the
 * views already bound to the package-visible fields; it reads the shipment id from the launching
 * intent and attaches the adapter. Each onResume then posts that id to the server and either hands
 * the returned list to the adapter or swaps to the empty-state layout. Failures, errors and
 * replies without data are reported with toasts.
 */
package ztzy.apk.activity.stationReservation;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ztzy.apk.R;
import ztzy.apk.adapter.PhotoCheckAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.PhotoCheckBean;

public class PhotoRecordActivity extends BaseActivity {

  /**
   * These package-visible view fields are filled by PhotoRecordActivity_ViewBinding, so they stay
   * null until binding has run.
   */
  LinearLayout ll_nowList;
  LinearLayout ll_empty;
  RecyclerView rlv_car;
  private LinearLayoutManager manager;
  private PhotoCheckAdapter carAdapter;
  SmartRefreshLayout srf;
  private int page = 1;
  private List<PhotoCheckBean> carList = new ArrayList<>();;
  private String shippingId;

  @Override
  protected boolean isBindEventBus() {
    return false;
  }

  @Override
  public int setView() {
    return R.layout.acitivty_photo_record;
  }

  @Override
  public void initData() {
    // Null if the launching intent carries no "shippingId" extra; getList then sends whatever
    // value is here.
    shippingId = getIntent().getStringExtra("shippingId");
    // Pull-to-refresh and load-more are both turned off, so onResume is the only path that reloads
    // the list.
    srf.setEnableRefresh(false);
    srf.setEnableLoadMore(false);
    manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    rlv_car.setLayoutManager(manager);
    // The adapter starts with the empty carList and the mode value 1; records arrive later through
    // setList.
    carAdapter = new PhotoCheckAdapter(this, carList, 1);
    rlv_car.setAdapter(carAdapter);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading on every resume keeps the list current after returning from another screen.
    getList();
  }

  private void getList() {
      // The list container is shown before the request so an earlier empty state is cleared; it
      // switches back only if this reply is empty.
      noData(false);

      JSONObject object = new JSONObject();
      try {
        object.put("shippingId", shippingId);
      } catch (JSONException e) {
        e.printStackTrace();
      }

      OkGo.<QueryVoLzyResponse<List<PhotoCheckBean>>> post("https://www.freight-platform.example/wlhy-web/order/api/v1/jzyy/getImageCheckV2")
          .upJson(object.toString())
          .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<PhotoCheckBean>>>(this, true) {

            @Override
            public void onFail(int code, String desc) {
              super.onFail(code, desc);
              PhotoRecordActivity.this.showToast(code, desc);
            }
            @Override
            public void onError(String errorMsg) {
              super.onError(errorMsg);
              PhotoRecordActivity.this.showToast(0, errorMsg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<PhotoCheckBean>>> response, String msg) {
              super.onSuccessNotData(response, msg);
              PhotoRecordActivity.this.showToast(0, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<PhotoCheckBean>>> response,
                                  String msg) {
              List<PhotoCheckBean> photoCheckBeans = response.body().getData();
              // A null or empty data list counts as no records, e.g. data [] shows ll_empty and
              // hides ll_nowList.
              if(photoCheckBeans != null && photoCheckBeans.size() > 0) {
                carAdapter.setList(photoCheckBeans);
                carAdapter.notifyDataSetChanged();
              } else {
                noData(true);
              }

            }
          });
}

  /**
   * true shows only the empty-state layout and false only the list container; the two are never
   * visible together.
   */
  private void noData(boolean state){
    if(state){
      ll_empty.setVisibility(View.VISIBLE);
      ll_nowList.setVisibility(View.GONE);
    }else {
      ll_empty.setVisibility(View.GONE);
      ll_nowList.setVisibility(View.VISIBLE);
    }
  }

}
