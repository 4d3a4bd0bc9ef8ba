/*
 * Shows the reported exceptions of one shipping in a vertical list; the shipping id arrives as the
 * "shippingId" intent extra. initData builds the adapter over mListData and then calls
 * requestList, which posts the id and either refills the list or shows the empty layout. Row
 * buttons open ReportActivity or ExceptionHandleActivity for a result, and any RESULT_OK that
 * comes back triggers requestList again, so the list shows the new or handled report.
 */
package ztzy.apk.activity.exception;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import ztzy.apk.R;
import ztzy.apk.adapter.ExceptionAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.ExceptionListBean;
import ztzy.apk.bean.ReportBean;

public class ExceptionListActivity extends BaseActivity {
    /**
     * Request codes for the two child screens; onActivityResult does not check which one returned
     * and reloads on any RESULT_OK.
     */
    private static final int ACTIVITY_REQUEST_HANDLE = 100;
    private static final int ACTIVITY_REQUEST_REPORT = 101;
    /**
     * Single list instance shared with the adapter; requestList refills it in place, and both
     * navigation methods index into it.
     */
    private List<ReportBean> mListData;
    private ExceptionAdapter mAdapter;

    LinearLayout mLlNone;
    RecyclerView mRv;

    private ExceptionAdapter.OnClickListener mOnClickListener = new ExceptionAdapter.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The clicked view's tag must hold an Integer row index, otherwise this unboxing cast
            // fails.
            int pos = (int) view.getTag();
            if (view.getId() == R.id.btn_item_exception) {
                // A new report does not depend on the clicked row, so pos is not used here.
                navigateToReportActivity();
            } else if (view.getId() == R.id.btn_item_exception_process) {
                navigateToExceptionHandleActivity(pos);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes lead here: a successful report or handling sends RESULT_OK, and the
        // whole list is fetched again.
        if (resultCode == RESULT_OK) {
            requestList();
        }
    }

    @Override
    public void initData() {
        // The adapter must exist before requestList, because the response handler refills
        // mListData and notifies mAdapter.
        setAdapter();
        requestList();
    }

    private void setAdapter() {
        mListData = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        mAdapter = new ExceptionAdapter(this, mListData, mOnClickListener);
        mRv.setAdapter(mAdapter);
    }

    private void navigateToExceptionHandleActivity(int pos) {
        Intent intent = new Intent(this, ExceptionHandleActivity.class);
        intent.putExtra("id", mListData.get(pos).getId());
        startActivityForResult(intent, ACTIVITY_REQUEST_HANDLE);
    }

    private void navigateToReportActivity() {
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("shippingId", getIntent().getStringExtra("shippingId"));
        // The shipping code is read from the first loaded row, not from the intent, so this needs
        // at least one row in mListData.
        intent.putExtra("shippingCode", mListData.get(0).getShippingCode());
        startActivityForResult(intent, ACTIVITY_REQUEST_REPORT);
    }

    private void requestList() {
        HttpParams params = new HttpParams();
        params.put("shippingId", getIntent().getStringExtra("shippingId"), false);
        // Page 1 with Integer.MAX_VALUE rows asks for every record in a single page; there is no
        // paging.
        params.put("page", 1, false);
        params.put("rows", Integer.MAX_VALUE, false);
        PostRequest<QueryVoLzyResponse<ExceptionListBean>> request = OkGo.<QueryVoLzyResponse<ExceptionListBean>>post("https://www.freight-platform.example/wlhy-web/risk/api/v1/reportException/queryListForApp")
                .params(params);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<ExceptionListBean>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(code, msg);
            }

            @Override
            public void onError(String str) {
                super.onError(str);
                showToast(0, str);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<ExceptionListBean>> response, String str) {
                super.onSuccessNotData(response, str);
                showToast(0, str);
                // A success without data hides the list and shows the empty layout.
                mLlNone.setVisibility(View.VISIBLE);
                mRv.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<ExceptionListBean>> response, String str) {
                List<ReportBean> listData = new ArrayList<>(response.body().getData().getList());
                if (listData.size() > 0) {
                    mRv.setVisibility(View.VISIBLE);
                    mLlNone.setVisibility(View.GONE);
                    // mListData is cleared and refilled rather than reassigned, because the
                    // adapter was built on this same list instance in setAdapter.
                    mListData.clear();
                    mListData.addAll(listData);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty result only swaps visibility; mListData and the adapter keep their
                    // previous rows.
                    mRv.setVisibility(View.GONE);
                    mLlNone.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_exception_list;
    }
}
