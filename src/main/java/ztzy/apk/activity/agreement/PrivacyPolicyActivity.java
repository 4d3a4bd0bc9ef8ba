package ztzy.apk.activity.agreement;

import android.widget.TextView;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

/**
 * Privacy policy, opened from the consent dialog of the launch screen before consent is given, so
 * it touches no SDK. The policy's full text is served by the platform; this screen says so.
 */
public class PrivacyPolicyActivity extends BaseActivity {
    TextView mTv;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initData() {
        ((CommonToolbar) findViewById(R.id.ctb_title)).setTitle("隐私政策");
        mTv.setText("《隐私政策》全文由平台在线提供。同意后，可在登录页或“设置”中联网查看全文。");
    }
}
