/*
 * Builds a settings row by inflating a fixed layout into itself, filling in defaults the layout
 * leaves unset, then applying the declared attributes. Callers change the row afterwards through
 * the title, right-text and arrow views the getters return.
 */
package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ztzy.apk.R;

/**
 * Settings row, declared in layouts: optional icon, title, right text and an arrow, configured by
 * app:csvIcon, app:csvTitle, app:csvRightText and app:csvShowNext (default true).
 */
public class CommonSettingView extends LinearLayout {

    private TextView txtName;
    private TextView rightName;
    private ImageView ivNext;

    public CommonSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflates into this view, so the found children below are its own.
        inflate(context, R.layout.view_common_setting, this);
        ImageView icon = findViewById(R.id.cv_setting_icon);
        txtName = findViewById(R.id.cv_setting_name);
        rightName = findViewById(R.id.cv_setting_right);
        ivNext = findViewById(R.id.cv_setting_next);
        // A background or horizontal padding set in the layout is kept; only missing ones get the
        // defaults.
        if (getBackground() == null) {
            setBackgroundResource(R.color.cv_white);
        }
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            // 15dp of side padding, for example 30 pixels at density 2.
            int padding = (int) (15 * getResources().getDisplayMetrics().density);
            setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        }
        // A minimum, so taller content still grows the row.
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.cv_setting_height));

        // The array must be recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonSettingView);
        Drawable drawable = a.getDrawable(R.styleable.CommonSettingView_csvIcon);
        // The icon's visibility is only changed when a drawable is given; without one it keeps the
        // layout's setting.
        if (drawable != null) {
            icon.setImageDrawable(drawable);
            icon.setVisibility(VISIBLE);
        }
        txtName.setText(a.getString(R.styleable.CommonSettingView_csvTitle));
        rightName.setText(a.getString(R.styleable.CommonSettingView_csvRightText));
        // The arrow shows unless app:csvShowNext is false.
        ivNext.setVisibility(a.getBoolean(R.styleable.CommonSettingView_csvShowNext, true) ? VISIBLE : GONE);
        a.recycle();
    }

    public TextView getTxtName() {
        return txtName;
    }

    public TextView getRightName() {
        return rightName;
    }

    public ImageView getIvNext() {
        return ivNext;
    }
}
