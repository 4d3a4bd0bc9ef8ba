/*
 * Lists the current user's bound bank cards and returns the chosen card to the caller. On every
 * onResume it fetches the cards over HTTP. On success it swaps the new list into the adapter and
 * shows either the list container or the empty placeholder. Tapping a card puts that BindBankBean
 * into the result with RESULT_OK and finishes. The add button and the add row open the card-adding
 * screen, and coming back to this screen reloads the list through onResume.
 */
package ztzy.apk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import utils.ConfigUtils;

import ztzy.apk.R;
import ztzy.apk.adapter.CashBankAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindBankBean;

public class CashBankActivity extends BaseActivity {
  Button btnAddBank;
  LinearLayout llBankEmpty;
  RecyclerView rlvBankCard;
  LinearLayout llBankAdd;
  SmartRefreshLayout srf;
  private LinearLayoutManager manager;
  private CashBankAdapter adapter;
  /**
   * Starts empty so the adapter has a list before the first response; success replaces this
   * reference, which is why the adapter is handed the new list too.
   */
  private List<BindBankBean> bankList = new ArrayList<>();

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading here covers both the first display and every return, for example after adding a
    // card.
    tmsUserBindBanks();
  }

  @Override
  public void initData() {
    // Both pull gestures are off; srf is only shown or hidden as the container of the card list.
    srf.setEnableLoadMore(false);
    srf.setEnableRefresh(false);
    manager = new LinearLayoutManager(this);
    manager.setOrientation(RecyclerView.VERTICAL);
    rlvBankCard.setLayoutManager(manager);
    adapter = new CashBankAdapter(this, bankList);
    rlvBankCard.setAdapter(adapter);
    adapter.setOnItemClickListener(position -> {
      // Reads this.bankList, which after a load is the same list the adapter shows, so the
      // position matches the tapped row.
      BindBankBean bankBean = this.bankList.get(position);
      Intent intent = new Intent();
      intent.putExtra("bankBean", bankBean);
      setResult(RESULT_OK, intent);
      finish();
    });
  }

  @Override
  protected boolean isBindEventBus() {
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public int setView() {
    return R.layout.activity_bank_cash;
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_add_bank:
      // Both ids fall through to the same action.
      case R.id.ll_bank_add:
        startActivity(BankCardAddActivity.class);
        break;
    }
  }

  private void tmsUserBindBanks() {

    HttpParams params = new HttpParams();
    params.put("userId", ConfigUtils.getUserId());
    // GET with the user id as a query parameter; the callback shows failures and errors as toasts.
    OkGo.<QueryVoLzyResponse<List<BindBankBean>>>get("https://www.freight.example/wlhy-web/user/api/v1/tmsUserBindBanks/findByUserIdV2")
        .params(params)
        .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<BindBankBean>>>(this, true) {

          @Override
          public void onFail(int resultCode, String resultMsg) {
            super.onFail(resultCode, resultMsg);
            showToast(resultCode, resultMsg);
          }

          @Override
          public void onError(String msg) {
            super.onError(msg);
            // Transport errors have no result code, so 0 is passed.
            showToast(0, msg);
          }

          @Override
          public void onSuccessNotData(
              Response<QueryVoLzyResponse<List<BindBankBean>>> response,
              String resultMsg){
            // Only delegates, so the previous list and visibility stay unchanged.
            super.onSuccessNotData(response,resultMsg);

          }

          @Override
          public void onSuccess(
              Response<QueryVoLzyResponse<List<BindBankBean>>> response,
              String msg) {
            bankList = response.body().getData();
            adapter.setBankList(bankList);
            adapter.notifyDataSetChanged();
            // For example, zero cards hides srf and shows llBankEmpty; three cards shows srf and
            // hides the placeholder.
            if (bankList.size() > 0) {
              srf.setVisibility(View.VISIBLE);
              llBankEmpty.setVisibility(View.GONE);
            } else {
              srf.setVisibility(View.GONE);
              llBankEmpty.setVisibility(View.VISIBLE);
            }
          }
        });
  }
}
