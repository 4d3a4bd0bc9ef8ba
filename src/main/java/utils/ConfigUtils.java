/*
 * Stores login, user and settings values as typed key/value pairs. Nearly all of them go through
 * the private helpers into the shared SpUtils store; only the consent and first-login flags go to
 * the separate "device_consent" store. A string that was never saved reads back as "", and saving
 * null stores "", so the string getters never return null. Writes use apply(), so a later read in
 * this process sees the new value at once while the disk write happens in the background.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import ztzy.apk.FactoryApplication;

/**
 * The login and user state, kept in the SpUtils store (so logout's SpUtils.clear() empties it).
 * The privacy consent and the first-login statement belong to the device, not the user: they
 * have a store of their own that logout leaves alone.
 */
public class ConfigUtils {

    /**
     * Android returns the same cached preferences object for a name, so opening it on each call is
     * cheap; it depends on FactoryApplication.getInstances() having an application instance.
     */
    private static SharedPreferences device() {
        return FactoryApplication.getInstances().getSharedPreferences("device_consent", Context.MODE_PRIVATE);
    }

    /**
     * "" is the default, so callers test for emptiness rather than null.
     */
    private static String getString(String key) {
        return SpUtils.sp().getString(key, "");
    }

    /**
     * A null value is stored as "", so a cleared value and one that was never set read back the
     * same.
     */
    private static void putString(String key, String value) {
        SpUtils.sp().edit().putString(key, value == null ? "" : value).apply();
    }

    private static boolean getBoolean(String key, boolean defaultValue) {
        return SpUtils.sp().getBoolean(key, defaultValue);
    }

    private static void putBoolean(String key, boolean value) {
        SpUtils.sp().edit().putBoolean(key, value).apply();
    }

    /**
     * Each int getter passes its own default; getUserFlag and getLocTime use 0.
     */
    private static int getInt(String key, int defaultValue) {
        return SpUtils.sp().getInt(key, defaultValue);
    }

    private static void putInt(String key, int value) {
        SpUtils.sp().edit().putInt(key, value).apply();
    }

    public static void saveToken(String token) {
        putString("token", token);
    }

    /**
     * QueryVoDialogCallback sends this as "Bearer " plus the token in the Authorization header
     * when a request has none and the token is not empty.
     */
    public static String getToken() {
        return getString("token");
    }

    public static void saveRefreshToken(String refreshToken) {
        putString("refresh_token", refreshToken);
    }

    public static String getRefreshToken() {
        return getString("refresh_token");
    }

    public static void saveUserId(String userId) {
        putString("user_id", userId);
    }

    public static String getUserId() {
        return getString("user_id");
    }

    /** 2 shipper, 3 owner, 4/41 fleet captain, 5 fleet driver. */
    public static void saveUserFlag(int userFlag) {
        putInt("user_flag", userFlag);
    }

    public static int getUserFlag() {
        // 0 means no role was saved; it is none of the listed flags.
        return getInt("user_flag", 0);
    }

    /** Verification status, a number as text ("0" = not verified). */
    public static void saveUserStatus(String userStatus) {
        putString("user_status", userStatus);
    }

    public static String getUserStatus() {
        String status = getString("user_status");
        // A missing status is treated as "0", not verified, rather than "".
        return status.isEmpty() ? "0" : status;
    }

    public static void saveUserName(String userName) {
        putString("user_name", userName);
    }

    public static String getUserName() {
        return getString("user_name");
    }

    public static void saveIdCard(String idCard) {
        putString("id_card", idCard);
    }

    public static String getIdCard() {
        return getString("id_card");
    }

    public static void saveUserMoble(String mobile) {
        putString("user_mobile", mobile);
    }

    public static String getUserMoble() {
        return getString("user_mobile");
    }

    public static void saveCarNumber(String carNumber) {
        putString("car_number", carNumber);
    }

    public static String getCarNumber() {
        return getString("car_number");
    }

    public static void saveCarId(String carId) {
        putString("car_id", carId);
    }

    public static String getCarId() {
        return getString("car_id");
    }

    public static void saveSubjectId(String subjectId) {
        putString("subject_id", subjectId);
    }

    public static String getSubjectId() {
        return getString("subject_id");
    }

    /** Phone of the driver a shipper acts for. */
    public static void saveHelpPhone(String phone) {
        putString("help_phone", phone);
    }

    public static String getHelpPhone() {
        return getString("help_phone");
    }

    public static void saveHelpUserId(String userId) {
        putString("help_user_id", userId);
    }

    public static String getHelpUserId() {
        return getString("help_user_id");
    }

    /** Whether the framed ID-card camera is used; turned off once it returns no picture. */
    public static void saveUsePhoto(boolean usePhoto) {
        putBoolean("use_photo", usePhoto);
    }

    public static boolean getUsePhoto() {
        // Defaults to true, so the framed camera is tried until saveUsePhoto(false) is called.
        return getBoolean("use_photo", true);
    }

    public static void saveUserPayPwd(boolean hasPayPwd) {
        putBoolean("user_pay_pwd", hasPayPwd);
    }

    public static boolean getUserPayPwd() {
        return getBoolean("user_pay_pwd", false);
    }

    public static void saveIsAgreePolicy(boolean agree) {
        // Written to the device store, so logout's SpUtils.clear() does not reset the consent.
        device().edit().putBoolean("agree_policy", agree).apply();
    }

    public static boolean getIsAgreePolicy() {
        return device().getBoolean("agree_policy", false);
    }

    public static void saveIsFirstLogin(boolean firstLogin) {
        device().edit().putBoolean("first_login", firstLogin).apply();
    }

    public static boolean getIsFirstLogin() {
        // True until saveIsFirstLogin(false) is called on this device; logging out does not bring
        // it back.
        return device().getBoolean("first_login", true);
    }

    public static void saveIsReceiveMsg(boolean receive) {
        putBoolean("receive_msg", receive);
    }

    public static boolean isReceiveMsg() {
        // Messages are received by default until the user turns them off.
        return getBoolean("receive_msg", true);
    }

    /** Whether the balance is masked. */
    public static void saveBalance(boolean masked) {
        putBoolean("balance", masked);
    }

    public static boolean getBalance() {
        // false until saved otherwise, so the balance starts unmasked.
        return getBoolean("balance", false);
    }

    /** Whether the total balance is masked. */
    public static void saveBalanceT(boolean masked) {
        putBoolean("balance_t", masked);
    }

    public static boolean getBalanceT() {
        return getBoolean("balance_t", false);
    }

    /** Station booking dictionary (JSON); nothing in the app stores it yet. */
    public static String getStationStatusJSON() {
        return getString("station_status_json");
    }

    public static void saveGroupId(String groupId) {
        putString("group_id", groupId);
    }

    public static String getGroupId() {
        return getString("group_id");
    }

    public static void saveLocLat(String lat) {
        // Coordinates are kept as text, so readers must parse them and handle "" when nothing has
        // been saved.
        putString("loc_lat", lat);
    }

    public static String getLocLat() {
        return getString("loc_lat");
    }

    public static void saveLocLon(String lon) {
        putString("loc_lon", lon);
    }

    public static String getLocLon() {
        return getString("loc_lon");
    }

    /** Location report interval in milliseconds. */
    public static void saveLocTime(int millis) {
        putInt("loc_time", millis);
    }

    public static int getLocTime() {
        return getInt("loc_time", 0);
    }
}
