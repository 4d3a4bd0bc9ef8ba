/*
 * Changes the administrator of the car given by the carId intent extra, either to a driver entered
 * by phone number or to a transport provider picked from a list. The radio group switches between
 * the two modes by setting mIsDriver and showing one input row. onForwarder loads the provider
 * list on first use, then opens the selector, which stores the pick in mGroupId. onSubmit checks
 * only the input of the current mode before requestUpdate posts it. Either success path closes the
 * screen.
 */
package ztzy.apk.activity.carbind;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.ChoiceItem;
import ztzy.apk.bean.ProvidersBean;
import ztzy.apk.widget.BottomSingleChoiceDialog;

public class ChangeAdminActivity extends BaseActivity {

    /**
     * Int intent extra naming the car; requestUpdate sends 0 as carId when it is absent.
     */
    public static final String CAR_ID = "carId";

    LinearLayout mLlPhone;
    EditText mEt;
    LinearLayout mLlForwarder;
    RadioGroup mRg;
    TextView mTvForwarder;

    /**
     * Starts false, so onSubmit applies the provider check until the radio group reports a button
     * other than rb_admin_forwarder.
     */
    private boolean mIsDriver;

    /**
     * Provider choices cached after the first non-empty load; they stay null after an empty load,
     * so the next tap requests again.
     */
    private List<ChoiceItem> mListForwarder;

    /**
     * Selected provider id, where 0 means nothing chosen and onSubmit rejects it; switching modes
     * does not reset it.
     */
    private int mGroupId;

    @Override
    public int setView() {
        return R.layout.activity_change_admin;
    }

    /**
     * 是否绑定EventBus
     *
     * @return true：绑定，false：不绑定
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initData() {
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_admin_forwarder counts as driver mode, which shows
                // the phone row and hides the provider row.
                if (checkedId == R.id.rb_admin_forwarder) {
                    mIsDriver = false;

                    mLlPhone.setVisibility(View.GONE);
                    mLlForwarder.setVisibility(View.VISIBLE);
                } else {
                    mIsDriver = true;

                    mLlPhone.setVisibility(View.VISIBLE);
                    mLlForwarder.setVisibility(View.GONE);
                }
            }
        });
    }

    public void onForwarder() {
        // The first tap only starts the load, and requestForwarder opens the selector itself once
        // data arrives; later taps reuse the cached list.
        if (mListForwarder == null || mListForwarder.isEmpty()) {
            requestForwarder();
        } else {
            showTransportProviderSelector();
        }
    }

    public void onCancel() {
        finish();
    }

    public void onSubmit() {
        // Only the current mode's input is checked; for example, in driver mode a blank or
        // spaces-only phone stops submission while mGroupId is ignored.
        if (mIsDriver) {
            if (TextUtils.isEmpty(mEt.getText().toString().trim())) {
                showToast(0, "请输入司机手机号");
                return;
            }
        } else {
            if (mGroupId == 0) {
                showToast(0, "请选择运力商");
                return;
            }
        }

        requestUpdate();
    }

    /**
     * 运力商选择器
     */
    private void showTransportProviderSelector() {
        new BottomSingleChoiceDialog.Builder(this)
                .setTitle("选择运力商")
                .setDataList(mListForwarder)
                .setDefaultSelectedId(String.valueOf(mGroupId))
                .setOnChoiceSelectedListener(new BottomSingleChoiceDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(ChoiceItem selectedItem) {
                        // Item ids were built with String.valueOf(getYlsid()) in requestForwarder,
                        // so parsing turns them back into the number later sent as groupId.
                        mGroupId = Integer.parseInt(selectedItem.getId());
                        mTvForwarder.setText(selectedItem.getName());
                    }
                })
                .build().show();
    }

    private void requestForwarder() {
        HttpParams params = new HttpParams();
        params.put("ylsmc", "", true);
        params.put("page", 1, true);
        // 2147483647 is Integer.MAX_VALUE, so page 1 carries every provider in a single response.
        params.put("rows", 2147483647, true);

        OkGo.<QueryVoLzyResponse<ProvidersBean>>get("https://www.freight-platform.example/wlhy-web/user/api/v1/yls/queryYlsV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ProvidersBean>>(this, true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ProvidersBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ProvidersBean>> response, String desc) {
                        List<ProvidersBean.ListBean> list = response.body().getData().getList();

                        if (list != null && !list.isEmpty()) {
                            // A new list replaces any earlier one, each item pairing the provider
                            // id as text with the provider name.
                            mListForwarder = new ArrayList<ChoiceItem>();
                            for (ProvidersBean.ListBean bean : list) {
                                mListForwarder.add(new ChoiceItem(String.valueOf(bean.getYlsid()), bean.getYlsmc()));
                            }

                            showTransportProviderSelector();
                        } else {
                            // With no providers the cache stays unset and the user only sees a
                            // toast.
                            showToast(0, "没有承运商数据");
                        }
                    }
                });
    }

    private void requestUpdate() {
        JSONObject json = new JSONObject();
        try {
            json.put("carId", getIntent().getIntExtra(CAR_ID, 0));
            // Exactly one of userMobile or groupId is sent, chosen by the mode; for example,
            // provider mode with provider 12 selected sends carId plus groupId 12.
            if (mIsDriver) {
                json.put("userMobile", mIsDriver ? mEt.getText().toString().trim() : ""); //管理员手机号
            } else {
                json.put("groupId", mGroupId); //新管理员ID
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-platform.example/wlhy-web/user/api/v1/tmsUserCar/updateAdmin")
                .upJson(json.toString())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        // No toast is shown here; any message is left to the superclass.
                        super.onError(desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);

                        finish();
                    }

                    // Success with data closes the screen without a toast, while the no-data
                    // success path shows the message first.
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                        finish();
                    }
                });
    }
}
