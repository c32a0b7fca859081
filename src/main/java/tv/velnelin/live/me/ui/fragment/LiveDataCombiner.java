/*
 * A two-argument callback for LiveDataFragment whose kind fixes how the arguments are read. Kind 0
 * reads a list and a String as a week selection. Any other kind reads two Dates as a date range.
 */
package tv.velnelin.live.me.ui.fragment;

import java.util.Date;
import java.util.List;

import callbacks.TwoArgFunction;

public final class LiveDataCombiner implements TwoArgFunction {
    public final int kind;
    public final LiveDataFragment fragment;

    public LiveDataCombiner(LiveDataFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // callbacks.TwoArgFunction
    public final Object invoke(Object first, Object second) {
        // Every nonzero kind is treated as a date range.
        if (this.kind != 0) {
            return LiveDataFragment.onDateRangeSelected(this.fragment, (Date) first, (Date) second);
        }
        return LiveDataFragment.onWeekSelected(this.fragment, (List) first, (String) second);
    }
}
