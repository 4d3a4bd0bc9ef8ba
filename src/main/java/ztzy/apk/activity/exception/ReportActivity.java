/*
 * Lets a driver report an exception for a shipping by picking a type and a responsible party,
 * writing a description and attaching photos, then sending all of it with the current location. On
 * start it selects the default buttons, builds the photo grid and asks for location permission.
 * Once permission is granted it binds LocationServiceNew, keeps the first fix that has an address,
 * and unbinds. Photos come from the camera or gallery, are uploaded one at a time, and their
 * returned URLs are kept in mListPhoto ahead of a trailing add placeholder. onReport validates the
 * input, may ask for confirmation, and requestReport posts everything and finishes with RESULT_OK.
 */
package ztzy.apk.activity.exception;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.CropImageUtils;
import util.PermissionsUtils;
import util.PickImage;

import utils.ConfigUtils;

import ztzy.apk.FactoryApplication;
import ztzy.apk.PhotoBigActivity;
import ztzy.apk.R;
import ztzy.apk.adapter.ExceptionPhotoAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.bean.ExceptionImageBean;
import ztzy.apk.bean.ReportBean;
import ztzy.apk.service.LocationServiceNew;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.LocationCheckUtil;
import ztzy.apk.widget.FleetDialog;

public class ReportActivity extends BaseActivity implements ServiceConnection {
    /**
     * Main-thread handler used to start an upload a moment after onActivityResult returns.
     */
    private Handler handler = new Handler();
    /**
     * Output path for the camera picture. It is set just before the camera is launched and read
     * back when request 1000 returns, so it is saved in the instance state in case the activity is
     * recreated meanwhile.
     */
    private String ImagePath;
    /**
     * True from startLocation until stopLocation unbinds; together with intent it keeps
     * unbindService from running when no bind was requested or the unbind already happened.
     */
    private boolean mIsBound = false;
    private Intent intent;
    /**
     * Defaults to empty, so requestReport sends an empty address when no fix arrived.
     */
    private String mAddress = "";
    LocationServiceNew.Binder binder;
    LocationServiceNew locationService;
    /**
     * Stays null until a fix with an address arrives; requestReport then sends 0 for both
     * coordinates.
     */
    private LatLng latLng;

    Button mBtnEmptying;
    Button mBtnOther;
    Button mBtnOwner;
    Button mBtnDriver;
    Button mBtnAll;
    Button mBtnReport;
    TextView mTvOther;
    EditText mEtReport;
    LinearLayout mLlLocation;
    LinearLayout mLlReason;
    RecyclerView mRvPhoto;
    /**
     * Photo slots for the grid: uploaded images (built with 1) followed by one placeholder (built
     * with 0) that acts as the add button. The placeholder counts in size(), so size() - 1 is the
     * number of photos.
     */
    private List<ExceptionImageBean> mListPhoto;
    private ExceptionPhotoAdapter mAdapter;

    @Override
    public void initData() {
        // Defaults are the emptying type and the owner party; requestReport reads these selection
        // flags to pick the codes it sends.
        mBtnEmptying.setSelected(true);
        mBtnOther.setSelected(false);
        mBtnOwner.setSelected(true);
        mBtnDriver.setSelected(false);
        initAdapter();
        applyLocationPermission();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera path after recreation so the camera result can still be uploaded.
        if (savedInstanceState != null) {
            ImagePath = savedInstanceState.getString("ImagePath");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ImagePath", ImagePath);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the location hint disappears once the user turns GPS on in
        // the settings screen opened by onLocationSetting and comes back.
        if (LocationCheckUtil.getGpsStatus(this)) mLlLocation.setVisibility(View.GONE);
        else mLlLocation.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the location service if it is still bound; stopLocation does nothing if a fix
        // already unbound it.
        stopLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Gallery pick, launched from showPictureDialog with request code 100: the returned
            // URI is turned into a file and uploaded uncompressed through requestUpload10.
            case 100:
                if (resultCode == ReportActivity.this.RESULT_OK) {
                    if (data != null) {
                        Uri imageUri = data.getData();
                        if (imageUri != null) {
                            // Posted with a 10 ms delay so the file lookup and upload start after
                            // onActivityResult has returned.
                            handler.postDelayed(() -> {
                                File file = FileUtil.getPicFile(this, imageUri);
                                requestUpload10(file, 8);
                            }, 10);
                        }
                    }
                }
                break;
            // Camera capture, request code 1000: the picture was written to ImagePath, which
            // requestUpload compresses before sending, so no intent data is read here.
            case 1000:
                if (resultCode == ReportActivity.this.RESULT_OK) {
                    handler.postDelayed(() -> {
                        requestUpload(ImagePath, 8);
                    }, 10);
                }
                break;
        }
    }

