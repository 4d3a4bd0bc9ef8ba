/*
 * Lets the signed-in user file a complaint and see their earlier ones, using OkGo requests whose
 * callbacks update the views when each reply arrives. initData binds the views and wires the type
 * field and submit button. It then starts two independent loads: the categories, silently, and the
 * user's complaint list. The loaded categories live in classList and the chosen one in
 * selectedClass; submit needs a chosen category and non-blank text, and a successful submit clears
 * both and then reloads the list. Every list request ends in requestComplete, which switches
 * between the list and the empty view and stops the pull-refresh indicator.
 */
package ztzy.apk.activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;
import http.utils.BaseUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ConfigUtils;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.adapter.ComplaintAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.ComplaintBean;

/**
 * Complaints and suggestions: a form (category from the server's list, text) that submits one
 * complaint, and the list of my complaints below it, reloaded after each submit.
 */
public class ComplaintActivity extends BaseActivity {
    /**
     * These views are looked up by id in initData rather than bound by annotation, so each id must
     * exist in activity_complaint.
     */
    CommonToolbar ctb_title;
    TextView tvComplaintType;
    EditText etComplaintContent;
    Button btn_submit;
    LRecyclerView mRecyclerView;
    ImageView imgBox;
    TextView textBox;

    private ComplaintAdapter complaintAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Starts empty and is replaced wholesale by each category load; the picker's row index maps
     * straight into it.
     */
    private List<ComplaintBean.ComplainClass> classList = new ArrayList<>();
    /**
     * Null until the user picks a category, and null again after a successful submit; submit
     * refuses to send while it is null.
     */
    private ComplaintBean.ComplainClass selectedClass;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_complaint;
    }

    @Override
    public void initData() {
        ctb_title = findViewById(R.id.ctb_title);
        tvComplaintType = findViewById(R.id.tv_complaint_type);
        etComplaintContent = findViewById(R.id.et_complaint_content);
        btn_submit = findViewById(R.id.btn_submit);
        mRecyclerView = findViewById(R.id.lv_list);
        imgBox = findViewById(R.id.img_noData);
        textBox = findViewById(R.id.text_noData);

        ctb_title.setTitle("投诉建议");
        // While classList is still empty (the preload is still running or it failed), a tap
        // fetches again with show true, so the picker opens once the reply arrives.
        tvComplaintType.setOnClickListener(v -> {
            if (classList.isEmpty()) {
                getComplainClass(true);
            } else {
                showClassPicker();
            }
        });
        btn_submit.setOnClickListener(v -> submit());
        setListView();
        // Preloads the categories without any feedback, so a failure here stays invisible until
        // the user taps the type field.
        getComplainClass(false);
        getMyComplaint();
    }

    private void setListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        complaintAdapter = new ComplaintAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(complaintAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setPullRefreshEnabled(true);
        // All complaints come back in one request, so only pull-to-refresh is offered.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setOnRefreshListener(() -> getMyComplaint());
    }

    private void showClassPicker() {
        // names is built in the same order as classList, so the dialog's which index picks the
        // matching category object.
        String[] names = new String[classList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = classList.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle("投诉类型")
                .setItems(names, (dialog, which) -> {
                    selectedClass = classList.get(which);
                    tvComplaintType.setText(selectedClass.getName());
                })
                .show();
    }

    /** The categories; show is true when the user is waiting for the picker. */
    private void getComplainClass(final boolean show) {
        OkGo.<QueryVoLzyResponse<List<ComplaintBean.ComplainClass>>>get(BaseUrl.Base + BaseUrl.getComplainClass)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ComplaintBean.ComplainClass>>>(this, show) {
            @Override
            public void onFail(int code, String msg) {
                // Errors reach the user only for a load started by a tap; the background preload
                // fails quietly.
                super.onFail(code, msg);
                if (show) {
                    showToast(code, msg);
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                if (show) {
                    showToast(0, message);
                }
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<ComplaintBean.ComplainClass>>> response, String msg) {
                // The server list replaces whatever was loaded before; when show is true, an empty
                // list gives a toast instead of an empty picker.
                classList = response.body().getData();
                if (show) {
                    if (classList.isEmpty()) {
                        showToast(0, "暂无投诉类型");
                    } else {
                        showClassPicker();
                    }
                }
            }
        });
    }

    private void submit() {
        // Trimmed first, so text made only of spaces counts as empty.
        String content = etComplaintContent.getText().toString().trim();
        // The category is checked before the text, so when both are missing the user is asked for
        // the category first.
        if (selectedClass == null) {
            showToast(0, "请选择投诉类型");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast(0, "请填写投诉内容");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            // The body carries userId, complainClassId (the chosen category's id) and the trimmed
            // content; a JSONException here is only logged, and the post still goes out with
            // whatever was put.
            object.put("userId", ConfigUtils.getUserId());
            object.put("complainClassId", selectedClass.getId());
            object.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<String>>post(BaseUrl.Base + BaseUrl.complaintSave)
                .upJson(object).execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(code, msg);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                showToast(0, message);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String message) {
                // A success reply without data is handled the same way as one with data.
                super.onSuccessNotData(response, message);
                onSuccess(response, message);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                // The server's message wins; the default text appears only when that message is
                // empty.
                showToast(0, TextUtils.isEmpty(msg) ? "提交成功" : msg);
                // Clearing the selection and the text means a second tap cannot resend the same
                // complaint, since submit stops at the null check; the list then reloads to
                // include the new entry.
                selectedClass = null;
                tvComplaintType.setText("");
                etComplaintContent.setText("");
                getMyComplaint();
            }
        });
    }

    private void getMyComplaint() {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", ConfigUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<List<ComplaintBean>>>post(BaseUrl.Base + BaseUrl.myComplaint)
                .upJson(object).execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<ComplaintBean>>>(this, false) {
            @Override
            public void onFail(int code, String msg) {
                // On failure the old rows stay, and requestComplete still runs so the refresh
                // indicator stops.
                super.onFail(code, msg);
                showToast(code, msg);
                requestComplete();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                showToast(0, message);
                requestComplete();
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<ComplaintBean>>> response, String message) {
                super.onSuccessNotData(response, message);
                // Sets an empty list so that requestComplete shows the no-data view instead of
                // stale rows.
                complaintAdapter.setDataList(new ArrayList<ComplaintBean>());
                requestComplete();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<ComplaintBean>>> response, String msg) {
                complaintAdapter.setDataList(response.body().getData());
                requestComplete();
            }
        });
    }

    private void requestComplete() {
        // Visibility follows the adapter's current contents, so after a failed load the previous
        // rows remain shown.
        boolean empty = complaintAdapter.getDataList().isEmpty();
        mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        imgBox.setVisibility(empty ? View.VISIBLE : View.GONE);
        textBox.setVisibility(empty ? View.VISIBLE : View.GONE);
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // Ends the pull-refresh state, passing 20 as the page-size argument of refreshComplete.
        mRecyclerView.refreshComplete(20);
    }
}
