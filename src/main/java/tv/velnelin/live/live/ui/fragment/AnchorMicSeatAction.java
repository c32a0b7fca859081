/*
 * Packages a mic seat, its operations dialog, the voice live fragment and a boolean so that a
 * later call to invoke passes all four, in constructor order, to the fragment's static
 * applyMuteToggle$lambda$13 handler and returns whatever that handler returns.
 */
package tv.velnelin.live.live.ui.fragment;

import tv.velnelin.live.live.bean.MicSeatData;

public final class AnchorMicSeatAction implements Callbacks.Function0 {
    public final MicSeatData micSeatData;
    public final AnchorMicOperationsDialogFragment dialogFragment;
    public final AnchorVoiceLiveFragment fragment;
    public final boolean flag;

    public AnchorMicSeatAction(MicSeatData micSeatData, AnchorMicOperationsDialogFragment anchorMicOperationsDialogFragment, AnchorVoiceLiveFragment anchorVoiceLiveFragment, boolean isSelf) {
        this.micSeatData = micSeatData;
        this.dialogFragment = anchorMicOperationsDialogFragment;
        this.fragment = anchorVoiceLiveFragment;
        this.flag = isSelf;
    }

    @Override // Callbacks.Function0
    public final Object invoke() {
        return AnchorVoiceLiveFragment.applyMuteToggle$lambda$13(this.micSeatData, this.dialogFragment, this.fragment, this.flag);
    }
}
