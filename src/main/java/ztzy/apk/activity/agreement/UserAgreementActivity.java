package ztzy.apk.activity.agreement;

import android.widget.TextView;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

/**
 * User agreement, opened from the consent dialog of the launch screen before consent is given, so
 * it touches no SDK. The agreement's full text is served by the platform; this screen says so.
 */
public class UserAgreementActivity extends BaseActivity {
    TextView mTv;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public void initData() {
        ((CommonToolbar) findViewById(R.id.ctb_title)).setTitle("用户协议");
        mTv.setText("《用户协议》全文由平台在线提供。同意后，可在登录页或“设置”中联网查看全文。");
    }
}
