package ztzy.apk.activity.stationReservation;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

/**
 * Static help of the container photo checks (PhotoCheckActivity, ZTEmptyPhotoCheckActivity,
 * "示例" link): what a usable check photo shows.
 */
public class SamplePhotoActivity extends BaseActivity {

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_sample_photo;
    }

    @Override
    public void initData() {
        ((CommonToolbar) findViewById(R.id.ctb_title)).setTitle("示例照片");
    }
}
