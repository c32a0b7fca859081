package tv.velnelin.live.live.ui.fragment

import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener

/**
 * Buttons of the "call balance running out" reminder of [AudienceVideoLiveFragment]: confirm
 * ("recharge") opens the recharge sheet, cancel just closes the reminder.
 */
class InsufficientBalanceDialogListener(
    private val fragment: AudienceVideoLiveFragment,
    private val dialog: ConfirmDialog
) : ConfirmDialogListener {

    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onConfirmClick() {
        dialog.dismiss()
        if (!fragment.isAdded) return
        LiveRechargeDialogFragment.create()
            .show(fragment.parentFragmentManager, LiveRechargeDialogFragment::class.java.simpleName)
    }
}
