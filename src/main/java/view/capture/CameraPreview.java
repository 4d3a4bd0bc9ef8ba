package view.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Camera preview surface for the face capture (android.hardware.Camera, front camera when there
 * is one). Once the preview has run for CAPTURE_DELAY_MS, one frame is turned upright into a
 * Bitmap and handed to the listener. Without a camera (or when it cannot be opened)
 * startPreview only logs, and the frame can be supplied to the listener directly.
 * Setting: the system property "face.camera.picture" stands for the camera on hosts without one
 * (the start, tests): when set, startPreview hands that picture file to the listener as the frame.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "CameraPreview";
    /** Lets exposure and focus settle before the frame is taken. */
    private static final long CAPTURE_DELAY_MS = 1500;
    public static final String PICTURE_PROPERTY = "face.camera.picture";

    public interface OnPreviewFrameListener {
        void onPreviewFrame(Bitmap frame);
    }

    private final OnPreviewFrameListener listener;
    private Camera camera;
    private final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    private boolean surfaceReady;
    private boolean frameTaken;
    private long startTime;

    public CameraPreview(Context context, OnPreviewFrameListener listener) {
        super(context);
        this.listener = listener;
        getHolder().addCallback(this);
    }

    /** Opens the camera and starts the preview; without a usable camera nothing happens. */
    public void startPreview() {
        if (camera != null) {
            return;
        }
        String picture = System.getProperty(PICTURE_PROPERTY);
        if (picture != null) {
            Bitmap frame = BitmapFactory.decodeFile(picture);
            if (frame != null && listener != null) {
                listener.onPreviewFrame(frame);
            }
            return;
        }
        camera = openCamera();
        if (camera == null) {
            Log.w(TAG, "no camera available, no frame will be captured");
            return;
        }
        frameTaken = false;
        try {
            camera.setDisplayOrientation(displayRotation());
            camera.setPreviewCallback(this);
            if (surfaceReady) {
                camera.setPreviewDisplay(getHolder());
                camera.startPreview();
            }
            startTime = SystemClock.uptimeMillis();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "camera preview failed", e);
            releaseCamera();
        }
    }

    /** Stops the preview and frees the camera; safe to call more than once. */
    public void releaseCamera() {
        if (camera == null) {
            return;
        }
        Camera c = camera;
        camera = null;
        try {
            c.setPreviewCallback(null);
            c.stopPreview();
        } catch (RuntimeException e) {
            Log.e(TAG, "stop preview failed", e);
        }
        c.release();
    }

    private Camera openCamera() {
        int count;
        try {
            count = Camera.getNumberOfCameras();
        } catch (RuntimeException e) {
            return null;
        }
        if (count <= 0) {
            return null;
        }
        int id = 0;
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                id = i;
                break;
            }
        }
        Camera.getCameraInfo(id, cameraInfo);
        try {
            return Camera.open(id);
        } catch (RuntimeException e) {
            Log.e(TAG, "camera " + id + " cannot be opened", e);
            return null;
        }
    }

    /** Clockwise rotation of the screen from its natural orientation, in degrees. */
    private int screenDegrees() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        return wm == null ? 0 : wm.getDefaultDisplay().getRotation() * 90;
    }

    private int displayRotation() {
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (cameraInfo.orientation + screenDegrees()) % 360) % 360;
        }
        return (cameraInfo.orientation - screenDegrees() + 360) % 360;
    }

    /** Rotation that turns a raw sensor frame upright. */
    private int frameRotation() {
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (cameraInfo.orientation + screenDegrees()) % 360;
        }
        return (cameraInfo.orientation - screenDegrees() + 360) % 360;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera c) {
        if (frameTaken || listener == null || data == null
                || SystemClock.uptimeMillis() - startTime < CAPTURE_DELAY_MS) {
            return;
        }
        Camera.Parameters parameters = c.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        if (parameters.getPreviewFormat() != ImageFormat.NV21) {
            return;
        }
        frameTaken = true;
        YuvImage yuv = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuv.compressToJpeg(new Rect(0, 0, size.width, size.height), 90, out);
        byte[] jpeg = out.toByteArray();
        Bitmap frame = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        int rotation = frameRotation();
        if (rotation != 0 && frame != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            frame = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
        }
        // The listener may release the camera, so nothing touches it after this call.
        listener.onPreviewFrame(frame);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
                startTime = SystemClock.uptimeMillis();
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "camera preview failed", e);
                releaseCamera();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        releaseCamera();
    }
}
