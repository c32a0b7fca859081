/*
 * Click listener that forwards the clicked view and its owning DiamondBoxResultDialogFragment to
 * one of four static handlers, chosen by the index given at construction. One class serves several
 * buttons by creating one instance per index.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

public final class DiamondBoxResultClickListener implements View.OnClickListener {

    public final int caseIndex;

    public final DiamondBoxResultDialogFragment fragment;

    public DiamondBoxResultClickListener(DiamondBoxResultDialogFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Indices 0, 1 and 2 map to e, f and c; every other value, negatives included, falls to d.
        switch (this.caseIndex) {
            case 0:
                DiamondBoxResultDialogFragment.e(this.fragment, v);
                return;
            case 1:
                DiamondBoxResultDialogFragment.f(this.fragment, v);
                return;
            case 2:
                DiamondBoxResultDialogFragment.c(this.fragment, v);
                return;
            default:
                DiamondBoxResultDialogFragment.d(this.fragment, v);
                return;
        }
    }
}
