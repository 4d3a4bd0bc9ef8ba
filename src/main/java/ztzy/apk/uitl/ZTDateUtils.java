package ztzy.apk.uitl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates of the empty-box screens: "yyyy-MM-dd" days and "yyyy-MM-dd HH:mm:ss" times.
 * Day-level helpers build on DateUtils.
 */
public class ZTDateUtils {

    private static final String DAY = "yyyy-MM-dd";
    private static final String[] TIME_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", DAY};

    /** Today, "yyyy-MM-dd". */
    public static String getCurrentDate() {
        return DateUtils.getDateByLong(System.currentTimeMillis());
    }

    /** Today, "yyyy-MM-dd" (the end of a date range). */
    public static String getCurrentDate2() {
        return getCurrentDate();
    }

    /** Now, "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentDate3() {
        return new SimpleDateFormat(TIME_PATTERNS[0]).format(new Date());
    }

    /** The day `days` days after date ("yyyy-MM-dd"; negative goes back); date itself when unreadable. */
    public static String addDayFormatDate(String date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    /** The same day `years` years after date ("yyyy-MM-dd"). */
    public static String addYearFormat(String date, int years) {
        return add(date, Calendar.YEAR, years);
    }

    /** True when time a is later than time b (seconds, minutes or days given); false if either is unreadable. */
    public static boolean compareDateTime(String a, String b) {
        Date da = parseTime(a);
        Date db = parseTime(b);
        return da != null && db != null && da.after(db);
    }

    /** True when day a ("yyyy-MM-dd") is later than day b. */
    public static boolean compareDateTime1(String a, String b) {
        try {
            return DateUtils.compareDate(b, a);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String add(String date, int field, int amount) {
        SimpleDateFormat sdf = new SimpleDateFormat(DAY);
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(sdf.parse(date));
            c.add(field, amount);
            return sdf.format(c.getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    private static Date parseTime(String s) {
        if (s == null) {
            return null;
        }
        for (String pattern : TIME_PATTERNS) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            sdf.setLenient(false);
            try {
                return sdf.parse(s.trim());
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }
}
