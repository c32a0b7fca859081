/*
 * Turns three diamond exchange activity handlers into one-argument callbacks. Each receives a
 * differently typed result: exchange info, a list of accounts or a result state.
 */
package tv.velnelin.live.me.ui.activity;

import java.util.List;

import callbacks.OneArgFunction;
import tv.velnelin.live.common.ResultState;
import tv.velnelin.live.me.bean.DiamondExchangeInfo;

public final class DiamondExchangeFunction implements OneArgFunction {
    // Selects which activity function this instance forwards to.
    public final int kind;
    public final DiamondExchangeActivity activity;

    public DiamondExchangeFunction(DiamondExchangeActivity diamondExchangeActivity, int i) {
        this.kind = i;
        this.activity = diamondExchangeActivity;
    }

    @Override // callbacks.OneArgFunction
    public final Object invoke(Object obj) {
        // The argument is cast according to the kind. Passing a list to kind 0, for example,
        // throws ClassCastException before the activity sees it.
        switch (this.kind) {
            case 0:
                return DiamondExchangeActivity.onExchangeInfoLoaded(this.activity, (DiamondExchangeInfo) obj);
            case 1:
                // The list is passed as a raw type, so its element type is not checked here.
                return DiamondExchangeActivity.onAccountsLoaded(this.activity, (List) obj);
            default:
                return DiamondExchangeActivity.handleExchangeResult(this.activity, (ResultState) obj);
        }
    }
}
