/*
 * Embeds a View in text as a replacement span. getSize() measures the view at its natural size,
 * lays it out and reports its width. draw() paints it centered on the vertical middle of the text,
 * and it relies on getSize() having measured the view first.
 */
package tv.velnelin.live.common.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;

public class MarkerViewSpan extends ReplacementSpan {

    protected View view;

    public MarkerViewSpan(View view) {
        this.view = view;
        // Replaces any existing layout params with wrap-content in both directions, so measuring
        // in getSize() sizes the view to its content.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        // With y 100, ascent -40, descent 10 and a 30 px view, (10 + 200 - 40) / 2 - 15 = 70, so
        // the view spans 70 to 100 around the text center at 85.
        int midY = (fmPaint.descent + y + y + fmPaint.ascent) / 2 - (view.getMeasuredHeight() / 2);
        canvas.save();
        canvas.translate(x, midY);
        view.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end, Paint.FontMetricsInt fm) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        if (fm != null) {
            int height = view.getMeasuredHeight();
            // Integer halves drop a pixel for odd heights: a 31 px view gives -15 and 15.
            fm.ascent = fm.top = -height / 2;
            fm.descent = fm.bottom = height / 2;
        }

        return view.getRight();
    }
}
