/*
 * Image span that centres its drawable vertically on the text and pads it horizontally: getSize
 * reports a widened width and metrics centred on the font, and draw places the image to match.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MarginImageSpan extends ImageSpan {
    private final int marginLeft;
    private final int marginRight;

    public MarginImageSpan(Drawable d) {
        this(d, 0, 0);
    }

    public MarginImageSpan(Drawable d, int marginLeft, int marginRight) {
        super(d);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        int fontHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
        // With ascent -28 and descent 7, fontHeight is 35 and centerY is y + 7 - 17 = y - 10, the
        // middle of the font box 10 px above baseline y; the canvas then moves to half the
        // drawable's height above that point.
        int centerY = y + fontMetricsInt.descent - fontHeight / 2;
        int transY = centerY - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        canvas.translate(x + marginLeft, transY);

        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = fmPaint.ascent + fontHeight / 2;

            // Replaces the span's metrics with a box exactly as tall as the drawable and centred
            // on the font middle, so the image sets this span's line height.
            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }
        // Bounds 0..40 with margins 4 and 6 give 50; marginRight only widens the span, while draw
        // offsets the image by marginLeft.
        return marginLeft + rect.right + marginRight;
    }
}
