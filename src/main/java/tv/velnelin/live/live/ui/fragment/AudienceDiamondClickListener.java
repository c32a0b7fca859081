/*
 * Routes clicks from views of an AudienceSideDiamondRankFragment to one of two static handlers on
 * that fragment, chosen by a mode fixed when the listener is built.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

public final class AudienceDiamondClickListener implements View.OnClickListener {
    public final AudienceSideDiamondRankFragment fragment;
    public final int mode;

    public AudienceDiamondClickListener(AudienceSideDiamondRankFragment audienceSideDiamondRankFragment, int mode) {
        this.mode = mode;
        this.fragment = audienceSideDiamondRankFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only mode 0 reaches onGiftButtonClick, and every other value goes to onMyRankClick; the
        // clicked view is forwarded as is.
        switch (this.mode) {
            case 0:
                AudienceSideDiamondRankFragment.onGiftButtonClick(this.fragment, view);
                break;
            default:
                AudienceSideDiamondRankFragment.onMyRankClick(this.fragment, view);
                break;
        }
    }
}
