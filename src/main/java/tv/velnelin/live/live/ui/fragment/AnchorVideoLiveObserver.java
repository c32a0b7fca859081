/*
 * Lifecycle Observer shared by eight handlers of the video live fragment: the int fixed at
 * construction decides which static handler each onChanged delivery goes to, with the emitted
 * value cast to the type that handler takes. Several ids observe the same VoiceSeatApplyEvent type
 * yet route to different handlers, so the id, not the value's type, decides what happens.
 */
package tv.velnelin.live.live.ui.fragment;

import androidx.lifecycle.Observer;

import events.VoiceSeatApplyEvent;

import kotlin.Pair;

import tv.velnelin.live.live.bean.pk.PKInviteResponeInfo;
import tv.velnelin.live.live.bean.pk.PKProcessInfo;
import tv.velnelin.live.live.bean.pk.PKStatus;

public final class AnchorVideoLiveObserver implements Observer {
    public final int classId;
    public final AnchorVideoLiveFragment fragment;

    public AnchorVideoLiveObserver(AnchorVideoLiveFragment anchorVideoLiveFragment, int i) {
        this.classId = i;
        this.fragment = anchorVideoLiveFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Ids 0, 5, 6 and the default take a VoiceSeatApplyEvent, 1 a PKProcessInfo, 2 a PKStatus,
        // 3 a Pair and 4 a PKInviteResponeInfo; any id outside 0 to 6, such as 7, reaches the
        // lambda$42 handler.
        switch (this.classId) {
            case 0:
                AnchorVideoLiveFragment.initPKInteraction$lambda$3$lambda$2(this.fragment, (VoiceSeatApplyEvent) obj);
                return;
            case 1:
                AnchorVideoLiveFragment.handlePKProcessInfo$lambda$39(this.fragment, (PKProcessInfo) obj);
                return;
            case 2:
                AnchorVideoLiveFragment.handlePKProcessInfo$lambda$36(this.fragment, (PKStatus) obj);
                return;
            case 3:
                AnchorVideoLiveFragment.handlePKSeatResponse$lambda$61$lambda$54$lambda$53(this.fragment, (Pair) obj);
                return;
            case 4:
                AnchorVideoLiveFragment.handlePKSeatResponse$lambda$61$lambda$60(this.fragment, (PKInviteResponeInfo) obj);
                return;
            case 5:
                AnchorVideoLiveFragment.handlePKSeatResponse$lambda$61$lambda$44$lambda$41(this.fragment, (VoiceSeatApplyEvent) obj);
                return;
            case 6:
                AnchorVideoLiveFragment.handlePKSeatResponse$lambda$61$lambda$44$lambda$43(this.fragment, (VoiceSeatApplyEvent) obj);
                return;
            default:
                AnchorVideoLiveFragment.handlePKSeatResponse$lambda$61$lambda$44$lambda$42(this.fragment, (VoiceSeatApplyEvent) obj);
                return;
        }
    }
}
