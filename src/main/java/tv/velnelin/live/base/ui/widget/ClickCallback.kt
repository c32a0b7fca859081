package tv.velnelin.live.base.ui.widget

/**
 * Told the id of the option that became selected; RadioGridLayout passes the checked button id,
 * or -1 when the check is cleared.
 */
fun interface ClickCallback {
    fun onOptionSelected(id: Int)
}
