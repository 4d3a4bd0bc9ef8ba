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
 * "Where am I now" for the sign-in, fence and photo screens: bound by the screen, it starts the
 * Baidu location client (BD09LL, with address) and hands every fix to the callback on the main
 * thread until locationStop() or unbind. A failed fix comes with the last known coordinates and
 * no address (getUser_address() == null): callers wait for one with an address.
 */
public class LocationServiceNew extends Service {

    private static final int SCAN_SPAN = 2000;

    public interface Callback {
        void onDataChange(AddressMessageBean bean);
    }

    public class Binder extends android.os.Binder {
        public LocationServiceNew getService() {
            return LocationServiceNew.this;
        }
    }

    private final Binder binder = new Binder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClient client;
    private Callback callback;
    private AddressMessageBean pending;
    private boolean started;

    private final BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(toBean(location));
                }
            });
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        locationStart();
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        locationStop();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        locationStop();
        super.onDestroy();
    }

    /**
     * Fixes go to cb from now on (locating again if a previous client stopped it); one that
     * arrived before the callback was set is handed over at once.
     */
    public void setCallback(Callback cb) {
        callback = cb;
        locationStart();
        if (cb != null && pending != null) {
            AddressMessageBean bean = pending;
            pending = null;
            cb.onDataChange(bean);
        }
    }

    public void locationStop() {
        started = false;
        pending = null;
        if (client != null) {
            client.unRegisterLocationListener(listener);
            client.stop();
            client = null;
        }
    }

    private void locationStart() {
        if (started) {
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
        option.setScanSpan(SCAN_SPAN);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        client.setLocOption(option);
        client.registerLocationListener(listener);
        started = true;
        client.start();
    }

    private void deliver(AddressMessageBean bean) {
        if (!started) {
            return;
        }
        if (callback == null) {
            pending = bean;
        } else {
            callback.onDataChange(bean);
        }
    }

    static boolean isSuccess(BDLocation location) {
        int type = location.getLocType();
        return type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation;
    }

    static AddressMessageBean toBean(BDLocation location) {
        AddressMessageBean bean = new AddressMessageBean();
        bean.setUser_lat(location.getLatitude());
        bean.setUser_lon(location.getLongitude());
        bean.setUser_address(isSuccess(location) ? location.getAddrStr() : null);
        return bean;
    }
}
