/*
 * Dialog listener that cancels the audience RTC request, with false, on confirm; cancel does
 * nothing.
 */
package tv.velnelin.live.live.manager

class RtcCancelConfirmListener(private val manager: LivePortraitManager) : tv.velnelin.live.common.ui.dialog.ConfirmDialog.ButtonClickListener {
    override fun onConfirmClick(): kotlin.Unit {
        manager.audienceRtcViewModel.cancelRtc(false)
    }

    override fun onCancelClick(): kotlin.Unit {
    }
}
