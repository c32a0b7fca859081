/*
 * Maps clicks in a LiveBlockTipFragment to one of two static handlers on that fragment, with the
 * choice fixed by an integer given to the constructor.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

public final class LiveBlockTipClickListener implements View.OnClickListener {
    public final LiveBlockTipFragment fragment;
    public final int mode;

    public LiveBlockTipClickListener(LiveBlockTipFragment liveBlockTipFragment, int mode) {
        this.mode = mode;
        this.fragment = liveBlockTipFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 calls onCloseClicked, and every other value calls onRefreshClicked, each given
        // the fragment and the clicked view.
        switch (this.mode) {
            case 0:
                LiveBlockTipFragment.onCloseClicked(this.fragment, view);
                break;
            default:
                LiveBlockTipFragment.onRefreshClicked(this.fragment, view);
                break;
        }
    }
}
