package ztzy.apk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * "Get code" button text that counts down once a second: init(format, seconds) sets the text
 * format of the remaining seconds (e.g. "%s") and the start value, start() runs it, and when it
 * reaches 0 the OnResultCallBackInterface is called (callers restore the label and enable the
 * button). stop() cancels without calling back.
 */
public class CountdownTextView extends TextView {

    public interface OnResultCallBackInterface {
        void callBack();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String format = "%s";
    private int mSeconds = 60;
    private int remaining;
    private OnResultCallBackInterface callBack;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining <= 0) {
                if (callBack != null) {
                    callBack.callBack();
                }
                return;
            }
            setText(String.format(format, remaining));
            handler.postDelayed(this, 1000);
        }
    };

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(String format, int seconds) {
        this.format = format;
        this.mSeconds = seconds;
    }

    public void setmSeconds(int seconds) {
        this.mSeconds = seconds;
    }

    public void setOnResultCallBackInterface(OnResultCallBackInterface callBack) {
        this.callBack = callBack;
    }

    /** Starts counting down from `seconds`, or from the set seconds when it is 0 or less. */
    public void start(int seconds) {
        handler.removeCallbacks(tick);
        remaining = seconds > 0 ? seconds : mSeconds;
        setText(String.format(format, remaining));
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
