package ztzy.apk;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.hdgq.locationlib.LocationOpenApi;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import http.utils.Constant;
import okhttp3.OkHttpClient;
import utils.ConfigUtils;
import ztzy.apk.uitl.FormToJsonInterceptor;

/**
 * The application: HTTP client with the app's signing interceptor, logging, and the map,
 * location and reporting SDKs once the user has agreed to the privacy policy.
 */
public class FactoryApplication extends Application {

    private static FactoryApplication instances;

    private final List<Activity> activities = new ArrayList<>();

    public static FactoryApplication getInstances() {
        return instances;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        Constant.mContext = this;
        OkGo.getInstance().init(this).setOkHttpClient(new OkHttpClient.Builder()
                .addInterceptor(new FormToJsonInterceptor(this))
                .build());
        Logger.addLogAdapter(new AndroidLogAdapter());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        // Consent given on an earlier launch: Splash goes straight on, so the SDKs start here.
        if (ConfigUtils.getIsAgreePolicy()) {
            initSDK();
        }
    }

    /** Starts the SDKs that may only run after the user agreed to the privacy policy. */
    public void initSDK() {
        SDKInitializer.setAgreePrivacy(this, true);
        LocationClient.setAgreePrivacy(true);
        try {
            SDKInitializer.initialize(this);
        } catch (BaiduMapSDKException e) {
            Logger.e(e, "map SDK");
        }
        SDKInitializer.setCoordType(CoordType.BD09LL);
        LocationOpenApi.init(this);
    }

    public String getVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Closes every open screen and ends the process. */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        Process.killProcess(Process.myPid());
    }
}
