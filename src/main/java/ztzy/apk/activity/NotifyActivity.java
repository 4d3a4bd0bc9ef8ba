package ztzy.apk.activity;

import view.CommonSettingView;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

/**
 * Notification entry of the mine page: one row, "系统通知", which opens the notice list
 * (NotifyDetailsActivity).
 */
public class NotifyActivity extends BaseActivity {
    CommonSettingView notifySystem;
    CommonToolbar ctlBar;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_notify;
    }

    @Override
    public void initData() {
        ctlBar.setTitle("通知");
        notifySystem.getTxtName().setText("系统通知");
        notifySystem.setOnClickListener(v -> startActivity(NotifyDetailsActivity.class));
    }
}
