/*
 * Click listener for the voice mic operations dialog that forwards the fragment and clicked view
 * to one of three setupButtonListeners handlers chosen by the constructor id.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

public final class VoiceMicOperationsClickListener implements View.OnClickListener {
    public final int classId;
    public final VoiceMicOperationsDialogFragment fragment;

    public VoiceMicOperationsClickListener(VoiceMicOperationsDialogFragment voiceMicOperationsDialogFragment, int i) {
        this.classId = i;
        this.fragment = voiceMicOperationsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids map in descending suffix order: 0 to lambda$2, 1 to lambda$1, and 2 or any other
        // value to lambda$0.
        switch (this.classId) {
            case 0:
                VoiceMicOperationsDialogFragment.setupButtonListeners$lambda$3$lambda$2(this.fragment, view);
                return;
            case 1:
                VoiceMicOperationsDialogFragment.setupButtonListeners$lambda$3$lambda$1(this.fragment, view);
                return;
            default:
                VoiceMicOperationsDialogFragment.setupButtonListeners$lambda$3$lambda$0(this.fragment, view);
                return;
        }
    }
}
