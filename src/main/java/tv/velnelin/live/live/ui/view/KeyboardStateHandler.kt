package tv.velnelin.live.live.ui.view

/**
 * Keyboard state listener of a view; [kind] picks the receiver. The only kind, 0, tells the
 * [InputPanel] in [target] when the keyboard opens or closes.
 */
class KeyboardStateHandler(private val target: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isOpened: Boolean) {
        val panel = target as InputPanel
        if (isOpened) panel.onSoftKeyboardOpened() else panel.onSoftKeyboardClosed()
    }
}
