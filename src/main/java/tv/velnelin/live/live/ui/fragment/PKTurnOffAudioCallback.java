/*
 * Adapts three actions of PKAnchorTurnOffAudioConfirmDialogFragment into no-argument callbacks,
 * with the action fixed by a mode given at construction and its return value passed back.
 */
package tv.velnelin.live.live.ui.fragment;

import callbacks.ZeroArgFunction;

public final class PKTurnOffAudioCallback implements ZeroArgFunction {
    public final PKAnchorTurnOffAudioConfirmDialogFragment fragment;
    public final int mode;

    public PKTurnOffAudioCallback(PKAnchorTurnOffAudioConfirmDialogFragment pKAnchorTurnOffAudioConfirmDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = pKAnchorTurnOffAudioConfirmDialogFragment;
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        // Mode 0 calls onDismissClick and mode 1 calls onConfirmClick. Mode 2 and any other value
        // reach toggleCheckbox, so an unexpected mode lands there rather than failing.
        switch (this.mode) {
            case 0:
                return PKAnchorTurnOffAudioConfirmDialogFragment.onDismissClick(this.fragment);
            case 1:
                return PKAnchorTurnOffAudioConfirmDialogFragment.onConfirmClick(this.fragment);
            default:
                return PKAnchorTurnOffAudioConfirmDialogFragment.toggleCheckbox(this.fragment);
        }
    }
}
