package tv.velnelin.live.base.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView whose glyphs get an outline of [strokeWidth] px in [strokeColor], drawn under the
 * normal fill. A width of 0 draws plain text.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var strokeColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var strokeWidth: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val textLayout = layout
        if (strokeWidth > 0f && textLayout != null) {
            // The outline is drawn straight from the text layout, so the view's own colour state
            // is left alone; the fill pass below then draws over it.
            val fillColor = paint.color
            canvas.save()
            canvas.translate(
                compoundPaddingLeft.toFloat(),
                (extendedPaddingTop + verticalOffset(textLayout)).toFloat()
            )
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.color = strokeColor
            textLayout.draw(canvas)
            canvas.restore()
            paint.style = Paint.Style.FILL
            paint.color = fillColor
        }
        super.onDraw(canvas)
    }

    private fun verticalOffset(textLayout: Layout): Int {
        val verticalGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK
        if (verticalGravity == Gravity.TOP) return 0
        val boxHeight = measuredHeight - extendedPaddingTop - extendedPaddingBottom
        val textHeight = textLayout.height
        if (textHeight >= boxHeight) return 0
        return if (verticalGravity == Gravity.BOTTOM) boxHeight - textHeight else (boxHeight - textHeight) / 2
    }
}
