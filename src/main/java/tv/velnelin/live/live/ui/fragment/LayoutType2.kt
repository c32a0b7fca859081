/*
 * Returns the same layout id for every item and position.
 */
package tv.velnelin.live.live.ui.fragment

class LayoutType2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
