/*
 * Lets a customer attach shipment photos in two phases: pickup (a bill and a loading-site photo)
 * and sign-off (a signed bill and an unloading-site photo). The phase comes from the status in the
 * bean passed in the launching Intent. Tapping a slot opens a bottom dialog to shoot, pick or view
 * an image, and onActivityResult then stores that slot's path, refreshes its preview and uploads
 * the image right away. The confirm button requires both images of the current phase and posts the
 * bill, finishing the screen on success. imgViewId and ImagePath carry the pending slot and the
 * camera file through the saved-instance state.
 */
package ztzy.apk.activity.customer;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;

import util.CropImageUtils;
import util.GlideUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.TextUtil;

import view.NiceImageView;

import ztzy.apk.PhotoBigActivity;
import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.uitl.FileUtil;

public class CusSignActivity extends BaseActivity {

    @BindView(R.id.cus_sign_car_code)
    TextView cusSignCarCode;
    @BindView(R.id.cus_sign_take_bill)
    NiceImageView cusSignTakeBill;
    @BindView(R.id.cus_sign_take_spot)
    NiceImageView cusSignTakeSpot;
    @BindView(R.id.cus_sign_sign_bill)
    NiceImageView cusSignSignBill;
    @BindView(R.id.cus_sign_sign_spot)
    NiceImageView cusSignSignSpot;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * Read from the Intent extra "shippingTakeBean"; if the extra is missing it stays null, and
     * shippingId and shippingStatus keep their defaults.
     */
    private ShippingTakeBean bean;
    /**
     * Each slot path is either the server value copied in initData or a path set after a pick. A
     * null path hides the view option in the dialog and is what the confirm check tests. ImagePath
     * is the file the camera app is asked to write to.
     */
    private String takeBillPath, takeSpotPath, signBillPath, signSpotPath, ImagePath;
    /**
     * Resource id of the slot the last dialog was opened for; both onActivityResult and the
     * delayed upload read it to route the image.
     */
    private int    imgViewId;
    /**
     * Runs the delayed uploads; its pending tasks are cleared in onDestroy.
     */
    private Handler handler = new Handler();
    private String  shippingId      = "";
    /**
     * The default of -1 matches neither phase, so all four slots open the dialog but the confirm
     * button does nothing.
     */
    private int     shippingStatus  = -1;

