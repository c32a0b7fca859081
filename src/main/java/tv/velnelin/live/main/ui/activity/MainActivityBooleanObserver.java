/*
 * One Observer class serves four MainActivity handlers, and the index fixed at construction picks
 * which one runs. Each value is cast to that handler's type, so an observer built with the wrong
 * index for its source throws ClassCastException.
 */
package tv.velnelin.live.main.ui.activity;

import androidx.lifecycle.Observer;

import kotlin.Unit;

import tv.velnelin.live.common.bean.LuckyRewardInfo;

// Forwards observed values to the MainActivity handler selected by index.
public final class MainActivityBooleanObserver implements Observer {
    public final int index;
    public final MainActivity activity;

    public MainActivityBooleanObserver(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Index 0 takes a Boolean refresh state, 1 takes a Unit account switch and 2 takes a
        // LuckyRewardInfo, while any other index sends an Integer to onLivePushTrigger.
        switch (this.index) {
            case 0:
                MainActivity.onRefreshStateChanged(this.activity, (Boolean) value);
                return;
            case 1:
                MainActivity.onSwitchAccounts(this.activity, (Unit) value);
                return;
            case 2:
                MainActivity.onLuckyReward(this.activity, (LuckyRewardInfo) value);
                return;
            default:
                MainActivity.onLivePushTrigger(this.activity, (Integer) value);
                return;
        }
    }
}
