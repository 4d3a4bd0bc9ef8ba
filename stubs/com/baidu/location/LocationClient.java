/*
 * Stand-in for the Baidu location SDK (a device): no GPS or network. While started it reports to
 * its registered listeners, on the main thread, the position of the system property
 * "baidu.location" = "lat,lng" or "lat,lng,address" (type BDLocation.TypeGpsLocation, the address
 * as getAddrStr(), null when not given); without the property, a failed location
 * (BDLocation.TypeCriteriaException, no position). It reports once on start() and on each
 * requestLocation(), and every scan span while started when the option's span is 1000 ms or more.
 * The property is read at each report.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static boolean agreePrivacy;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final List<BDLocationListener> plainListeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = BDLocation.fromSetting(System.getProperty("baidu.location"));
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
            for (BDLocationListener l : new ArrayList<>(plainListeners)) {
                l.onReceiveLocation(location);
            }
        }
    };

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            report.run();
            scheduleRepeat();
        }
    };

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void registerLocationListener(BDLocationListener listener) {
        plainListeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        plainListeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        main.post(report);
        scheduleRepeat();
    }

    public void stop() {
        started = false;
        main.removeCallbacks(report);
        main.removeCallbacks(repeat);
    }

    public void restart() {
        stop();
        start();
    }

    /** 0 when a report is on its way, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        main.post(report);
        return 0;
    }

    private void scheduleRepeat() {
        if (started && option.getScanSpan() >= 1000) {
            main.postDelayed(repeat, option.getScanSpan());
        }
    }
}
