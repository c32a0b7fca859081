package tv.velnelin.live.live.ui.fragment;

import java.util.List;

import tv.velnelin.live.common.ResultState;

import kotlin.Triple;

/**
 * Single-argument callbacks for AnchorVoiceLiveFragment; each classId casts the argument to a
 * different type.
 */
public final class AnchorVoiceLiveCallback implements Callbacks.Function1 {
    public final int classId;
    public final AnchorVoiceLiveFragment fragment;

    public AnchorVoiceLiveCallback(AnchorVoiceLiveFragment anchorVoiceLiveFragment, int i) {
        this.classId = i;
        this.fragment = anchorVoiceLiveFragment;
    }

    @Override // Callbacks.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 2 take a VoiceSeatApplyEvent, 3 unboxes an Integer and throws on null, 5
        // passes it boxed, 4 takes a List and the default a Triple.
        switch (this.classId) {
            case 0:
                return AnchorVoiceLiveFragment.setupOfficialMessageRv$lambda$3$lambda$0(this.fragment, (ResultState) obj);
            case 1:
                return AnchorVoiceLiveFragment.setupViews$lambda$4(this.fragment, (ResultState) obj);
            case 2:
                return AnchorVoiceLiveFragment.setupViewModels$lambda$11(this.fragment, (ResultState) obj);
            case 3:
                int intValue = ((Integer) obj).intValue();
                return AnchorVoiceLiveFragment.onCreateMicStateView$lambda$1(this.fragment, intValue);
            case 4:
                return AnchorVoiceLiveFragment.setupObservers$lambda$24(this.fragment, (List) obj);
            case 5:
                return AnchorVoiceLiveFragment.onShowLiveStart$lambda$15(this.fragment, (Integer) obj);
            default:
                return AnchorVoiceLiveFragment.setupObservers$lambda$21(this.fragment, (Triple) obj);
        }
    }
}
