/*
 * Stand-in for the freight platform's location reporting SDK (a server): records every call in
 * CALLS (method name and arguments, oldest first) for a test to read, and answers each listener
 * with success on the main thread. start/stop/send give back the notes passed in, each with the
 * reporting interval INTERVAL_MS set; auth gives an empty list.
 */
package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LocationOpenApi {

    /** The interval the platform asks reports at, in milliseconds. */
    public static final long INTERVAL_MS = 5 * 60 * 1000L;

    /** One recorded call. */
    public static final class Call {
        public final String method;
        public final List<Object> args;

        Call(String method, Object... args) {
            this.method = method;
            this.args = Collections.unmodifiableList(Arrays.asList(args));
        }
    }

    public static final List<Call> CALLS = Collections.synchronizedList(new ArrayList<Call>());

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Application app) {
        CALLS.add(new Call("init", app));
    }

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, final OnResultListener listener) {
        CALLS.add(new Call("auth", appId, appSecurity, enterpriseSenderCode, environment));
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(new ArrayList<ShippingNoteInfo>());
            }
        });
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] notes, OnResultListener listener) {
        CALLS.add(new Call("start", vehicleNumber, driverName, remark, notes));
        answer(notes, listener);
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] notes, OnResultListener listener) {
        CALLS.add(new Call("stop", vehicleNumber, driverName, remark, notes));
        answer(notes, listener);
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] notes, final OnSendResultListener listener) {
        CALLS.add(new Call("send", vehicleNumber, driverName, remark, notes));
        final List<ShippingNoteInfo> list = withInterval(notes);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(list);
            }
        });
    }

    private static void answer(ShippingNoteInfo[] notes, final OnResultListener listener) {
        final List<ShippingNoteInfo> list = withInterval(notes);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(list);
            }
        });
    }

    private static List<ShippingNoteInfo> withInterval(ShippingNoteInfo[] notes) {
        for (ShippingNoteInfo note : notes) {
            note.setInterval(INTERVAL_MS);
        }
        return new ArrayList<>(Arrays.asList(notes));
    }
}
