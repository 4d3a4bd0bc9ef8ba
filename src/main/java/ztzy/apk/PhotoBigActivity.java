package ztzy.apk;

import android.widget.ImageView;

import util.GlideUtils;

import ztzy.apk.base.BaseActivity;

/**
 * Full-screen view of one picture: extra "path", a local file path or an http(s) URL. A tap
 * closes it.
 */
public class PhotoBigActivity extends BaseActivity {

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_photo_big;
    }

    @Override
    public void initData() {
        ImageView ivPhoto = findViewById(R.id.iv_photo_big);
        GlideUtils.loadImageView(this, getIntent().getStringExtra("path"), ivPhoto);
        ivPhoto.setOnClickListener(v -> finish());
    }
}