    private void initAdapter() {
        mListPhoto = new ArrayList<>();
        // The placeholder is added first and stays last, because uploads insert before it.
        ExceptionImageBean photoBean = new ExceptionImageBean(0);
        mListPhoto.add(photoBean);
        mAdapter = new ExceptionPhotoAdapter(this, mListPhoto, new ExceptionPhotoAdapter.OnItemAdapterClickListener() {
            @Override
            public void onItemClick(View view, int selectPosition) {
                switch (view.getId()) {
                    case R.id.cl_item_add:
                        // size() includes the placeholder, so the limit of 7 allows six photos;
                        // with six uploaded, size() is 7 and the toast is shown instead of the
                        // camera prompt.
                        if (mListPhoto.size() < 7) applyCameraPermission();
                        else showToast("您最多能上传6张图片");
                        break;
                    case R.id.iv_item_photo_delete:
                        // Removes the slot at the adapter position and redraws the whole grid.
                        mListPhoto.remove(selectPosition);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Four columns, with vertical scrolling turned off in the grid's own layout manager.
        GridLayoutManager manager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvPhoto.setLayoutManager(manager);
        mRvPhoto.setAdapter(mAdapter);
    }

    private void applyLocationPermission() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,    // 定位权限
                Manifest.permission.ACCESS_COARSE_LOCATION,  // 定位权限
        };
        CreditPermissionUtil.applyPermission(this, FactoryApplication.getInstances(), permissions, "手机定位", "定位权限", "用于上报当前位置等场景", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                // Location starts only after permission is granted; without it latLng and mAddress
                // keep their defaults.
                startLocation();
            }
        });
    }

