/*
 * Dialog listener that accepts the pending RTC invite when confirm is pressed; cancel does
 * nothing.
 */
package tv.velnelin.live.live.manager

class AudienceInviteConfirmListener(private val manager: LivePortraitManager) : tv.velnelin.live.common.ui.dialog.ConfirmDialog.ButtonClickListener {
    override fun onConfirmClick(): kotlin.Unit {
        // Throws if liveId is null.
        manager.audienceRtcViewModel.acceptRtcInvite(manager.liveId!!)
    }

    override fun onCancelClick(): kotlin.Unit {
    }
}
