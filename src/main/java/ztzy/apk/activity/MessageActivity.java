/*
 * Lists one message group's messages with pull-to-refresh and load-more, lets the user delete one
 * message or a ticked set, and marks the group read on the server once a first page arrives. The
 * callbacks share three pieces of state: page (the next page to fetch), isMulti (tick-box mode)
 * and isRefreshReadStatus. Each row's flags (check, showOperate, multi) live on the MsgBean
 * objects themselves and are redrawn through requestComplete. getMessage is the only loader: page
 * 1 replaces the adapter's list and later pages append to it. A successful delete resets to page 1
 * and reloads.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;
import http.utils.BaseUrl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.ConfigUtils;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.adapter.MsgAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.MsgListBean;
import ztzy.apk.widget.FleetDialog;

/**
 * Messages of one group (extras "groupId" and "groupName"; the notification passes only the id),
 * page by page. The group is marked read once its first page has loaded. A long press opens a
 * row's menu: multi-select (tick rows, then delete them with the bar lay_del) or delete the row.
 */
public class MessageActivity extends BaseActivity {
    LRecyclerView mRecyclerView;
    CommonToolbar ctb_title;
    ImageView imgBox;
    TextView textBox;
    LinearLayout lay_del;

    /**
     * Rows asked for per request; a reply shorter than this turns off load-more.
     */
    private static final int PAGE_SIZE = 20;

