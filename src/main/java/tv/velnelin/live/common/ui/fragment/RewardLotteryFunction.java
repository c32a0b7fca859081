/*
 * Adapts a zero-argument callback to one of two RewardLotteryDialogFragment handlers by type: 0
 * runs onCloseClicked and any other code runs onOpenClicked, returning that handler's result
 * unchanged.
 */
package tv.velnelin.live.common.ui.fragment;

import tv.velnelin.live.live.ui.fragment.Callbacks.ZeroArgFunction;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class RewardLotteryFunction implements ZeroArgFunction {
    public final int type;
    public final RewardLotteryDialogFragment fragment;

    public RewardLotteryFunction(RewardLotteryDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // For example, type 1 and type 4 both reach onOpenClicked.
        switch (this.type) {
            case 0:
                return RewardLotteryDialogFragment.onCloseClicked(this.fragment);
            default:
                return RewardLotteryDialogFragment.onOpenClicked(this.fragment);
        }
    }
}
