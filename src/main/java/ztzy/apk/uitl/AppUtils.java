package ztzy.apk.uitl;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AppUtils {

    /**
     * Compares dotted version numbers part by part ("1.10.2" > "1.9.9"; a missing part counts
     * as 0): 1 when serverVersion is newer, -1 when localVersion is newer, 0 when equal.
     * A part that is not a number throws NumberFormatException.
     */
    public static int compare(String localVersion, String serverVersion) {
        String[] local = localVersion.trim().split("\\.");
        String[] server = serverVersion.trim().split("\\.");
        int n = Math.max(local.length, server.length);
        for (int i = 0; i < n; i++) {
            int l = i < local.length ? Integer.parseInt(local[i].trim()) : 0;
            int s = i < server.length ? Integer.parseInt(server[i].trim()) : 0;
            if (s > l) {
                return 1;
            }
            if (s < l) {
                return -1;
            }
        }
        return 0;
    }

    /** Amount text with at most two decimals and no trailing zeros: 12.50 -> "12.5", 3.0 -> "3". */
    public static String formatNum(double num) {
        return BigDecimal.valueOf(num).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
