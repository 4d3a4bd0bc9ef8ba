package ztzy.apk.uitl;

/**
 * commons-lang3's StringUtils (isBlank, isNotBlank, ...) plus the app's own checks.
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {

    /** True when s contains a Chinese character (e.g. "长期" in a validity-date field). */
    public static boolean isChineseStr(String s) {
        if (s == null) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            Character.UnicodeBlock block = Character.UnicodeBlock.of(s.charAt(i));
            if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chinese licence plate: province character, issuing-office letter, then 5 letters/digits
     * (the last may be 挂/学/警/港/澳), or a new-energy plate with 6 (D/F first or last).
     * Letters I and O are not used on plates.
     */
    public static boolean isValidLicensePlate(String plate) {
        if (plate == null) {
            return false;
        }
        return plate.matches("[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领]"
                + "[A-HJ-NP-Z]"
                + "([A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]"
                + "|[DF][A-HJ-NP-Z0-9]{5}"
                + "|[0-9]{5}[DF])");
    }
}
