/*
 * Click listener tied to one ranking entry. It carries a DiamondRankFragment and a UserRankData
 * and, on click, passes both plus the view to a static handler chosen by the index.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

import tv.velnelin.live.common.bean.UserRankData;

public final class DiamondRankClickListener2 implements View.OnClickListener {

    public final int caseIndex;

    public final DiamondRankFragment fragment;

    /**
     * Final and set once, so every click on this listener passes the same entry.
     */
    public final UserRankData rankData;

    public DiamondRankClickListener2(DiamondRankFragment fragment, UserRankData userRankData, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
        this.rankData = userRankData;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 calls e, 1 calls g, and any other index calls i.
        switch (this.caseIndex) {
            case 0:
                DiamondRankFragment.e(this.fragment, this.rankData, v);
                return;
            case 1:
                DiamondRankFragment.g(this.fragment, this.rankData, v);
                return;
            default:
                DiamondRankFragment.i(this.fragment, this.rankData, v);
                return;
        }
    }
}
