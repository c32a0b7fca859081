/*
 * Adapts two-argument callbacks from Callbacks.Function2 to static helpers on
 * AnchorVoiceLiveFragment, choosing the helper by the index fixed at construction. Index 0 expects
 * an Integer and a MicSeatData; any other index expects an ArrayList and an Integer.
 */
package tv.velnelin.live.live.ui.fragment;

import java.util.ArrayList;

import tv.velnelin.live.live.bean.MicSeatData;

public final class AnchorVoiceLiveBiFunction implements Callbacks.Function2 {

    public final int caseIndex;

    public final AnchorVoiceLiveFragment fragment;

    public AnchorVoiceLiveBiFunction(AnchorVoiceLiveFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer is p1 in case 0 but p2 otherwise, so callers must order arguments to match
        // the index or the casts throw ClassCastException.
        switch (this.caseIndex) {
            case 0:
                int p1Int = ((Integer) p1).intValue();
                return AnchorVoiceLiveFragment.e(this.fragment, p1Int, (MicSeatData) p2);
            default:
                ArrayList p12 = (ArrayList) p1;
                int p2Int = ((Integer) p2).intValue();
                return AnchorVoiceLiveFragment.h(this.fragment, p12, p2Int);
        }
    }
}
