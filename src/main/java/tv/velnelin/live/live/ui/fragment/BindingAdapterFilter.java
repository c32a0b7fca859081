/*
 * Single-argument callback bound to a VoiceSeatApplyEvent that routes it, with a BindingAdapter
 * argument, to a static handler in one of six record or list fragments across packages; the
 * constructor id selects the fragment and invoke returns the handler's result. Five of the
 * handlers are named hasFullPage, while id 4 reaches PKRecordsFragment's lazyRetry handler
 * instead.
 */
package tv.velnelin.live.live.ui.fragment;

import com.drake.brv.BindingAdapter;

import events.VoiceSeatApplyEvent;

import tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallRecordsFragment;
import tv.velnelin.live.live.ui.fragment.pk.PKContributionRankingFragment;
import tv.velnelin.live.live.ui.fragment.pk.PKRecordsFragment;
import tv.velnelin.live.me.ui.fragment.WithdrawalRecordFragment;

public final class BindingAdapterFilter implements Callbacks.Function1 {
    public final int classId;
    public final VoiceSeatApplyEvent event;

    public BindingAdapterFilter(VoiceSeatApplyEvent voiceSeatApplyEvent, int i) {
        this.classId = i;
        this.event = voiceSeatApplyEvent;
    }

    @Override // Callbacks.Function1
    public final Object invoke(Object obj) {
        // Any id outside 0 to 4 reaches WithdrawalRecordFragment, making it the fallback for
        // unknown ids.
        switch (this.classId) {
            case 0:
                return LiveGiftListFragment.hasFullPage$lambda$39$lambda$38(this.event, (BindingAdapter) obj);
            case 1:
                return RedEnvelopeRecordFragment.hasFullPage$lambda$1(this.event, (BindingAdapter) obj);
            case 2:
                return AudiencePayRtcCallRecordsFragment.hasFullPage$lambda$4(this.event, (BindingAdapter) obj);
            case 3:
                return PKContributionRankingFragment.hasFullPage$lambda$4(this.event, (BindingAdapter) obj);
            case 4:
                return PKRecordsFragment.lazyRetry$lambda$9$lambda$8(this.event, (BindingAdapter) obj);
            default:
                return WithdrawalRecordFragment.hasFullPage$lambda$1(this.event, (BindingAdapter) obj);
        }
    }
}
