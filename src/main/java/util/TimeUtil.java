package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and countdown texts.
 */
public class TimeUtil {

    /** Today, "yyyy-MM-dd". */
    public static String getDateID() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** This month, "yyyy-MM". */
    public static String getMonth() {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
    }

    /** A countdown text "HH:mm:ss" from milliseconds (hours may exceed 24). */
    public static String secToTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** True when now is before target. */
    public static boolean comPareTime(Date now, Date target) {
        return now.before(target);
    }

    /** True when start <= now <= end. */
    public static boolean isInTime(Date now, Date start, Date end) {
        return !now.before(start) && !now.after(end);
    }
}
