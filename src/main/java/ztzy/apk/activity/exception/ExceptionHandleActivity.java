/*
 * Screen for recording how an exception record was handled. The user types a description and
 * attaches up to six photos from the camera or gallery, and each photo is uploaded as soon as it
 * is chosen. Only the returned URL is kept in mListPhoto, ahead of a trailing add-button item.
 * LocationServiceNew is bound when the screen starts; its first callback with an address stores
 * coordinates and address, then stops and unbinds. Submitting checks for text and at least one
 * photo, joins the URLs, and posts them with the intent's id, the location and the user id.
 * Success ends the screen with RESULT_OK.
 */
package ztzy.apk.activity.exception;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.baidu.mapapi.model.LatLng;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import butterknife.BindView;
import butterknife.OnClick;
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
import ztzy.apk.R;
import ztzy.apk.adapter.ExceptionPhotoAdapter;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.bean.BindMessageBean;
import ztzy.apk.bean.ExceptionImageBean;
import ztzy.apk.bean.ReportBean;
import ztzy.apk.service.LocationServiceNew;
import ztzy.apk.uitl.CreditPermissionUtil;
import ztzy.apk.uitl.FileUtil;

/**
 * @Descrip:异常处理
 */
public class ExceptionHandleActivity extends BaseActivity implements ServiceConnection {

    @BindView(R.id.et_handle)
    EditText mEt;
    @BindView(R.id.rv_handle)
    RecyclerView mRvPhoto;
    private ExceptionPhotoAdapter mAdapter;
    /**
     * The last element is always the add-button placeholder (type 0). Uploaded photos (type 1) are
     * inserted before it, so size() - 1 is the photo count.
     */
    private List<ExceptionImageBean> mListPhoto;
    /**
     * Camera output path, set just before the camera is launched and read when request 1000
     * returns. It is saved in instance state so it survives the activity being recreated
     * meanwhile.
     */
    private String ImagePath;
    private Intent intent;
    LocationServiceNew.Binder binder;
    LocationServiceNew locationService;
    /**
     * True from bindService until stopLocation unbinds. It keeps the location callback and
     * onDestroy from both unbinding.
     */
    private boolean mIsBound = false;

    private Handler handler = new Handler();
    /**
     * Stays "" and latLng stays null until a location callback delivers an address.
     */
    private String mAddress = ""; //地址
    private LatLng latLng;

