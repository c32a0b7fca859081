/*
 * Listener for the exit dialog: confirm only dismisses the dialog, while cancel dismisses it and
 * also finishes the screen.
 */
package tv.velnelin.live.live.manager

class ExitConfirmListener(
    private val dialog: tv.velnelin.live.common.ui.dialog.ConfirmDialog,
    private val manager: LivePortraitManager
) : tv.velnelin.live.common.ui.dialog.ConfirmDialog.ButtonClickListener {
    override fun onConfirmClick(): kotlin.Unit {
        dialog.dismiss()
    }

    override fun onCancelClick(): kotlin.Unit {
        dialog.dismiss()
        // The cast throws if manager.context is not an Activity.
        val context = manager.context
        (context as android.app.Activity).finish()
    }
}
