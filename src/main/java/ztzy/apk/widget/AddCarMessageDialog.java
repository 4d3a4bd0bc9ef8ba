/*
 * Shows a non-cancellable dialog where a code is typed through a custom on-screen keyboard instead
 * of the system input method, then hands the trimmed text to a SubmitCallBack. Touching the field
 * turns off the system keyboard by reflection and opens a keyboard dialog at the bottom of the
 * screen. The KeyboardUtil behind that keyboard is created once and then reused, and the field's
 * current text is pushed to it on every touch. setContent shows the dialog first, because the
 * views are only bound once onCreate has run.
 */
package ztzy.apk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ztzy.apk.R;
import ztzy.apk.activity.AddMyCarActivity;

public class AddCarMessageDialog extends Dialog {
    EditText et_carCode;
    TextView tv_showDialog;
    TextView tv_cancel, tv_sure;
    private AddMyCarActivity context;
    private SubmitCallBack callBack;
    private KeyboardUtil keyboardUtil;
    /**
     * The keyboard dialog stays null until the first touch builds it in showKeyboardDialog;
     * onTouch uses that null to choose between building a keyboard and re-showing one.
     */
    public Dialog dialog = null;


    public void setCallBack(SubmitCallBack callBack) {
        this.callBack = callBack;
    }

    public AddCarMessageDialog(Context context) {
        super(context, R.style.custom_dialog);
        // The caller must pass an AddMyCarActivity; any other Context throws ClassCastException
        // here.
        this.context = (AddMyCarActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_car_message);
        initView();
    }

    public void initView() {
        // Together with onKeyDown swallowing Back, this leaves the two buttons as the only way to
        // close the dialog.
        setCancelable(false);
        tv_sure = findViewById(R.id.tv_sure);
        tv_cancel = findViewById(R.id.tv_cancel);
        et_carCode = findViewById(R.id.et_carCode);
        tv_showDialog = findViewById(R.id.tv_showDialog);
        tv_sure.setOnClickListener(v -> {
            // Without a callback the confirm button does nothing, and it does not even dismiss the
            // dialog.
            if (callBack != null) {
                dismiss();
                callBack.addCarSubmit(et_carCode.getText().toString().trim());
            }
        });
        tv_cancel.setOnClickListener(v -> dismiss());

        et_carCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    hideSoftInputMethod();
                    // On the first touch dialog is null, so the else branch builds it and creates
                    // keyboardUtil before setCarCode runs. Later touches re-show a hidden
                    // keyboard, but build a new one if it is still showing.
                    if (dialog!=null&&!dialog.isShowing()) {
                        dialog.show();
                    } else {
                        showKeyboardDialog(et_carCode);
                    }
                    keyboardUtil.setCarCode(et_carCode.getText().toString());
                }
                // Returning false lets the EditText still handle the touch itself, such as placing
                // the cursor.
                return false;
            }
        });
    }

    public void setContent(String content) {
        // 调用dialog的show方法之后，才能成功的获取到父类的方法
        show();
        et_carCode.setText(content);
        // content must be non-null; the cursor is placed after its last character.
        et_carCode.setSelection(content.length());
    }

    // 处理返回键按钮的dialog
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming Back keeps the dialog open.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void showKeyboardDialog(EditText carCode) {
        dialog = new Dialog(context, R.style.dialog_car);
        View v = View.inflate(context, R.layout.dialog_keyboard_layout, null);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.dialogAnim);
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // keyboardUtil is bound once, to the EditText and view passed on the first call; later
        // calls only call showKeyboard and do not hand it the newly inflated view.
        if (null == keyboardUtil) {
            keyboardUtil = new KeyboardUtil(context, carCode ,v);
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.showKeyboard();
        } else {
            keyboardUtil.showKeyboard();
        }
        dialog.show();
    }

    public void hideSoftInputMethod() {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String methodName = null;
        // API 16 and above uses setShowSoftInputOnFocus and 14 to 15 the older name; below 14 no
        // name is set, and the field falls back to TYPE_NULL.
        if (Build.VERSION.SDK_INT >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            et_carCode.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // Reflection lets one build call whichever name the running platform has. A
                // missing method also falls back to TYPE_NULL, while other failures are only
                // logged and leave the field unchanged.
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(et_carCode, false);
            } catch (NoSuchMethodException e) {
                et_carCode.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    public interface SubmitCallBack {
        void addCarSubmit(String carCode);
    }
}
