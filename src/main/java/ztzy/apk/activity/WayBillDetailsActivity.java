/*
 * Shows the details of one shipment. initData reads the shippingId extra, starts a POST request
 * for that shipment, and wires the contract toolbar button, the track button and four receipt
 * image taps. The request callback fills the text views, stores shippingCode and
 * transportModeSimple for the track button, and stores four receipt image paths. The image tap
 * handlers later pass those paths to a shared ImageUploadDialog. Handlers read these fields only
 * when tapped, so before the response arrives the track button sends a null code with mode 0, and
 * image taps do nothing. showDialog separately builds a top-anchored dialog that closes on its
 * confirm button.
 */
package ztzy.apk.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.List;

import util.GlideUtils;

import utils.ConfigUtils;

import view.NiceImageView;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.ShippingInfoBean;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.uitl.WaybillUtils;
import ztzy.apk.widget.ImageUploadDialog;

/**
 * @desc 运单详情
 */

public class WayBillDetailsActivity extends BaseActivity {
    /**
     * These views have package access and are never assigned in this class. initData and the
     * request callback dereference them, so they must be set before initData runs.
     */
    CommonToolbar ctb_title;
    TextView tv_shippingCode;
    TextView tv_driverName;
    TextView tv_goodsName;
    TextView tv_waybillType;
    TextView tv_score;
    RelativeLayout rl_score;
    TextView tvWaybillSentAdd;

    Button btnTrack;
    TextView tvWaybillReceiveAdd;
    TextView tv_waybill_car_code;
    TextView tv_waybill_time;
    NiceImageView ivTakeImg;
    NiceImageView ivTakeAddImg;
    NiceImageView ivSignImg;
    NiceImageView ivSignAddImg;
    /**
     * Receipt image paths copied from the response. While a path is null or blank, tapping the
     * matching image does nothing.
     */
    private String ivTakeImgPath;
    private String ivTakeAddImgPath;
    private String ivSignImgPath;
    private String ivSignAddImgPath;

