/*
 * Routes clicks on a PKView to one of three static contribution-ranking handlers, passing the view
 * and the clicked View. Mode 0 goes to the self handler, 1 to the opponent handler, and any other
 * value to the handler for both.
 */
package tv.velnelin.live.live.ui.view;

import android.view.View;

/**
 * Click listener; {@code mode} selects which contribution ranking click handler is called.
 */
public final class PKClickListener implements View.OnClickListener {
    public final int mode;
    public final PKView view;

    public PKClickListener(PKView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                PKView.clickContributionRankingSelf(view, v);
                return;
            case 1:
                PKView.clickContributionRankingOpponent(view, v);
                return;
            default:
                PKView.clickContributionRankingBoth(view, v);
        }
    }
}
