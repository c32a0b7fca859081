/*
 * Draws an image span over a background rectangle in `bgColor`, then places the image vertically
 * according to the span's alignment. The canvas state is restored afterwards, but the paint keeps
 * the background color.
 */
package com.tencent.qcloud.tuikit.selecttext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Span to draw the img after a text with background color
 */
class SelectImageSpan(context: Context, bitmap: Bitmap, bgColor: Int, alignment: Int) :
    ImageSpan(
        context, bitmap, alignment) {
    var bgColor: Int
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d: Drawable = getDrawable()
        // Saving first keeps the translate below from shifting anything drawn after this span.
        canvas.save()
        paint.color = bgColor
        // The rectangle fills the whole line height, from top to bottom, and is as wide as the
        // drawable's right bound.
        canvas.drawRect(x, top.toFloat(), x + d.bounds.right, bottom.toFloat(), paint)
        // By default the image's bottom edge sits on the line's bottom.
        var transY: Int = bottom - d.bounds.bottom
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent
        } else if (mVerticalAlignment == ImageSpan.ALIGN_CENTER) {
            // Centering example: top 0, bottom 40 and an image 20 high give transY = 20 + 0 - 10 =
            // 10.
            transY =
                (bottom - top) / 2 + top - d.bounds.height() / 2
        }
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }

    init {
        this.bgColor = bgColor
    }
}
