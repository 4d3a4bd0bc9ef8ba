/*
 * Shows five number wheels in a bottom-anchored dialog, bounded by the begin and end times. The
 * constructor fixes the wheel ranges and buttons; show() puts the wheels at a clamped start time
 * and applies the display flags; the confirm button builds a time from the wheels. The setters
 * only store flags, so they take effect at the next show().
 */
package view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import ztzy.apk.R;

/**
 * Date (and time) picker in a bottom dialog, limited to the range given as "yyyy-MM-dd HH:mm".
 * Confirm hands the chosen time (millis, clamped to the range) to the callback; the dialog closes
 * unless the callback returns false.
 */
public class CustomDatePicker {

    public interface Callback {
        /** @return false to keep the picker open (the choice was rejected) */
        boolean onTimeSelected(long timestamp);
    }

    private static final String FORMAT_TIME = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_DATE = "yyyy-MM-dd";

    private final Callback mCallback;
    /**
     * Parsed bounds with seconds zeroed; show() clones them rather than changing them.
     */
    private final Calendar mBegin;
    private final Calendar mEnd;
    private final Dialog mDialog;
    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;
    private final NumberPicker mHour;
    private final NumberPicker mMinute;
    /**
     * Read by show() and selected(), never applied at once.
     */
    private boolean mCanShowPreciseTime = true;
    private boolean mCanOnlyShowYearAndMonth;
    private boolean mCanShowAnim = true;
    private boolean mScrollLoop = true;

    public CustomDatePicker(Context context, Callback callback, String beginTime, String endTime) {
        mCallback = callback;
        mBegin = parse(beginTime);
        mEnd = parse(endTime);
        mDialog = new Dialog(context, R.style.CvDatePickerDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_date_picker, null);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        mYear = view.findViewById(R.id.cv_date_year);
        mMonth = view.findViewById(R.id.cv_date_month);
        mDay = view.findViewById(R.id.cv_date_day);
        mHour = view.findViewById(R.id.cv_date_hour);
        mMinute = view.findViewById(R.id.cv_date_minute);
        // Only the year wheel follows the range; months, days and times outside it are still
        // reachable and are clamped in selected().
        mYear.setMinValue(mBegin.get(Calendar.YEAR));
        mYear.setMaxValue(mEnd.get(Calendar.YEAR));
        mMonth.setMinValue(1);
        mMonth.setMaxValue(12);
        // The day wheel's maximum is set only by updateDays(), which show() calls before setting
        // the day.
        mDay.setMinValue(1);
        mHour.setMinValue(0);
        mHour.setMaxValue(23);
        mMinute.setMinValue(0);
        mMinute.setMaxValue(59);
        // Year and month both change the month length, for example February 2024 has 29 days but
        // February 2023 has 28.
        NumberPicker.OnValueChangeListener monthChanged = (picker, oldVal, newVal) -> updateDays();
        mYear.setOnValueChangedListener(monthChanged);
        mMonth.setOnValueChangedListener(monthChanged);

        view.findViewById(R.id.cv_date_cancel).setOnClickListener(v -> mDialog.dismiss());
        view.findViewById(R.id.cv_date_confirm).setOnClickListener(v -> {
            // A false return leaves the dialog open so the user can choose again.
            if (mCallback.onTimeSelected(selected())) {
                mDialog.dismiss();
            }
        });
    }

