/*
 * Listens on a ConfirmDialog for UserManagerDialogFragment, where constructor argument order picks
 * the behavior: fragment first sets kind 0, dialog first sets kind 1. Cancel dismisses the dialog
 * either way; confirm clears chat history for kind 0 or unfollows the fragment's userId for kind
 * 1.
 */
package tv.velnelin.live.common.ui.fragment;

import tv.velnelin.live.common.ui.dialog.ConfirmDialog;
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener;

public final class UserManagerConfirmListener implements ConfirmDialogListener {
    /**
     * Set by which constructor ran rather than passed in, so swapping the argument order changes
     * what confirm does.
     */
    public final int kind;
    public final UserManagerDialogFragment fragment;
    public final ConfirmDialog dialog;

    public UserManagerConfirmListener(UserManagerDialogFragment userManagerDialogFragment, ConfirmDialog confirmDialog) {
        this.kind = 0;
        this.fragment = userManagerDialogFragment;
        this.dialog = confirmDialog;
    }

    public UserManagerConfirmListener(ConfirmDialog confirmDialog, UserManagerDialogFragment userManagerDialogFragment) {
        this.kind = 1;
        this.dialog = confirmDialog;
        this.fragment = userManagerDialogFragment;
    }

    @Override
    public final void onCancelClick() {
        // Both branches do the same dismiss, so cancel behaves identically for either kind.
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    @Override
    public final void onConfirmClick() {
        switch (this.kind) {
            // Kind 0 clears the history before dismissing the dialog.
            case 0:
                UserManagerDialogFragment userManagerDialogFragment = this.fragment;
                userManagerDialogFragment.clearChatHistory();
                this.dialog.dismiss();
                return;
            // Kind 1 dismisses first, then passes the fragment's userId to the user operation view
            // model's unFollowUser.
            default:
                this.dialog.dismiss();
                UserManagerDialogFragment managerFragment = this.fragment;
                managerFragment.getUserOperationViewModel().unFollowUser(managerFragment.userId);
                return;
        }
    }
}
