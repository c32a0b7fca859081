/*
 * Dispatches clicks in the anchor's mic operations dialog to one of four handlers on the dialog
 * fragment. The handler is chosen by the index passed to the constructor, and the clicked view is
 * passed through unchanged.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

public final class AnchorMicOperationsClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final AnchorMicOperationsDialogFragment fragment;

    public AnchorMicOperationsClickListener(AnchorMicOperationsDialogFragment anchorMicOperationsDialogFragment, int index) {
        this.index = index;
        this.fragment = anchorMicOperationsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 mutes, 1 kicks and 2 toggles the lock. Anything else closes the dialog, so an
        // out-of-range index quietly acts as a close button.
        switch (this.index) {
            case 0:
                AnchorMicOperationsDialogFragment.handleMuteClick(this.fragment, view);
                return;
            case 1:
                AnchorMicOperationsDialogFragment.handleKickClick(this.fragment, view);
                return;
            case 2:
                AnchorMicOperationsDialogFragment.handleLockToggleClick(this.fragment, view);
                return;
            default:
                AnchorMicOperationsDialogFragment.handleCloseClick(this.fragment, view);
                return;
        }
    }
}
