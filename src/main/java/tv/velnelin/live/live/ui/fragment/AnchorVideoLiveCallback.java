/*
 * Single-argument callback for the video live fragment; the int given at construction chooses
 * which of six static handlers receives the fragment and the cast argument, and that handler's
 * return value becomes invoke's result.
 */
package tv.velnelin.live.live.ui.fragment;

import kotlin.Pair;

public final class AnchorVideoLiveCallback implements Callbacks.Function1 {
    public final int classId;
    public final AnchorVideoLiveFragment fragment;

    public AnchorVideoLiveCallback(AnchorVideoLiveFragment anchorVideoLiveFragment, int i) {
        this.classId = i;
        this.fragment = anchorVideoLiveFragment;
    }

    @Override // Callbacks.Function1
    public final Object invoke(Object obj) {
        // Ids 0 and 4 unbox an Integer, so null there throws NullPointerException; 1 expects a
        // Pair, 2 a Boolean passed boxed, 3 a String, and any id of 5 or more reaches the default
        // String handler.
        switch (this.classId) {
            case 0:
                return AnchorVideoLiveFragment.preparePKInviteViews$lambda$39$lambda$11(this.fragment, ((Integer) obj).intValue());
            case 1:
                return AnchorVideoLiveFragment.onStartPk$lambda$63$lambda$57$lambda$56(this.fragment, (Pair) obj);
            case 2:
                return AnchorVideoLiveFragment.onSwitchChanged(this.fragment, (Boolean) obj);
            case 3:
                return AnchorVideoLiveFragment.handleOtherPKData$lambda$38(this.fragment, (String) obj);
            case 4:
                return AnchorVideoLiveFragment.preparePKInviteViews$lambda$39$lambda$10(this.fragment, ((Integer) obj).intValue());
            default:
                return AnchorVideoLiveFragment.playRemoteUrl$lambda$66(this.fragment, (String) obj);
        }
    }
}