    /** Parses "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; anything else gives the current time. */
    private static Calendar parse(String time) {
        Calendar calendar = Calendar.getInstance();
        if (time != null) {
            // The full pattern is tried first because parse can stop before the end of the string;
            // "yyyy-MM-dd" would accept "2020-01-05 10:30" and drop the time. A date alone fails
            // the first pattern and gives midnight from the second.
            for (String format : new String[]{FORMAT_TIME, FORMAT_DATE}) {
                try {
                    calendar.setTime(new SimpleDateFormat(format, Locale.CHINA).parse(time.trim()));
                    break;
                } catch (ParseException e) {
                    // try the next format
                }
            }
        }
        // Zeroed so bounds and choices compare on whole minutes, including the current-time
        // fallback.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // Cleared and set to day 1 so only year and month decide the maximum.
        calendar.clear();
        calendar.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        // NumberPicker lowers a day above the new maximum, so a chosen 31 becomes 30 when April is
        // picked.
        mDay.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Re-applied because changing a wheel's range can reset its wrapping.
        mDay.setWrapSelectorWheel(mScrollLoop);
    }

    private long selected() {
        Calendar calendar = Calendar.getInstance();
        // Cleared so any unset fields are zero and the result is an exact minute or midnight.
        calendar.clear();
        // In year-and-month mode the day is 1 and the time is midnight, and the date-only mode
        // also gives midnight.
        int day = mCanOnlyShowYearAndMonth ? 1 : mDay.getValue();
        if (mCanShowPreciseTime && !mCanOnlyShowYearAndMonth) {
            calendar.set(mYear.getValue(), mMonth.getValue() - 1, day, mHour.getValue(), mMinute.getValue());
        } else {
            calendar.set(mYear.getValue(), mMonth.getValue() - 1, day);
        }
        long millis = calendar.getTimeInMillis();
        // Clamped to the range, so with an end of 2020-12-31 18:00 a choice of 2020-12-31 23:59
        // returns the end.
        return Math.max(mBegin.getTimeInMillis(), Math.min(mEnd.getTimeInMillis(), millis));
    }

    /** Opens the picker at the given time ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd"), kept within the range. */
    public void show(String time) {
        Calendar calendar = parse(time);
        // Clones, so the bounds themselves stay unchanged when used as the start.
        if (calendar.before(mBegin)) {
            calendar = (Calendar) mBegin.clone();
        } else if (calendar.after(mEnd)) {
            calendar = (Calendar) mEnd.clone();
        }
        mYear.setValue(calendar.get(Calendar.YEAR));
        // Calendar months run from 0, the wheel from 1.
        mMonth.setValue(calendar.get(Calendar.MONTH) + 1);
        // Must come before setting the day, or the day would be held to the previous month's
        // maximum.
        updateDays();
        mDay.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        mHour.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        mMinute.setValue(calendar.get(Calendar.MINUTE));

        mDay.setVisibility(mCanOnlyShowYearAndMonth ? View.GONE : View.VISIBLE);
        // Year-and-month mode hides the time wheels even when precise time is on.
        int timeVisibility = mCanShowPreciseTime && !mCanOnlyShowYearAndMonth ? View.VISIBLE : View.GONE;
        mHour.setVisibility(timeVisibility);
        mMinute.setVisibility(timeVisibility);
        for (NumberPicker picker : new NumberPicker[]{mYear, mMonth, mDay, mHour, mMinute}) {
            picker.setWrapSelectorWheel(mScrollLoop);
        }
        // 0 means no window animation.
        mDialog.getWindow().setWindowAnimations(mCanShowAnim ? android.R.style.Animation_InputMethod : 0);
        mDialog.show();
    }

    /** false: neither the back key nor a touch outside closes the picker. */
    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
    }

    /** Shows the hour and minute wheels. */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        mCanShowPreciseTime = canShowPreciseTime;
    }

    /** Only year and month (day 1 is returned); wins over setCanShowPreciseTime. */
    public void setCanOnlyShowYearAndMonth(boolean canOnlyShowYearAndMonth) {
        mCanOnlyShowYearAndMonth = canOnlyShowYearAndMonth;
    }

    /** Wheels wrap around at their ends. */
    public void setScrollLoop(boolean scrollLoop) {
        mScrollLoop = scrollLoop;
    }

    /** Slides the dialog in and out. */
    public void setCanShowAnim(boolean canShowAnim) {
        mCanShowAnim = canShowAnim;
    }
}