    @Override
    public int setView() {
        return R.layout.activity_exception_handle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera path when the activity was recreated while the camera app was open,
        // so case 1000 can still find the file.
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
    public void initData() {
        initAdapter();
        startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy; if the location callback already unbound, mIsBound is false and
        // this does nothing.
        stopLocation();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and captures are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Gallery pick: the content Uri is resolved to a File and uploaded unchanged
                // through requestUpload10.
                case 100:
                    if (data != null) {
                        Uri mUri = data.getData();//得到图片uri地址
                        if (mUri != null) {
                            // The upload is posted to the handler, so it starts after
                            // onActivityResult has returned.
                            handler.postDelayed(() -> requestUpload10(FileUtil.getPicFile(this, mUri), 8), 10L);
                        }
                    }
                    break;
                // Camera capture: the file at ImagePath is compressed and uploaded through
                // requestUpload; both paths use upload type 8.
                case 1000:
                    handler.postDelayed(() -> requestUpload(ImagePath, 8), 10L);
                    break;
            }
        }
    }

    private void initAdapter() {
        mListPhoto = new ArrayList<>();
        ExceptionImageBean bean = new ExceptionImageBean(0);
        mListPhoto.add(bean);
        mAdapter = new ExceptionPhotoAdapter(this, mListPhoto, new ExceptionPhotoAdapter.OnItemAdapterClickListener() {
            @Override
            public void onItemClick(View view, int selectPosition) {
                switch (view.getId()) {
                    case R.id.cl_item_add:
                        // The size includes the placeholder, so six photos plus the add item
                        // equals 7, and the seventh photo is refused.
                        if (mListPhoto.size() < 7) {
                            applyCameraPermission();
                        } else {
                            showToast("您最多能上传6张图片");
                        }
                        break;
                    case R.id.iv_item_photo_delete:
                        // selectPosition indexes mListPhoto directly, as the adapter shows the
                        // same list.
                        mListPhoto.remove(selectPosition);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Four columns, with vertical scrolling turned off.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvPhoto.setLayoutManager(layoutManager);
        mRvPhoto.setAdapter(mAdapter);
    }

    private void applyCameraPermission() {
        String[] mPermission = {
                PermissionsUtils.CAMERA,
                PermissionsUtils.WRITE_EXTERNAL_STORAGE,
                PermissionsUtils.READ_EXTERNAL_STORAGE
        };

        // The picture dialog opens only after camera and storage permissions are granted.
        CreditPermissionUtil.applyPermission(this, FactoryApplication.getInstances(),
                mPermission, "手机相机", "相机权限",
                "用于照片上传等场景", new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        showPictureDialog();
                    }
                });

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = (LocationServiceNew.Binder) service;
        locationService = binder.getService();
        // The first callback with a non-null address stores it with its coordinates and then stops
        // and unbinds the service. A null address only shows a toast while waiting for the next fix.
        locationService.setCallback(bean -> {
            if (bean.getUser_address() != null) {
                locationService.locationStop();
                // Unbinding here sets mIsBound false, so the unbind in onDestroy is skipped.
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
        // Only binder is cleared; locationService keeps its reference.
        binder = null;
    }

    @OnClick(R.id.btn_handle)
    public void onReport() {
        if (TextUtils.isEmpty(mEt.getText().toString())) {
            showToast("请输入处理描述");
            return;
        }
        // A size of 1 means only the add placeholder is present, so no photo has been uploaded
        // yet.
        if (mListPhoto.size() == 1) {
            showToast("请上传图片");
            return;
        }
        requestReport();
    }

    public void startLocation() {
        intent = new Intent(this, LocationServiceNew.class);
        // BIND_AUTO_CREATE starts the service if needed. mIsBound is set at bind time, before
        // onServiceConnected runs.
        bindService(intent, this, BIND_AUTO_CREATE);
        mIsBound = true;
    }

    public void stopLocation() {
        // Exceptions from unbindService are caught and logged, so a failed unbind during teardown
        // does not crash.
        try {
            if (intent != null && mIsBound) {
                if (locationService != null) {
                    locationService.locationStop();
                }
                unbindService(this);
                mIsBound = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPictureDialog() {
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        View v = View.inflate(this, R.layout.dialog_custom_layout, null);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View txt2 = dialog.findViewById(R.id.tv_take_photo);
        txt2.setVisibility(View.VISIBLE);

        View txt4 = dialog.findViewById(R.id.tv_take_pic);
        txt4.setVisibility(View.VISIBLE);

        dialog.show();
        txt2.setOnClickListener((v1) -> {
            // The path is chosen before launching the camera so the capture result can locate the
            // file through the saved field.
            ImagePath = FileUtil.getImagePath(this);
            dialog.dismiss();
            PickImage.pickImageFromCamera(this, ImagePath, 1000);
        });
        txt4.setOnClickListener((v2) -> {
            dialog.dismiss();
            PickImage.pickImageFromPhoto(ExceptionHandleActivity.this, 100);
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener((v3) -> dialog.dismiss());
    }

    //上传图片
    public void requestUpload(String imagePath, int uploadType) {
        ((PostRequest) OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://freight.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", uploadType))
                .params("file", CropImageUtils.compressImage(this, imagePath, 500))
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        showToast(errorCode, msg);
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        showToast(0, e);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                        // The server's returned image URL becomes a new photo item; null data
                        // shows the message instead.
                        BindMessageBean mBeanUpImg = response.body().getData();
                        if (mBeanUpImg != null) {
                            ExceptionImageBean bean = new ExceptionImageBean(1);
                            bean.setUrl(mBeanUpImg.getCarImage());
                            // Inserting at size() - 1 keeps the placeholder last. For example,
                            // [add] becomes [photo, add], and then [photo, photo2, add].
                            mListPhoto.add(mListPhoto.size() - 1, bean);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showToast(0, msg);
                        }
                    }
                });
    }

    /**
     * @Description 上传图片文件
     */
    public void requestUpload10(File mFile, int uploadType) {
        ((PostRequest) OkGo.<QueryVoLzyResponse<BindMessageBean>>post("https://freight.example/wlhy-web/order/api/v1/pub/upload/upLoadImg")
                .params("type", uploadType))
                .params("file", mFile)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<BindMessageBean>>(this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        showToast(errorCode, msg);
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        showToast(0, e);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<BindMessageBean>> response, String msg) {
                        // Same as the camera upload: getCarImage supplies the URL, and the item is
                        // placed just before the placeholder.
                        BindMessageBean mBeanUpImg = response.body().getData();
                        if (mBeanUpImg != null) {
                            ExceptionImageBean bean = new ExceptionImageBean(1);
                            bean.setUrl(mBeanUpImg.getCarImage());
                            mListPhoto.add(mListPhoto.size() - 1, bean);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showToast(0, msg);
                        }
                    }
                });
    }

    private void requestReport() {
        Log.i(TAG, "requestReport");
        // 拼接已上传图片地址，最后一项为添加按钮
        String mPic = "";
        // The loop stops before the placeholder and joins URLs with commas, so photos a and b give
        // "a,b".
        for (int i = 0; i < mListPhoto.size() - 1; i++) {
            if (TextUtils.isEmpty(mPic)) {
                mPic = mListPhoto.get(i).getUrl();
            } else {
                mPic += "," + mListPhoto.get(i).getUrl();
            }
        }
        HttpParams params = new HttpParams();
        // The record id comes from the launching intent, with 0 when absent.
        params.put("id", getIntent().getIntExtra("id", 0));
        params.put("exceptionStatus", "2");
        params.put("exceptionLevel", "3");
        params.put("exceptionRemark", mEt.getText().toString());
        // Coordinates and address are sent once a location callback has supplied them; until then
        // there are no coordinates and reportAddress is "".
        if (latLng != null) {
            params.put("reportLongitude", latLng.longitude);
            params.put("reportLatitude", latLng.latitude);
        }
        params.put("reportAddress", mAddress);
        params.put("platformType", "2");
        params.put("processorUserId", ConfigUtils.getUserId());
        params.put("dealImageUrls", mPic);
        OkGo.<QueryVoLzyResponse<ReportBean>>post("https://freight.example/wlhy-web/risk/api/v1/reportException/dealExceptionForApp")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ReportBean>>(ExceptionHandleActivity.this, true) {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        showToast(errorCode, msg);
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        showToast(0, e);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<ReportBean>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<ReportBean>> response, String msg) {
                        // Any success finishes the screen with RESULT_OK without reading the
                        // response body.
                        showToast("上报异常成功，感谢您上报");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

}