    private void applyCameraPermission() {
        String[] permissions = new String[]{
                PermissionsUtils.CAMERA,                   // 相机权限
                PermissionsUtils.WRITE_EXTERNAL_STORAGE,   // 写入权限
                PermissionsUtils.READ_EXTERNAL_STORAGE,    // 读取权限
        };
        CreditPermissionUtil.applyPermission(this, FactoryApplication.getInstances(), permissions, "手机相机", "相机权限", "用于上传异常图片等场景", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                // The picture source dialog opens only after camera and storage access are
                // granted.
                showPictureDialog();
            }
        });
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = (LocationServiceNew.Binder) service;
        locationService = binder.getService();
        // The callback runs for each location result. A result without an address only shows a
        // toast and leaves the service running, while the first one with an address stops
        // tracking, unbinds, and stores the coordinates and address for requestReport.
        locationService.setCallback(bean -> {
            if (bean.getUser_address() != null) {
                locationService.locationStop();
                // stopLocation clears mIsBound, so the later call from onDestroy skips the unbind.
                stopLocation();
                latLng = new LatLng(bean.getUser_lat(), bean.getUser_lon());
                mAddress = bean.getUser_address();
            } else {
                showToast("正在获取定位信息");
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the binder is cleared; locationService keeps its reference.
        binder = null;
    }

    public void onLocationSetting() {
        /**
         * 跳转GPS设置界面
         */
        LocationCheckUtil.navigateToLocationSetting(this);
    }

    /**
     * Emptying and other are mutually exclusive; only emptying shows the extra text and reason
     * section, and only emptying makes onReport ask for confirmation.
     */
    public void onEmptying() {
        mBtnEmptying.setSelected(true);
        mBtnOther.setSelected(false);
        mTvOther.setVisibility(View.VISIBLE);
        mLlReason.setVisibility(View.VISIBLE);
    }

    public void onOther() {
        mBtnEmptying.setSelected(false);
        mBtnOther.setSelected(true);
        mTvOther.setVisibility(View.GONE);
        mLlReason.setVisibility(View.GONE);
    }

    /**
     * Owner and driver are mutually exclusive; requestReport sends 2 for driver and 1 otherwise.
     */
    public void onOwner() {
        mBtnOwner.setSelected(true);
        mBtnDriver.setSelected(false);
    }

    public void onDriver() {
        mBtnOwner.setSelected(false);
        mBtnDriver.setSelected(true);
    }

    public void onAll() {
        navigateToExceptionListActivity();
    }

    /**
     * Checks run in order: a description first, then at least one uploaded photo, since a size()
     * of 1 means only the placeholder is present.
     */
    public void onReport() {
        if (TextUtils.isEmpty(mEtReport.getText().toString())) {
            showToast("请输入异常描述");
            return;
        }
        if (mListPhoto.size() == 1) {
            showToast("请上传图片");
            return;
        }
        // An emptying report needs confirmation first; the other type is sent at once.
        if (mBtnEmptying.isSelected()) showReportDialog();
        else requestReport();
    }

    public void startLocation() {
        intent = new Intent(this, LocationServiceNew.class);
        // mIsBound is set right after the bind request, not in onServiceConnected.
        bindService(intent, this, BIND_AUTO_CREATE);
        mIsBound = true;
    }

    public void stopLocation() {
        // Any exception from stopping or unbinding is printed and swallowed, so onDestroy still
        // completes.
        try {
            if (intent != null && mIsBound) {
                if (locationService != null) locationService.locationStop();
                unbindService(this);
                mIsBound = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void navigateToImage(String imagePath) {
        Bundle bundle = new Bundle();
        bundle.putString("path", imagePath);
        startActivity(PhotoBigActivity.class, bundle);
    }

    private void navigateToExceptionListActivity() {
        Intent intent = new Intent(this, ExceptionListActivity.class);
        // Only the shipping id is forwarded; the list screen loads the rest itself.
        intent.putExtra("shippingId", getIntent().getStringExtra("shippingId"));
        startActivity(intent);
    }

    private void showReportDialog() {
        FleetDialog dialog = new FleetDialog(this);
        dialog.setContent("「放空」异常上报提醒", "“放空”异常处理通过后将终止运输任务，您确定上报？", "上报");
        // requestReport runs only from the dialog's submit callback.
        dialog.setCallBack(new FleetDialog.SubmitCallBack() {
            @Override
            public void submit() {
                requestReport();
            }
        });
    }

    private void showPictureDialog() {
        Dialog dialog = new Dialog(this, R.style.Dialog);
        dialog.setContentView(View.inflate(this, R.layout.dialog_custom_layout, null));
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // Anchored to the bottom of the screen at full width and content height, using the
        // dialogAnim animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.tv_take_photo).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.tv_take_pic).setVisibility(View.VISIBLE);
        dialog.show();
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            // A fresh path is made for each capture and stored before the camera starts, so the
            // result for request 1000 uploads that file.
            ImagePath = FileUtil.getImagePath(ReportActivity.this);
            dialog.dismiss();
            PickImage.pickImageFromCamera(ReportActivity.this, ImagePath,
                    1000);
        });
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(v -> {
            dialog.dismiss();
            // Request code 100 routes the chosen image to the gallery branch of onActivityResult.
            PickImage.pickImageFromPhoto(ReportActivity.this, 100);
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Compresses the image at path with a size argument of 600 and posts it with the given type;
     * on success the returned image URL becomes a new photo slot just before the placeholder.
     */
    public void requestUpload(String path, int type) {
        PostRequest<QueryVoLzyResponse<BindMessageBean>> request = OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type)
                .params("file", CropImageUtils.compressImage(this, path, 600));
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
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
            public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String str) {
                super.onSuccessNotData(response, str);
                showToast(0, str);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String str) {
                BindMessageBean bean = response.body().getData();
                if (bean != null) {
                    ExceptionImageBean photoBean = new ExceptionImageBean(1);
                    photoBean.setUrl(bean.getCarImage());
                    // Inserting at size() - 1 keeps the placeholder last: with two photos (size 3)
                    // the new one goes to index 2 and the placeholder moves to index 3.
                    mListPhoto.add(mListPhoto.size() - 1, photoBean);
                    mAdapter.notifyDataSetChanged();
                } else {
                    showToast(0, str);
                }
            }
        });
    }

    /**
     * Same upload and result handling as requestUpload, but the file is sent as given, without
     * compression.
     */
    public void requestUpload10(File path, int type) {
        PostRequest<QueryVoLzyResponse<BindMessageBean>> request = OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://www.freight-platform.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", type)
                .params("file", path);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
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
            public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String str) {
                super.onSuccessNotData(response, str);
                showToast(0, str);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String str) {
                BindMessageBean bean = response.body().getData();
                if (bean != null) {
                    ExceptionImageBean photoBean = new ExceptionImageBean(1);
                    photoBean.setUrl(bean.getCarImage());
                    mListPhoto.add(mListPhoto.size() - 1, photoBean);
                    mAdapter.notifyDataSetChanged();
                } else {
                    showToast(0, str);
                }
            }
        });
    }

    private void requestReport() {
        Log.i(TAG, "requestReport");
        String imageUrls = "";
        // Joins the URLs of all slots except the trailing placeholder with commas; for example,
        // photos a and b give "a,b".
        for (int i = 0; i < (mListPhoto.size() - 1); i++) {
            if (TextUtils.isEmpty(imageUrls)) imageUrls = mListPhoto.get(i).getUrl();
            else imageUrls += "," + mListPhoto.get(i).getUrl();
        }
        // Reads the toggle buttons: other gives type 2 and emptying 1, driver gives party 2 and
        // owner 1.
        int exceptionType = mBtnOther.isSelected() ? 2 : 1;
        int exceptionUserParty = mBtnDriver.isSelected() ? 2 : 1;
        HttpParams params = new HttpParams();
        // The shipping id and code come from the intent that launched this screen.
        params.put("shippingId", getIntent().getStringExtra("shippingId"), false);
        params.put("shippingCode", getIntent().getStringExtra("shippingCode"), false);
        params.put("exceptionStatus", "1", false);
        params.put("exceptionLevel", "3", false);
        params.put("exceptionType", exceptionType, false);            // 异常类型
        params.put("exceptionUserParty", exceptionUserParty, false);  // 责任方，默认车主
        params.put("exceptionRemark", mEtReport.getText().toString(), false);
        // Without a location fix both coordinates are sent as 0.0 and the address as empty.
        params.put("reportLongitude", latLng != null ? latLng.longitude : 0d, false);
        params.put("reportLatitude", latLng != null ? latLng.latitude : 0d, false);
        params.put("reportAddress", mAddress, false);
        // The logged-in user id is sent both as the reporter and as the driver.
        params.put("reportUserId", ConfigUtils.getUserId(), false);
        params.put("driverId", ConfigUtils.getUserId(), false);
        params.put("platformType", "2", false);
        params.put("processorUserId", "", false);
        params.put("imageUrls", imageUrls, false);
        PostRequest<QueryVoLzyResponse<ReportBean>> request = OkGo.<QueryVoLzyResponse<ReportBean>>post("https://www.freight-platform.example/wlhy-web/risk/api/v1/reportException/commitReportForApp")
                .params(params);
        request.execute(new QueryVoDialogCallback<QueryVoLzyResponse<ReportBean>>(this, true) {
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
            public void onSuccessNotData(Response<QueryVoLzyResponse<ReportBean>> response, String str) {
                super.onSuccessNotData(response, str);
                showToast(0, str);
            }

            @Override
            public void onSuccess(Response<QueryVoLzyResponse<ReportBean>> response, String str) {
                showToast("上报异常成功，感谢您上报");
                // RESULT_OK lets the caller, such as ExceptionListActivity, reload its list.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_report;
    }
}
