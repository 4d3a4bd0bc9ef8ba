/*
 * Screen for booking station entry with one or two box numbers for the shipping record named by
 * the "shippingId" intent extra. initData starts two independent requests. getBoxList fills
 * boxSourceList (the unfiltered list), boxList and boxNoList (the xh strings the picker shows),
 * and pre-fills the slots from entries whose defaultFlag is 1. getList only decides whether the
 * toolbar's right button, which opens AppointRecordActivity, is shown. Tapping a slot opens a
 * searchable OptionsPickerView whose text edits call filterBox, and the complete button validates
 * the visible slots before doAppoint posts them as JSON.
 */
package ztzy.apk.activity.stationReservation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.adapter.PhotoCheckAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.AppointBean;
import ztzy.apk.bean.BoxBean;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.MyImageSpan;

/**
 * 预约进站
 */

public class AppointStationActivity extends BaseActivity {

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rl_box1)
    RelativeLayout rl_box1;
    @BindView(R.id.rl_box2)
    RelativeLayout rl_box2;
    /**
     * ll_box1 and ll_box2 are the slot containers; onViewClicked validates only the visible ones,
     * and the visibility of ll_box2 alone decides whether doAppoint sends a second entry.
     */
    @BindView(R.id.ll_box1)
    LinearLayout ll_box1;
    @BindView(R.id.ll_box2)
    LinearLayout ll_box2;
    @BindView(R.id.tv_box1)
    TextView tv_box1;
    @BindView(R.id.tv_box2)
    TextView tv_box2;
    @BindView(R.id.btn_complete)
    Button btn_complete;
    @BindView(R.id.ctl_bar)
    CommonToolbar ctlBar;

    /**
     * Sent with every request this screen makes and passed on to AppointRecordActivity.
     */
    private String shippingId;
    /**
     * Kept aligned index for index with boxNoList, so the picker's option index options1 selects
     * boxList.get(options1); filterBox replaces both lists together.
     */
    private List<BoxBean> boxList = new ArrayList<BoxBean>();
    /**
     * The full server list; filterBox always filters from it, never from the previously filtered
     * list.
     */
    private List<BoxBean> boxSourceList = new ArrayList<BoxBean>();
    /**
     * The strings the picker shows; while it is empty, tapping either slot only shows a toast.
     */
    private List<String> boxNoList = new ArrayList<String>();
    /**
     * The first entry from the server, used in onOptionsSelect as the source of xldm, xlmc and
     * xxdm when the current filter matched nothing.
     */
    private BoxBean originBean = null;
    private OptionsPickerView typeOptions;
    /**
     * boxBean1 and boxBean2 hold the xldm, xlmc and xxdm values that doAppoint sends for slot 1
     * and slot 2; the xh that is sent is read from the slot's TextView instead.
     */
    BoxBean boxBean1 = new BoxBean();
    BoxBean boxBean2 = new BoxBean();
    /**
     * Read from the first server entry only; when it is 1, getBoxList disables the pre-filled slot
     * rows.
     */
    int originFlag;
    /**
     * The last text passed to filterBox; if the filter matched nothing, confirming uses this typed
     * text as the box number.
     */
    String searchKey = "";
    private LinearLayoutManager manager;
    private PhotoCheckAdapter carAdapter;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_station_appoint;
    }

    @Override
    public void initData() {
        shippingId = getIntent().getStringExtra("shippingId");
        String content = " 进入车站时，需要进行预约进站，请选择正确的箱号进行预约，切勿乱选择。";
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_horn);
        // A Drawable's bounds start empty, so the span would draw nothing without setting them to
        // the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置宽高
        MyImageSpan imageSpan = new MyImageSpan(drawable, 1);
        // The leading space in content is the placeholder that the icon span covers; the space
        // inserted at index 1 afterwards separates the icon from the text without widening the
        // span, because an EXCLUSIVE_EXCLUSIVE span does not grow on insertion at its end.
        builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.insert(1, " ");
        tvDesc.setText(builder);

        // Both requests are asynchronous and may finish in either order; until getBoxList
        // succeeds, boxNoList is empty and slot taps stop at the toast below.
        getBoxList();
        getList();
        // getList hides this button when the shipping has no booking records.
        ctlBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("shippingId", shippingId);
                startActivity(AppointRecordActivity.class, bundle);
            }
        });


        rl_box1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (boxNoList.size() == 0) {
                    showToast("没有箱号信息");
                    return;
                }
                // The argument tells the picker which slot, 1 or 2, receives the selection.
                initSendCarPicker(1);
            }
        });
        rl_box2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (boxNoList.size() == 0) {
                    showToast("没有箱号信息");
                    return;
                }
                initSendCarPicker(2);
            }
        });
    }

    /**
     * Only whether the returned booking list is non-empty is used; its entries are not kept.
     */
    private void getList() {
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId, new boolean[0]);
        PostRequest<QueryVoLzyResponse<List<AppointBean>>> postRequest = OkGo.<QueryVoLzyResponse<List<AppointBean>>>post("https://api.freight.example/wlhy-web/order/api/v1/jzyy/getStationBookingListV2").params(params);
        postRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<AppointBean>>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(code, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<AppointBean>>> response, String msg) {
                super.onSuccessNotData(response, msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<AppointBean>>> response, String msg) {
                List<AppointBean> data = response.body().getData();
                if (data != null && data.size() > 0) {

                    ctlBar.getBtnRight().setVisibility(View.VISIBLE);
                } else {
                    ctlBar.getBtnRight().setText("");
                    // INVISIBLE rather than GONE keeps the button's space in the toolbar.
                    ctlBar.getBtnRight().setVisibility(View.INVISIBLE);
                }


            }
        });
    }


    /**
     * A new picker is built on each tap and stored in typeOptions, which filterBox and the confirm
     * and cancel buttons rely on.
     */
    private void initSendCarPicker(int type) {
        typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                BoxBean boxCurrent;
                // An empty boxList means the search text matched nothing. Example: with source
                // entries "A1" and "B2", typing "Z" empties the list, and confirming writes "Z"
                // into the slot while the line codes come from originBean.
                if (boxList.size() == 0) {
                    boxCurrent = originBean;
                    if (type == 1) {
                        boxBean1.setXh(searchKey);
                        tv_box1.setText(searchKey);
                    } else {
                        boxBean2.setXh(searchKey);
                        tv_box2.setText(searchKey);
                    }
                } else {
                    // options1 indexes the filtered boxList, which lines up with the boxNoList
                    // passed to setPicker.
                    boxCurrent = boxList.get(options1);
                    if (type == 1 && boxCurrent != null) {
                        boxBean1.setXh(boxCurrent.getXh());
                        tv_box1.setText(boxCurrent.getXh());
                    } else if (type == 2 && boxCurrent != null) {
                        boxBean2.setXh(boxCurrent.getXh());
                        tv_box2.setText(boxCurrent.getXh());
                    }
                }
                // The xldm, xlmc and xxdm values are copied separately from xh, so in the no-match
                // case they come from originBean while xh is the typed text.
                if (type == 1) {
                    boxBean1.setXldm(boxCurrent.getXldm());
                    boxBean1.setXlmc(boxCurrent.getXlmc());
                    boxBean1.setXxdm(boxCurrent.getXxdm());
                } else if (type == 2 && boxCurrent != null) {
                    boxBean2.setXldm(boxCurrent.getXldm());
                    boxBean2.setXlmc(boxCurrent.getXlmc());
                    boxBean2.setXxdm(boxCurrent.getXxdm());
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options_new, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        v.findViewById(R.id.tv_tip).setVisibility(View.VISIBLE);
                        EditText searchEt = (EditText) v.findViewById(R.id.et);
                        searchEt.setHint("请输入箱号");
                        ImageView searchBtn = (ImageView) v.findViewById(R.id.searchBtn);
                        TextView loadMore = (TextView) v.findViewById(R.id.loadMore);
                        // The search button and load-more link are hidden because filtering
                        // happens live through the text watcher below.
                        searchBtn.setVisibility(View.GONE);
                        loadMore.setVisibility(View.GONE);

                        searchEt.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // Every edit refilters, including deletions, so clearing the field
                                // restores the full list.
                                filterBox(editable.toString());
                            }
                        });
                        //确定按钮
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires the select listener with the current index; it
                                // must run before filterBox("") resets boxList, or that index
                                // would point into the unfiltered list.
                                typeOptions.returnData();
                                typeOptions.dismiss();
                                filterBox("");
                            }
                        });
                        //取消按钮

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                typeOptions.dismiss();
                                // Resetting the filter on cancel as well means the next opening
                                // starts from the full list, with searchKey cleared.
                                filterBox("");
                            }
                        });
                    }
                })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        typeOptions.setPicker(boxNoList);
        typeOptions.show();
    }

    /**
     * Case-sensitive substring match on xh that keeps source order; entries with a null xh are
     * dropped, and an empty key keeps every other entry. Example: for "AB12", "CD34", "AB99" and
     * key "AB", the result is "AB12" and "AB99", so option 1 maps to "AB99". It is called only
     * from the picker, after typeOptions has been built.
     */
    void filterBox(String key) {
        searchKey = key;
        List<BoxBean> currentList = new ArrayList<>();
        List<String> tempBoxList = new ArrayList<>();
        for (int i = 0; i < boxSourceList.size(); i++) {
            if (boxSourceList.get(i).getXh() != null && boxSourceList.get(i).getXh().contains(key)) {
                currentList.add(boxSourceList.get(i));
                tempBoxList.add(boxSourceList.get(i).getXh());
            }
        }
        boxList = currentList;
        boxNoList = tempBoxList;
        // An open picker is refreshed in place; otherwise the new list is used by the next
        // setPicker call.
        if (typeOptions.isShowing()) {
            typeOptions.setPicker(boxNoList);
        }
    }

    /**
     * The request body is {"shippingId": ..., "xhInfoList": [...]}; slot 1 is always included, and
     * slot 2 is included only when its container is visible.
     */
    private void doAppoint() {
        JSONArray xhInfoList = new JSONArray();
        JSONObject boxJson1 = new JSONObject();
        JSONObject boxJson2 = new JSONObject();
        try {
            boxJson1.put("xh", tv_box1.getText().toString());
            boxJson1.put("xldm", boxBean1.getXldm());
            boxJson1.put("xlmc", boxBean1.getXlmc());
            boxJson1.put("xxdm", boxBean1.getXxdm());
            xhInfoList.put(boxJson1);
            if (ll_box2.getVisibility() == View.VISIBLE) {
                boxJson2.put("xh", tv_box2.getText().toString());
                boxJson2.put("xldm", boxBean2.getXldm());
                boxJson2.put("xlmc", boxBean2.getXlmc());
                boxJson2.put("xxdm", boxBean2.getXxdm());
                xhInfoList.put(boxJson2);
            }
            JSONObject object = new JSONObject();
            object.put("shippingId", shippingId);
            object.put("xhInfoList", xhInfoList);

            // Unlike the two other requests, this one sends a JSON body instead of form
            // parameters.
            PostRequest<QueryVoLzyResponse<String>> postRequest = OkGo.<QueryVoLzyResponse<String>>post("https://api.freight.example/wlhy-web/order/api/v1/jzyy/twoBookingByDriver").upJson(object.toString());
            postRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {

                @Override
                public void onFail(int code, String msg) {
                    super.onFail(code, msg);
                    showToast(code, msg);
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    showToast(0, msg);
                }

                @Override
                public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                    // A success without data shows no toast and leaves the screen open.
                    super.onSuccessNotData(response, msg);
                }

                @Override
                public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                    // A successful booking closes the screen, and its caller reloads.
                    showToast(0, msg);
                    setResult(RESULT_OK);
                    finish();
                }
            });
        } catch (JSONException e) {
            // JSONObject.put here only receives strings and the shippingId, so the checked
            // exception is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads the boxes that can be chosen, sets up the slots from the entries marked as defaults,
     * and decides whether the slots can be changed.
     */
    private void getBoxList() {
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId, new boolean[0]);
        PostRequest<QueryVoLzyResponse<List<BoxBean>>> postRequest = OkGo.<QueryVoLzyResponse<List<BoxBean>>>post("https://api.freight.example/wlhy-web/order/api/v1/jzyy/getJzxInfoByShippingIdV2").params(params);
        postRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<BoxBean>>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(code, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<List<BoxBean>>> response, String msg) {
                super.onSuccessNotData(response, msg);
                showToast(0, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<List<BoxBean>>> response, String msg) {
                boxList = response.body().getData();
                // For a moment both fields refer to the same returned list; boxList is replaced by
                // its own list at the end of this method.
                boxSourceList = response.body().getData();

                List<BoxBean> xhInfoList = new ArrayList<>();
                List<BoxBean> xhInfoListCurrent = new ArrayList<>();
                List<String> xhList = new ArrayList<>();
                // On a null or empty result this block is skipped, and the assignments after it
                // leave boxList and boxNoList empty.
                if (boxSourceList != null && boxSourceList != null && boxSourceList.size() > 0) {
                    originFlag = boxList.get(0).getOriginFlag();//为1时箱号不可改动
                    originBean = new BoxBean();
                    originBean = boxList.get(0);//获取第一个
                    for (int i = 0; i < boxSourceList.size(); i++) {
                        BoxBean boxBean = boxSourceList.get(i);
                        xhInfoListCurrent.add(boxBean);
                        xhList.add(boxBean.getXh());
                        // Only entries with defaultFlag 1 pre-fill slots. The layout changes only
                        // when exactly one or two are found; with zero or three or more, the slot
                        // visibility from the layout stays as it is.
                        if (boxBean.getDefaultFlag() == 1) {
                            BoxBean boxCurrent = new BoxBean();
                            boxCurrent.setXh(boxBean.getXh());
                            boxCurrent.setXldm(boxBean.getXldm());
                            boxCurrent.setXxdm(boxBean.getXxdm());
                            boxCurrent.setXlmc(boxBean.getXlmc());
                            xhInfoList.add(boxCurrent);
                        }
                    }

                    // With one default, slot 2 is hidden, so it is neither validated nor sent.
                    if (xhInfoList.size() == 1) {
                        ll_box1.setVisibility(View.VISIBLE);
                        ll_box2.setVisibility(View.GONE);
                        tv_box1.setText(xhInfoList.get(0).getXh());
                        boxBean1.setXh(xhInfoList.get(0).getXh());
                        boxBean1.setXldm(xhInfoList.get(0).getXldm());
                        boxBean1.setXlmc(xhInfoList.get(0).getXlmc());
                        boxBean1.setXxdm(xhInfoList.get(0).getXxdm());
                        if (originFlag == 1) {
                            // A disabled row does not run its click listener, so the pre-filled
                            // box number cannot be changed.
                            rl_box1.setEnabled(false);
                        } else {
                            rl_box1.setEnabled(true);
                        }
                    }

                    if (xhInfoList.size() == 2) {
                        ll_box1.setVisibility(View.VISIBLE);
                        ll_box2.setVisibility(View.VISIBLE);

                        tv_box1.setText(xhInfoList.get(0).getXh());
                        tv_box2.setText(xhInfoList.get(1).getXh());

                        boxBean1.setXh(xhInfoList.get(0).getXh());
                        boxBean1.setXldm(xhInfoList.get(0).getXldm());
                        boxBean1.setXlmc(xhInfoList.get(0).getXlmc());
                        boxBean1.setXxdm(xhInfoList.get(0).getXxdm());

                        boxBean2.setXh(xhInfoList.get(1).getXh());
                        boxBean2.setXldm(xhInfoList.get(1).getXldm());
                        boxBean2.setXlmc(xhInfoList.get(1).getXlmc());
                        boxBean2.setXxdm(xhInfoList.get(1).getXxdm());
                        if (originFlag == 1) {
                            rl_box1.setEnabled(false);
                            rl_box2.setEnabled(false);
                        } else {
                            rl_box1.setEnabled(true);
                            rl_box2.setEnabled(true);
                        }
                    }
                }
                // boxList becomes its own list with every entry in source order, and boxNoList
                // holds the matching xh strings, so picker index i maps to boxList.get(i).
                boxList = xhInfoListCurrent;
                boxNoList = xhList;
            }
        });
    }

    @OnClick({R.id.btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_complete:
                String box1 = tv_box1.getText().toString();
                String box2 = tv_box2.getText().toString();
                // Slot 1 is checked first, so at most one toast appears; a slot counts as empty
                // when StringUtils.isBlank reports its text as blank.
                if (ll_box1.getVisibility() == View.VISIBLE && StringUtils.isBlank(box1)) {
                    showToast("请选择箱号信息");
                } else if (ll_box2.getVisibility() == View.VISIBLE && StringUtils.isBlank(box2)) {
                    showToast("请选择箱号信息");
                } else {
                    doAppoint();
                }
                break;
        }
    }
}
