/*
 * Function object that forwards the focus dialog's confirm flag to
 * onLiveFocusDialogDismissCallback on the given activity.
 */
package tv.velnelin.live.live.ui.activity

private class BaseNewLiveFocusDialogDismissCallback(private val receiver: BaseNewLiveActivity<*>) : (kotlin.Boolean) -> Unit {
    override fun invoke(value: kotlin.Boolean) {
        receiver.onLiveFocusDialogDismissCallback(value)
    }
}
