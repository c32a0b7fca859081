/*
 * Bridges three two-argument callbacks of the audience video live fragment into one
 * TwoArgFunction, picking the handler by an index fixed when the instance is made. Each case
 * unboxes its arguments before the call, so a null Boolean, Integer or Long throws a
 * NullPointerException.
 */
package tv.velnelin.live.live.ui.fragment;

import callbacks.TwoArgFunction;

import com.landevex.fireparadise.base.Interval.Interval;

public final class AudienceVideoLiveBiConsumer implements TwoArgFunction {
    public final int index;
    public final AudienceVideoLiveFragment fragment;

    public AudienceVideoLiveBiConsumer(AudienceVideoLiveFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.index) {
            case 0:
                boolean isSelf = ((Boolean) first).booleanValue();
                boolean isTotalRank = ((Boolean) second).booleanValue();
                return AudienceVideoLiveFragment.showPkContributionRank(this.fragment, isSelf, isTotalRank);
            case 1:
                int userId = ((Integer) first).intValue();
                int liveId = ((Integer) second).intValue();
                return AudienceVideoLiveFragment.showAnchorUserInfo(this.fragment, userId, liveId);
            default:
                // The default case receives an Interval plus a boxed Long, and unboxes the Long
                // before handing both to the 1v1 countdown handler.
                return AudienceVideoLiveFragment.updateRtcCall1v1Countdown(this.fragment, (Interval) first, ((Long) second).longValue());
        }
    }
}
