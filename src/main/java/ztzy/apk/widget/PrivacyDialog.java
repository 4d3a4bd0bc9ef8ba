package ztzy.apk.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import ztzy.apk.R;

/**
 * Notice explaining why a permission is requested (e.g. "相机权限", "用于OCR识别等场景"), shown while
 * the system asks for it. The screens that keep one dismiss it once the permission is granted.
 */
public class PrivacyDialog extends Dialog {
    private final String title;
    private final String content;

    public PrivacyDialog(Context context, String title, String content) {
        super(context, R.style.custom_dialog);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(content);
    }
}