    /**
     * Created in initData and shared by all four image taps. Each tap replaces the image the
     * dialog shows.
     */
    private ImageUploadDialog uploadDialog;
    /**
     * The response's shipping code is written to both waybill and shippingCode. The track button
     * sends shippingCode.
     */
    private String waybill;
    private String shippingCode;
    Dialog dialog_track;
    /**
     * Copied from the response and passed to the map screen as an int extra. It stays 0 until the
     * response arrives.
     */
    int transportModeSimple;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_waybill_details;
    }

    public String getWaybill() {
        return waybill;
    }

    public String getIvTakeImgPath() {
        return ivTakeImgPath;
    }

    public void setIvTakeImgPath(String ivTakeImgPath) {
        this.ivTakeImgPath = ivTakeImgPath;
    }

    public String getIvTakeAddImgPath() {
        return ivTakeAddImgPath;
    }

    public void setIvTakeAddImgPath(String ivTakeAddImgPath) {
        this.ivTakeAddImgPath = ivTakeAddImgPath;
    }

    public String getIvSignImgPath() {
        return ivSignImgPath;
    }

    public void setIvSignImgPath(String ivSignImgPath) {
        this.ivSignImgPath = ivSignImgPath;
    }

    public String getIvSignAddImgPath() {
        return ivSignAddImgPath;
    }

    public void setIvSignAddImgPath(String ivSignAddImgPath) {
        this.ivSignAddImgPath = ivSignAddImgPath;
    }

    public void setWaybill(String waybill) {
        this.waybill = waybill;
    }

    @Override
    public void initData() {
        // Null if the extra is missing. The value is sent as the request parameter and also reused
        // by the contract button.
        String shippingId = getIntent().getStringExtra("shippingId");
        // OkGo's execute with a callback runs asynchronously, so the steps below only wire
        // handlers and run before any response.
        truckingInfo(shippingId);
        ctb_title.getBtnRight().setText("合同明细");
        uploadDialog = new ImageUploadDialog(this);
        ctb_title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The contract screen receives this screen's shippingId under the key
                // truckingCode, along with a detail marker of way.
                Bundle bundle = new Bundle();
                bundle.putString("truckingCode",shippingId);
                bundle.putString("detail","way");
                startActivity(ConfirmAgreementActivity.class,bundle);
            }
        });

        btnTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // shippingCode and transportModeSimple are read at tap time, so the values from
                // the latest response are sent. shippingId is read again from the intent.
                Intent intent = new Intent(WayBillDetailsActivity.this, LocatMapActivity.class);
                intent.putExtra("shippingCode", shippingCode);
                intent.putExtra("shippingId", getIntent().getStringExtra("shippingId"));
                intent.putExtra("transportModeSimple", transportModeSimple);
                startActivity(intent);
            }
        });
        // Each receipt tap opens the shared dialog only when its path is non-blank. All four taps
        // call setImage first and then setStatue(1).
        ivTakeImg.setOnClickListener(view -> {
            if(StringUtils.isNotBlank(ivTakeImgPath)){
                uploadDialog.setImage(ivTakeImgPath);
                uploadDialog.setStatue(1);
            }
        });
        ivTakeAddImg.setOnClickListener(view -> {
            if(StringUtils.isNotBlank(ivTakeAddImgPath)){
                uploadDialog.setImage(ivTakeAddImgPath);
                uploadDialog.setStatue(1);
            }
        });
        ivSignImg.setOnClickListener(view -> {
            if(StringUtils.isNotBlank(ivSignImgPath)){
                uploadDialog.setImage(ivSignImgPath);
                uploadDialog.setStatue(1);
            }
        });
        ivSignAddImg.setOnClickListener(view -> {
            if(StringUtils.isNotBlank(ivSignAddImgPath)){
                uploadDialog.setImage(ivSignAddImgPath);
                uploadDialog.setStatue(1);
            }
        });

    }
    public void showDialog() {
        // Each call builds a new dialog and replaces the reference in dialog_track. The confirm
        // button dismisses whatever dialog_track holds when it is tapped.
        dialog_track = new Dialog(this, R.style.Dialog);
        View inflate = View.inflate(this, R.layout.dialog_track, null);
        dialog_track.setContentView(inflate);
        dialog_track.setCanceledOnTouchOutside(false);
        Window window = dialog_track.getWindow();
        window.setGravity(Gravity.TOP);//设置对话框位置
        window.setWindowAnimations(R.style.dialogAnim);//设置动画
        // Makes the dialog span the full screen width, with its height taken from the inflated
        // content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog_track.show();
        // These views are looked up only after show(). The view with id webView1 is treated as an
        // ImageView and tinted with a fixed color.
        ImageView iv_track = dialog_track.findViewById(R.id.webView1);
        iv_track.setBackgroundColor(Color.parseColor( "#fa5454"));
        Button bt_sure = dialog_track.findViewById(R.id.bt_sure);
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_track.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void truckingInfo(String truckingCode) {
        HttpParams params = new HttpParams();
        params.put("shippingId", truckingCode);
        PostRequest<QueryVoLzyResponse<ShippingInfoBean>> request =
                OkGo.<QueryVoLzyResponse<ShippingInfoBean>>post("https://www.freight.example/wlhy-web/order/api/v1/shipping/infoV3")
                        .params(params);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<ShippingInfoBean>>(this, true) {

            @Override
            public void onFail(int errorCode, String message) {
                super.onFail(errorCode, message);
                showToast(errorCode, message);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                showToast(0, message);
            }

            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<ShippingInfoBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<ShippingInfoBean>> response, String msg) {
                // The data object and both receipt objects below are dereferenced without null
                // checks, so the response must carry all three.
                ShippingInfoBean shippingInfoBean = response.body().getData();
                transportModeSimple = shippingInfoBean.getTransportModeSimple();
                ShippingInfoBean.ShippingLoadAddressBean ShippingLoadAddress = shippingInfoBean.getShippingLoadAddress();
                ShippingInfoBean.ShippingUnLoadAddressBean ShippingUnLoadAddress = shippingInfoBean.getShippingUnLoadAddress();

                String expressType = shippingInfoBean.getExpressType();
                shippingInfoBean.getShippingSource();

                // expressType decides where the two addresses come from. "1" takes the sent
                // address from the load address (empty if there is none) and the receive address
                // from three station fields. "2" builds the sent address from three other station
                // fields and takes the receive address from the unload address. Any other value,
                // including null, uses the load and unload addresses directly.
                if (expressType != null && expressType.equals("1")) {
                    tv_waybillType.setText("接取");
                    tvWaybillSentAdd.setText(ShippingLoadAddress != null ? ShippingLoadAddress.getAddressDetail() : "");
                    tvWaybillReceiveAdd.setText(WaybillUtils.getWaybillAddress(shippingInfoBean.getFjMc(), shippingInfoBean.getFzDbm(), shippingInfoBean.getZydd()));
                } else if (expressType != null && expressType.equals("2")) {
                    tv_waybillType.setText("送达");
                    tvWaybillSentAdd.setText(WaybillUtils.getWaybillAddress(shippingInfoBean.getDjMc(), shippingInfoBean.getDzDbm(), shippingInfoBean.getZydd()));
                    tvWaybillReceiveAdd.setText(ShippingUnLoadAddress.getAddressDetail());
                } else {
                    tv_waybillType.setText("干线");
                    tvWaybillSentAdd.setText(ShippingLoadAddress.getAddressDetail());
                    tvWaybillReceiveAdd.setText(ShippingUnLoadAddress.getAddressDetail());
                }

                // Each goods name is appended followed by a separator, and substring then removes
                // the final character, which is the trailing separator. For names A and B,
                // goodsName becomes "A、B、" and the label shows "A、B". A null or empty list leaves
                // the goods label untouched.
                String goodsName = "";
                List<ShippingInfoBean.ShippingGoodsListBean> shippingGoodsList = shippingInfoBean.getShippingGoodsList();
                if (shippingGoodsList != null && shippingGoodsList.size() > 0) {
                    if (shippingGoodsList != null && shippingGoodsList.size() > 0) {
                        for (int i = 0; i < shippingGoodsList.size(); i++) {
                            goodsName = goodsName + shippingGoodsList.get(i).getGoodsName() + "、";
                        }
                        tv_goodsName.setText("物料名称：" + goodsName.substring(0, goodsName.length() - 1));
                    }
                }
                shippingCode = shippingInfoBean.getShippingCode();
                tv_shippingCode.setText("运单号：" + shippingCode);
                setWaybill(shippingInfoBean.getShippingCode());
                // The driver name is shown only when the user flag equals 4. For any other flag,
                // the view keeps the visibility set in its layout.
                if (ConfigUtils.getUserFlag()==4){
                    tv_driverName.setVisibility(View.VISIBLE);
                    tv_driverName.setText("司机姓名："+shippingInfoBean.getDriverName());
                }

                tv_waybill_car_code.setText(shippingInfoBean.getCarCode());
                tv_waybill_time.setText(shippingInfoBean.getShippingReceiveTime());
                // The score row becomes visible only when a score is present. A null score leaves
                // the row as the layout set it.
                if (shippingInfoBean.getCreditTotalScore()!=null){
                    rl_score.setVisibility(View.VISIBLE);
                    tv_score.setText(shippingInfoBean.getCreditTotalScore());
                }
                // Paths are stored before the images load, so later taps show the same files that
                // Glide displays. The load receipt fills the two take images, and the unload
                // receipt fills the two sign images.
                ShippingInfoBean.LoadReceiptBean loadReceipt = shippingInfoBean.getLoadReceipt();
                setIvTakeImgPath(loadReceipt.getReceiptBill());
                setIvTakeAddImgPath(loadReceipt.getReceiptImage());
                GlideUtils.loadImageViewPath(WayBillDetailsActivity.this, loadReceipt.getReceiptBill(), ivTakeImg);
                GlideUtils.loadImageViewPath(WayBillDetailsActivity.this, loadReceipt.getReceiptImage(), ivTakeAddImg);

                ShippingInfoBean.UnloadReceiptBean unloadReceipt = shippingInfoBean.getUnloadReceipt();
                setIvSignImgPath(unloadReceipt.getReceiptBill());
                setIvSignAddImgPath(unloadReceipt.getReceiptImage());
                GlideUtils.loadImageViewPath(WayBillDetailsActivity.this, unloadReceipt.getReceiptBill(), ivSignImg);
                GlideUtils.loadImageViewPath(WayBillDetailsActivity.this, unloadReceipt.getReceiptImage(), ivSignAddImg);
            }
        });
    }

}
