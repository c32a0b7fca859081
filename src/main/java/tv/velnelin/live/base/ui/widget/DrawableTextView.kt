package tv.velnelin.live.base.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view used for labelled buttons with a compound icon (the user card's chat, follow and @
 * buttons, tab labels). The layouts set text and drawables; it adds no behaviour of its own.
 */
open class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Puts [drawable], sized [width] x [height] px, on one side: 0 start, 1 top, 2 end, 3 bottom.
     * The other sides are cleared.
     */
    fun setDrawable(gravity: Int, drawable: Drawable?, width: Int, height: Int) {
        drawable?.setBounds(0, 0, width, height)
        setCompoundDrawablesRelative(
            drawable.takeIf { gravity == 0 },
            drawable.takeIf { gravity == 1 },
            drawable.takeIf { gravity == 2 },
            drawable.takeIf { gravity == 3 }
        )
    }
}
