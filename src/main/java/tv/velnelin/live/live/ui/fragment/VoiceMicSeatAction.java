/*
 * Captures a mute option, the mic operations dialog, a mic seat and the audience voice fragment so
 * that invoke, run later, passes all four in that order to the fragment's onMuteOptionSelected
 * handler and returns its result. The option int is forwarded without any range check here.
 */
package tv.velnelin.live.live.ui.fragment;

import tv.velnelin.live.live.bean.MicSeatData;

public final class VoiceMicSeatAction implements Callbacks.Function0 {
    public final int option;
    public final VoiceMicOperationsDialogFragment dialogFragment;
    public final MicSeatData micSeatData;
    public final AudienceVoiceLiveFragment fragment;

    public VoiceMicSeatAction(int option, VoiceMicOperationsDialogFragment voiceMicOperationsDialogFragment, MicSeatData micSeatData, AudienceVoiceLiveFragment audienceVoiceLiveFragment) {
        this.option = option;
        this.dialogFragment = voiceMicOperationsDialogFragment;
        this.micSeatData = micSeatData;
        this.fragment = audienceVoiceLiveFragment;
    }

    @Override // Callbacks.Function0
    public final Object invoke() {
        return AudienceVoiceLiveFragment.onMuteOptionSelected$lambda$4(this.option, this.dialogFragment, this.micSeatData, this.fragment);
    }
}
