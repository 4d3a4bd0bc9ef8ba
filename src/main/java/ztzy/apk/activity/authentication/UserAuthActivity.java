/*
 * Screen where the user picks driver or captain authentication and is sent to the matching
 * activity; its row clicks are wired by UserAuthActivity_ViewBinding.
 */
package ztzy.apk.activity.authentication;

import android.content.Intent;
import android.os.Bundle;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

public class UserAuthActivity extends BaseActivity {

    /***** 司机身份认证 *****/
    public void onDriver() {
        startActivity(new Intent(this, DriverAuthActivity.class));
    }

    /***** 船长身份认证 *****/
    public void onCaption() {
        // Uses a startActivity overload taking a class, unlike onDriver, which builds its Intent
        // directly.
        startActivity(CaptainAuthActivity.class);
    }

    @Override
    public int setView() {
        return R.layout.activity_user_auth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initData() {

    }
}
