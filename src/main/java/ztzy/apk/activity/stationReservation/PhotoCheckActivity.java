/*
 * Lets the user attach photos to up to two container records of one shipping and then submit them
 * for checking. initData reads shippingId and the photo slot templates from the intent and calls
 * getBoxList; its answer fills the picker lists and passes the entries flagged as default to
 * setLayout, which fills boxBean1 and boxBean2 and shows one grid of empty slots for each. Tapping
 * a slot stores currentParentIndex and currentPhotoIndex and opens showPictureDialog; the camera
 * or gallery result comes back through onActivityResult to an upload method, which writes the
 * server's filePath into that slot. Tapping a box row opens a searchable picker that can swap in
 * another box's fields and reload its slots. The complete button calls saveImgCheck, which posts
 * everything only when every visible slot has a filePath.
 */
package ztzy.apk.activity.stationReservation;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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

/**
 * Two editable box copies, boxBean1 and boxBean2, back the two grids on screen. The index pair
 * currentParentIndex and currentPhotoIndex is the only link between an asynchronous camera,
 * gallery or upload answer and the slot that started it.
 */
public class PhotoCheckActivity extends BaseActivity {


    CommonToolbar ctlBar;
    private String shippingId;
    private String shippingCode;
    private int shippingStatus;
    ShippingTakeBean shippingTakeBean;
    private String takeWeight;
    private SecurityBean motConfig;
    private PhotoCheckAdapter checkAddAdapter;
    LinearLayout ll_photo;
    TextView tvDesc;
    RelativeLayout rl_box1;
    RelativeLayout rl_box2;
    LinearLayout ll_item1;
    LinearLayout ll_item2;
    TextView tv_box1;
    MyGridView imgGridview1;
    MyGridView imgGridview2;
    TextView tv_box2;
    private Intent intent;
    private String intentType;
    private FleetDialog fleetDialog;
    private int imgViewId;
    private String addressDetail;
    /**
     * Last text typed into the picker filter. When the filter matches nothing, confirming the
     * picker writes this raw text as the xh of the active box.
     */
    String searchKey = "";
    /**
     * Full list from getBoxList. filterBox always searches this list, so narrowing the picker
     * never loses entries.
     */
    private List<BoxBean> boxSourceList = new ArrayList<>();
    /**
     * Entries currently offered in the picker. filterBox replaces it with the matches, and the
     * picker's options1 indexes into it, so it must stay in the same order as boxNoList.
     */
    private List<BoxBean> boxList = new ArrayList<>();
    /**
     * xh strings shown by the picker, in the same order as boxList.
     */
    private List<String> boxNoList = new ArrayList<>();

    /**
     * Copied from the first fetched box. The value 1 makes setLayout disable the box rows, so the
     * fetched xh can't be changed through the picker.
     */
    private int originFlag;

    /**
     * First fetched box. It supplies the copied fields when the picker is confirmed while the
     * filter matches nothing.
     */
    private BoxBean originBean = null;

    private BoxBean boxBean1 = new BoxBean();//默认箱号1
    private BoxBean boxBean2 = new BoxBean();//默认箱号2
    private double addressLat = 0;//地址纬度
    private double addressLon = 0;//地址经度
    private double carLon = 0;//车辆经度
    private double carLat = 0;//车辆纬度
    private int radius = 1000;//定位半径1公里
    private int carRadius = 2000;//车辆定位半径2公里

    private String addressAreaId = "";
    private String addressAreaUnId = "";
    /**
     * File the camera writes into. It is saved in onSaveInstanceState because the activity may be
     * recreated while the camera app is in front, and onActivityResult still needs the path
     * afterwards.
     */
    private String ImagePath;
    private RequestDialog dialog = null;

