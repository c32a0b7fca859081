package tv.velnelin.live.common.ui.fragment

import tv.velnelin.live.common.R

class UserManagerLayoutType1 : kotlin.jvm.functions.Function2<Any, Any?, Any?> {
    private val layout = R.layout.dialog_live_user_item_user_manager_type1

    /**
     * Both arguments are ignored apart from the cast. The position must be a non-null Number.
     */
    override fun invoke(item: Any, position: Any?): Any? {
        (position as Number).toInt()
        return this.layout
    }
}
