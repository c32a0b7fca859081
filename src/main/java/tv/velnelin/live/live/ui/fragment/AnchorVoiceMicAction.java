/*
 * Binds a mic seat to the voice live fragment for a deferred no-argument call; invoke picks one of
 * two static mic seat action handlers by the constructor id, 0 for lambda$6 and any other value
 * for lambda$8, and returns its result.
 */
package tv.velnelin.live.live.ui.fragment;

import tv.velnelin.live.live.bean.MicSeatData;

public final class AnchorVoiceMicAction implements Callbacks.Function0 {
    public final int classId;
    public final AnchorVoiceLiveFragment fragment;
    public final MicSeatData micSeatData;

    public AnchorVoiceMicAction(AnchorVoiceLiveFragment anchorVoiceLiveFragment, int classId, MicSeatData micSeatData) {
        this.classId = classId;
        this.fragment = anchorVoiceLiveFragment;
        this.micSeatData = micSeatData;
    }

    @Override // Callbacks.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AnchorVoiceLiveFragment.onMicSeatActions$lambda$12$lambda$10$lambda$6(this.fragment, this.micSeatData);
            default:
                return AnchorVoiceLiveFragment.onMicSeatActions$lambda$12$lambda$10$lambda$8(this.fragment, this.micSeatData);
        }
    }
}
