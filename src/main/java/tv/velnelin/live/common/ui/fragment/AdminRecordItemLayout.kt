package tv.velnelin.live.common.ui.fragment

import kotlin.jvm.internal.Lambda

// Yields the same item layout for every position.
class AdminRecordItemLayout : Lambda<Any>(2), (Any, Any) -> Any {
    private val layout = 2131558490

    /**
     * Every item gets the same layout. The position must be a Number, or the cast throws.
     */
    override fun invoke(item: Any, position: Any): Any {
        (position as Number).toInt()
        return layout
    }
}
