package tv.velnelin.live.live.ui.fragment;

import callbacks.TwoArgFunction;

import com.landevex.fireparadise.base.Interval.Interval;

/**
 * Two-argument callbacks for the video fragment; the index fixes which types both arguments must
 * have.
 */
public final class AudienceVideoLiveBiConsumer implements TwoArgFunction {
    public final int index;
    public final AudienceVideoLiveFragment fragment;

    public AudienceVideoLiveBiConsumer(AudienceVideoLiveFragment audienceVideoLiveFragment, int i) {
        this.index = i;
        this.fragment = audienceVideoLiveFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Boxed arguments are unboxed before the call, so a null Boolean, Integer or Long throws
        // NullPointerException and a wrong type throws ClassCastException.
        switch (this.index) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                return AudienceVideoLiveFragment.showPkContributionRank(this.fragment, booleanValue, booleanValue2);
            case 1:
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                return AudienceVideoLiveFragment.showAnchorUserInfo(this.fragment, intValue, intValue2);
            default:
                return AudienceVideoLiveFragment.updateRtcCall1v1Countdown(this.fragment, (Interval) obj, ((Long) obj2).longValue());
        }
    }
}
