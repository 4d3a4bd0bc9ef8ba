/*
 * Inflates a title bar into itself and fills the title, right text, right image and back
 * visibility from XML attributes. The back icon walks the context chain to find the host activity
 * and finishes it. Title, right button and right image are kept in fields so screens can change
 * them later through the setter and getters.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ztzy.apk.R;

/**
 * Title bar of the screens, declared in layouts. Back finishes the host activity; title, right
 * text and right icon come from the attributes (app:ctbTitle, app:ctbRightText,
 * app:ctbRightImage) or from code. app:ctbShowBack="false" hides back (tab pages).
 */
public class CommonToolbar extends RelativeLayout {

    private TextView tvTitle;
    private TextView btnRight;
    private ImageView imgRightOne;

    public CommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this view, so the findViewById calls below search its
        // children.
        inflate(context, R.layout.view_common_toolbar, this);
        ImageView back = findViewById(R.id.cv_toolbar_back);
        tvTitle = findViewById(R.id.cv_toolbar_title);
        btnRight = findViewById(R.id.btn_right);
        imgRightOne = findViewById(R.id.cv_toolbar_right_img);
        // Only a bar with no background from XML gets the default one.
        if (getBackground() == null) {
            setBackgroundResource(R.color.cv_white);
        }
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.cv_toolbar_height));

        // A missing title or right-text attribute reads as null, which shows as empty text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonToolbar);
        tvTitle.setText(a.getString(R.styleable.CommonToolbar_ctbTitle));
        btnRight.setText(a.getString(R.styleable.CommonToolbar_ctbRightText));
        Drawable right = a.getDrawable(R.styleable.CommonToolbar_ctbRightImage);
        if (right != null) {
            imgRightOne.setImageDrawable(right);
        }
        // Back stays visible unless ctbShowBack is given as false.
        back.setVisibility(a.getBoolean(R.styleable.CommonToolbar_ctbShowBack, true) ? VISIBLE : GONE);
        a.recycle();

        back.setOnClickListener(v -> {
            // getContext() may be a wrapper around the activity rather than the activity itself,
            // so it is unwrapped first.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }

    private static Activity findActivity(Context context) {
        // Each step moves to the base context, for example a theme wrapper around an Activity
        // returns that Activity on the second pass; a context that is not a wrapper ends the
        // search with null and the click does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /** Sets the right button's text; an empty text leaves nothing to tap. */
    public void setBtnRight(String text) {
        btnRight.setText(text);
        // Shows the button whatever its visibility was before.
        btnRight.setVisibility(VISIBLE);
    }

    /**
     * Callers use these getters to attach their own click listeners.
     */
    public TextView getBtnRight() {
        return btnRight;
    }

    public ImageView getImgRightOne() {
        return imgRightOne;
    }
}
