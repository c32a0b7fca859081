/*
 * Click listener that passes the clicked view and its LivePayFragment to one of four static
 * handlers, picked by the index supplied at construction.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

public final class LivePayClickListener implements View.OnClickListener {

    public final int caseIndex;

    public final LivePayFragment fragment;

    public LivePayClickListener(LivePayFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 goes to g, 1 to c and 2 to e; every other value goes to d, so an out-of-range
        // index silently acts like 3.
        switch (this.caseIndex) {
            case 0:
                LivePayFragment.g(this.fragment, v);
                return;
            case 1:
                LivePayFragment.c(this.fragment, v);
                return;
            case 2:
                LivePayFragment.e(this.fragment, v);
                return;
            default:
                LivePayFragment.d(this.fragment, v);
                return;
        }
    }
}
