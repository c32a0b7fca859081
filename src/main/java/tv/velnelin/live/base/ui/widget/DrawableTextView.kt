package tv.velnelin.live.base.ui.widget

import android.content.Context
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
) : AppCompatTextView(context, attrs, defStyleAttr)
