package ztzy.apk.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ztzy.apk.R;

/**
 * Licence-plate keyboard typing into an EditText: province abbreviations while the text is empty,
 * then letters (no I or O), digits and 挂, up to 8 characters. The keys are built in code inside
 * the given root view (the content of layout dialog_keyboard_layout).
 */
public class KeyboardUtil {
    private static final String[] PROVINCES = {
            "京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘",
            "皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋",
            "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"};
    private static final String[] LETTERS = {
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "0",
            "Q", "W", "E", "R", "T", "Y", "U", "P", "A", "S",
            "D", "F", "G", "H", "J", "K", "L", "Z", "X", "C",
            "V", "B", "N", "M", "挂"};
    private static final int KEYS_PER_ROW = 10;
    private static final int MAX_LENGTH = 8;
    private static final String DELETE = "删除";

    private final Activity activity;
    private final EditText editText;
    private final LinearLayout keyboard;
    private boolean provinceMode = true;

    public KeyboardUtil(Activity activity, EditText editText, View keyboardRoot) {
        this.activity = activity;
        this.editText = editText;
        keyboard = new LinearLayout(activity);
        keyboard.setOrientation(LinearLayout.VERTICAL);
        keyboard.setBackgroundColor(0xFFD2D5DB);
        keyboard.setPadding(dp(3), dp(6), dp(3), dp(6));
        ((ViewGroup) keyboardRoot).addView(keyboard, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        buildKeys();
    }

    public void showKeyboard() {
        keyboard.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the system keyboard away from the plate field.
     */
    public void hideSoftInputMethod() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Follows the current text: provinces when it is empty, letters and digits otherwise.
     */
    public void setCarCode(String current) {
        boolean empty = TextUtils.isEmpty(current);
        if (empty != provinceMode) {
            provinceMode = empty;
            buildKeys();
        }
    }

    private void buildKeys() {
        keyboard.removeAllViews();
        String[] keys = provinceMode ? PROVINCES : LETTERS;
        LinearLayout row = null;
        for (int i = 0; i <= keys.length; i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                keyboard.addView(row);
            }
            // The delete key follows the last character key.
            row.addView(key(i < keys.length ? keys[i] : DELETE));
        }
    }

    private TextView key(String label) {
        TextView key = new TextView(activity);
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        key.setTextColor(0xFF222222);
        key.setBackgroundResource(R.drawable.shape_dialog_btn_grey);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(44), 1);
        params.setMargins(dp(3), dp(3), dp(3), dp(3));
        key.setLayoutParams(params);
        key.setOnClickListener(v -> onKey(label));
        return key;
    }

    private void onKey(String label) {
        Editable text = editText.getText();
        if (DELETE.equals(label)) {
            if (text.length() > 0) {
                text.delete(text.length() - 1, text.length());
            }
        } else if (text.length() < MAX_LENGTH) {
            text.append(label);
        }
        editText.setSelection(text.length());
        setCarCode(text.toString());
    }

    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
