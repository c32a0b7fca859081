/*
 * Click listener bound to one PKContributionRankingInfo row; the kind given at construction
 * decides whether a click calls onInfoClick or onRankClick with that info and the clicked view.
 */
package tv.velnelin.live.live.ui.fragment.pk;

import android.view.View;

import tv.velnelin.live.live.bean.pk.PKContributionRankingInfo;

public final class PKContributionRankingClickListener implements View.OnClickListener {
    public final int kind;
    public final PKContributionRankingFragment fragment;
    /**
     * Captured when the row is bound, so a click reports the entry it was created for.
     */
    public final PKContributionRankingInfo info;

    public PKContributionRankingClickListener(PKContributionRankingFragment pKContributionRankingFragment, PKContributionRankingInfo pKContributionRankingInfo, int kind) {
        this.kind = kind;
        this.fragment = pKContributionRankingFragment;
        this.info = pKContributionRankingInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PKContributionRankingFragment.onInfoClick(this.fragment, this.info, view);
                break;
            default:
                // Every kind except 0 goes to onRankClick.
                PKContributionRankingFragment.onRankClick(this.fragment, this.info, view);
                break;
        }
    }
}
