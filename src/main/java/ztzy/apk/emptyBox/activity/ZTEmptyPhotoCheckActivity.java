/*
 * Loads the boxes tied to the shipping id passed in the intent and lays out at most two of them,
 * each as a row with a grid of photo slots. The user can swap the box in either row through a
 * filterable picker, which reloads that row's slots from the server. Tapping a slot captures or
 * picks a photo and uploads it. The returned file data is written back into the slot. A final
 * submit sends every visible row with its slots for checking. Two fields, currentParentIndex and
 * currentPhotoIndex, carry the chosen row and slot from the click handlers through the image
 * intents to the upload callbacks, and they are saved across activity recreation along with the
 * camera file path.
 */
package ztzy.apk.emptyBox.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import butterknife.BindView;
import butterknife.OnClick;

import http.callback.Convert;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.CropImageUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;

import view.RequestDialog;

import widget.CommonToolbar;

import ztzy.apk.PhotoBigActivity;
import ztzy.apk.R;
import ztzy.apk.activity.stationReservation.PhotoRecordActivity;
import ztzy.apk.activity.stationReservation.SamplePhotoActivity;
import ztzy.apk.adapter.PhotoCheckAdapter;
import ztzy.apk.adapter.PhotoItemAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BoxBean;
import ztzy.apk.bean.CheckContextBean;
import ztzy.apk.bean.ImageCheckBean;
import ztzy.apk.bean.SecurityBean;
import ztzy.apk.bean.ShippingTakeBean;
import ztzy.apk.bean.ZpxxListBean;
import ztzy.apk.service.LocationServiceNew;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.view.MyGridView;
import ztzy.apk.widget.FleetDialog;
import ztzy.apk.widget.MyImageSpan;

public class ZTEmptyPhotoCheckActivity extends BaseActivity {

    private String addressDetail;

    /**
     * Grid for the first row's photo slots; its adapter is only attached once setLayout runs for a
     * non-empty list.
     */
    @BindView(R.id.imgGridview_1)
    MyGridView imgGridview1;
    @BindView(R.id.imgGridview_2)
    MyGridView imgGridview2;

    /**
     * File path the camera is told to write to. It is set just before the camera launches and read
     * back when result code 1000 arrives, so it is saved in onSaveInstanceState in case the
     * activity is recreated while the camera is in front.
     */
    private String ImagePath;

    @BindView(R.id.ctlBar)
    CommonToolbar ctlBar;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    private PhotoCheckAdapter checkAddAdapter;
    private int groupSignfenceFlag;
    private int groupSignfenceCarFlag;

    private SecurityBean motConfig;

    private Intent intent;
    private String shippingId;
    private String shippingCode;
    private String takeWeight;
    /**
     * Last text typed in the picker's filter field. When that text matches no box, confirming the
     * picker writes it as the Xh value of the current row.
     */
    String searchKey = "";
    /**
     * Box picker, rebuilt on every initSendCarPicker call; filterBox dereferences it, so filterBox
     * must only run after the picker has been built.
     */
    private OptionsPickerView typeOptions;

    /**
     * Every box from the last successful load, never filtered; filterBox always searches this
     * list, not the filtered one.
     */
    private List<BoxBean> boxSourceList = new ArrayList<>();
    /**
     * Boxes currently offered in the picker, kept in the same order as boxNoList so the picker's
     * selected index can be used on this list directly.
     */
    private List<BoxBean> boxList = new ArrayList<>();
    /**
     * Xh strings shown as the picker's options, one per entry of boxList at the same index.
     */
    private List<String> boxNoList = new ArrayList<>();

    @BindView(R.id.tv_box1)
    TextView tv_box1;
    @BindView(R.id.tv_box2)
    TextView tv_box2;
    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;
    @BindView(R.id.ll_item1)
    LinearLayout ll_item1;
    @BindView(R.id.ll_item2)
    LinearLayout ll_item2;
    @BindView(R.id.rl_box1)
    RelativeLayout rl_box1;
    @BindView(R.id.rl_box2)
    RelativeLayout rl_box2;

    private String intentType;

    /**
     * First box of the last load; used as the field source when the picker is confirmed while the
     * filter matches nothing.
     */
    private BoxBean originBean = null;

    /**
     * Working beans for the two rows; uploads, picker choices and the final submit all read and
     * write these rather than the loaded list entries.
     */
    private BoxBean boxBean1 = new BoxBean();
    private BoxBean boxBean2 = new BoxBean();

    /**
     * Taken from the first loaded box; when it equals 1, setLayout disables both row selectors so
     * the laid-out boxes cannot be changed.
     */
    private int originFlag;

    private int shippingStatus;

    private double addressLat = 0d;
    private double addressLon = 0d;
    private double carLon = 0d;
    private double carLat = 0d;
    private int radius = 1000;
    private int carRadius = 2000;
    private String addressAreaId = "";
    private String addressAreaUnId = "";

    private RequestDialog dialog = null;

    private boolean mIsBound = false;
    LocationServiceNew.Binder binder;
    LocationServiceNew locationService;
    private int locationNum = 0;
    private int imgViewId;
    private FleetDialog fleetDialog;

    ArrayList<CheckContextBean> photoList = new ArrayList<>();
    ShippingTakeBean shippingTakeBean;

