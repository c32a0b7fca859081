package tv.velnelin.live.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout

/** Grid container of the panel layouts; the bindings use it only as the view type of the grid. */
class RearrangingGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GridLayout(context, attrs, defStyleAttr)
