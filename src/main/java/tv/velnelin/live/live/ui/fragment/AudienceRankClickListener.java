/*
 * Sends clicks on an AudienceSideContributionRankFragment's views to one of two static handlers on
 * that fragment, chosen by an integer set once in the constructor.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

public final class AudienceRankClickListener implements View.OnClickListener {
    public final AudienceSideContributionRankFragment fragment;
    public final int mode;

    public AudienceRankClickListener(AudienceSideContributionRankFragment audienceSideContributionRankFragment, int mode) {
        this.mode = mode;
        this.fragment = audienceSideContributionRankFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 calls onRetryButtonClick, and every other mode calls onGiftButtonClick with the
        // same clicked view.
        switch (this.mode) {
            case 0:
                AudienceSideContributionRankFragment.onRetryButtonClick(this.fragment, view);
                break;
            default:
                AudienceSideContributionRankFragment.onGiftButtonClick(this.fragment, view);
                break;
        }
    }
}
