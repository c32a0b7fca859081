/*
 * Turns two static actions of a LotteryLuckyNumberDialogFragment into a no-argument callback. Kind
 * 0 calls dismissDialog and any other kind calls openWebOrDismiss; the chosen method's return
 * value is returned as is.
 */
package tv.velnelin.live.common.ui.fragment;

import callbacks.ZeroArgFunction;

public final class LotteryLuckyNumberAction implements ZeroArgFunction {
    public final int kind;
    public final LotteryLuckyNumberDialogFragment target;

    public LotteryLuckyNumberAction(LotteryLuckyNumberDialogFragment lotteryLuckyNumberDialogFragment, int kind) {
        this.kind = kind;
        this.target = lotteryLuckyNumberDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LotteryLuckyNumberDialogFragment.dismissDialog(this.target);
            default:
                return LotteryLuckyNumberDialogFragment.openWebOrDismiss(this.target);
        }
    }
}