    private MsgAdapter msgAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Taken from the "groupId" extra, 0 when absent, and sent with every request.
     */
    private int groupId;
    /** The next page to request, 1-based. */
    private int page = 1;
    /**
     * While true, long presses are ignored, back leaves the mode, and newly loaded pages arrive
     * with tick boxes.
     */
    private boolean isMulti = false;
    /** True until the group has been marked read after a first-page load. */
    private boolean isRefreshReadStatus = true;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_message;
    }

    @Override
    public void initData() {
        groupId = getIntent().getIntExtra("groupId", 0);
        String groupName = getIntent().getStringExtra("groupName");
        ctb_title.setTitle(TextUtils.isEmpty(groupName) ? "消息" : groupName);
        // Gathers the ids of the ticked rows across all loaded pages; with none ticked it only
        // shows a toast.
        lay_del.setOnClickListener(v -> {
            List<String> ids = new ArrayList<>();
            for (MsgListBean.MsgBean bean : msgAdapter.getDataList()) {
                if (bean.isCheck()) {
                    ids.add(bean.getId());
                }
            }
            if (ids.isEmpty()) {
                showToast(0, "请选择要删除的消息");
            } else {
                confirmDelete(ids);
            }
        });
        setListView();
        getMessage();
    }

    private void setListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        msgAdapter = new MsgAdapter(this);
        msgAdapter.setOnItemClickListener(new MsgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the "立即查看>>" tail of a message with a link calls this.
                MsgListBean.MsgBean bean = msgAdapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("mUrl", bean.getLink());
                bundle.putString("mTitle", bean.getTitle());
                startActivity(WebViewActivity.class, bundle);
            }

            @Override
            public void onSelectedClick(int position) {
                MsgListBean.MsgBean bean = msgAdapter.getDataList().get(position);
                // Toggles the tick in the data and redraws; nothing else records the selection, so
                // the delete bar reads the ticks back from the beans.
                bean.setCheck(!bean.isCheck());
                requestComplete();
            }

            @Override
            public void onMultiClick(int position) {
                // setMulti clears every tick, so the pressed row is ticked only afterwards; in the
                // reverse order the first pick would be lost.
                setMulti(true);
                msgAdapter.getDataList().get(position).setCheck(true);
                requestComplete();
            }

            @Override
            public void onDeleteClick(int position) {
                confirmDelete(Collections.singletonList(msgAdapter.getDataList().get(position).getId()));
            }

            @Override
            public void onLongClick(int position) {
                if (isMulti) {
                    return;
                }
                // One row's menu at a time.
                List<MsgListBean.MsgBean> list = msgAdapter.getDataList();
                for (int i = 0; i < list.size(); i++) {
                    // Opens the pressed row's menu and closes all the others; pressing a row whose
                    // menu is open closes it. For example, with row 2 open, pressing row 2 leaves
                    // every row closed.
                    list.get(i).setShowOperate(i == position && !list.get(i).isShowOperate());
                }
                requestComplete();
            }
        });
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(msgAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        // Resetting page, the no-more flag and isRefreshReadStatus makes a pull behave like first
        // entry, including marking the group read again.
        mRecyclerView.setOnRefreshListener(() -> {
            page = 1;
            mRecyclerView.setNoMore(false);
            isRefreshReadStatus = true;
            getMessage();
        });
        // Load-more asks for page as the last success left it; after a failure page is unchanged,
        // so the same page is requested again.
        mRecyclerView.setOnLoadMoreListener(() -> getMessage());
    }

    /** Enters or leaves multi-select: every row shows its tick box, and lay_del the delete bar. */
    private void setMulti(boolean multi) {
        // Entering or leaving the mode clears every tick and open menu, so no selection survives a
        // mode change.
        isMulti = multi;
        for (MsgListBean.MsgBean bean : msgAdapter.getDataList()) {
            bean.setMulti(multi);
            bean.setShowOperate(false);
            bean.setCheck(false);
        }
        lay_del.setVisibility(multi ? View.VISIBLE : View.GONE);
        requestComplete();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves multi-select, and closes the screen only when multi-select is off.
        if (isMulti) {
            setMulti(false);
        } else {
            super.onBackPressed();
        }
    }

    private void getMessage() {
        // The page is captured here so the callback decides between replace and append by the page
        // it asked for, and advances page from that value.
        final int requestPage = page;
        JSONObject object = new JSONObject();
        try {
            object.put("driverId", ConfigUtils.getUserId());
            // The same user id is sent as both driverId and userId.
            object.put("userId", ConfigUtils.getUserId());
            object.put("groupId", groupId);
            object.put("page", requestPage);
            object.put("rows", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<MsgListBean>>post(BaseUrl.Base + BaseUrl.getMessages)
                .upJson(object).execute(new QueryVoDialogCallback<QueryVoLzyResponse<MsgListBean>>(this, requestPage == 1) {
            @Override
            public void onFail(int code, String msg) {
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
            public void onSuccessNotData(Response<QueryVoLzyResponse<MsgListBean>> response, String message) {
                super.onSuccessNotData(response, message);
                // An empty reply clears the list only for page 1; for later pages the loaded rows
                // stay and load-more simply stops.
                if (requestPage == 1) {
                    msgAdapter.setDataList(new ArrayList<MsgListBean.MsgBean>());
                }
                mRecyclerView.setNoMore(true);
                showEmpty();
                requestComplete();
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<MsgListBean>> response, String msg) {
                MsgListBean data = response.body().getData();
                // A null list is handled as empty, and new rows take the current mode so they show
                // tick boxes during multi-select.
                List<MsgListBean.MsgBean> beans = data.getList() == null
                        ? new ArrayList<MsgListBean.MsgBean>() : data.getList();
                for (MsgListBean.MsgBean bean : beans) {
                    bean.setMulti(isMulti);
                }
                if (requestPage == 1) {
                    msgAdapter.setDataList(beans);
                } else {
                    msgAdapter.addAll(beans);
                }
                // Example with a total of 45: pages 1 and 2 bring 20 rows each (40 rows, page now
                // 3), then page 3 brings 5, and because 5 < 20 load-more is switched off.
                page = requestPage + 1;
                // Either test ends paging: a short page, or a loaded count that has reached the
                // server's total. For example, 40 rows of a total of 40 after two full pages.
                if (beans.size() < PAGE_SIZE || msgAdapter.getDataList().size() >= data.getTotal()) {
                    mRecyclerView.setNoMore(true);
                }
                showEmpty();
                requestComplete();
                // Only the first successful page-1 load after entry or after a pull marks the
                // group read; the reload after a delete leaves isRefreshReadStatus false.
                if (requestPage == 1 && isRefreshReadStatus) {
                    isRefreshReadStatus = false;
                    readGroup();
                }
            }
        });
    }

    /** Marks the whole group read, as the group list's swipe does; silent. */
    private void readGroup() {
        JSONObject object = new JSONObject();
        try {
            object.put("driverId", ConfigUtils.getUserId());
            object.put("userId", ConfigUtils.getUserId());
            object.put("groupId", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<String>>post(BaseUrl.Base + BaseUrl.messageRead)
                .upJson(object).execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, false) {
            // The outcome is ignored here; a failure reaches only the base callback.
            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
            }
        });
    }

    /**
     * Sets up a FleetDialog whose submit callback dismisses it and then deletes the given ids; the
     * same path serves a single row's delete and the ticked set.
     */
    private void confirmDelete(final List<String> ids) {
        FleetDialog dialog = new FleetDialog(this);
        dialog.setContent("提示", "确定删除选中的" + ids.size() + "条消息？", "删除");
        dialog.setCallBack(new FleetDialog.SubmitCallBack() {
            @Override
            public void submit() {
                dialog.dismiss();
                delMessage(ids);
            }
        });
    }

    private void delMessage(List<String> ids) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", ConfigUtils.getUserId());
            object.put("groupId", groupId);
            // The ids go out as a JSON array of the message id strings.
            object.put("ids", new JSONArray(ids));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<QueryVoLzyResponse<String>>post(BaseUrl.Base + BaseUrl.delMessage)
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
                super.onSuccessNotData(response, message);
                // A success reply without data counts as success.
                onSuccess(response, message);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                // After the server confirms, multi-select ends and the list reloads from page 1
                // with load-more re-enabled, so removed rows disappear without any local
                // bookkeeping.
                showToast(0, msg);
                if (isMulti) {
                    setMulti(false);
                }
                page = 1;
                mRecyclerView.setNoMore(false);
                getMessage();
            }
        });
    }

    private void showEmpty() {
        // Called only after successful loads, so a failed request keeps the current list or empty
        // view.
        boolean empty = msgAdapter.getDataList().isEmpty();
        mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        imgBox.setVisibility(empty ? View.VISIBLE : View.GONE);
        textBox.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** Redraws the rows through the wrapping adapter and ends a running refresh or load-more. */
    private void requestComplete() {
        // Both adapters are notified: the inner one and the LRecyclerViewAdapter that wraps it.
        msgAdapter.notifyDataSetChanged();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(PAGE_SIZE);
        }
    }
}
