package util;

import android.content.Context;
import android.content.SharedPreferences;

import http.utils.BaseUrl;
import ztzy.apk.FactoryApplication;

/**
 * Holder of the request-signing secret, in the app's one preference store
 * (the file of utils.SpUtils).
 */
public class PreManagerCustom {

    private static PreManagerCustom instance;

    private final SharedPreferences sp;

    private PreManagerCustom(Context context) {
        sp = context.getSharedPreferences(BaseUrl.SP_GLOBAL_NAME, Context.MODE_PRIVATE);
    }

    /** context may be null (http.utils.Constant.mContext is never set): the application's is used. */
    public static synchronized PreManagerCustom instance(Context context) {
        if (instance == null) {
            Context app = context != null ? context.getApplicationContext() : FactoryApplication.getInstances();
            instance = new PreManagerCustom(app != null ? app : context);
        }
        return instance;
    }

    /** The secret the server handed out last; "" when none. */
    public String getNextSecret() {
        return sp.getString("next_secret", "");
    }
}
