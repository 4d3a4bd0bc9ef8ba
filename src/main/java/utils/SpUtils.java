package utils;

import android.content.Context;
import android.content.SharedPreferences;

import http.utils.BaseUrl;
import ztzy.apk.FactoryApplication;

/**
 * The app's one preference store (file BaseUrl.SP_GLOBAL_NAME). ConfigUtils and
 * PreManagerCustom keep their values in it too, so clear() (logout) removes the login state.
 */
public class SpUtils {

    static SharedPreferences sp() {
        return FactoryApplication.getInstances().getSharedPreferences(BaseUrl.SP_GLOBAL_NAME, Context.MODE_PRIVATE);
    }

    /** Stores a Boolean, String, Integer, Long or Float under its own type. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /** Reads a value of the default's type; the default when the key is absent. */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void clear() {
        sp().edit().clear().apply();
    }
}
