/*
 * Keeps a reference to the effect dialog fragment and implements EffectCallback without declaring
 * any methods of its own.
 */
package tv.velnelin.live.live.ui.fragment;

import effect.EffectCallback;

public final class SweetCPEffectCallback implements EffectCallback {
    public final SweetCPEffectDialogFragment fragment;

    public SweetCPEffectCallback(SweetCPEffectDialogFragment sweetCPEffectDialogFragment) {
        this.fragment = sweetCPEffectDialogFragment;
    }
}
