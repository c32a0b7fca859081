/*
 * Exposes the two handlers of a FirstTopupSuccessfullyDialogFragment as a no-argument callback.
 * Kind 0 runs handleCloseClick and any other kind runs handleOpenDepositClick; the handler's
 * result goes back to whoever invokes the callback.
 */
package tv.velnelin.live.common.ui.fragment;

import callbacks.ZeroArgFunction;

public final class FirstTopupSuccessAction implements ZeroArgFunction {
    public final int kind;
    public final FirstTopupSuccessfullyDialogFragment target;

    public FirstTopupSuccessAction(FirstTopupSuccessfullyDialogFragment firstTopupSuccessfullyDialogFragment, int i) {
        this.kind = i;
        this.target = firstTopupSuccessfullyDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FirstTopupSuccessfullyDialogFragment.handleCloseClick(this.target);
            default:
                return FirstTopupSuccessfullyDialogFragment.handleOpenDepositClick(this.target);
        }
    }
}
