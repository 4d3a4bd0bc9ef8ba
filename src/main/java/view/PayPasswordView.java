/*
 * Lays out the pay password input and keypad, and keeps the digits in a field that the input only
 * mirrors. Each keypress updates the field, then onTotalNum copies it to the input. When the sixth
 * digit arrives, the field is cleared before the listener gets the password. The close control and
 * each attach to a window also clear it.
 */
package view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import ztzy.apk.R;

/**
 * Pay password sheet made in code (content of a BottomSheetDialog): six cells and its own keypad.
 * The sixth digit hands the password to passwordFull, the close control calls dialogCancel; the
 * input starts empty every time the sheet is shown.
 */
public class PayPasswordView extends LinearLayout {

    private static final int LENGTH = 6;

    private PasswordInputView input;
    private PasswordListener listener;
    /**
     * The typed digits; never longer than six.
     */
    private String password = "";

    public interface PasswordListener {
        void passwordFull(String password);

        void dialogCancel();
    }

    public PayPasswordView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.cv_white);
        inflate(context, R.layout.view_pay_password, this);
        input = findViewById(R.id.cv_pay_input);
        KeyBoardView keyBoard = findViewById(R.id.cv_pay_keyboard);
        // Twelve keys in four rows, with a blank slot left of 0 and backspace right of it.
        keyBoard.setKeyBoardData(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "backspace"});
        keyBoard.setOnKeyBoardItemClickListener(new KeyBoardView.OnKeyBoardItemClickListener() {
            @Override
            public void onNumItemClick(View v, String key) {
                // Digits beyond six are ignored.
                if (password.length() < LENGTH) {
                    password += key;
                }
            }

            @Override
            public void onBackSpaceClick(View v) {
                // Backspace on empty input does nothing.
                if (password.length() > 0) {
                    password = password.substring(0, password.length() - 1);
                }
            }

            @Override
            public void onTotalNum(View v) {
                input.setText(password);
                if (password.length() == LENGTH) {
                    // Copied first, because reset() empties the field before the listener runs.
                    String full = password;
                    reset();
                    if (listener != null) {
                        listener.passwordFull(full);
                    }
                }
            }
        });
        // Clears the input before telling the listener, so nothing typed remains.
        findViewById(R.id.cv_pay_close).setOnClickListener(v -> {
            reset();
            if (listener != null) {
                listener.dialogCancel();
            }
        });
    }

    private void reset() {
        password = "";
        input.setText("");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared on each attach, so a reshown sheet starts empty.
        reset();
    }

    public void setPasswordListener(PasswordListener listener) {
        this.listener = listener;
    }
}