    LocationServiceNew locationService;
    private boolean mIsBound = false;
    LocationServiceNew.Binder binder;
    private int locationNum = 0;
    /**
     * Slot templates from the intent extra "list". Each template becomes one ZpxxListBean, with
     * text and sjtplx, in each box's slot list.
     */
    ArrayList<CheckContextBean> photoList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
            currentParentIndex = savedInstanceState.getInt("currentParentIndex");
            currentPhotoIndex = savedInstanceState.getInt("currentPhotoIndex");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ImagePath", ImagePath);
        outState.putInt("currentParentIndex", currentParentIndex);
        outState.putInt("currentPhotoIndex", currentPhotoIndex);
    }

    private int groupSignfenceFlag;
    private int groupSignfenceCarFlag;

    PhotoItemAdapter photodapter1;
    PhotoItemAdapter photodapter2;

    /**
     * Position in the zpxxList of the box chosen by currentParentIndex. A grid tap sets it, and
     * the upload answer reads it when it arrives.
     */
    private int currentPhotoIndex = 0;
    /**
     * 0 selects boxBean1. The upload methods treat every other value as boxBean2, and the picker
     * code uses 1 for boxBean2.
     */
    private int currentParentIndex = 0;

    @Override
    public int setView() {
        return R.layout.acitivty_photo_check;
    }


    /**
     * Main-thread handler. Uploads are posted to it with a 10 ms delay, so they start after
     * onActivityResult has returned.
     */
    private Handler handler = new Handler();

    @Override
    protected boolean isBindEventBus() {
        return false;
    }


    @Override
    public void initData() {
        shippingId = getIntent().getStringExtra("shippingId");
        photoList = getIntent().getParcelableArrayListExtra("list");
        getBoxList();
        // The leading space is the placeholder character that the horn icon span covers (range 0
        // to 1). The space inserted at index 1 afterwards separates the icon from the text.
        SpannableStringBuilder builder = new SpannableStringBuilder(" 需要上传真实装箱照片，该图片会被提交管控平台审核，切勿乱传，否则影响作业");
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_horn);
        // An ImageSpan draws its drawable within the drawable's bounds, so the bounds are set to
        // its minimum size; empty bounds would show no icon.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        builder.setSpan(new MyImageSpan(drawable, ImageSpan.ALIGN_BASELINE),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.insert(1," ");
        tvDesc.setText(builder);
        // The right toolbar button opens PhotoRecordActivity for the same shippingId.
        ctlBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("shippingId", shippingId);
                startActivity(PhotoRecordActivity.class,bundle);
            }
        });
    }


    /**
     * Receives only the default-flagged copies built in getBoxList. The first entry fills boxBean1
     * and shows ll_item1, the second fills boxBean2 and shows ll_item2, and any further entries
     * are ignored. Each box gets its own new zpxxList built from photoList, so the two grids never
     * share slot objects. Example: three templates and two default boxes give two grids of three
     * empty slots each.
     */
    void setLayout(List<BoxBean> boxList123) {
        if (boxList123.size() > 0) {
            List<ZpxxListBean> zpxxList = new ArrayList<>();
            for (int m = 0; m < photoList.size(); m++) {
                ZpxxListBean bean = new ZpxxListBean();
                bean.setText(photoList.get(m).getDesc());
                bean.setSjtplx(photoList.get(m).getType() + "");
                zpxxList.add(bean);
            }
            boxBean1.setZpxxList(zpxxList);
            BoxBean boxBean = boxList123.get(0);
            boxBean1.setXh(boxBean.getXh());
            boxBean1.setCztmism(boxBean.getCztmism());
            boxBean1.setKhmc(boxBean.getKhmc());
            boxBean1.setKzzt(boxBean.getKzzt());
            boxBean1.setSjly(boxBean.getSjly());
            boxBean1.setYhsjh(boxBean.getYhsjh());
            boxBean1.setXldm(boxBean.getXldm());
            boxBean1.setXxdm(boxBean.getXxdm());
            boxBean1.setXxmc(boxBean.getXxmc());
            boxBean1.setXzdm(boxBean.getXzdm());
            boxBean1.setShippingId(boxBean.getShippingId());
            boxBean1.setShippingCode(boxBean.getShippingCode());
            boxBean1.setOrderCode(boxBean.getOrderCode());
            boxBean1.setOrderId(boxBean.getOrderId());
            boxBean1.setTruckingId(boxBean.getTruckingId());
            boxBean1.setGkId(boxBean.getGkId());
            boxBean1.setCzdh(boxBean.getCzdh());
            tv_box1.setText(boxBean.getXh());
            // With originFlag 1 the row can't be tapped, so this box keeps the xh the server
            // assigned.
            if (originFlag == 1) {
                rl_box1.setEnabled(false);
                tv_box1.setEnabled(false);
            }
            ll_item1.setVisibility(View.VISIBLE);
            // The click listener records which box and which slot were tapped before opening the
            // dialog. The upload callbacks and onActivityResult depend on these two indexes.
            photodapter1 = new PhotoItemAdapter(this, boxBean1.getZpxxList(), 0, "-1", new PhotoItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int index, ZpxxListBean item) {
                    currentParentIndex = 0;
                    currentPhotoIndex = index;
                    if (boxBean1 == null) {
                        showToast("请先选择箱号");
                        return;
                    }
                    // A blank filePath means nothing has been uploaded for this slot yet, so the
                    // dialog offers capture instead of viewing.
                    showPictureDialog(item.getFilePath());
                }
            });
            imgGridview1.setAdapter(photodapter1);
        }
        // Same construction as the first box, but targeting boxBean2, photodapter2 and parent
        // index 1.
        if (boxList123.size() > 1) {
            List<ZpxxListBean> zpxxList = new ArrayList<>();
            for (int m = 0; m < photoList.size(); m++) {
                ZpxxListBean bean = new ZpxxListBean();
                bean.setText(photoList.get(m).getDesc());
                bean.setSjtplx(photoList.get(m).getType() + "");
                zpxxList.add(bean);
            }
            boxBean2.setZpxxList(zpxxList);
            BoxBean boxBean = boxList123.get(1);
            boxBean2.setXh(boxBean.getXh());
            boxBean2.setCztmism(boxBean.getCztmism());
            boxBean2.setKhmc(boxBean.getKhmc());
            boxBean2.setKzzt(boxBean.getKzzt());
            boxBean2.setSjly(boxBean.getSjly());
            boxBean2.setYhsjh(boxBean.getYhsjh());
            boxBean2.setXldm(boxBean.getXldm());
            boxBean2.setXxdm(boxBean.getXxdm());
            boxBean2.setXxmc(boxBean.getXxmc());
            boxBean2.setXzdm(boxBean.getXzdm());
            boxBean2.setShippingId(boxBean.getShippingId());
            boxBean2.setShippingCode(boxBean.getShippingCode());
            boxBean2.setOrderCode(boxBean.getOrderCode());
            boxBean2.setOrderId(boxBean.getOrderId());
            boxBean2.setTruckingId(boxBean.getTruckingId());
            tv_box2.setText(boxBean.getXh());
            boxBean2.setGkId(boxBean.getGkId());
            boxBean2.setCzdh(boxBean.getCzdh());
            if (originFlag == 1) {
                rl_box2.setEnabled(false);
                tv_box2.setEnabled(false);
            }
            ll_item2.setVisibility(View.VISIBLE);
            photodapter2 = new PhotoItemAdapter(this, boxBean2.getZpxxList(), 0, "-1", new PhotoItemAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(int index, ZpxxListBean item) {
                    currentParentIndex = 1;
                    currentPhotoIndex = index;
                    if (boxBean2 == null) {
                        showToast("请先选择箱号");
                        return;
                    }
                    showPictureDialog(item.getFilePath());
                }
            });
            imgGridview2.setAdapter(photodapter2);
        }
    }


    /**
     * Builds a bottom dialog with view, camera, gallery and cancel actions. View is shown only for
     * a non-blank filePath, and the two capture actions only for a blank one. The capture actions
     * dismiss the dialog only after a capture has actually been launched; when permissions are
     * refused, the dialog stays open.
     */
    private void showPictureDialog(String filePath) {
        Dialog dialog = new Dialog(this, R.style.Dialog);
        dialog.setContentView(View.inflate(this, R.layout.dialog_custom_layout, null));
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (StringUtils.isBlank(filePath)) {
            dialog.findViewById(R.id.tv_look_photo).setVisibility(View.GONE);
            dialog.findViewById(R.id.tv_take_pic).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tv_take_photo).setVisibility(View.VISIBLE);
        } else {
            if (filePath != null) {
                dialog.findViewById(R.id.tv_look_photo).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.tv_take_pic).setVisibility(View.GONE);
                dialog.findViewById(R.id.tv_take_photo).setVisibility(View.GONE);
            }
        }
        dialog.show();
        dialog.findViewById(R.id.tv_look_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The stored filePath is relative, so it is prefixed with the server base before
                // being passed to PhotoBigActivity under "path".
                bundle.putString("path", "https://www.app.example/" + filePath);
                startActivity(PhotoBigActivity.class, bundle);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.CAMERA);
                // Capture proceeds only when PermissionsUtils.requestPermission returns true.
                // Otherwise a toast is shown and nothing retries here, so the user taps again once
                // permission is granted.
                if (PermissionsUtils.requestPermission(PhotoCheckActivity.this, permissionList)) {
                    // A new target path goes into ImagePath before launch. Request code 1000 sends
                    // the result to saveUploadImg with that same path.
                    ImagePath = FileUtil.getImagePath(PhotoCheckActivity.this);
                    PickImage.pickImageFromCamera(PhotoCheckActivity.this, ImagePath, 1000);
                    dialog.dismiss();
                } else {
                    showToast(0, "需要照相机权限");
                }
            }
        });

        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.CAMERA);
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (PermissionsUtils.requestPermission(PhotoCheckActivity.this, permissionList)) {
                    // Request code 100 sends the gallery result to saveUploadImg10.
                    PickImage.pickImageFromPhoto(PhotoCheckActivity.this, 100);
                    dialog.dismiss();
                } else {
                    showToast(0, "需要照相机权限");
                }
            }
        });

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // finalUri is null when the result carries no intent, and it is handed on
                    // unchanged.
                    Uri finalUri = data != null ? data.getData() : null;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            saveUploadImg10(FileUtil.getPicFile(PhotoCheckActivity.this, finalUri));
                        }
                    }, 10);
                    break;
                case 1000:
                    handler.postDelayed(() -> saveUploadImg(ImagePath), 10);
                    break;
            }
        }
    }

    /**
     * Uploads a gallery file as it is. It sends file, userPhone, the active box's cztmism, and
     * type, which is that slot's sjtplx or empty when the box has no slot list. saveUploadImg
     * builds the same form and handles the answer the same way.
     */
    public void saveUploadImg10(File file) {
        HttpParams params = new HttpParams();
        params.put("file", file);
        params.put("userPhone", ConfigUtils.getHelpPhone());
        if (currentParentIndex == 0) {
            params.put("cztmism", boxBean1.getCztmism());
            String type = "";
            if (boxBean1.getZpxxList() != null) {
                // currentPhotoIndex must be below this list's size, or get throws
                // IndexOutOfBoundsException. getImageByBoxNo can replace the list with one of
                // another length.
                type = boxBean1.getZpxxList().get(currentPhotoIndex).getSjtplx();
            }
            params.put("type", type);
        } else {
            params.put("cztmism", boxBean2.getCztmism());
            String type = "";
            if (boxBean2.getZpxxList() != null) {
                type = boxBean2.getZpxxList().get(currentPhotoIndex).getSjtplx();
            }
            params.put("type", type);
        }
        // For failures, errors and answers without data, the callbacks only show a toast, so the
        // slot keeps its previous state and can be tried again.
        OkGo.<QueryVoLzyResponse<ZpxxListBean>>post("https://www.app.example/wlhy-web/order/api/v1/station-booking/common-image-upload")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ZpxxListBean>>(this, true) {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(code, message);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(0, errorMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ZpxxListBean>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ZpxxListBean>> response, String message) {
                        // The server's xh, filePath and zpwjid are written into the slot named by
                        // the indexes as they stand when the answer arrives, and setList then
                        // redraws that grid. A non-blank filePath here is what lets saveImgCheck
                        // accept the slot later.
                        ZpxxListBean object = response.body().getData();
                        if (currentParentIndex == 0) {
                            if (boxBean1.getZpxxList() != null) {
                                boxBean1.getZpxxList().get(currentPhotoIndex).setXh(object.getXh());
                                boxBean1.getZpxxList().get(currentPhotoIndex).setXh(object.getXh());
                                boxBean1.getZpxxList().get(currentPhotoIndex).setFilePath(object.getFilePath());
                                boxBean1.getZpxxList().get(currentPhotoIndex).setZpwjid(object.getZpwjid());
                                photodapter1.setList(boxBean1.getZpxxList());
                            }
                        } else {
                            if (boxBean2.getZpxxList() != null) {
                                boxBean2.getZpxxList().get(currentPhotoIndex).setXh(object.getXh());
                                boxBean2.getZpxxList().get(currentPhotoIndex).setFilePath(object.getFilePath());
                                boxBean2.getZpxxList().get(currentPhotoIndex).setZpwjid(object.getZpwjid());
                                photodapter2.setList(boxBean2.getZpxxList());
                            }
                        }
                    }


                });
    }


    /**
     * Same form and answer handling as saveUploadImg10, except that the camera file at filePath
     * first goes through CropImageUtils.compressImage(this, filePath, 600).
     */
    public void saveUploadImg(String filePath) {
        HttpParams params = new HttpParams();
        params.put("file", CropImageUtils.compressImage(this, filePath, 600));
        params.put("userPhone", ConfigUtils.getHelpPhone());
        if (currentParentIndex == 0) {
            params.put("cztmism", boxBean1.getCztmism());
            String type = "";
            if (boxBean1.getZpxxList() != null) {
                type = boxBean1.getZpxxList().get(currentPhotoIndex).getSjtplx();
            }
            params.put("type", type);
        } else {
            params.put("cztmism", boxBean2.getCztmism());
            String type = "";
            if (boxBean2.getZpxxList() != null) {
                type = boxBean2.getZpxxList().get(currentPhotoIndex).getSjtplx();
            }
            params.put("type", type);
        }
        OkGo.<QueryVoLzyResponse<ZpxxListBean>>post("https://www.app.example/wlhy-web/order/api/v1/station-booking/common-image-upload")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ZpxxListBean>>(this, true) {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(code, message);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(0, errorMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ZpxxListBean>> response, String message) {
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ZpxxListBean>> response, String message) {
                        // Same slot update as in saveUploadImg10: the answer's fields go into the
                        // slot named by the current indexes.
                        ZpxxListBean object = response.body().getData();
                        if (currentParentIndex == 0) {
                            if (boxBean1.getZpxxList() != null) {
                                boxBean1.getZpxxList().get(currentPhotoIndex).setXh(object.getXh());
                                boxBean1.getZpxxList().get(currentPhotoIndex).setXh(object.getXh());
                                boxBean1.getZpxxList().get(currentPhotoIndex).setFilePath(object.getFilePath());
                                boxBean1.getZpxxList().get(currentPhotoIndex).setZpwjid(object.getZpwjid());
                                photodapter1.setList(boxBean1.getZpxxList());
                            }
                        } else {
                            if (boxBean2.getZpxxList() != null) {
                                boxBean2.getZpxxList().get(currentPhotoIndex).setXh(object.getXh());
                                boxBean2.getZpxxList().get(currentPhotoIndex).setFilePath(object.getFilePath());
                                boxBean2.getZpxxList().get(currentPhotoIndex).setZpwjid(object.getZpwjid());
                                photodapter2.setList(boxBean2.getZpxxList());
                            }
                        }
                    }
                });
    }

    /**
     * Does a substring match on xh over boxSourceList, using the case-sensitive String.contains,
     * and skips entries whose xh is null. Example: source xh values AB12, CD34 and AB99 with str
     * "AB" give boxList [AB12, AB99] and the same strings in boxNoList. An empty str matches every
     * non-null xh, which restores the full list.
     */
    void filterBox(String str) {
        searchKey = str;
        List<BoxBean> boxesList = new ArrayList<>();
        List<String> boxList = new ArrayList<>();
        for (int i = 0; i < boxSourceList.size(); i++) {
            if (boxSourceList.get(i).getXh() != null) {
                if (boxSourceList.get(i).getXh().contains(str)) {
                    boxesList.add(boxSourceList.get(i));
                    boxList.add(boxSourceList.get(i).getXh());
                }
            }
        }
        this.boxList = boxesList;
        this.boxNoList = boxList;
        // filterBox is only reached from listeners inside the picker, so typeOptions is already
        // built here. A hidden picker is not refreshed; the next initSendCarPicker reads boxNoList
        // when it builds a new one.
        if (typeOptions.isShowing())
            typeOptions.setPicker(boxNoList);
    }

    private OptionsPickerView typeOptions;

    /**
     * Builds a new picker each time a box row is tapped and shows boxNoList. On confirm,
     * onOptionsSelect writes the chosen box into boxBean1 or boxBean2, depending on
     * currentParentIndex.
     */
    private void initSendCarPicker() {
        // 条件选择器
        typeOptions = new OptionsPickerBuilder(PhotoCheckActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                BoxBean boxBean = null;
                // With no matches, the typed searchKey becomes the xh and the remaining fields
                // come from originBean. This branch requests no slot reload, so the existing slots
                // and uploads stay.
                if (boxList.size() == 0) {
                    boxBean = originBean;
                    if (currentParentIndex == 0) {
                        boxBean1.setXh(searchKey);
                        tv_box1.setText(searchKey);
                    } else {
                        boxBean2.setXh(searchKey);
                        tv_box2.setText(searchKey);
                    }
                } else {
                    // options1 indexes the filtered boxList, which lines up with the boxNoList the
                    // picker displays.
                    boxBean = boxList.get(options1);
                    if (currentParentIndex == 0) {
                        boxBean1.setXh(boxBean.getXh());
                        tv_box1.setText(boxBean.getXh());
                        // Requests the slot set for the chosen box. The second argument chooses
                        // which box's list and grid receive the answer.
                        getImageByBoxNo(boxBean, 1);

                    } else {
                        boxBean2.setXh(boxBean.getXh());
                        tv_box2.setText(boxBean.getXh());
                        getImageByBoxNo(boxBean, 2);
                    }
                }
                // Copies every field except xh, which is set above, and zpxxList. When boxBean is
                // null, as in the no-match branch with no originBean, nothing is copied.
                if (currentParentIndex == 0 && boxBean != null) {
                    boxBean1.setCztmism(boxBean.getCztmism());
                    boxBean1.setKhmc(boxBean.getKhmc());
                    boxBean1.setKzzt(boxBean.getKzzt());
                    boxBean1.setSjly(boxBean.getSjly());
                    boxBean1.setYhsjh(boxBean.getYhsjh());
                    boxBean1.setXldm(boxBean.getXldm());
                    boxBean1.setXxdm(boxBean.getXxdm());
                    boxBean1.setXxmc(boxBean.getXxmc());
                    boxBean1.setXzdm(boxBean.getXzdm());
                    boxBean1.setShippingId(boxBean.getShippingId());
                    boxBean1.setShippingCode(boxBean.getShippingCode());
                    boxBean1.setOrderCode(boxBean.getOrderCode());
                    boxBean1.setOrderId(boxBean.getOrderId());
                    boxBean1.setTruckingId(boxBean.getTruckingId());
                    boxBean1.setGkId(boxBean.getGkId());
                    boxBean1.setCzdh(boxBean.getCzdh());
                } else if (currentParentIndex == 1 && boxBean != null) {
                    boxBean2.setCztmism(boxBean.getCztmism());
                    boxBean2.setKhmc(boxBean.getKhmc());
                    boxBean2.setKzzt(boxBean.getKzzt());
                    boxBean2.setSjly(boxBean.getSjly());
                    boxBean2.setYhsjh(boxBean.getYhsjh());
                    boxBean2.setXldm(boxBean.getXldm());
                    boxBean2.setXxdm(boxBean.getXxdm());
                    boxBean2.setXxmc(boxBean.getXxmc());
                    boxBean2.setXzdm(boxBean.getXzdm());
                    boxBean2.setShippingId(boxBean.getShippingId());
                    boxBean2.setShippingCode(boxBean.getShippingCode());
                    boxBean2.setOrderCode(boxBean.getOrderCode());
                    boxBean2.setOrderId(boxBean.getOrderId());
                    boxBean2.setTruckingId(boxBean.getTruckingId());
                    boxBean2.setGkId(boxBean.getGkId());
                    boxBean2.setCzdh(boxBean.getCzdh());
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options_new, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                final TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                TextView tvTip = (TextView) v.findViewById(R.id.tv_tip);
                tvTip.setVisibility(View.VISIBLE);
                EditText et = (EditText) v.findViewById(R.id.et);
                et.setHint("请输入箱号");
                ImageView searchBtn = (ImageView) v.findViewById(R.id.searchBtn);
                TextView loadMore = (TextView) v.findViewById(R.id.loadMore);
                searchBtn.setVisibility(View.GONE);
                loadMore.setVisibility(View.GONE);
                //eit 搜索文本
                et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        filterBox(s.toString());
                    }
                });
                //确定
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onOptionsSelect while searchKey still holds the typed
                        // text, and that text is needed in the no-match branch. filterBox("") runs
                        // only afterwards, resetting the lists to every entry for the next
                        // opening.
                        typeOptions.returnData();
                        typeOptions.dismiss();
                        filterBox("");
                    }
                });
                //取消
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel selects nothing but still resets the filter, so the next picker
                        // starts with the full list.
                        typeOptions.dismiss();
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
     * Builds one JSON object per visible box row, holding the box fields and a zpxxList array of
     * its slots. A slot with a blank filePath in any visible box clears istrue and stops the
     * submission with a toast. Example: box 1 with three slots, two of them uploaded, sends
     * nothing. Otherwise the body is {shippingId, checkList:[...]}.
     */
    private void saveImgCheck() {
        try {
            JSONObject params = new JSONObject();
            JSONArray array = new JSONArray();//数组
            boolean istrue = true;
            // Row visibility decides whether a box is included, because setLayout shows only the
            // rows of boxes it filled.
            if (ll_item1.getVisibility() == View.VISIBLE) {
                JSONObject json = new JSONObject();
                json.put("cztmism", boxBean1.getCztmism());
                json.put("khmc", boxBean1.getKhmc());
                json.put("kzzt", boxBean1.getKzzt());
                json.put("sjly", boxBean1.getSjly());
                json.put("yhsjh", boxBean1.getYhsjh());
                json.put("xh", boxBean1.getXh());
                json.put("xldm", boxBean1.getXldm());
                json.put("xxdm", boxBean1.getXxdm());
                json.put("xxmc", boxBean1.getXxmc());
                json.put("xzdm", boxBean1.getXzdm());
                json.put("shippingId", boxBean1.getShippingId());
                json.put("shippingCode", boxBean1.getShippingCode());
                json.put("orderCode", boxBean1.getOrderCode());
                json.put("orderId", boxBean1.getOrderId());
                json.put("gkId", boxBean1.getGkId());
                json.put("czdh", boxBean1.getCzdh());
                json.put("truckingId", boxBean1.getTruckingId());
                JSONArray jsonArray = new JSONArray();
                if (boxBean1 != null && boxBean1.getZpxxList() != null) {
                    for (int i = 0; i < boxBean1.getZpxxList().size(); i++) {
                        JSONObject json1 = new JSONObject();
                        ZpxxListBean zpxxListBean = boxBean1.getZpxxList().get(i);
                        if (StringUtils.isBlank(zpxxListBean.getFilePath()))
                            istrue = false;
                        json1.put("filePath", zpxxListBean.getFilePath());
                        json1.put("xh", zpxxListBean.getXh());
                        json1.put("text", zpxxListBean.getText());
                        json1.put("zpwjid", zpxxListBean.getZpwjid());
                        json1.put("sjtplx", zpxxListBean.getSjtplx());
                        jsonArray.put(json1);
                    }
                }
                json.put("zpxxList", jsonArray);
                array.put(json);
            }

            if (ll_item2.getVisibility() == View.VISIBLE) {
                JSONObject json = new JSONObject();
                json.put("cztmism", boxBean2.getCztmism());
                json.put("khmc", boxBean2.getKhmc());
                json.put("kzzt", boxBean2.getKzzt());
                json.put("sjly", boxBean2.getSjly());
                json.put("yhsjh", boxBean2.getYhsjh());
                json.put("xh", boxBean2.getXh());
                json.put("xldm", boxBean2.getXldm());
                json.put("xxdm", boxBean2.getXxdm());
                json.put("xxmc", boxBean2.getXxmc());
                json.put("xzdm", boxBean2.getXzdm());
                json.put("shippingId", boxBean2.getShippingId());
                json.put("shippingCode", boxBean2.getShippingCode());
                json.put("orderCode", boxBean2.getOrderCode());
                json.put("orderId", boxBean2.getOrderId());
                json.put("truckingId", boxBean2.getTruckingId());
                json.put("gkId", boxBean2.getGkId());
                json.put("czdh", boxBean2.getCzdh());
                JSONArray jsonArray = new JSONArray();
                if (boxBean2.getZpxxList() != null) {
                    for (int i = 0; i < boxBean2.getZpxxList().size(); i++) {
                        JSONObject json1 = new JSONObject();
                        ZpxxListBean zpxxListBean = boxBean2.getZpxxList().get(i);
                        if (StringUtils.isBlank(zpxxListBean.getFilePath()))
                            istrue = false;
                        json1.put("filePath", zpxxListBean.getFilePath());
                        json1.put("xh", zpxxListBean.getXh());
                        json1.put("text", zpxxListBean.getText());
                        json1.put("zpwjid", zpxxListBean.getZpwjid());
                        json1.put("sjtplx", zpxxListBean.getSjtplx());
                        jsonArray.put(json1);
                    }
                }
                json.put("zpxxList", jsonArray);
                array.put(json);
            }
            Log.e("数组信息", array.toString());
            if (!istrue) {
                showToast("图片信息不能为空");
                return;
            }
            params.put("shippingId", shippingId);
            params.put("checkList", array);
            // Both success variants show the message and close the activity. Failures and errors
            // only show a toast, so the user can submit again.
            OkGo.<QueryVoLzyResponse<String>>post("https://www.app.example/wlhy-web/order/api/v1/station-booking/image-check")
                    .upJson(params.toString())
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<String>>(this, true) {
                        @Override
                        public void onFail(int code, String message) {
                            super.onFail(code, message);
                            showToast(code, message);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            super.onError(errorMsg);
                            showToast(errorMsg);
                        }

                        @Override
                        public void onSuccessNotData(Response<QueryVoLzyResponse<String>> response, String message) {
                            super.onSuccessNotData(response, message);
                            showToast(0, message);
                            finish();
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<String>> response, String message) {
                            super.onSuccessNotData(response, message);
                            showToast(0, message);
                            finish();
                        }
                    });

        } catch (JSONException e) {
            // org.json throws JSONException from put only for a null key or a non-finite number.
            // It is rethrown unchecked here.
            throw new RuntimeException(e);
        }


    }


    /**
     * Posts cztmism, xldm, kzzt, xxdm and xh of the chosen box as JSON. On success it replaces
     * that box's slot list with new empty slots built from the returned descriptions, which
     * discards any earlier uploads for that box. i equal to 1 targets boxBean1 and photodapter1;
     * any other value targets boxBean2 and photodapter2.
     */
    private void getImageByBoxNo(BoxBean boxBean2, int i) {
        JSONObject json = new JSONObject();
        try {
            json.put("cztmism", boxBean2.getCztmism());
            json.put("xldm", boxBean2.getXldm());
            json.put("kzzt", boxBean2.getKzzt());
            json.put("xxdm", boxBean2.getXxdm());
            json.put("xh", boxBean2.getXh());

            OkGo.<QueryVoLzyResponse<List<CheckContextBean>>>post("https://www.app.example/wlhy-web/order/api/v1/station-booking/getBookImageCheckContent")
                    .upJson(json)
                    .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<CheckContextBean>>>(this, true) {
                        @Override
                        public void onFail(int code, String message) {
                            super.onFail(code, message);
                            showToast(code, message);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            super.onError(errorMsg);
                            showToast(errorMsg);
                        }

                        @Override
                        public void onSuccessNotData(Response<QueryVoLzyResponse<List<CheckContextBean>>> response, String message) {
                            super.onSuccessNotData(response, message);
                            showToast(0, message);
                            // An answer without data closes the whole activity, not only the
                            // picker.
                            finish();
                        }

                        @Override
                        public void onSuccess(Response<QueryVoLzyResponse<List<CheckContextBean>>> response, String message) {
                            List<CheckContextBean> data = response.body().getData();
                            List<ZpxxListBean> zpxxList = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                ZpxxListBean bean = new ZpxxListBean();
                                bean.setText(data.get(i).getDesc());
                                bean.setSjtplx(data.get(i).getType() + "");
                                zpxxList.add(bean);
                            }
                            if (i == 1) {
                                boxBean1.setZpxxList(zpxxList);
                                photodapter1.setList(zpxxList);
                            } else {
                                boxBean2.setZpxxList(zpxxList);
                                photodapter2.setList(zpxxList);
                            }
                        }
                    });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Posts shippingId with image set to "image". On success it keeps the full list in
     * boxSourceList, builds boxList and boxNoList in server order, takes originFlag and originBean
     * from the first entry, and passes copies of the entries with defaultFlag 1 to setLayout. When
     * no entry has that flag, no grid is shown, although the picker lists are filled.
     */
    private void getBoxList() {
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);
        params.put("image", "image");
        OkGo.<QueryVoLzyResponse<List<BoxBean>>>post("https://www.app.example/wlhy-web/order/api/v1/jzyy/getJzxInfoByShippingIdV2")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<BoxBean>>>(this, true) {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(code, message);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<List<BoxBean>>> response, String message) {
                        // Success without data closes the activity.
                        super.onSuccessNotData(response, message);
                        showToast(0, message);
                        finish();
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<BoxBean>>> response, String message) {
                        boxList = response.body().getData();
                        boxSourceList = response.body().getData();
                        List<BoxBean> boxesList = new ArrayList<>();
                        List<BoxBean> boxGobalList = new ArrayList<>();
                        List<String> boxList = new ArrayList<>();
                        if (boxSourceList != null && boxSourceList != null && boxSourceList.size() > 0) {
                            originFlag = PhotoCheckActivity.this.boxList.get(0).getOriginFlag();
                            originBean = PhotoCheckActivity.this.boxList.get(0);
                            for (int i = 0; i < boxSourceList.size(); i++) {
                                BoxBean bean = boxSourceList.get(i);
                                boxGobalList.add(bean);
                                boxList.add(bean.getXh());
                                if (bean.getDefaultFlag() == 1) {
                                    // The copy holds only the fields that setLayout reads, so the
                                    // boxes shown on screen are separate objects from the picker's
                                    // source entries.
                                    BoxBean boxBean = new BoxBean();
                                    boxBean.setXh(bean.getXh());
                                    boxBean.setCztmism(bean.getCztmism());
                                    boxBean.setKhmc(bean.getKhmc());
                                    boxBean.setKzzt(bean.getKzzt());
                                    boxBean.setSjly(bean.getSjly());
                                    boxBean.setYhsjh(bean.getYhsjh());
                                    boxBean.setXzdm(bean.getXzdm());
                                    boxBean.setXldm(bean.getXldm());
                                    boxBean.setXxdm(bean.getXxdm());
                                    boxBean.setXxmc(bean.getXxmc());
                                    boxBean.setShippingId(bean.getShippingId());
                                    boxBean.setShippingCode(bean.getShippingCode());
                                    boxBean.setOrderCode(bean.getOrderCode());
                                    boxBean.setOrderId(bean.getOrderId());
                                    boxBean.setTruckingId(bean.getTruckingId());
                                    boxBean.setGkId(bean.getGkId());
                                    boxBean.setCzdh(bean.getCzdh());
                                    boxesList.add(boxBean);
                                }
                            }
                            PhotoCheckActivity.this.boxList = boxGobalList;
                            PhotoCheckActivity.this.boxNoList = boxList;
                            // Example: five entries with defaultFlag 1 on the second and fourth
                            // show two rows, in that order. A third default entry would be ignored
                            // by setLayout.
                            if (boxesList.size() > 0) {
                                setLayout(boxesList);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the check context for the shipping. Each entry of getCheckContext, turned into a
     * string with "" + value, is looked up as a key under stationBookingImageMap in the stored
     * station status JSON. A missing key or unparsable stored JSON throws JSONException, which is
     * rethrown as a RuntimeException.
     */
    private void isImageCheck() {
        HttpParams params = new HttpParams();
        params.put("shippingId", shippingId);
        OkGo.<QueryVoLzyResponse<ImageCheckBean>>post("https://www.app.example/wlhy-web/order/api/v1/jzyy/isImageCheck")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ImageCheckBean>>(this, true) {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        showToast(code, message);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        showToast(errorMsg);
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
                        String statusJsonData = ConfigUtils.getStationStatusJSON();
                        try {
                            JSONObject jsonObject = new JSONObject(statusJsonData);
                            for (int i = 0; i < data.getCheckContext().size(); i++) {
                                String s = "" + data.getCheckContext().get(i);
                                jsonObject.getJSONObject("stationBookingImageMap").getJSONObject(s);
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * Routes clicks by view id. rl_box1 and rl_box2 set currentParentIndex before building the
     * picker, because onOptionsSelect reads it to choose the target box. Grid taps set the same
     * index, so the most recent tap decides where both a picker confirmation and an upload go.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_box1:
                currentParentIndex = 0;
                initSendCarPicker();
                break;
            case R.id.rl_box2:
                currentParentIndex = 1;
                this.initSendCarPicker();
                break;
            case R.id.tv_sample:
                startActivity(SamplePhotoActivity.class);
                break;
            case R.id.btn_complete:
                // Submission is checked inside saveImgCheck, which stays on this screen when a
                // slot is empty.
                saveImgCheck();
                break;
        }
    }
}
