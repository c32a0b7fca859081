/*
 * Applies a given Typeface to a span's text for both drawing and measuring, faking bold or italic
 * that the old typeface had but the new one lacks.
 */
package tv.velnelin.live.common.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val newType: Typeface?) : TypefaceSpan("") {

    private fun applyCustomTypeFace(paint: Paint, typeface: Typeface?) {
        val oldStyle = paint.typeface?.style ?: 0
        val newStyle = typeface?.style ?: 0
        // Style bits in the old typeface missing from the new one, e.g. old BOLD_ITALIC (3) and
        // new ITALIC (2) gives 1, so fake bold is set.
        val fake = oldStyle and newStyle.inv()

        if ((fake and Typeface.BOLD) != 0) {
            paint.isFakeBoldText = true
        }

        if ((fake and Typeface.ITALIC) != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = typeface
    }

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

}
