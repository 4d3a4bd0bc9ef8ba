/*
 * Ties a fragment's set-up to its view. onCreateView inflates the layout from setContentView() and
 * binds ButterKnife to it; onViewCreated registers with the default EventBus when isBindEventBus()
 * is true, sets the status bar and calls initData(); onDestroyView unregisters and unbinds. Bus
 * registration and bindings therefore last only as long as the view, and initData runs again each
 * time the view is rebuilt. setFragmentVisible() is reached by two paths: the ViewPager visibility
 * hint and show/hide transactions.
 */
package ztzy.apk.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import utils.SpUtils;
import ztzy.apk.activity.login.LoginPureActivity;

/**
 * Base of the app's fragments: view from setContentView(), ButterKnife binding, EventBus
 * registration when isBindEventBus(), status bar, then initData().
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    protected abstract int setContentView();

    protected abstract boolean isBindEventBus();

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        View view = inflater.inflate(setContentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so an already registered
        // fragment is skipped.
        if (isBindEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setStatusBar();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected void setStatusBar() {
    }

    /** Called when the page becomes visible to the user. */
    protected void setFragmentVisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A ViewPager sets the hint before the page is resumed, so the first visible page is not
        // reported from here; only a page already resumed and then swiped to is.
        if (isVisibleToUser && isResumed()) {
            setFragmentVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only show/hide transactions reach this; e.g. hide(A).show(B) calls it on B with hidden
        // false.
        if (!hidden) {
            setFragmentVisible();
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
        // getActivity() is null once detached, so no toast is shown then.
        if (!TextUtils.isEmpty(msg) && getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void startActivity(Class<?> cls) {
        // Needs the fragment to be attached, since the intent is built from getActivity().
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Started from the host activity, which hands the result on to its current page. */
    public void startActivityForResult(Class<?> cls, int requestCode) {
        // The request code goes to the activity, so this fragment's own onActivityResult is not
        // the receiver.
        getActivity().startActivityForResult(new Intent(getActivity(), cls), requestCode);
    }

    /** Clears the stored login and opens the login screen in a new task. */
    public void startToLogin() {
        // A detached fragment does nothing, as every step below needs the host activity.
        if (getActivity() == null) {
            return;
        }
        SpUtils.clear();
        Intent intent = new Intent(getActivity(), LoginPureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }
}
