/*
 * View.OnClickListener that holds a HomeRevenueRankFragment, one UserRankData row and a type. Each
 * click goes to the matching static fragment handler together with that row and the clicked view.
 * Because the row is fixed at construction, each row and each clickable target needs its own
 * instance.
 */
package tv.velnelin.live.home.ui.fragment;

import android.view.View;

import tv.velnelin.live.common.bean.UserRankData;

public final class RevenueRankClickListener implements View.OnClickListener {

    public final HomeRevenueRankFragment fragment;

    public final UserRankData data;

    public final int type;

    public RevenueRankClickListener(HomeRevenueRankFragment fragment, UserRankData data, int type) {
        this.type = type;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 runs the avatar handler and 1 the follow handler. Any other type, for example 2,
        // runs the whole-item handler.
        switch (this.type) {
            case 0: {
                HomeRevenueRankFragment.onAvatarClick(this.fragment, this.data, view);
                return;
            }

            case 1: {
                HomeRevenueRankFragment.onFollowClick(this.fragment, this.data, view);
                return;
            }

            default: {
                HomeRevenueRankFragment.onItemClick(this.fragment, this.data, view);
                return;
            }
        }
    }

}
