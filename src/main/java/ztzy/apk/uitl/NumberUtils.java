package ztzy.apk.uitl;

/**
 * Checks of Chinese identity numbers (also used for driving-licence numbers, which are the
 * holder's identity number).
 */
public class NumberUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 18 characters: area code, birth date yyyyMMdd, sequence, and a check character (digit or
     * X) that must match the ISO 7064 MOD 11-2 sum; or the old 15-digit form (birth date yyMMdd).
     */
    public static boolean isIDNumber(String id) {
        if (id == null) {
            return false;
        }
        id = id.trim();
        if (id.matches("[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}")) {
            return true;
        }
        if (!id.matches("[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == CHECK_CODES[sum % 11];
    }
}
