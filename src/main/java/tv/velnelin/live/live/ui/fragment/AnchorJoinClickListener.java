/*
 * Routes clicks from the join dialog back to the fragment that owns it. One listener class serves
 * two buttons, and the index given at construction decides which fragment handler runs on each
 * click.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

public final class AnchorJoinClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final AnchorJoinDialogFragment fragment;

    public AnchorJoinClickListener(AnchorJoinDialogFragment anchorJoinDialogFragment, int index) {
        this.index = index;
        this.fragment = anchorJoinDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 closes the dialog. Any other value, not just 1, falls through to the apply
        // handler.
        switch (this.index) {
            case 0:
                AnchorJoinDialogFragment.onCloseClick(this.fragment, view);
                return;
            default:
                AnchorJoinDialogFragment.onApplyClick(this.fragment, view);
                return;
        }
    }
}
