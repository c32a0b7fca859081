/*
 * Single-argument callback for the timing chest dialog: id 0 unboxes a Boolean for
 * handleChestClick, so null there throws; id 1 passes a VoiceSeatApplyEvent to showRewardResult,
 * and other ids pass one to dismissOnResult.
 */
package tv.velnelin.live.live.ui.fragment;

import events.VoiceSeatApplyEvent;

public final class TimingChestCallback implements Callbacks.Function1 {
    public final int classId;
    public final TimingChestDialogFragment fragment;

    public TimingChestCallback(TimingChestDialogFragment timingChestDialogFragment, int i) {
        this.classId = i;
        this.fragment = timingChestDialogFragment;
    }

    @Override // Callbacks.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return TimingChestDialogFragment.handleChestClick$lambda$4(this.fragment, ((Boolean) obj).booleanValue());
            case 1:
                return TimingChestDialogFragment.showRewardResult$lambda$7(this.fragment, (VoiceSeatApplyEvent) obj);
            default:
                return TimingChestDialogFragment.dismissOnResult$lambda$9(this.fragment, (VoiceSeatApplyEvent) obj);
        }
    }
}
