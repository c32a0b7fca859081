/*
 * Two-argument callback for the video live fragment whose constructor int selects one of four
 * static handlers; invoke casts both arguments to that handler's types and returns its result.
 */
package tv.velnelin.live.live.ui.fragment;

public final class AnchorVideoLiveBiCallback implements Callbacks.Function2 {
    public final int classId;
    public final AnchorVideoLiveFragment fragment;

    public AnchorVideoLiveBiCallback(AnchorVideoLiveFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override // Callbacks.Function2
    public final Object invoke(Object first, Object second) {
        // Case 0 needs two Booleans, case 1 two Integers, case 2 a String plus any object, and any
        // other id a String and a Boolean; a mismatch throws ClassCastException, and a null
        // Boolean or Integer throws on unboxing.
        switch (this.classId) {
            case 0:
                return AnchorVideoLiveFragment.preparePKInviteViews$lambda$39$lambda$12(this.fragment, ((Boolean) first).booleanValue(), ((Boolean) second).booleanValue());
            case 1:
                return AnchorVideoLiveFragment.preparePKInviteViews$lambda$39$lambda$16(this.fragment, ((Integer) first).intValue(), ((Integer) second).intValue());
            case 2:
                return AnchorVideoLiveFragment.playRemoteUrl$lambda$69(this.fragment, (String) first, second);
            default:
                return AnchorVideoLiveFragment.onStartPk$lambda$63$lambda$57$lambda$59(this.fragment, (String) first, ((Boolean) second).booleanValue());
        }
    }
}
