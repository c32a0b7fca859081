/*
 * Click listener for DiamondRainResultDialogFragment that passes the clicked view to one of three
 * static handlers chosen by the constructor index.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

public final class DiamondRainResultClickListener implements View.OnClickListener {

    public final int caseIndex;

    public final DiamondRainResultDialogFragment fragment;

    public DiamondRainResultClickListener(DiamondRainResultDialogFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 calls e, 1 calls c, and anything else, such as 2 or -1, calls d.
        switch (this.caseIndex) {
            case 0:
                DiamondRainResultDialogFragment.e(this.fragment, v);
                return;
            case 1:
                DiamondRainResultDialogFragment.c(this.fragment, v);
                return;
            default:
                DiamondRainResultDialogFragment.d(this.fragment, v);
                return;
        }
    }
}
