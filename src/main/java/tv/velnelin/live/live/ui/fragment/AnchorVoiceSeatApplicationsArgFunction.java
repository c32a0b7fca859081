/*
 * Routes one-argument callbacks to static handlers on AnchorVoiceSeatApplicationsDialogFragment by
 * a constructor-fixed index. Index 0 sends a ResultState to d, 1 sends a ResultState to c, and any
 * other index sends a Triple to e. The handler's return value goes back to the caller.
 */
package tv.velnelin.live.live.ui.fragment;

import kotlin.Triple;

import tv.velnelin.live.common.ResultState;

public final class AnchorVoiceSeatApplicationsArgFunction implements Callbacks.Function1 {

    public final int caseIndex;

    public final AnchorVoiceSeatApplicationsDialogFragment fragment;

    public AnchorVoiceSeatApplicationsArgFunction(AnchorVoiceSeatApplicationsDialogFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Casts happen here at call time, so a value of the wrong type for this index fails with
        // ClassCastException rather than at construction.
        switch (this.caseIndex) {
            case 0:
                return AnchorVoiceSeatApplicationsDialogFragment.d(this.fragment, (ResultState) value);
            case 1:
                return AnchorVoiceSeatApplicationsDialogFragment.c(this.fragment, (ResultState) value);
            default:
                return AnchorVoiceSeatApplicationsDialogFragment.e(this.fragment, (Triple) value);
        }
    }
}
