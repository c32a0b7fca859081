package tv.velnelin.live.common.ui.fragment

import tv.velnelin.live.common.R

class UserManagerLayoutType2 : kotlin.jvm.functions.Function2<Any, Any?, Any?> {
    private val layout = R.layout.dialog_live_user_item_user_manager_type1

    /**
     * Same as UserManagerLayoutType1: the position must be a Number, and the type1 layout is returned.
     */
    override fun invoke(item: Any, position: Any?): Any? {
        (position as Number).toInt()
        return this.layout
    }
}
