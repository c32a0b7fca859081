/*
 * Routes thirteen one-argument callbacks of the audience voice live fragment through a single
 * OneArgFunction. These are mostly seat broadcasts, seat action results and RTC state changes. The
 * index chosen at construction decides which static handler runs and what type the argument is
 * cast to. An instance holds nothing but the fragment and the index, so one fragment can create a
 * separate instance for each callback it registers.
 */
package tv.velnelin.live.live.ui.fragment;

import java.util.ArrayList;

import callbacks.OneArgFunction;

import event.VoiceSeatApplyEvent;

import kotlin.Pair;

import tv.velnelin.live.live.bean.VoiceSeatJoinBroadcast;
import tv.velnelin.live.live.bean.VoiceSeatLeaveBroadcast;
import tv.velnelin.live.live.bean.VoiceSeatLockBroadcast;
import tv.velnelin.live.live.bean.VoiceSeatMuteBroadcast;
import tv.velnelin.live.live.ui.vm.VideoPlayState;

public final class AudienceVoiceLiveFunction implements OneArgFunction {
    public final int index;
    public final AudienceVoiceLiveFragment fragment;

    public AudienceVoiceLiveFunction(AudienceVoiceLiveFragment audienceVoiceLiveFragment, int i) {
        this.index = i;
        this.fragment = audienceVoiceLiveFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts the argument to the type its source emits. Pairing an index with a
        // different source throws a ClassCastException at the cast.
        switch (this.index) {
            case 0:
                return AudienceVoiceLiveFragment.onRtcStateChanged(this.fragment, (VideoPlayState) obj);
            case 1:
                return AudienceVoiceLiveFragment.onSeatMuteBroadcast(this.fragment, (VoiceSeatMuteBroadcast) obj);
            case 2:
                return AudienceVoiceLiveFragment.onMuteActionResult(this.fragment, (VoiceSeatApplyEvent) obj);
            case 3:
                return AudienceVoiceLiveFragment.onApplyResult(this.fragment, (VoiceSeatApplyEvent) obj);
            case 4:
                return AudienceVoiceLiveFragment.onStopMicResult(this.fragment, (VoiceSeatApplyEvent) obj);
            case 5:
                return AudienceVoiceLiveFragment.onLeaveMicResult(this.fragment, (VoiceSeatApplyEvent) obj);
            case 6:
                // The speaking list arrives as a raw ArrayList, so its element type is not checked
                // here.
                return AudienceVoiceLiveFragment.onSpeakingListChanged(this.fragment, (ArrayList) obj);
            case 7:
                return AudienceVoiceLiveFragment.onSeatLockBroadcast(this.fragment, (VoiceSeatLockBroadcast) obj);
            case 8:
                // Cases 8 and 9 both take a kotlin Pair, so the cast alone cannot catch a swap of
                // these two indices.
                return AudienceVoiceLiveFragment.onSeatUserChanged(this.fragment, (Pair) obj);
            case 9:
                return AudienceVoiceLiveFragment.onGoOnMicResult(this.fragment, (Pair) obj);
            case 10:
                return AudienceVoiceLiveFragment.onSeatJoinBroadcast(this.fragment, (VoiceSeatJoinBroadcast) obj);
            case 11:
                return AudienceVoiceLiveFragment.onSeatLeaveBroadcast(this.fragment, (VoiceSeatLeaveBroadcast) obj);
            default:
                // Any index above 11 is taken as a tags height change and unboxes an Integer,
                // which throws on null.
                return AudienceVoiceLiveFragment.onTagsHeightChanged(this.fragment, ((Integer) obj).intValue());
        }
    }
}
