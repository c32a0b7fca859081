package tv.velnelin.live.live.ui.fragment;

public final class AnchorVideoLiveBiCallback implements Callbacks.Function2 {
    public final int classId;
    public final AnchorVideoLiveFragment fragment;

    public AnchorVideoLiveBiCallback(AnchorVideoLiveFragment anchorVideoLiveFragment, int i) {
        this.classId = i;
        this.fragment = anchorVideoLiveFragment;
    }

    @Override // Callbacks.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0, 1 and the default unbox their arguments and throw on null; case 2 passes its
        // second argument untyped. Any classId above 2 expects a String and a Boolean.
        switch (this.classId) {
            case 0:
                return AnchorVideoLiveFragment.preparePKInviteViews$lambda$39$lambda$12(this.fragment, ((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue());
            case 1:
                return AnchorVideoLiveFragment.preparePKInviteViews$lambda$39$lambda$16(this.fragment, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
            case 2:
                return AnchorVideoLiveFragment.playRemoteUrl$lambda$69(this.fragment, (String) obj, obj2);
            default:
                return AnchorVideoLiveFragment.onStartPk$lambda$63$lambda$57$lambda$59(this.fragment, (String) obj, ((Boolean) obj2).booleanValue());
        }
    }
}
