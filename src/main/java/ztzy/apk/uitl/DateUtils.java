/*
 * Date helpers built around "yyyy-MM-dd" strings: two comparisons, formatting of epoch
 * milliseconds, and normalising compact dates. Each call creates its own SimpleDateFormat. The
 * comparisons parse leniently and rethrow parse failures as RuntimeException. dateConversion and
 * isValidByPattern parse strictly and report failure as null or false.
 */
package ztzy.apk.uitl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * Returns true only when start is strictly earlier than end, so the same day gives compareTo 0
     * and false. The default lenient parsing makes an out-of-range month such as 13 roll into the
     * next year instead of failing.
     */
    public static boolean compareDate(String start, String end) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        int compareTo = 0;
        try {
            Date s = sdf.parse(start);
            Date e = sdf.parse(end);
            compareTo = s.compareTo(e);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        if(compareTo >0 || compareTo == 0) {
            return false;
        }else {
            return true;
        }
    }

    /**
     * Differs from compareDate only when the dates are equal, which returns true here. The result
     * therefore means start is on or before end.
     */
    public static boolean compareDateExact(String start, String end) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        int compareTo = 0;
        try {
            Date s = sdf.parse(start);
            Date e = sdf.parse(end);
            compareTo = s.compareTo(e);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        if(compareTo >0) {
            return false;
        }else {
            return true;
        }
    }

    /**
     * Formats in the device's default time zone, so the same millis can map to different days on
     * devices in different zones.
     */
    public static String getDateByLong(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(time));
    }

    /**
     * 日期转换 yyyyMMdd => yyyy-MM-dd
     * @param orignalDate 传入参数
     * @return 返回参数
     */
    public static String dateConversion(String orignalDate) {
        if (orignalDate == null) {
            return null;
        }

        String date = orignalDate.trim();
        if (date.isEmpty()) {
            return null;
        }

        // Any input containing a hyphen must already be strict yyyy-MM-dd. It is returned trimmed
        // but otherwise unchanged, or null if it fails that check.
        if (date.contains("-")) {
            if (isValidByPattern(date, "yyyy-MM-dd")) {
                return date;
            } else {
                return null;
            }
        }

        // yyyyMMdd 转换为 yyyy-MM-dd
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
            // Strict parsing rejects impossible values such as month 13 and returns null instead
            // of rolling them over. Valid eight-digit yyyyMMdd input comes back with hyphens
            // inserted.
            inputFormat.setLenient(false);
            Date parsed = inputFormat.parse(date);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
            return outputFormat.format(parsed);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Only a parse failure counts as invalid; the parsed Date is discarded.
     */
    private static boolean isValidByPattern(String input, String pattern) {
        try {
            SimpleDateFormat fmt = new SimpleDateFormat(pattern);
            fmt.setLenient(false);
            fmt.parse(input);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