    @Override
    public int setView() {
        return R.layout.activity_customer_sign;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initData() {
        bean = (ShippingTakeBean) getIntent().getSerializableExtra("shippingTakeBean");
        if (bean != null) {
            if (bean != null) {
                cusSignCarCode.setText("车牌号    " + bean.getCarCode());
            }
            ShippingTakeBean.LoadReceiptBean loadReceipt = bean.getLoadReceipt();
            if (loadReceipt != null) {
                if (loadReceipt.getReceiptBill() != null) {
                    // The "" + concatenation turns the receipt value into a String, and it runs
                    // only after a null check, so an absent value leaves the slot null and its
                    // preview empty.
                    takeBillPath = "" + loadReceipt.getReceiptBill();
                    GlideUtils.loadImageViewPath(this, takeBillPath, cusSignTakeBill);
                }
                if (loadReceipt.getReceiptImage() != null) {
                    takeSpotPath = "" + loadReceipt.getReceiptImage();
                    GlideUtils.loadImageViewPath(this, takeSpotPath, cusSignTakeSpot);
                }
            }

            ShippingTakeBean.LoadReceiptBean unloadReceipt = bean.getUnloadReceipt();
            if (unloadReceipt != null) {
                if (unloadReceipt.getReceiptBill() != null) {
                    signBillPath = "" + unloadReceipt.getReceiptBill();
                    GlideUtils.loadImageViewPath(this, signBillPath, cusSignSignBill);
                }
                if (unloadReceipt.getReceiptImage() != null) {
                    signSpotPath = "" + unloadReceipt.getReceiptImage();
                    GlideUtils.loadImageViewPath(this, signSpotPath, cusSignSignSpot);
                }
            }
            // If the bean is missing, shippingId stays an empty string in every later request and
            // shippingStatus stays -1.
            shippingId = bean.getShippingId();
            shippingStatus = bean.getShippingDriverStatus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending slot and the camera file when the activity is recreated, for
        // example while the camera app is in front, so the result can still be routed in
        // onActivityResult.
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
            imgViewId = savedInstanceState.getInt("imgViewId");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ImagePath", ImagePath);
        outState.putInt("imgViewId", imgViewId);
    }

    @OnClick({R.id.cus_sign_take_bill, R.id.cus_sign_take_spot, R.id.cus_sign_sign_bill,
            R.id.cus_sign_sign_spot, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cus_sign_take_bill://提货单
                // Pickup slots are locked for status 4 or 5, whose toast names the signing
                // process; the sign slots below are locked for status 2 or 3, the pickup process.
                if (shippingStatus == 4 || shippingStatus == 5) {
                    showToast(0,"当前为签收流程");
                    return;
                }
                showPictureDialog(R.id.cus_sign_take_bill);
                break;
            case R.id.cus_sign_take_spot://装货现场
                if (shippingStatus == 4 || shippingStatus == 5) {
                    showToast(0,"当前为签收流程");
                    return;
                }
                showPictureDialog(R.id.cus_sign_take_spot);
                break;
            case R.id.cus_sign_sign_bill://签收单
                if (shippingStatus == 2 || shippingStatus == 3) {
                    showToast(0,"当前为提货流程");
                    return;
                }
                showPictureDialog(R.id.cus_sign_sign_bill);
                break;
            case R.id.cus_sign_sign_spot://卸货现场
                if (shippingStatus == 2 || shippingStatus == 3) {
                    showToast(0,"当前为提货流程");
                    return;
                }
                showPictureDialog(R.id.cus_sign_sign_spot);
                break;
            // Only statuses 2–5 lead anywhere. The site photo is only checked for presence here,
            // because it goes up through shippingReceipt right after it is picked. Only the bill
            // path is posted, with receipt type 1 for pickup and 2 for sign-off.
            case R.id.btn_sure:
                if (shippingStatus == 2 || shippingStatus == 3) {
                    if (TextUtil.isStringNull(takeBillPath, "请拍摄/上传提货单")) {
                        return;
                    }
                    if (TextUtil.isStringNull(takeSpotPath, "请拍摄/上传装货现场")) {
                        return;
                    }
                    shippingReceiptBill(takeBillPath, 1);
                } else if (shippingStatus == 4 || shippingStatus == 5) {
                    if (TextUtil.isStringNull(signBillPath, "请拍摄/上传签收单")) {
                        return;
                    }
                    if (TextUtil.isStringNull(signSpotPath, "请拍摄/上传卸货现场")) {
                        return;
                    }
                    shippingReceiptBill(signBillPath, 2);
                }
        }
    }

    /**
     * 图片选择对话框
     **/
    private void showPictureDialog(int viewId) {
        // Recorded before the dialog is shown so that the later activity result knows which slot
        // to fill.
        imgViewId = viewId;
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        View view = View.inflate(this, R.layout.dialog_custom_layout, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);//点击对话框外面是否有效，false无效
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which gives a full-width sheet pinned to
        // the bottom.
        dialogWindow.setLayout(-1, -2);
        // The view option appears only when the tapped slot already has a path, so
        // PhotoBigActivity is never opened from here with a null path.
        if (imgViewId == R.id.cus_sign_take_bill && takeBillPath == null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        } else if (imgViewId == R.id.cus_sign_take_bill && takeBillPath != null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
        } else if (imgViewId == R.id.cus_sign_take_spot && takeSpotPath == null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        } else if (imgViewId == R.id.cus_sign_take_spot && takeSpotPath != null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
        } else if (imgViewId == R.id.cus_sign_sign_bill && signBillPath == null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        } else if (imgViewId == R.id.cus_sign_sign_bill && signBillPath != null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
        } else if (imgViewId == R.id.cus_sign_sign_spot && signSpotPath == null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
        } else if (imgViewId == R.id.cus_sign_sign_spot && signSpotPath != null) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
        }
        dialog.show();
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);//存储权限
                permissions.add(Manifest.permission.CAMERA);//拍照权限
                // Storage and camera are requested for the gallery option as well as for shooting.
                // If the helper reports false, a toast is shown and the dialog stays open so the
                // user can retry.
                boolean camera = PermissionsUtils.requestPermission(CusSignActivity.this, permissions);//请求权限
                if (camera) {//拍照
                    // The target path is stored in a field because onActivityResult, under request
                    // code 1000, rebuilds the image location from ImagePath rather than from the
                    // result Intent.
                    ImagePath = FileUtil.getImagePath(CusSignActivity.this);
                    PickImage.pickImageFromCamera(CusSignActivity.this, ImagePath, 1000);
                    dialog.dismiss();
                } else {
                    showToast(0,"需要照相机权限");
                }
            }
        });
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);//存储权限
                permissions.add(Manifest.permission.CAMERA);//拍照权限
                boolean camera = PermissionsUtils.requestPermission(CusSignActivity.this, permissions);//请求权限
                if (camera) {//查看相册
                    // Request code 100 routes this result to the gallery branch of
                    // onActivityResult.
                    PickImage.pickImageFromPhoto(CusSignActivity.this, 100);
                    dialog.dismiss();
                } else {
                    showToast(0,"需要照相机权限");
                }
            }
        });
        dialog.findViewById(R.id.tv_look_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if (imgViewId == R.id.cus_sign_take_bill) {
                    bundle.putString("path", takeBillPath);//提货单
                } else if (imgViewId == R.id.cus_sign_take_spot) {
                    bundle.putString("path", takeSpotPath);//装货现场
                } else if (imgViewId == R.id.cus_sign_sign_bill) {
                    bundle.putString("path", signBillPath);//签收单
                } else if (imgViewId == R.id.cus_sign_sign_spot) {
                    bundle.putString("path", signSpotPath);//卸货现场
                }
                startActivity(PhotoBigActivity.class, bundle);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves every slot unchanged and triggers no upload.
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == 100) {//查看相册
                // The gallery returns a Uri, which FileUtil turns into the path that is stored and
                // previewed.
                Uri uri = data.getData();
                if (imgViewId == R.id.cus_sign_take_bill) {
                    takeBillPath = FileUtil.getFilePathByUri(this, uri);//提货单
                    GlideUtils.loadImageViewPath(this, takeBillPath, cusSignTakeBill);
                } else if (imgViewId == R.id.cus_sign_take_spot) {
                    takeSpotPath = FileUtil.getFilePathByUri(this, uri);//装货现场
                    GlideUtils.loadImageViewPath(this, takeSpotPath, cusSignTakeSpot);
                } else if (imgViewId == R.id.cus_sign_sign_bill) {
                    signBillPath = FileUtil.getFilePathByUri(this, uri);//签收单
                    GlideUtils.loadImageViewPath(this, signBillPath, cusSignSignBill);
                } else if (imgViewId == R.id.cus_sign_sign_spot) {
                    signSpotPath = FileUtil.getFilePathByUri(this, uri);//卸货现场
                    GlideUtils.loadImageViewPath(this, signSpotPath, cusSignSignSpot);
                }
                // The upload runs 10 ms later on the handler, after the preview call, and re-reads
                // imgViewId and the slot field when it fires. Bills go through saveInfomation with
                // type 5 (pickup) or 6 (sign-off); site photos go through shippingReceipt with
                // receipt type 1 or 2.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (imgViewId == R.id.cus_sign_take_bill) {//提货单
                            saveInfomation(takeBillPath, 5);
                        } else if (imgViewId == R.id.cus_sign_take_spot) {//装货现场
                            shippingReceipt(1, takeSpotPath);
                        } else if (imgViewId == R.id.cus_sign_sign_bill) {//签收单
                            saveInfomation(signBillPath, 6);
                        } else if (imgViewId == R.id.cus_sign_sign_spot) {//卸货现场
                            shippingReceipt(2, signSpotPath);
                        }
                    }
                }, 10);
            } else if (requestCode == 1000) {//拍照相机
                // ImagePath is the file handed to the camera from the dialog; wrapping it in a
                // file Uri and taking getPath yields a plain path for the slot.
                Uri uri = Uri.fromFile(new File(ImagePath));
                String imgPath = uri.getPath();
                if (imgViewId == R.id.cus_sign_take_bill) {
                    takeBillPath = imgPath;
                    GlideUtils.loadImageViewPath(this, takeBillPath, cusSignTakeBill);
                } else if (imgViewId == R.id.cus_sign_take_spot) {
                    takeSpotPath = imgPath;
                    GlideUtils.loadImageViewPath(this, takeSpotPath, cusSignTakeSpot);
                } else if (imgViewId == R.id.cus_sign_sign_bill) {
                    signBillPath = imgPath;
                    GlideUtils.loadImageViewPath(this, signBillPath, cusSignSignBill);
                } else if (imgViewId == R.id.cus_sign_sign_spot) {
                    signSpotPath = imgPath;
                    GlideUtils.loadImageViewPath(this, signSpotPath, cusSignSignSpot);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (imgViewId == R.id.cus_sign_take_bill) {//提货单
                            saveInfomation(takeBillPath, 5);
                        } else if (imgViewId == R.id.cus_sign_take_spot) {//装货现场
                            shippingReceipt(1, takeSpotPath);
                        } else if (imgViewId == R.id.cus_sign_sign_bill) {//签收单
                            saveInfomation(signBillPath, 6);
                        } else if (imgViewId == R.id.cus_sign_sign_spot) {//卸货现场
                            shippingReceipt(2, signSpotPath);
                        }
                    }
                }, 10);
            }
        }
    }

    /**
     * Posts the bill for the current phase; type is 1 for pickup or 2 for sign-off, as passed from
     * the confirm button. Local images go through CropImageUtils.compress, while the site and bill
     * uploads use compressImage with a size argument.
     */
    private void shippingReceiptBill(String imgPath, final int type) {//接收提货单信息
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId, new boolean[0]);
        params.put("receiptType", type, new boolean[0]);
        try {
            // A path containing "http" is treated as already on the server, so no receiptFile is
            // attached and only the ids are sent. If compression throws, the error is logged and
            // nothing is sent.
            if (!imgPath.contains("http")) {//本地图片
                File file = CropImageUtils.compress(this, imgPath);
                params.put("receiptFile", file);//图片
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(0,"图片处理失败");
            return;
        }
        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-app.example/wlhy-web/order/api/v1/shippingReceipt/bill")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    // Failures only show a toast and keep the screen open, so the user can press
                    // confirm again.
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code,msg);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(0,error);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0,msg);
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        // The toast wording follows the local status: 2 or 3 gives the picked-up
                        // message, 4 or 5 the signed message. The screen closes in either case.
                        String shippingUploadReceiptFileId = response.body().getData();
                        if (shippingStatus == 2 || shippingStatus == 3) {
                            showToast(0,"已提货");
                        } else if(shippingStatus == 4 || shippingStatus == 5){
                            showToast(0,"已签收");
                        }
                        finish();
                    }
                });
    }

    /**
     * Uploads a site photo as soon as it is picked, with receipt type 1 for loading and 2 for
     * unloading; a path containing "http" is sent without a file.
     */
    private void shippingReceipt(int type, String imgPath) {//接收现场信息
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId, new boolean[0]);
        params.put("receiptType", type, new boolean[0]);
        if (!imgPath.contains("http")) {//本地图片
            File file = CropImageUtils.compressImage(this, imgPath, 500);
            params.put("receiptFile", file);//图片
        }
        // The three location fields are always included, each as an empty string.
        params.put("receiptImageLon", "", new boolean[0]);//经度
        params.put("receiptImageLat", "", new boolean[0]);//纬度
        params.put("receiptImageAddress", "", new boolean[0]);//位置
        OkGo.<QueryVoLzyResponse<String>>post("https://www.freight-app.example/wlhy-web/order/api/v1/shippingReceipt/sign")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code,msg);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(0,error);
                    }

                    // Neither success callback closes the screen, so the user stays to add the
                    // bill and confirm.
                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<String>> response, String msg) {
                        String shippingUploadReceiptSceneId = response.body().getData();
                    }
                });
    }

    /**
     * 上传图片
     **/
    public void saveInfomation(String path, int type) {
        // Uploads a bill image right after it is picked, with type 5 for the pickup bill and 6 for
        // the signed bill, as passed from onActivityResult. Compression uses the same size
        // argument as site photos and happens while the request is built, before execute is
        // called.
        PostRequest<QueryVoLzyResponse<BindMessageBean>> params =
                OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-app.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                        .params("type", type, new boolean[0])
                        .params("file", CropImageUtils.compressImage(this, path, 500))
                        .params("adress", "", new boolean[0]);
        params.execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(code,msg);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                showToast(0,error);
            }

            // Only failures and a no-data success give feedback; a success with data is silent and
            // leaves the screen open.
            @Override
            public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                super.onSuccessNotData(response, msg);
                showToast(0,msg);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                BindMessageBean data = response.body().getData();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any upload still waiting in a delayed runnable, so it never runs after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
