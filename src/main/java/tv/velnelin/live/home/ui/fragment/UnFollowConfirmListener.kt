package tv.velnelin.live.home.ui.fragment

import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener

/**
 * Buttons of the profit board's unfollow dialog: confirm unfollows [userId], both close [dialog].
 */
internal class UnFollowConfirmListener(
    private val dialog: ConfirmDialog,
    private val fragment: HomeProfitRankFragment,
    private val userId: Int
) : ConfirmDialogListener {
    override fun onConfirmClick() {
        fragment.userOperationViewModel.unFollowUser(userId)
        dialog.cancel()
    }

    override fun onCancelClick() {
        dialog.cancel()
    }
}
