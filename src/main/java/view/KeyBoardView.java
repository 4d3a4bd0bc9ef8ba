/*
 * Builds a keypad from a list of key labels. Each row holds three keys, and clicks go to one
 * listener. A digit key or the backspace key reports its own event followed by onTotalNum. An
 * empty label keeps its place in the grid but has no click handler.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ztzy.apk.R;

/**
 * Numeric keypad: the keys given to setKeyBoardData, three per row. A digit key reports
 * onNumItemClick, "backspace" reports onBackSpaceClick, each followed by onTotalNum; an empty
 * key does nothing.
 */
public class KeyBoardView extends LinearLayout {

    private static final String BACKSPACE = "backspace";
    private static final int COLUMNS = 3;

    private OnKeyBoardItemClickListener listener;

    public interface OnKeyBoardItemClickListener {
        void onNumItemClick(View v, String key);

        void onBackSpaceClick(View v);

        /** After every digit and backspace, so the caller can show its input and check its length. */
        void onTotalNum(View v);
    }

    public KeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setKeyBoardData(String[] keys) {
        // Cleared so a repeated call replaces the keys instead of adding to them.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // A new row starts at every third key, so 12 keys give 4 full rows and 10 keys leave
            // one key in the last row.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // Final so each click handler keeps its own key.
            final String key = keys[i];
            // Inflated against the row without attaching, so it gets the row's layout params from
            // the key layout.
            TextView keyView = (TextView) inflater.inflate(R.layout.view_key_board_key, row, false);
            // An empty label gets the blank colour and no listener, filling a grid slot.
            if (key.isEmpty()) {
                keyView.setBackgroundResource(R.color.cv_key_blank);
            } else if (BACKSPACE.equals(key)) {
                keyView.setText("删除");
                keyView.setTextSize(16);
                keyView.setBackgroundResource(R.color.cv_key_blank);
                keyView.setOnClickListener(v -> {
                    // The listener is read at click time, so one set after the keys still receives
                    // clicks, and none set means clicks are ignored.
                    if (listener != null) {
                        listener.onBackSpaceClick(v);
                        listener.onTotalNum(v);
                    }
                });
            } else {
                keyView.setText(key);
                keyView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onNumItemClick(v, key);
                        listener.onTotalNum(v);
                    }
                });
            }
            row.addView(keyView);
        }
    }

    public void setOnKeyBoardItemClickListener(OnKeyBoardItemClickListener listener) {
        // Replaces any earlier listener; null silences the keys.
        this.listener = listener;
    }
}
