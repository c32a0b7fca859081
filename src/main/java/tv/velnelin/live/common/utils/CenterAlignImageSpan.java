/*
 * Draws an image span centered on the vertical middle of the text, rather than on the baseline or
 * bottom. getSize() reports the drawable's width and rewrites the line metrics around the font's
 * center. draw() translates the canvas so the drawable's middle meets that same center.
 */
package tv.velnelin.live.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenterAlignImageSpan extends ImageSpan {
private WeakReference<Drawable> mDrawableRef;

public CenterAlignImageSpan(Context context, Bitmap b, int verticalAlignment) {
    super(context, b, verticalAlignment);
}

public CenterAlignImageSpan(Drawable b, int verticalAlignment) {
    super(b, verticalAlignment);
}

public CenterAlignImageSpan(Context context, int resourceId, int verticalAlignment) {
    super(context, resourceId, verticalAlignment);
}

/**
 * Keeps the drawable behind a weak reference and reloads it with getDrawable() once it has been
 * collected, so draw() does not fetch it on every pass.
 */
private Drawable getCachedDrawable() {
    WeakReference<Drawable> wr = mDrawableRef;
    Drawable d = null;

    if (wr != null) {
        d = wr.get();
    }
    if (d == null) {
        d = getDrawable();
        mDrawableRef = new WeakReference<>(d);
    }
    return d;
}

@Override
public void draw(Canvas canvas, CharSequence text,
                 int start, int end, float x, int top, int y, int bottom, Paint paint) {
    Drawable b = getCachedDrawable();
    canvas.save();
    Paint.FontMetricsInt fm = paint.getFontMetricsInt();
    // The text center is y + (ascent + descent) / 2. For example, y 100, ascent -40, descent 10
    // and a 30 px drawable give 100 + 10 - 25 - 15 = 70, so the drawable spans 70 to 100 with its
    // middle at 85, the middle of the text.
    int transY = y + fm.descent - (fm.descent - fm.ascent) / 2
            - (b.getBounds().bottom - b.getBounds().top) / 2;
    canvas.translate(x, transY);
    b.draw(canvas);
    canvas.restore();
}

@Override
public int getSize(Paint paint, CharSequence text,
                   int start, int end, Paint.FontMetricsInt fm) {
    Drawable d = getDrawable();
    Rect rect = d.getBounds();
    if (fm != null) {
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        int fontHeight = fmPaint.descent - fmPaint.ascent;
        int drHeight = rect.bottom - rect.top;
        // With ascent -40, descent 10 and a 30 px drawable, centerY is -15, so the reported span
        // is -30 to 0. These are the drawable's extent, not the font's.
        int centerY = fmPaint.ascent + fontHeight / 2;

        fm.ascent = centerY - drHeight / 2;
        fm.top = fm.ascent;
        fm.bottom = centerY + drHeight / 2;
        fm.descent = fm.bottom;
    }
    // Width is read from bounds.right, which equals the drawable's width only when its left bound
    // is 0.
    return rect.right;
}
}
