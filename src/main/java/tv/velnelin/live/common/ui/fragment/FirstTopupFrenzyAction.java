/*
 * Wraps the close and top-up handlers of a FirstTopupFrenzyDialogFragment as a no-argument
 * callback. Kind 0 selects handleCloseClick and every other kind selects handleTopupClick; the
 * handler's return value is passed back unchanged.
 */
package tv.velnelin.live.common.ui.fragment;

import callbacks.ZeroArgFunction;

public final class FirstTopupFrenzyAction implements ZeroArgFunction {
    public final int kind;
    public final FirstTopupFrenzyDialogFragment target;

    public FirstTopupFrenzyAction(FirstTopupFrenzyDialogFragment firstTopupFrenzyDialogFragment, int i) {
        this.kind = i;
        this.target = firstTopupFrenzyDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FirstTopupFrenzyDialogFragment.handleCloseClick(this.target);
            default:
                return FirstTopupFrenzyDialogFragment.handleTopupClick(this.target);
        }
    }
}
