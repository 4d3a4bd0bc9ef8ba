package utils;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import ztzy.apk.FactoryApplication;

/**
 * Input checks. Each is-check returns true when the input must stop the action, after a toast
 * with the given message.
 */
public class TextUtil {

    private static void toast(String msg) {
        Toast.makeText(FactoryApplication.getInstances(), msg, Toast.LENGTH_SHORT).show();
    }

    /** True (and toast msg) when the field's trimmed text is empty. */
    public static boolean isEtNull(EditText et, String msg) {
        if (et.getText().toString().trim().isEmpty()) {
            toast(msg);
            return true;
        }
        return false;
    }

    /** True when the field's trimmed text is empty; the toast is the field's hint. */
    public static boolean isEtNull(EditText et) {
        CharSequence hint = et.getHint();
        return isEtNull(et, TextUtils.isEmpty(hint) ? "请填写完整信息" : hint.toString());
    }

    /** True (and toast msg) when s is null or blank. */
    public static boolean isStringNull(String s, String msg) {
        if (s == null || s.trim().isEmpty()) {
            toast(msg);
            return true;
        }
        return false;
    }

    /** True (and toast msg) when the 6-digit pay password is not complete. */
    public static boolean isPwdNull(String pwd, String msg) {
        if (pwd == null || pwd.length() < 6) {
            toast(msg);
            return true;
        }
        return false;
    }

    /** True (and toast msg) when the two texts differ. */
    public static boolean isStrEq(String a, String b, String msg) {
        if (a == null ? b != null : !a.equals(b)) {
            toast(msg);
            return true;
        }
        return false;
    }

    /** A mainland mobile number (11 digits starting with 1[3-9]); toasts when it is not. */
    public static boolean isPhone(String phone) {
        if (phone != null && phone.trim().matches("1[3-9]\\d{9}")) {
            return true;
        }
        toast("请输入正确的手机号");
        return false;
    }

    /** A real calendar date written yyyy-MM-dd. */
    public static boolean isValidDate(String date) {
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /** An amount with two decimals for display; "0.00" when blank, "null" or not a number. */
    public static String getDouble￥(String amount) {
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "0.00";
        }
    }
}
