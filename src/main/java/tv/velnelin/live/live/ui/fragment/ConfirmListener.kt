package tv.velnelin.live.live.ui.fragment

import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener

/**
 * Buttons of the user card's unfollow dialog: confirm unfollows the card's user, both close
 * [dialog].
 */
internal class ConfirmListener(
    private val dialog: ConfirmDialog,
    private val fragment: UserInfoFragment
) : ConfirmDialogListener {
    override fun onConfirmClick() {
        fragment.userOperationViewModel.unFollowUser(fragment.userId)
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