    /**
     * Reads the shipping id and starts the asynchronous box load, whose success later fills the
     * lists and calls setLayout. It then builds the notice text with an icon and wires the
     * toolbar's right button.
     */
    @Override
    public void initData() {
        shippingId = getIntent().getStringExtra("shippingId");
        getImageCheckList();

        // The leading space is a placeholder character that the image span below draws over, so
        // the icon sits at position 0.
        SpannableStringBuilder s = new SpannableStringBuilder(" 需要上传真实装箱照片，该图片会被提交管控平台审核，切勿乱传，否则影响作业");
        Drawable cancelDrawable = ContextCompat.getDrawable(ZTEmptyPhotoCheckActivity.this, R.mipmap.ic_horn);
        // A Drawable with no bounds draws at zero size, so the bounds are set to its intrinsic
        // minimum size before it goes into the span.
        cancelDrawable.setBounds(0, 0, cancelDrawable.getMinimumWidth(), cancelDrawable.getMinimumHeight());
        MyImageSpan oneSpan = new MyImageSpan(cancelDrawable, ImageSpan.ALIGN_BASELINE);
        s.setSpan(oneSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Inserting a space at index 1 leaves the exclusive span on the first character only and
        // puts a gap between the icon and the text.
        s.insert(1, " ");
        tvDesc.setText(s);

        // The right toolbar button opens the record screen for the first row's box.
        ctlBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // shippingId here is the empty-box task id; the record screen wants the waybill's.
                bundle.putString("shippingId", boxBean1.getShippingId() + "");
                startActivity(PhotoRecordActivity.class, bundle);
            }
        });

    }

    /**
     * Copies fields from the first and, if present, second bean into boxBean1 and boxBean2, shows
     * the matching rows and builds their slot adapters. Entries beyond the second are ignored, and
     * an empty list changes nothing. Example: a list of one bean shows only row 1, and row 2 stays
     * in whatever visibility the layout gives it.
     */
    void setLayout(List<BoxBean> selectList) {
        if (selectList.size() > 0) {
            BoxBean bean = selectList.get(0);
            boxBean1.setZpxxList(bean.getZpxxList());
            boxBean1.setXh(bean.getXh());
            boxBean1.setCztmism(bean.getCztmism());
            boxBean1.setKhmc(bean.getKhmc());
            boxBean1.setKzzt(bean.getKzzt());
            boxBean1.setSjly(bean.getSjly());

            boxBean1.setYhsjh(bean.getYhsjh());
            boxBean1.setXldm(bean.getXldm());
            boxBean1.setXxdm(bean.getXxdm());
            boxBean1.setXxmc(bean.getXxmc());
            boxBean1.setXzdm(bean.getXzdm());
            boxBean1.setShippingId(bean.getShippingId());
            boxBean1.setShippingCode(bean.getShippingCode());
            boxBean1.setOrderCode(bean.getOrderCode());
            boxBean1.setOrderId(bean.getOrderId());
            boxBean1.setTruckingId(bean.getTruckingId());
            boxBean1.setGkId(bean.getGkId());
            boxBean1.setCzdh(bean.getCzdh());


            // The row's selector shows the chosen box's Xh value.
            tv_box1.setText(bean.getXh());
            // When originFlag is 1, the row is locked to the loaded box, so the picker cannot be
            // opened from it.
            if (originFlag == 1) {
                rl_box1.setEnabled(false);
                tv_box1.setEnabled(false);
            }

            ll_item1.setVisibility(View.VISIBLE);
            // Row 1 slots: the click records row 0 and the slot position before opening the
            // dialog, because the later upload callbacks use these two fields to find the slot to
            // fill.
            photodapter1 = new PhotoItemAdapter(this, boxBean1.getZpxxList(), 0, "-1", new PhotoItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, ZpxxListBean bean) {
                    currentParentIndex = 0;
                    currentPhotoIndex = position;
                    if (boxBean1 == null) {
                        showToast("请先选择箱号");
                        return;
                    }
                    // The slot's current file path decides which actions the dialog offers.
                    showPictureDialog(bean.getFilePath());


                }
            });
            imgGridview1.setAdapter(photodapter1);
        }
        // Same as row 1, but slot clicks record row index 1.
        if (selectList.size() > 1) {
            BoxBean bean = selectList.get(1);
            boxBean2.setZpxxList(bean.getZpxxList());
            boxBean2.setXh(bean.getXh());
            boxBean2.setCztmism(bean.getCztmism());
            boxBean2.setKhmc(bean.getKhmc());
            boxBean2.setKzzt(bean.getKzzt());
            boxBean2.setSjly(bean.getSjly());

            boxBean2.setYhsjh(bean.getYhsjh());
            boxBean2.setXldm(bean.getXldm());
            boxBean2.setXxdm(bean.getXxdm());
            boxBean2.setXxmc(bean.getXxmc());
            boxBean2.setXzdm(bean.getXzdm());
            boxBean2.setShippingId(bean.getShippingId());
            boxBean2.setShippingCode(bean.getShippingCode());
            boxBean2.setOrderCode(bean.getOrderCode());
            boxBean2.setOrderId(bean.getOrderId());
            boxBean2.setTruckingId(bean.getTruckingId());

            tv_box2.setText(bean.getXh());
            boxBean2.setGkId(bean.getGkId());
            boxBean2.setCzdh(bean.getCzdh());

            if (originFlag == 1) {
                rl_box2.setEnabled(false);
                tv_box2.setEnabled(false);
            }


            ll_item2.setVisibility(View.VISIBLE);
            // Row 2 slot clicks set currentParentIndex to 1, which the upload and picker code read
            // as meaning boxBean2.
            photodapter2 = new PhotoItemAdapter(this, boxBean2.getZpxxList(), 0, "-1", new PhotoItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, ZpxxListBean bean) {
                    currentParentIndex = 1;
                    currentPhotoIndex = position;
                    if (boxBean2 == null) {
                        showToast("请先选择箱号");
                        return;
                    }
                    showPictureDialog(bean.getFilePath());

                }
            });
            imgGridview2.setAdapter(photodapter2);
        }
    }


    /**
     * Opens a bottom sheet for one slot. If isBlank reports the path blank, it offers camera and
     * gallery. Otherwise it offers only viewing the existing photo. Cancel is always available.
     */
    private void showPictureDialog(String imgPath) {
        Dialog dialog = new Dialog(this, R.style.Dialog);
        View view = View.inflate(this, R.layout.dialog_custom_layout, null);
        dialog.setContentView(view);

        boolean cancel = false;
        // Touches outside the sheet do not dismiss it; only one of its buttons does.
        dialog.setCanceledOnTouchOutside(cancel);

        Window window = dialog.getWindow();
        // Pins the sheet to the bottom of the screen, full width and as tall as its content.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (StringUtils.isBlank(imgPath)) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
            dialog.findViewById(R.id.tv_take_pic).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tv_take_photo).setVisibility(View.VISIBLE);
        } else {
            if (imgPath != null) {
                dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.tv_take_pic).setVisibility(View.GONE);
                dialog.findViewById(R.id.tv_take_photo).setVisibility(View.GONE);
            }
        }

        dialog.show();

        /**查看照片*/
        dialog.findViewById(R.id.tv_look_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The slot's stored file path is appended to a fixed server prefix, so it is
                // treated as a path relative to that server.
                bundle.putString("path", "https://www.cargo-portal.example/" + imgPath);
                startActivity(PhotoBigActivity.class, bundle);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Storage and camera permissions are requested together; the capture only starts
                // when PermissionsUtils reports them granted.
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.CAMERA);
                boolean granded = PermissionsUtils.requestPermission(ZTEmptyPhotoCheckActivity.this, permissions);
                if (granded) {
                    // A fresh target path is stored in the field before launching the camera, so
                    // the result handler can find the file.
                    ImagePath = FileUtil.getImagePath(ZTEmptyPhotoCheckActivity.this);
                    // Request code 1000 is matched in onActivityResult, which uploads the file
                    // through the compressing path.
                    PickImage.pickImageFromCamera(ZTEmptyPhotoCheckActivity.this, ImagePath, 1000);
                    dialog.dismiss();
                } else {
                    showToast(0, "需要照相机权限");
                }
            }
        });

        /**从相册选择*/
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ArrayList<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.CAMERA);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                boolean granded = PermissionsUtils.requestPermission(ZTEmptyPhotoCheckActivity.this, permissions);
                if (granded) {
                    // Request code 100 is matched in onActivityResult, which turns the returned
                    // Uri into a File and uploads it without compressing.
                    PickImage.pickImageFromPhoto(ZTEmptyPhotoCheckActivity.this, 100);
                    dialog.dismiss();
                } else {
                    showToast(0, "需要照相机权限");
                }
            }
        });
        /**取消*/
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Only RESULT_OK results are handled, so a cancelled capture or pick leaves the slot
     * unchanged. Code 1000 uploads the camera file at ImagePath, and code 100 uploads the gallery
     * file resolved from the returned Uri. Both uploads are posted to the main-thread handler with
     * a 10 ms delay.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri finalUri;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000: {
                    // The upload runs after onActivityResult returns, on the handler's thread, and
                    // reads ImagePath at that moment.
                    handler.postDelayed(() -> {
                        saveUploadImg(ImagePath);
                    }, 10);
                }
                break;
                case 100: {
                    if (data != null) {
                        finalUri = data.getData();

                    } else {
                        // finalUri is assigned exactly once on each branch, which keeps it
                        // effectively final so the anonymous Runnable below may capture it; a null
                        // Uri is passed on to FileUtil.getPicFile as is.
                        finalUri = null;
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            saveUploadImg10(FileUtil.getPicFile(ZTEmptyPhotoCheckActivity.this, finalUri));
                        }
                    }, 10);
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * A no-argument Handler binds to the Looper of the thread constructing the activity, here the
     * main thread, so posted uploads run on the UI thread.
     */
    private Handler handler = new Handler();

    /**
     * Uploads a gallery file as form fields for the current row and slot: the file, userPhone, the
     * row's cztmism and the slot's Sjtplx as type. On success, the returned Xh, FilePath and
     * Zpwjid are written into that slot and the row's adapter is refreshed.
     */
    public void saveUploadImg10(File file) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        params.put("userPhone", ConfigUtils.getHelpPhone());
        // Row index 0 selects boxBean1; any other value selects boxBean2.
        if (currentParentIndex == 0) {
            params.put("cztmism", boxBean1.getCztmism());
            // Example: currentParentIndex 1 and currentPhotoIndex 2 send the Sjtplx of boxBean2's
            // slot at index 2. A null slot list sends an empty type instead.
            params.put("type", boxBean1.getZpxxList() != null ? boxBean1.getZpxxList().get(currentPhotoIndex).getSjtplx() : "");
        } else {
            params.put("cztmism", boxBean2.getCztmism());
            params.put("type", boxBean2.getZpxxList() != null ? boxBean2.getZpxxList().get(currentPhotoIndex).getSjtplx() : "");
        }

        OkGo.<QueryVoLzyResponse<ZpxxListBean>>post("https://www.cargo-portal.example/wlhy-web/order/api/v1/station-booking/common-image-upload")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ZpxxListBean>>(ZTEmptyPhotoCheckActivity.this, true) {

                    // Failures, errors and responses without data only show a toast; the slot
                    // keeps its previous contents.
                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ZpxxListBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    // The row and slot indices are read when the response arrives, so they must
                    // still point at the slot the upload started from for the result to land
                    // there.
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ZpxxListBean>> response, String desc) {
                        ZpxxListBean data = response.body().getData();
                        if (currentParentIndex == 0) {
                            if (boxBean1.getZpxxList() != null) {
                                boxBean1.getZpxxList().get(currentPhotoIndex).setXh(data.getXh());
                                boxBean1.getZpxxList().get(currentPhotoIndex).setXh(data.getXh());
                                boxBean1.getZpxxList().get(currentPhotoIndex).setFilePath(data.getFilePath());
                                boxBean1.getZpxxList().get(currentPhotoIndex).setZpwjid(data.getZpwjid());
                                // Hands the updated list back to the adapter so the slot's new
                                // file shows in the grid.
                                photodapter1.setList(boxBean1.getZpxxList());
                            }
                        } else if (boxBean2.getZpxxList() != null) {
                            boxBean2.getZpxxList().get(currentPhotoIndex).setXh(data.getXh());
                            boxBean2.getZpxxList().get(currentPhotoIndex).setFilePath(data.getFilePath());
                            boxBean2.getZpxxList().get(currentPhotoIndex).setZpwjid(data.getZpwjid());
                            photodapter2.setList(boxBean2.getZpxxList());
                        }

                    }


                });
    }

    /**
     * Same flow as saveUploadImg10, used for camera captures. The only difference is that the file
     * at the given path is first passed through CropImageUtils.compressImage with the argument
     * 600, and the file it returns is what gets uploaded.
     */
    public void saveUploadImg(String path) {
        HttpParams params = new HttpParams();
        File file = CropImageUtils.compressImage(this, path, 600);
        params.put("file", file);
        params.put("userPhone", ConfigUtils.getHelpPhone());
        if (currentParentIndex == 0) {
            params.put("cztmism", boxBean1.getCztmism());
            params.put("type", boxBean1.getZpxxList() != null ? boxBean1.getZpxxList().get(currentPhotoIndex).getSjtplx() : "");
        } else {
            params.put("cztmism", boxBean2.getCztmism());
            params.put("type", boxBean2.getZpxxList() != null ? boxBean2.getZpxxList().get(currentPhotoIndex).getSjtplx() : "");
        }

        OkGo.<QueryVoLzyResponse<ZpxxListBean>>post("https://www.cargo-portal.example/wlhy-web/order/api/v1/station-booking/common-image-upload")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ZpxxListBean>>(ZTEmptyPhotoCheckActivity.this, true) {

                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        showToast(code, desc);
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ZpxxListBean>> response, String desc) {
                        super.onSuccessNotData(response, desc);
                        showToast(0, desc);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ZpxxListBean>> response, String desc) {
                        // Copies the server's Xh, FilePath and Zpwjid into the slot chosen by the
                        // current indices. A null slot list on the chosen row skips the update.
                        ZpxxListBean data = response.body().getData();
                        if (currentParentIndex == 0) {
                            if (boxBean1.getZpxxList() != null) {
                                boxBean1.getZpxxList().get(currentPhotoIndex).setXh(data.getXh());
                                boxBean1.getZpxxList().get(currentPhotoIndex).setXh(data.getXh());
                                boxBean1.getZpxxList().get(currentPhotoIndex).setFilePath(data.getFilePath());
                                boxBean1.getZpxxList().get(currentPhotoIndex).setZpwjid(data.getZpwjid());
                                photodapter1.setList(boxBean1.getZpxxList());
                            }
                        } else if (boxBean2.getZpxxList() != null) {
                            boxBean2.getZpxxList().get(currentPhotoIndex).setXh(data.getXh());
                            boxBean2.getZpxxList().get(currentPhotoIndex).setFilePath(data.getFilePath());
                            boxBean2.getZpxxList().get(currentPhotoIndex).setZpwjid(data.getZpwjid());
                            photodapter2.setList(boxBean2.getZpxxList());
                        }

                    }


                });
    }

    /**
     * Rebuilds boxList and boxNoList from boxSourceList, keeping only boxes whose Xh contains the
     * key as a case-sensitive substring. Boxes with a null Xh are always dropped, even for an
     * empty key. Example: Xh values "ABCU1" and "XYZU2" with key "U1" leave one entry, "ABCU1", in
     * both lists.
     */
    void filterBox(String searchKey) {
        this.searchKey = searchKey;
        List<BoxBean> boxList_new = new ArrayList<>();
        List<String> boxNoList_new = new ArrayList<>();

        for (int i = 0; i < boxSourceList.size(); i++) {
            if ((boxSourceList.get(i).getXh() != null && boxSourceList.get(i).getXh().contains(searchKey))) {
                boxList_new.add(boxSourceList.get(i));
                boxNoList_new.add(boxSourceList.get(i).getXh());
            }
        }
        // Both lists are replaced together so that index i in the picker still names boxList entry
        // i.
        boxList = boxList_new;
        boxNoList = boxNoList_new;

        // The picker's options are only refreshed while it is on screen.
        if (typeOptions.isShowing()) {
            typeOptions.setPicker(boxNoList);
        }
    }

    /**
     * Builds and shows a new box picker over boxNoList for the row in currentParentIndex.
     * Confirming copies the chosen box's fields into that row's working bean and, when a real
     * entry was chosen, reloads the row's photo slots from the server.
     */
    private void initSendCarPicker() {

        //条件选择器
        typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                BoxBean bean = null;
                // When the filter matches nothing, the typed searchKey becomes the row's Xh value
                // and the other fields come from originBean. No slot reload follows, because the
                // call at the end requires a non-empty boxList.
                if (boxList.size() == 0) {
                    bean = originBean;
                    if (currentParentIndex == 0) {
                        boxBean1.setXh(searchKey);
                        tv_box1.setText(searchKey);
                    } else {
                        boxBean2.setXh(searchKey);
                        tv_box2.setText(searchKey);
                    }

                } else {
                    // options1 is the picker's selected index into boxNoList, which lines up with
                    // boxList.
                    bean = boxList.get(options1);
                    if (currentParentIndex == 0) {
                        boxBean1.setXh(bean.getXh());
                        tv_box1.setText(bean.getXh());
                    } else {
                        boxBean2.setXh(bean.getXh());
                        tv_box2.setText(bean.getXh());
                    }

                }
                // bean is null only when the filter is empty and originBean was never set, that
                // is, when no load has succeeded yet; then only the Xh value changes.
                if (currentParentIndex == 0) {
                    if (bean != null) {
                        boxBean1.setCztmism(bean.getCztmism());
                        boxBean1.setKhmc(bean.getKhmc());
                        boxBean1.setKzzt(bean.getKzzt());
                        boxBean1.setSjly(bean.getSjly());

                        boxBean1.setYhsjh(bean.getYhsjh());
                        boxBean1.setXldm(bean.getXldm());
                        boxBean1.setXxdm(bean.getXxdm());
                        boxBean1.setXxmc(bean.getXxmc());
                        boxBean1.setXzdm(bean.getXzdm());
                        boxBean1.setShippingId(bean.getShippingId());
                        boxBean1.setShippingCode(bean.getShippingCode());
                        boxBean1.setOrderCode(bean.getOrderCode());
                        boxBean1.setOrderId(bean.getOrderId());
                        boxBean1.setTruckingId(bean.getTruckingId());
                        boxBean1.setGkId(bean.getGkId());
                        boxBean1.setCzdh(bean.getCzdh());
                    }
                } else if (currentParentIndex == 1) {
                    if (bean != null) {
                        boxBean2.setCztmism(bean.getCztmism());
                        boxBean2.setKhmc(bean.getKhmc());
                        boxBean2.setKzzt(bean.getKzzt());
                        boxBean2.setSjly(bean.getSjly());

                        boxBean2.setYhsjh(bean.getYhsjh());
                        boxBean2.setXldm(bean.getXldm());
                        boxBean2.setXxdm(bean.getXxdm());
                        boxBean2.setXxmc(bean.getXxmc());
                        boxBean2.setXzdm(bean.getXzdm());
                        boxBean2.setShippingId(bean.getShippingId());
                        boxBean2.setShippingCode(bean.getShippingCode());
                        boxBean2.setOrderCode(bean.getOrderCode());
                        boxBean2.setOrderId(bean.getOrderId());
                        boxBean2.setTruckingId(bean.getTruckingId());
                        boxBean2.setGkId(bean.getGkId());
                        boxBean2.setCzdh(bean.getCzdh());
                    }
                }
                // Row index 0 reloads slots into boxBean1 and passes marker 1; otherwise it uses
                // boxBean2 and marker 2, which getImageByBoxNo uses to pick the adapter.
                if (boxList.size() > 0) {
                    getImageByBoxNo(currentParentIndex == 0 ? boxBean1 : boxBean2, currentParentIndex == 0 ? 1 : 2);
                }


            }
        }).setLayoutRes(R.layout.pickerview_custom_options_new, new CustomListener() {

            @Override
            public void customLayout(View v) {
                // The custom layout supplies the filter field and the confirm and cancel buttons;
                // the search button and load-more view are hidden because filtering runs on each
                // edit.
                final TextView tvSubmit = v.findViewById(R.id.tv_confirm);
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                TextView tvTip = v.findViewById(R.id.tv_tip);
                tvTip.setVisibility(View.VISIBLE);
                EditText editText = v.findViewById(R.id.et);
                editText.setHint("请输入箱号");
                ImageView searchImage = v.findViewById(R.id.searchBtn);
                TextView loadMore = v.findViewById(R.id.loadMore);
                searchImage.setVisibility(View.GONE);
                loadMore.setVisibility(View.GONE);


                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Every edit re-filters immediately, so the options track the typed text
                        // without a separate search action.
                        filterBox(editable.toString());

                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onOptionsSelect against the still-filtered lists and
                        // the typed key. Only after that are the dismiss and the filter reset to
                        // "" run, so reopening shows the full list again; resetting first would
                        // change boxList and searchKey under the selected index.
                        typeOptions.returnData();
                        typeOptions.dismiss();
                        filterBox("");
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling also clears the filter, so the next picker starts from every
                        // box with a non-null Xh.
                        typeOptions.dismiss();
                        filterBox("");
                    }
                });
            }
        }).isDialog(false).setOutSideCancelable(false)
                .build();

        typeOptions.setPicker(boxNoList);


        typeOptions.show();
    }

    /**
     * Builds {shippingId, checkList} with one object per visible row, each holding the row's box
     * fields and a zpxxList of its slots, then posts it as JSON. Any slot without a file path
     * blocks the request with a toast. Success, with or without data, closes the screen.
     */
    private void saveImgCheck() {
        try {
            JSONObject param = new JSONObject();
            JSONArray array = new JSONArray();
            JSONObject json1;
            JSONObject json2;
            JSONArray array1;
            JSONArray array2;
            // Starts true and turns false as soon as any slot in either visible row has a blank
            // file path. Example: row 1 with three slots where the second has no file gives false,
            // so nothing is sent.
            boolean isUH = true;
            // Row visibility decides which boxes go into the request; rows become visible only
            // through setLayout.
            if (ll_item1.getVisibility() == View.VISIBLE) {
                json1 = new JSONObject();
                json1.put("cztmism", boxBean1.getCztmism());
                json1.put("khmc", boxBean1.getKhmc());
                json1.put("kzzt", boxBean1.getKzzt());
                json1.put("sjly", boxBean1.getSjly());

                json1.put("yhsjh", boxBean1.getYhsjh());
                json1.put("xh", boxBean1.getXh());
                json1.put("xldm", boxBean1.getXldm());
                json1.put("xxdm", boxBean1.getXxdm());
                json1.put("xxmc", boxBean1.getXxmc());
                json1.put("xzdm", boxBean1.getXzdm());
                json1.put("shippingId", boxBean1.getShippingId());
                json1.put("shippingCode", boxBean1.getShippingCode());
                json1.put("orderCode", boxBean1.getOrderCode());
                json1.put("orderId", boxBean1.getOrderId());

                json1.put("gkId", boxBean1.getGkId());
                json1.put("czdh", boxBean1.getCzdh());
                json1.put("truckingId", boxBean1.getTruckingId());
                array1 = new JSONArray();
                if (boxBean1 != null && boxBean1.getZpxxList() != null) {
                    for (int k = 0; k < boxBean1.getZpxxList().size(); k++) {
                        JSONObject jsonPic = new JSONObject();
                        ZpxxListBean photoBean = boxBean1.getZpxxList().get(k);
                        if (StringUtils.isBlank(photoBean.getFilePath())) {
                            isUH = false;
                        }
                        jsonPic.put("filePath", photoBean.getFilePath());
                        jsonPic.put("xh", photoBean.getXh());
                        jsonPic.put("text", photoBean.getText());
                        jsonPic.put("zpwjid", photoBean.getZpwjid());
                        jsonPic.put("sjtplx", photoBean.getSjtplx());
                        array1.put(jsonPic);
                    }
                }
                json1.put("zpxxList", array1);
                array.put(json1);
            }

            // Row 2 goes in only if setLayout showed it, meaning the load returned a second
            // default box.
            if (ll_item2.getVisibility() == View.VISIBLE) {
                json2 = new JSONObject();
                json2.put("cztmism", boxBean2.getCztmism());
                json2.put("khmc", boxBean2.getKhmc());
                json2.put("kzzt", boxBean2.getKzzt());
                json2.put("sjly", boxBean2.getSjly());

                json2.put("yhsjh", boxBean2.getYhsjh());
                json2.put("xh", boxBean2.getXh());
                json2.put("xldm", boxBean2.getXldm());
                json2.put("xxdm", boxBean2.getXxdm());
                json2.put("xxmc", boxBean2.getXxmc());
                json2.put("xzdm", boxBean2.getXzdm());
                json2.put("shippingId", boxBean2.getShippingId());
                json2.put("shippingCode", boxBean2.getShippingCode());
                json2.put("orderCode", boxBean2.getOrderCode());
                json2.put("orderId", boxBean2.getOrderId());

                json2.put("truckingId", boxBean2.getTruckingId());
                json2.put("gkId", boxBean2.getGkId());
                json2.put("czdh", boxBean2.getCzdh());
                array2 = new JSONArray();
                if (boxBean2.getZpxxList() != null) {
                    for (int k = 0; k < boxBean2.getZpxxList().size(); k++) {
                        JSONObject jsonPic = new JSONObject();
                        ZpxxListBean photoBean = boxBean2.getZpxxList().get(k);
                        if (StringUtils.isBlank(photoBean.getFilePath())) {
                            isUH = false;
                        }
                        jsonPic.put("filePath", photoBean.getFilePath());
                        jsonPic.put("xh", photoBean.getXh());
                        jsonPic.put("text", photoBean.getText());
                        jsonPic.put("zpwjid", photoBean.getZpwjid());
                        jsonPic.put("sjtplx", photoBean.getSjtplx());
                        array2.put(jsonPic);
                    }
                }
                json2.put("zpxxList", array2);
                array.put(json2);

            }
            Log.e("数组信息", array.toString());
            // The check runs after both rows are built, so a gap in either row stops the whole
            // submission.
            if (!isUH) {
                showToast("图片信息不能为空");
                return;
            }
            // shippingId here is the id read from the intent in initData, not a row's own
            // shippingId.
            param.put("shippingId", shippingId);
            param.put("checkList", array);


            OkGo.<QueryVoLzyResponse<String>>post("https://www.cargo-portal.example/wlhy-web/order/api/v1/station-booking/image-check")
                    .upJson(param.toString())
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(ZTEmptyPhotoCheckActivity.this, true) {

                        @Override
                        public void onFail(int code, String desc) {
                            super.onFail(code, desc);
                            showToast(code, desc);
                        }

                        @Override
                        public void onError(String desc) {
                            super.onError(desc);
                            showToast(desc);
                        }

                        @Override
                        public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String desc) {
                            super.onSuccessNotData(response, desc);
                            showToast(0, desc);
                            // A success without data is also treated as done and closes the
                            // screen.
                            finish();
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<String>> response, String desc) {
                            super.onSuccessNotData(response, desc);
                            showToast(0, desc);
                            finish();
                        }


                    });

        } catch (JSONException e) {
            // A JSONException is rethrown unchecked and is not handled in this screen.
            throw new RuntimeException(e);
        }

    }

    /**
     * Asks the server which photos a box needs, keyed by its cztmism, xldm, kzzt, xxdm and Xh
     * values. It turns each returned entry into an empty slot whose Text is the entry's desc and
     * whose Sjtplx is its type. The new slots replace the row's list and the adapter data. Marker
     * 1 writes to boxBean1 and adapter 1; any other marker writes to the passed bean and adapter
     * 2.
     */
    private void getImageByBoxNo(BoxBean bean, int index) {
        JSONObject param = new JSONObject();
        try {
            param.put("cztmism", bean.getCztmism());
            param.put("xldm", bean.getXldm());
            param.put("kzzt", bean.getKzzt());
            param.put("xxdm", bean.getXxdm());
            param.put("xh", bean.getXh());

            OkGo.<QueryVoLzyResponse<List<CheckContextBean>>>post("https://www.cargo-portal.example/wlhy-web/order/api/v1/station-booking/getBookImageCheckContent")
                    .upJson(param)
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<CheckContextBean>>>(ZTEmptyPhotoCheckActivity.this, true) {

                        @Override
                        public void onFail(int code, String desc) {
                            super.onFail(code, desc);
                            showToast(code, desc);
                        }

                        @Override
                        public void onError(String desc) {
                            super.onError(desc);
                            showToast(desc);
                        }

                        @Override
                        public void onSuccessNotData(Response<QueryVoLzyResponse<List<CheckContextBean>>> response, String desc) {
                            super.onSuccessNotData(response, desc);
                            showToast(0, desc);
                            // A response without data closes the whole screen, not just the
                            // picker.
                            finish();
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<List<CheckContextBean>>> response, String desc) {
                            List<CheckContextBean> voList = response.body().getData();
                            List<ZpxxListBean> list = new ArrayList<>();
                            // Example: entries (desc "front", type 3) and (desc "door", type 5)
                            // give two empty slots with Sjtplx "3" and "5" and no file path, so
                            // submit is blocked until both are uploaded.
                            for (int i = 0; i < voList.size(); i++) {
                                ZpxxListBean zpxxListBean = new ZpxxListBean();
                                zpxxListBean.setText(voList.get(i).getDesc());
                                zpxxListBean.setSjtplx(voList.get(i).getType() + "");
                                list.add(zpxxListBean);
                            }
                            if (index == 1) {
                                boxBean1.setZpxxList(list);
                                photodapter1.setList(list);
                            } else {
                                bean.setZpxxList(list);
                                photodapter2.setList(list);
                            }
                        }


                    });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * Posts the intent's shipping id with imageCheckFlag true and loads the boxes for it. On
     * success, it fills the picker lists with every box and marks the first box as default. It
     * then copies every box flagged default into new beans and hands those beans to setLayout.
     */
    private void getImageCheckList() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("shippingId"));
        params.put("imageCheckFlag", true);
        OkGo.<QueryVoLzyResponse<List<BoxBean>>>post("https://www.cargo-portal.example/wlhy-web/order/api/v1/jzyy-empty-box/get-jzx-image")
                .upJson(Convert.toJson(params))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<BoxBean>>>(ZTEmptyPhotoCheckActivity.this, true) {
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
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<BoxBean>>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<BoxBean>>> response, String message) {
                        List<BoxBean> boxInfoList = response.body().getData();
                        // An empty or missing list leaves the lists and rows untouched, so no row
                        // appears.
                        if (boxInfoList == null || boxInfoList.isEmpty()) {
                            return;
                        }
                        boxList = boxInfoList;
                        // Forcing the first entry's default flag ensures defaultList is never
                        // empty, so row 1 always appears after a non-empty response.
                        boxList.get(0).setDefaultFlag(1);
                        // boxSourceList and boxList refer to the same list object here until
                        // boxList is replaced by the copy built below.
                        boxSourceList = boxInfoList;
                        List<BoxBean> defaultList = new ArrayList<>();
                        List<BoxBean> list = new ArrayList<>();
                        List<String> listStr = new ArrayList<>();
                        if (boxSourceList != null && boxSourceList.size() > 0) {
                            // originFlag and originBean both come from the first box only.
                            originFlag = boxList.get(0).getOriginFlag();
                            originBean = boxList.get(0);
                            for (int i = 0; i < boxSourceList.size(); i++) {
                                BoxBean b = boxSourceList.get(i);
                                list.add(b);
                                listStr.add(b.getXh());
                                // Example: three boxes where only the third came flagged 1 give
                                // defaultList [first, third], so row 1 shows the first box and row
                                // 2 the third.
                                if (b.getDefaultFlag() == 1) {
                                    BoxBean boxBean = new BoxBean();
                                    boxBean.setXh(b.getXh());
                                    boxBean.setCztmism(b.getCztmism());
                                    boxBean.setKhmc(b.getKhmc());
                                    boxBean.setKzzt(b.getKzzt());
                                    boxBean.setSjly(b.getSjly());

                                    boxBean.setYhsjh(b.getYhsjh());
                                    boxBean.setXzdm(b.getXzdm());
                                    boxBean.setXldm(b.getXldm());
                                    boxBean.setXxdm(b.getXxdm());
                                    boxBean.setXxmc(b.getXxmc());

                                    boxBean.setShippingId(b.getShippingId());
                                    boxBean.setShippingCode(b.getShippingCode());
                                    boxBean.setOrderCode(b.getOrderCode());
                                    boxBean.setOrderId(b.getOrderId());
                                    boxBean.setTruckingId(b.getTruckingId());
                                    boxBean.setGkId(b.getGkId());
                                    boxBean.setCzdh(b.getCzdh());
                                    boxBean.setZpxxList(b.getZpxxList());


                                    defaultList.add(boxBean);
                                }
                            }
                            // Unlike filterBox, this unfiltered build keeps boxes whose Xh is
                            // null, with a null option in boxNoList at the same index.
                            boxList = list;
                            boxNoList = listStr;
                            if (defaultList.size() > 0) {
                                // 显示默认箱号
                                setLayout(defaultList);
                            }
                        }
                    }
                });
    }

    private void isImageCheck() {
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);
        OkGo.<QueryVoLzyResponse<ImageCheckBean>>post("https://www.cargo-portal.example/wlhy-web/order/api/v1/jzyy/isImageCheck")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ImageCheckBean>>(ZTEmptyPhotoCheckActivity.this, true) {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(code, message);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showToast(message);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ImageCheckBean>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ImageCheckBean>> response, String message) {
                        ImageCheckBean data = response.body().getData();
                        String stationStatusJSON = ConfigUtils.getStationStatusJSON();
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(stationStatusJSON);
                            for (int i = 0; i < data.getCheckContext().size(); i++) {
                                obj.getJSONObject("stationBookingImageMap").getJSONObject("" + data.getCheckContext().get(i));
                            }


                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }

                    }


                });
    }

    /**
     * Slot adapters for the two rows, created in setLayout; upload results and slot reloads push
     * new data through their setList.
     */
    PhotoItemAdapter photodapter1;
    PhotoItemAdapter photodapter2;
    /**
     * Row in use: 0 for boxBean1, 1 for boxBean2. It is set by row and slot clicks and read by the
     * picker, the uploads and their callbacks.
     */
    private int currentParentIndex = 0;
    /**
     * Index of the slot in the current row's list that the next upload fills.
     */
    private int currentPhotoIndex = 0;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }


    @Override
    public int setView() {
        // Layout resource holding the toolbar, notice text, both rows and their grids.
        return R.layout.acitivty_photo_check;
    }


    /**
     * Restores the camera target path and the row and slot indices, so a result arriving after
     * recreation is uploaded for the same slot.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
            currentParentIndex = savedInstanceState.getInt("currentParentIndex");
            currentPhotoIndex = savedInstanceState.getInt("currentPhotoIndex");
        }
    }

    /**
     * Saves the three values that link a pending image result to its slot.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ImagePath", ImagePath);
        outState.putInt("currentParentIndex", currentParentIndex);
        outState.putInt("currentPhotoIndex", currentPhotoIndex);
    }

    @OnClick({R.id.rl_box1, R.id.rl_box2, R.id.btn_complete, R.id.tv_sample})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_box1://选择箱号
                // The row index is set before building the picker because the picker's confirm
                // handler reads it to choose which working bean to fill.
                currentParentIndex = 0;
                initSendCarPicker();

                break;
            case R.id.rl_box2:
                currentParentIndex = 1;
                initSendCarPicker();
                break;
            case R.id.tv_sample:
                startActivity(SamplePhotoActivity.class);
                break;
            case R.id.btn_complete:
                // Submits all visible rows; it returns early with a toast if any slot lacks a
                // file.
                saveImgCheck();
                break;
        }
    }

}
