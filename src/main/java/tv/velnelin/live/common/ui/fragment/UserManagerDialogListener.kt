/*
 * Handles the buttons of a ConfirmDialog opened from UserManagerDialogFragment. Confirm with kind
 * 0 blocks the fragment's user, and confirm with any other kind mutes their chat in the room. The
 * dialog is dismissed after every choice.
 */
package tv.velnelin.live.common.ui.fragment

import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener

class UserManagerDialogListener(
    val fragment: UserManagerDialogFragment,
    val dialog: ConfirmDialog,
    val kind: Int
) : ConfirmDialogListener {
    override fun onConfirmClick() {
        when(this.kind) {
            0 -> {
                when {
                    // From an anchor, false is passed as the second argument; from an admin, the
                    // room id is passed as fromScene; otherwise the defaults apply.
                    fragment.comeFrom == "come_from_anchor" -> {
                        fragment.userOperationViewModel.blockUser(fragment.userId, false)
                    }
                    fragment.comeFrom == "come_from_admin" -> {
                        fragment.userOperationViewModel.blockUser(fragment.userId, fromScene = fragment.roomId)
                    }
                    else -> {
                        fragment.userOperationViewModel.blockUser(fragment.userId)
                    }
                }
                dialog.dismiss()
            } else -> {
            // The mute passes 1 and the fragment's room id along with the user id.
            fragment.userOperationViewModel.chatMute(fragment.userId, 1, fragment.roomId)
            dialog.dismiss()
        }
        }
    }

    /**
     * Cancel only dismisses the dialog, whatever the kind.
     */
    override fun onCancelClick() {
        when(this.kind) {
            0 -> {
                dialog.dismiss()
            } else -> {
            dialog.dismiss()
        }
        }
    }
}
