package tv.velnelin.live.home.ui.fragment

import kotlin.jvm.internal.Lambda

class HotVideosCategoriesAddType1 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Layout resource used for every item of this type
    private val layout: Int = 2131558625

    /**
     * Every item and position map to one layout; a non-numeric position throws.
     */
    override fun invoke(item: Any?, position: Any?): Any? {
        (position as Number).toInt()
        return this.layout
    }
}
