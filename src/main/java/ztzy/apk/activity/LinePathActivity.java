/*
 * Captures a handwritten signature, draws it with the vehicle and driver details into one image,
 * saves that image to external storage and returns its path to the calling activity. initData
 * fills the labels; a save click checks storage permission, then runs createShareImage and
 * saveImage. The path comes back under "driverPath" with result code 10086, and is empty when
 * saving fails.
 */
package ztzy.apk.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import util.PermissionsUtils;
import util.TimeUtil;

import utils.ConfigUtils;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;
import ztzy.apk.uitl.FileUtil;
import ztzy.apk.uitl.StringUtils;
import ztzy.apk.widget.DriverStateView;
import ztzy.apk.widget.LinePathView;

public class LinePathActivity extends BaseActivity {

    TextView tv_time, tv_save, tv_cancel;
    LinePathView linePath;
    ImageView iv_sign, iv_back;
    TextView tv_carCode, tv_driverName, tv_idCardNo, tv_carOwner;
    /**
     * Read from the launching intent; carCode and carOwner go straight into the composed image.
     */
    private String carCode, carOwner, idCardRealName, idCard;

    @Override
    public int setView() {
        return R.layout.activity_line_path;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initData() {
        carCode = getIntent().getStringExtra("carCode");
        idCardRealName = getIntent().getStringExtra("idCardRealName");
        idCard = getIntent().getStringExtra("idCard");
        carOwner = getIntent().getStringExtra("carOwner");

        tv_carCode.setText(carCode);
        tv_carOwner.setText(carOwner);
        // A blank extra falls back to the value stored in ConfigUtils, and the ID number below
        // follows the same rule; createShareImage reads these labels, so the fallback also reaches
        // the saved image.
        if (StringUtils.isNotBlank(idCardRealName)) {
            tv_driverName.setText(idCardRealName);
        } else {
            tv_driverName.setText(ConfigUtils.getUserName());
        }

        if (StringUtils.isNotBlank(idCard)) {
            tv_idCardNo.setText(idCard);
        } else {
            tv_idCardNo.setText(ConfigUtils.getIdCard());
        }

        tv_time.setText("日期：" + TimeUtil.getDateID());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                linePath.clear();
                break;
            case R.id.tv_save:
                // When getPermissions returns false nothing more happens, and the user has to tap
                // save again.
                if (getPermissions()) {
                    try {
                        // An untouched signature pad only shows a toast and the activity stays
                        // open.
                        if (linePath.isTouch) {
                            iv_sign.setImageBitmap(linePath.setSign());
                            String path = createShareImage(linePath.setSign());
                            Intent intent = new Intent();
                            intent.putExtra("driverPath", path);
                            setResult(10086, intent);
                            finish();
                        } else {
                            showToast(0, "请在签名区域完成签名");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Intent intent = new Intent();
                        intent.putExtra("driverPath", "");
                        setResult(10086, intent);
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * 创建分享的图片
     */
    public String createShareImage(Bitmap bitmap) {
        //添加布局，用于截图
        DriverStateView view = new DriverStateView(LinePathActivity.this);

        // The composed image takes name and ID card as shown on screen.
        view.setContent(bitmap, carCode, tv_driverName.getText().toString(), tv_idCardNo.getText().toString(), carOwner);

        //生成图片
        Bitmap shareImage = view.createImage();
        //保存图片
        String bitmapUri = saveImage(shareImage);
        // Only the path leaves this method, so the composed bitmap is recycled once written; the
        // signature bitmap passed in is not recycled here.
        if (shareImage != null && !shareImage.isRecycled()) {
            shareImage.recycle();
        }
        return bitmapUri;
    }

    /**
     * Returns the target path, or an empty string if the write failed.
     */
    private String saveImage(Bitmap bmp) {
        String conn = "";
        // The folder depends on Build.BRAND: DCIM/Camera for the brand checked, plain DCIM
        // otherwise, both under FileUtil's external storage directory.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            conn = FileUtil.getExStorageDirectory(this, null).getPath() + "/DCIM/Camera/";
        } else {
            conn = FileUtil.getExStorageDirectory(this, null).getPath() + "/DCIM/";
        }
        File appDir = new File(conn);
        // Because the name is fixed, each save replaces the previous image, and any existing file
        // is deleted first.
        String fileName = "driverState.png";
        File file = new File(appDir, fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            // insertImage also registers the file with the system media store; its
            // FileNotFoundException is caught below, so a failure there returns an empty path even
            // though the file was written.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return file.getAbsolutePath();
    }

    /**
     * 读写存储权限
     */
    private boolean getPermissions() {
        // Runtime permissions start at API 23; older versions grant storage access at install
        // time.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            permissions.add(PermissionsUtils.READ_EXTERNAL_STORAGE);//读
            permissions.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);//写
            return PermissionsUtils.requestPermission(this, permissions);
        } else {
            return true;
        }
    }
}
