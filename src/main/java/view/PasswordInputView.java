/*
 * Draws six cells and one dot per character instead of the text itself. Focus, cursor and long
 * click are turned off, so the soft keyboard cannot edit it and the caller fills it in code.
 * onDraw replaces the normal text drawing.
 */
package view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import ztzy.apk.R;

/**
 * Six-cell password display, declared in layouts: shows one dot per character of its text. It
 * takes no keyboard input (the text is set by the caller from a KeyBoardView); a click on it is
 * the caller's.
 */
public class PasswordInputView extends AppCompatEditText {

    private static final int LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without focus no soft keyboard opens and no text can be typed.
        setFocusable(false);
        setFocusableInTouchMode(false);
        setCursorVisible(false);
        setLongClickable(false);
        // No background, so only the border drawn in onDraw shows.
        setBackground(null);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Caps the text at six characters, including text the caller sets.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(getResources().getColor(R.color.cv_line));
        dotPaint.setColor(getResources().getColor(R.color.cv_text_main));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke so the border is not cut at the view's edges.
        float half = borderPaint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float radius = 4 * getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
        // Cells split the inset width, so a 301-pixel view with a 1-pixel stroke has 50-pixel
        // cells.
        float cell = rect.width() / LENGTH;
        for (int i = 1; i < LENGTH; i++) {
            float x = rect.left + cell * i;
            canvas.drawLine(x, rect.top, x, rect.bottom, borderPaint);
        }
        // Capped at six dots.
        int count = Math.min(LENGTH, getText() == null ? 0 : getText().length());
        // The dot radius is an eighth of the smaller of cell width and height, so a 50×60 cell
        // gives 6.25.
        float dot = Math.min(cell, rect.height()) / 8;
        for (int i = 0; i < count; i++) {
            // Each dot sits at its cell's centre.
            canvas.drawCircle(rect.left + cell * (i + 0.5f), rect.centerY(), dot, dotPaint);
        }
    }
}
