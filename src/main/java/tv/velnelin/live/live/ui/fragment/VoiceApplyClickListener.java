/*
 * Click listener for the voice apply dialog; id 0 sends the fragment and clicked view to the
 * updateRevokeStatus handler and every other id to the updateMicrophoneStatus handler, so one
 * class serves both handlers.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

public final class VoiceApplyClickListener implements View.OnClickListener {
    public final int classId;
    public final VoiceApplyDialogFragment fragment;

    public VoiceApplyClickListener(VoiceApplyDialogFragment voiceApplyDialogFragment, int i) {
        this.classId = i;
        this.fragment = voiceApplyDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                VoiceApplyDialogFragment.updateRevokeStatus$lambda$9$lambda$8(this.fragment, view);
                return;
            default:
                VoiceApplyDialogFragment.updateMicrophoneStatus$lambda$5$lambda$4(this.fragment, view);
                return;
        }
    }
}
