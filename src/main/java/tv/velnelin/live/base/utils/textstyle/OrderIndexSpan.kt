/*
 * Draws an "N." number at the start of a paragraph and reserves a fixed-width leading margin for
 * it.
 */
package tv.velnelin.live.base.utils.textstyle

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class OrderIndexSpan (
    val order: Int = 1,
    val leadWidth: Int= 20,
    val gapWidth: Int= 20
) : LeadingMarginSpan {


    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // The number is drawn only on the line where this span begins, so wrapped lines get no
        // number; if the text is not Spanned, nothing is drawn.
        if ((text as? Spanned)?.getSpanStart(this) == start) {
            val orderNumber = "$order."
            val textWidth = paint.measureText(orderNumber)

            // 在这里绘制行首的序号
            canvas.drawText(
                orderNumber,
                0,
                orderNumber.length,
                x.toFloat(),
                baseline.toFloat(),
                paint
            )
        }
    }

    /**
     * The margin does not depend on the label's measured width; with the defaults it is 20 + 20 =
     * 40 pixels.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        // 在这里返回行首的宽度，包括序号和一些间距
        return leadWidth + gapWidth
    }
}
