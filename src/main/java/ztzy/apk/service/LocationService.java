package ztzy.apk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import ztzy.apk.bean.AddressMessageBean;

/**
 * Periodic location for the trip report: bound by MainActivity while a waybill is on the road,
 * it runs the Baidu location client every `interval` ms (60 s until setInterval changes it) and
 * hands each successful fix (BD09LL, with address when known) to the callback on the main
 * thread. Failed fixes are not reported. Stops on unbind.
 */
public class LocationService extends Service {

    private static final int DEFAULT_INTERVAL = 60 * 1000;

    public interface Callback {
        void onDataChange(AddressMessageBean bean);
    }

    public class Binder extends android.os.Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    private final Binder binder = new Binder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClient client;
    private Callback callback;
    private int interval = DEFAULT_INTERVAL;

    private final BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            if (location == null || !LocationServiceNew.isSuccess(location)) {
                return;
            }
            final AddressMessageBean bean = LocationServiceNew.toBean(location);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null && client != null) {
                        callback.onDataChange(bean);
                    }
                }
            });
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        start();
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        stop();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }

    public void setCallback(Callback cb) {
        callback = cb;
    }

    /** New period in ms (the report server's interval); the client restarts with it. */
    public void setInterval(int millis) {
        if (millis <= 0 || millis == interval) {
            return;
        }
        interval = millis;
        if (client != null) {
            stop();
            start();
        }
    }

    private void start() {
        if (client != null) {
            return;
        }
        try {
            client = new LocationClient(getApplicationContext());
        } catch (Exception e) {
            // the SDK refuses to start before the privacy consent
            return;
        }
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setScanSpan(interval);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        client.setLocOption(option);
        client.registerLocationListener(listener);
        client.start();
    }

    private void stop() {
        if (client != null) {
            client.unRegisterLocationListener(listener);
            client.stop();
            client = null;
        }
    }
}
