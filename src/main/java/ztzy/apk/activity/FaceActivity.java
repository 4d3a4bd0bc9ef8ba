/*
 * Captures one face frame from a circular camera preview and posts it, with a name and an ID
 * number, to a face-check endpoint, then finishes with a result code for the caller. initData
 * starts the camera and shows a name. CameraPreview calls onPreviewFrame with a bitmap, which
 * saveFace compresses and uploads, and then the camera and layout are released. RESULT_OK is set
 * only on a successful reply; the back view, onPause and onFail all set 200. The intent extras
 * "name" and "idCard" are used first, and the stored user values from ConfigUtils fill in when
 * they are blank.
 */
package ztzy.apk.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import util.CropImageUtils;

import utils.ConfigUtils;

import view.capture.CameraPreview;
import view.capture.CircleCameraLayout;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;

public class FaceActivity extends BaseActivity implements CameraPreview.OnPreviewFrameListener{

    /**
     * Hosts the CameraPreview; startCamera empties it and gives it a new preview each time it
     * runs.
     */
    CircleCameraLayout mCircleCameraLayout;
    TextView tv_name;
    TextView activityCameraTitleBackView;
    private CameraPreview cameraPreview;
    /**
     * Replaced in initData by the intent extras. Where an extra is blank, the stored user value is
     * shown and sent instead.
     */
    private String name="";
    private String idCard="";
    @Override
    public int setView() {
        return R.layout.activity_face;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initData() {
        startCamera();
        name = getIntent().getStringExtra("name");
        idCard = getIntent().getStringExtra("idCard");
        if (StringUtils.isNotBlank(name)){
            tv_name.setText(name);
        }else {
            tv_name.setText(ConfigUtils.getUserName());
        }

        // The back view reports 200, the same code used for failure and pause, so a caller can
        // only recognise success by RESULT_OK.
        activityCameraTitleBackView.setOnClickListener(v -> {
            setResult(200);
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs the delayed preview start; onDestroy removes any runnable still pending on it.
     */
    private Handler handler = new Handler();

    /**
     * 开启摄像头
     */
    private void startCamera() {
        // Any earlier preview is released first, so only one CameraPreview holds the camera at a
        // time.
        if (cameraPreview != null) {
            cameraPreview.releaseCamera();
        }
        cameraPreview = new CameraPreview(this, this);
        mCircleCameraLayout.removeAllViews();
        mCircleCameraLayout.setCameraPreview(cameraPreview);
        // The preview starts 200 ms after it has been placed in the layout. If the activity is
        // destroyed first, onDestroy cancels this runnable.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cameraPreview.startPreview();
            }
        }, 200);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, including another screen covering this one, ends the activity with code 200.
        // An interrupted capture is therefore reported back to the caller instead of resuming.
        setResult(200);
        finish();
    }

    @Override
    public void onPreviewFrame(Bitmap bitmap) {
        Log.e("onPreviewFrame","bitmap:"+bitmap);
        // The upload is started before the camera is released. The request then runs on its own
        // and does not need the preview.
        saveFace(bitmap);
        if (cameraPreview != null){
            cameraPreview.releaseCamera();
        }
        mCircleCameraLayout.release();
    }

    private void saveFace(Bitmap bitmap) {
        HttpParams params = new HttpParams();
        // The bitmap is compressed by CropImageUtils with 299 as the passed limit and sent as the
        // img parameter.
        params.put("img", CropImageUtils.compressImageBit(this,bitmap, 299));
        if (StringUtils.isNotBlank(name)){
            params.put("name",name);
        }else {
            params.put("name", ConfigUtils.getUserName());
        }
        if (StringUtils.isNotBlank(idCard)){
            params.put("number",idCard);
        }else {
            params.put("number", ConfigUtils.getIdCard());
        }

        OkGo.<QueryVoLzyResponse<HashMap<String, Object>>>post("https://www.freight-portal.example/wlhy-web/user/api/v1/tmsUser/get/faceid")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<HashMap<String, Object>>>(FaceActivity.this, true) {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(code, msg);
                        setResult(200);
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        // An error only shows a toast and leaves the activity open, unlike onFail,
                        // which finishes with 200.
                        super.onError(msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String msg) {
                        super.onSuccessNotData(response, msg);
                        showToast(0, msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<HashMap<String, Object>>> response, String msg) {
                        // This is the only place RESULT_OK is set before finishing.
                        showToast(0, msg);
                        setResult(RESULT_OK);
                        finish();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera, any pending delayed start and the layout are released here as well, which
        // covers exits that never reach onPreviewFrame.
        if (cameraPreview != null) {
            cameraPreview.releaseCamera();
        }
        handler.removeCallbacksAndMessages(null);

        if(mCircleCameraLayout!=null){
            mCircleCameraLayout.release();
        }
    }

    /**
     * 保存Bitmap
     */
    public int saveImageToGallery(Bitmap bmp) {
        //应用目录
        String storePath = FileUtil.getCcbPath(this);
        // Writes the bitmap as a full-quality JPEG, named after the current time, into the folder
        // from FileUtil.getCcbPath. It then broadcasts a media scan for the file, returning 2 on
        // success and -1 when writing fails.
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        //文件名为时间
        long timeStamp = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sdf.format(new Date(timeStamp));
        String fileName = date + ".jpg";
        //获取文件
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(new File(file.getPath()));
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return 2;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream on the success return as well as after a caught
            // exception.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return -1;
    }
}
