/*
 * Handles the buttons of a confirm dialog in the audience live view: cancelling just closes it,
 * and confirming leads the viewer to the paid-call recharge flow. On confirm it either signals an
 * already visible pay dialog through the event bus or opens a new pay dialog with recharge
 * enabled.
 */
package tv.velnelin.live.live.ui.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallDialogFragment

class AudiencePayConfirmListener(
    private val fragment: AudienceVideoLiveFragment,
    private val dialog: ConfirmDialog
) : ConfirmDialogListener {

    override fun onConfirmClick() {
        fragment.mLiveId?.let { liveId ->
            fragment.mZhuboInfo?.let { bean ->
                val rtcPayDialogFragment =
                    fragment.parentFragmentManager.findFragmentByTag(
                        "AudiencePayRtcCallDialogFragment"
                    ) as? AudiencePayRtcCallDialogFragment

                val dialog = rtcPayDialogFragment?.dialog
                // A pay dialog found by its tag and currently showing gets the event instead, so a
                // second copy is not stacked on top.
                if (dialog != null && dialog.isShowing) {
                    // 充值弹窗事件
                    LiveEventBus.get<Unit>("open_rtc_call_pay_recharge").post(Unit)
                } else {
                    // An unset call flag counts as false and is passed on as canCall.
                    val isPay = fragment.audienceRtcViewModel.rtcCallFlag.value ?: false
                    val audiencePayRtcCallDialogFragment = AudiencePayRtcCallDialogFragment.newInstance(
                        liveId, bean, jumpRecharge = true,
                        canCall = isPay
                    )
                    audiencePayRtcCallDialogFragment.show(
                        fragment.parentFragmentManager,
                        "AudiencePayRtcCallDialogFragment"
                    )
                }
            }
        }
        // Runs whether or not the live id and anchor info were present, so confirming always
        // closes the dialog.
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
