/*
 * Single-argument callback for the voice live fragment: the constructor int selects one of seven
 * static handlers, and invoke casts its argument to that handler's type and returns the handler's
 * result. Three ids carry a ResultState, and the rest an Integer, a List or a Triple.
 */
package tv.velnelin.live.live.ui.fragment;

import java.util.List;

import tv.velnelin.live.common.ResultState;

import kotlin.Triple;

public final class AnchorVoiceLiveCallback implements Callbacks.Function1 {
    public final int classId;
    public final AnchorVoiceLiveFragment fragment;

    public AnchorVoiceLiveCallback(AnchorVoiceLiveFragment anchorVoiceLiveFragment, int classId) {
        this.classId = classId;
        this.fragment = anchorVoiceLiveFragment;
    }

    @Override // Callbacks.Function1
    public final Object invoke(Object value) {
        // Only id 3 unboxes, so a null value throws there, while id 5 passes the Integer boxed,
        // nulls included; any id outside 0 to 5 reaches the Triple handler.
        switch (this.classId) {
            case 0:
                return AnchorVoiceLiveFragment.setupOfficialMessageRv$lambda$3$lambda$0(this.fragment, (ResultState) value);
            case 1:
                return AnchorVoiceLiveFragment.setupViews$lambda$4(this.fragment, (ResultState) value);
            case 2:
                return AnchorVoiceLiveFragment.setupViewModels$lambda$11(this.fragment, (ResultState) value);
            case 3:
                return AnchorVoiceLiveFragment.onCreateMicStateView$lambda$1(this.fragment, ((Integer) value).intValue());
            case 4:
                return AnchorVoiceLiveFragment.setupObservers$lambda$24(this.fragment, (List) value);
            case 5:
                return AnchorVoiceLiveFragment.onShowLiveStart$lambda$15(this.fragment, (Integer) value);
            default:
                return AnchorVoiceLiveFragment.setupObservers$lambda$21(this.fragment, (Triple) value);
        }
    }
}
