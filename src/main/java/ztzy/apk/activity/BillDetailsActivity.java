/*
 * Shows the details of one shipping record opened from the bill list. initData reads the shipping
 * id and business code from the launching intent, requests the shipping info for that id and fills
 * the labels when the reply arrives, and the back image closes the screen. Two links pass the
 * stored values on: one opens ConfirmAgreementActivity with the shipping id and a "bill" marker,
 * the other opens CapitalActivity with the business code.
 */
package ztzy.apk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import util.StatusBarUtil;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.ShippingInfoBean;

public class BillDetailsActivity extends BaseActivity {

    ImageView leftImg;
    TextView tvDetailsPrice;
    TextView tvDetailsOrderCode;
    TextView tvDetailsCarCode;
    TextView tvDetailsOrderOwner;
    TextView tvDetailsOrderTime;
    TextView tvDetailsTakeTime;
    TextView tvDetailsSignTime;
    TextView tvDetailsSettleTime;
    TextView tv_detail;
    TextView tv_capital;
    /**
     * Both come from intent extras. getStringExtra returns null when an extra is missing, and that
     * value is passed on unchanged to the request and the links.
     */
    private String financeShippingId;
    private String financeBusinessCode;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_bill_details;
    }

    @Override
    public void initData() {
        financeShippingId = getIntent().getStringExtra("financeShippingId");
        financeBusinessCode = getIntent().getStringExtra("financeBusinessCode");
        // The request is asynchronous, so the labels fill in some time after initData returns.
        truckingInfo();
        leftImg.setOnClickListener(v -> finish());
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("truckingCode", financeShippingId);
                bundle.putString("detail", "bill");
                startActivity(ConfirmAgreementActivity.class, bundle);
            }
        });
        tv_capital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("financeBusinessCode", financeBusinessCode);
                startActivity(CapitalActivity.class, bundle);
            }
        });
    }

    @Override
    protected void setStatusBar() {
        // Replaces the base class's status-bar setup with StatusBarUtil's transparent mode,
        // passing null as the view argument.
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Posts the shipping id and, on success, copies fields of ShippingInfoBean into the labels.
     * Failures and errors only show a toast, so the labels keep their layout text.
     */
    private void truckingInfo() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("shippingId", financeShippingId);
        OkGo.<QueryVoLzyResponse<ShippingInfoBean>>post("https://www.freight-app.example/wlhy-web/order/api/v1/shipping/infoV3")
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ShippingInfoBean>>(this, true) {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(code, message);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(0, message);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ShippingInfoBean>> response, String message) {
                        super.onSuccessNotData(response, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ShippingInfoBean>> response, String message) {
                        ShippingInfoBean detailsBean = response.body().getData();
                        // Concatenating with "" turns the pay amount into unformatted text.
                        tvDetailsPrice.setText("" + detailsBean.getShippingPayAmt());
                        tvDetailsOrderCode.setText(detailsBean.getShippingCode());
                        tvDetailsCarCode.setText(detailsBean.getCarCode());
                        tvDetailsOrderOwner.setText(detailsBean.getDriverName());
                        tvDetailsOrderTime.setText(detailsBean.getShippingReceiveTime());
                        tvDetailsTakeTime.setText(detailsBean.getShippingLoadTime());
                        tvDetailsSignTime.setText(detailsBean.getShippingUnloadTime());
                        tvDetailsSettleTime.setText(detailsBean.getShippingPayTime());
                    }
                });
    }
}
