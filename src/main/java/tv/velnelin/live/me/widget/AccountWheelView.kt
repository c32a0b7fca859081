package tv.velnelin.live.me.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Wheel of account names in SelectAccountPopup: one row per name, the picked row's index is
 * [currentItem].
 */
class AccountWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    /** Index of the row now at the centre. */
    val currentItem: Int
        get() = value

    /** Shows [items], the first one picked. */
    fun setData(items: List<String?>) {
        // displayedValues must never be shorter than the range, so it is cleared before shrinking.
        displayedValues = null
        minValue = 0
        maxValue = (items.size - 1).coerceAtLeast(0)
        displayedValues = if (items.isEmpty()) null else items.map { it.orEmpty() }.toTypedArray()
        value = 0
        wrapSelectorWheel = false
    }

    /** Moves the wheel to row [position]. */
    fun setDefaultPosition(position: Int) {
        value = position
    }
}
