package ztzy.apk.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * ImageSpan whose icon is centred on the text line instead of sitting on the baseline. The
 * drawable needs its bounds set.
 */
public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontFm = paint.getFontMetricsInt();
            int fontHeight = fontFm.descent - fontFm.ascent;
            int iconHeight = rect.height();
            // Only an icon taller than the text widens the line, evenly above and below.
            if (iconHeight > fontHeight) {
                int centerY = fontFm.ascent + fontHeight / 2;
                fm.ascent = centerY - iconHeight / 2;
                fm.top = fm.ascent;
                fm.descent = centerY + iconHeight / 2;
                fm.bottom = fm.descent;
            } else {
                fm.ascent = fontFm.ascent;
                fm.top = fontFm.top;
                fm.descent = fontFm.descent;
                fm.bottom = fontFm.bottom;
            }
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline; (descent + ascent) / 2 below it is the middle of the text.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
