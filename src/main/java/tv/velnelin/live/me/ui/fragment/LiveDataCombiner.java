package tv.velnelin.live.me.ui.fragment;

import java.util.Date;
import java.util.List;

import callbacks.TwoArgFunction;

/**
 * Kind 0 takes a List and a String. Any other kind takes two Dates.
 */
public final class LiveDataCombiner implements TwoArgFunction {
    public final int kind;
    public final LiveDataFragment fragment;

    public LiveDataCombiner(LiveDataFragment liveDataFragment, int i) {
        this.kind = i;
        this.fragment = liveDataFragment;
    }

    @Override // callbacks.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            return LiveDataFragment.onDateRangeSelected(this.fragment, (Date) obj, (Date) obj2);
        }
        return LiveDataFragment.onWeekSelected(this.fragment, (List) obj, (String) obj2);
    }
}
