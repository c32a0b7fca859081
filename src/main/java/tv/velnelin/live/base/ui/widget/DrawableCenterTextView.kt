package tv.velnelin.live.base.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.noober.background.view.BLTextView

/**
 * 图标在左边水平居中支持动态修改
 */
class DrawableCenterTextView : BLTextView {
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables //获取文本上下左右4个位置的图片
        val drawableLeft = drawables[0] //取出左边的图片
        if (drawableLeft != null) {
            val textWidth = paint.measureText(text.toString()) //获取画笔的文本宽度
            val drawablePadding = compoundDrawablePadding //获取文本与图标间的距离
            val drawableWidth = drawableLeft.intrinsicWidth //图标的宽度
            val bodyWidth = textWidth.toInt() + drawableWidth + drawablePadding
            // Half the free space across the whole view, e.g. width 200, text 80, icon 20, gap 4:
            // (200 - 104) / 2 = 48.
            val leftPadding = (width - bodyWidth) / 2
            if (leftPadding != paddingLeft) {
                // Also zeroes top and bottom padding; skipped when this padding is already
                // applied.
                setPadding(leftPadding, 0, leftPadding, 0)
            }
        }
        super.onDraw(canvas)
    }
}
