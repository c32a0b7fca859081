/*
 * Click listener that hands the clicked view to a static handler on
 * DiamondRainComingDialogFragment: index 0 goes to d and any other index goes to c.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

public final class DiamondRainComingClickListener implements View.OnClickListener {

    public final int caseIndex;

    public final DiamondRainComingDialogFragment fragment;

    public DiamondRainComingClickListener(DiamondRainComingDialogFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is tested, so 1 and every other value share the c branch.
        switch (this.caseIndex) {
            case 0:
                DiamondRainComingDialogFragment.d(this.fragment, v);
                return;
            default:
                DiamondRainComingDialogFragment.c(this.fragment, v);
                return;
        }
    }
}
