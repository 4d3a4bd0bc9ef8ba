package ztzy.apk.widget.camerautil.camera;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import ztzy.apk.R;
import ztzy.apk.uitl.FileUtil;

/**
 * Document camera started by IDCardCamera.openCamera(type): the back camera's preview with a hint
 * for the document, a shutter and a cancel button. The shutter saves the JPEG (FileUtil.getImagePath)
 * and finishes with result code 0x11 and its path; when the camera cannot be opened or the shot
 * fails the path is "" (callers then switch to the system camera). Cancel/back: RESULT_CANCELED.
 * Setting: the system property "idcard.camera.picture" stands for the camera on hosts without one
 * (the start, tests): when set, the camera is not opened and the shutter returns that file's path
 * ("" if there is no such file).
 */
public class CameraActivity extends Activity implements SurfaceHolder.Callback, View.OnClickListener {

    public static final String PICTURE_PROPERTY = "idcard.camera.picture";

    private Camera camera;
    private boolean taking;
    private String givenPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard_camera);
        int type = getIntent().getIntExtra(IDCardCamera.TAKE_TYPE, 0);
        ((TextView) findViewById(R.id.camera_tip)).setText("请将" + documentName(type) + "置于取景框内，对齐后拍照");
        findViewById(R.id.camera_take).setOnClickListener(this);
        findViewById(R.id.camera_close).setOnClickListener(this);
        givenPicture = System.getProperty(PICTURE_PROPERTY);
        SurfaceView preview = findViewById(R.id.camera_preview);
        preview.getHolder().addCallback(this);
    }

    private static String documentName(int type) {
        switch (type) {
            case 1:
                return "身份证人像面";
            case 14:
                return "证件背面";
            case 2:
                return "银行卡";
            case 3:
                return "驾驶证";
            case 4:
                return "行驶证";
            case 5:
                return "行驶证副页";
            case 6:
                return "挂车行驶证";
            case 7:
                return "挂车行驶证副页";
            case 10:
                return "道路运输证";
            default:
                return "证件";
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.camera_close) {
            finish();
        } else if (v.getId() == R.id.camera_take) {
            takePicture();
        }
    }

    private void takePicture() {
        if (taking) {
            return;
        }
        taking = true;
        if (givenPicture != null) {
            finishWith(new File(givenPicture).isFile() ? givenPicture : "");
            return;
        }
        if (camera == null) {
            finishWith("");
            return;
        }
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    finishWith(save(data));
                }
            });
        } catch (RuntimeException e) {
            finishWith("");
        }
    }

    /** Writes the JPEG; returns its path, or "" when there is nothing to write or writing fails. */
    private String save(byte[] jpeg) {
        if (jpeg == null || jpeg.length == 0) {
            return "";
        }
        File file = new File(FileUtil.getImagePath(this));
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(jpeg);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void finishWith(String path) {
        Intent data = new Intent();
        data.putExtra(IDCardCamera.IMAGE_PATH, path);
        setResult(IDCardCamera.RESULT_CODE, data);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (givenPicture != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
            // the screen is held in portrait: turn preview and picture by the sensor's angle
            camera.setDisplayOrientation(info.orientation);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setRotation(info.orientation);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
