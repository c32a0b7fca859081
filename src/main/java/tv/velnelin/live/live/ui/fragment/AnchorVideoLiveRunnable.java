/*
 * Runnable that calls one of two static handlers on the video live fragment when run: id 0 selects
 * onRemoteUserAdded$lambda$29 and any other id selects refreshPKInteraction$lambda$42.
 */
package tv.velnelin.live.live.ui.fragment;

public final class AnchorVideoLiveRunnable implements Runnable {
    public final int classId;
    public final AnchorVideoLiveFragment fragment;

    public AnchorVideoLiveRunnable(AnchorVideoLiveFragment anchorVideoLiveFragment, int classId) {
        this.classId = classId;
        this.fragment = anchorVideoLiveFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                AnchorVideoLiveFragment.onRemoteUserAdded$lambda$29(this.fragment);
                return;
            default:
                AnchorVideoLiveFragment.refreshPKInteraction$lambda$42(this.fragment);
                return;
        }
    }
}
