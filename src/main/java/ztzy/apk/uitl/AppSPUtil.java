/*
 * Stores and reads settings in one private SharedPreferences file, where every key is replaced by
 * SecurityHelper.md5Hash16 of the caller's id, so writing and reading must use the same id. String
 * values are DES-encoded with DES_KEY and DES_IV before storing and decoded on read, while int and
 * boolean values are stored as plain types. addSpData and getSpData add a Gson JSON layer on top
 * of the string path. Every write and removal uses commit, so each one finishes before the method
 * returns.
 */
package ztzy.apk.uitl;

import android.content.Context;

import com.google.gson.Gson;

import ztzy.apk.FactoryApplication;

public class AppSPUtil {
    /**
     * Both fields are public and not final. Changing either one at runtime leaves strings stored
     * earlier under the old pair, so they no longer decode as written.
     */
    public static String DES_KEY = "869bb202";
    public static String DES_IV = "a1898a8e";

    public static void addToSP(String id, String keyValue) {
        String key = SecurityHelper.md5Hash16(id);
        // If encoding throws, encrypteSPStr returns an empty string, and that empty string is what
        // gets stored.
        String value = encrypteSPStr(keyValue);
        FactoryApplication.getInstances().getSharedPreferences("\u4f60\u81ea\u5df1\u7684", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    /**
     * The int is stored unencoded under the hashed key. Reading the same id with getStringSP would
     * make SharedPreferences throw ClassCastException.
     */
    public static void addToSP(String id, int keyValue) {
        String key = SecurityHelper.md5Hash16(id);
        FactoryApplication.getInstances().getSharedPreferences("\u4f60\u81ea\u5df1\u7684", Context.MODE_PRIVATE)
                .edit().putInt(key, keyValue).commit();
    }

    public static void addToSP(String id, boolean keyValue) {
        String key = SecurityHelper.md5Hash16(id);
        FactoryApplication.getInstances().getSharedPreferences("\u4f60\u81ea\u5df1\u7684", Context.MODE_PRIVATE)
                .edit().putBoolean(key, keyValue).commit();
    }

    public static String getStringSP(String keyName) {
        String key = SecurityHelper.md5Hash16(keyName);
        // A missing key is read as an empty string before decoding. Any exception from decoding
        // also ends as an empty string, so callers cannot tell these two cases apart.
        String returnValuel = FactoryApplication.getInstances().getSharedPreferences("\u4f60\u81ea\u5df1\u7684", Context.MODE_PRIVATE)
                .getString(key, "");
        return decrypteSPStr(returnValuel);
    }

    public static int getIntSP(String keyName, int defaultValue) {
        String key = SecurityHelper.md5Hash16(keyName);
        return FactoryApplication.getInstances().getSharedPreferences("\u4f60\u81ea\u5df1\u7684", Context.MODE_PRIVATE)
                .getInt(key, defaultValue);
    }

    public static boolean getBoolSP(String keyName, boolean defaultValue) {
        String key = SecurityHelper.md5Hash16(keyName);
        return FactoryApplication.getInstances().getSharedPreferences("\u4f60\u81ea\u5df1\u7684", Context.MODE_PRIVATE)
                .getBoolean(key, defaultValue);
    }

    /**
     * The id is hashed the same way as in the writers, so this removes a value stored by any
     * addToSP overload.
     */
    public static void removeSP(String id) {
        String key = SecurityHelper.md5Hash16(id);
        FactoryApplication.getInstances().getSharedPreferences("\u4f60\u81ea\u5df1\u7684", Context.MODE_PRIVATE)
                .edit()
                .remove(key)
                .commit();
    }

    public static <T> void addSpData(String id, T data) {
        // Null data, or JSON that AppUtils.isNullOrEmpty rejects, is skipped, and any earlier
        // value stored for the id stays in place.
        if (data == null)
            return;
        String jsonStr = new Gson().toJson(data);
        if (AppUtils.isNullOrEmpty(jsonStr))
            return;
        addToSP(id, jsonStr);
    }

    public static <T> T getSpData(String id, Class<T> tClass) {
        String tJsonStr = getStringSP(id);
        // An empty decoded string returns null. Otherwise Gson parses the text into tClass, and
        // malformed JSON surfaces as a Gson exception.
        if (AppUtils.isNullOrEmpty(tJsonStr))
            return null;
        return new Gson().fromJson(tJsonStr, tClass);
    }

    public static String encrypteSPStr(String s) {
        try {
            return SecurityHelper.desEncode(s, DES_KEY, DES_IV);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decrypteSPStr(String s) {
        try {
            return SecurityHelper.desDecodeValue(s, DES_KEY, DES_IV);
        } catch (Exception e) {
            return "";
        }
    }

}
