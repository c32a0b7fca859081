/*
 * Adapts three static handlers of an AristocratUnlockDialogFragment to a no-argument callback. The
 * kind fixed at construction picks the handler, and the handler's return value is passed back
 * unchanged.
 */
package tv.velnelin.live.common.ui.fragment;

import callbacks.ZeroArgFunction;

public final class AristocratUnlockAction implements ZeroArgFunction {

    public final int kind;

    public final AristocratUnlockDialogFragment target;

    public AristocratUnlockAction(AristocratUnlockDialogFragment aristocratUnlockDialogFragment, int kind) {
        this.kind = kind;
        this.target = aristocratUnlockDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AristocratUnlockDialogFragment.primaryAction(this.target);
            case 1:
                return AristocratUnlockDialogFragment.secondaryAction(this.target);
            // A kind other than 0 or 1 is not rejected; it runs defaultAction.
            default:
                return AristocratUnlockDialogFragment.defaultAction(this.target);
        }
    }
}
