/*
 * Gives each screen a fixed start-up order. onCreate sets the layout from setView(), binds
 * ButterKnife to it, colours the status bar, registers with the default EventBus when
 * isBindEventBus() is true, and only then calls initData(), so initData can use bound views and
 * already receive events. onDestroy unregisters a registered screen and releases the binding. The
 * remaining methods are helpers for toasts, starting screens with optional extras, returning to
 * login and hiding the keyboard.
 */
package ztzy.apk.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import utils.SpUtils;
import ztzy.apk.R;
import ztzy.apk.activity.login.LoginPureActivity;

/**
 * Base of the app's screens: content view from setView(), ButterKnife binding, status bar,
 * EventBus registration when isBindEventBus(), then initData().
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Simple name of the runtime subclass, so each screen gets its own tag.
     */
    protected String TAG = getClass().getSimpleName();

    private Unbinder unbinder;

    public abstract int setView();

    /**
     * Read once, in onCreate; a later change of answer has no effect.
     */
    protected abstract boolean isBindEventBus();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setView());
        // Must follow setContentView, since binding looks up views in the content just set.
        unbinder = ButterKnife.bind(this);
        setStatusBar();
        if (isBindEventBus()) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked rather than reusing isBindEventBus(), so a screen that never registered is
        // skipped and one registered by other code is still released.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /** Status bar in the app's dark primary colour; screens with their own style override it. */
    protected void setStatusBar() {
        // setStatusBarColor exists from API 21; on an API 19 device this branch is skipped and the
        // theme's bar colour stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BaseEventMessage messageEvent) {
    }

    public void postEvent(BaseEventMessage event) {
        EventBus.getDefault().post(event);
    }

    /** code is the server's status code, 0 for a local message; the message is shown when not blank. */
    public void showToast(int code, String msg) {
        showToast(msg);
    }

    public void showToast(String msg) {
        // isEmpty is true for null and "", so neither shows a toast; a message of only spaces
        // still shows.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /** Clears the stored login and opens the login screen in a new task. */
    public void startToLogin() {
        SpUtils.clear();
        Intent intent = new Intent(this, LoginPureActivity.class);
        // CLEAR_TASK takes effect only with NEW_TASK; together they drop the existing task, so
        // Back from the login screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void hideInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
