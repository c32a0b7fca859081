package tv.velnelin.live.me.ui.fragment;

import java.util.List;

import callbacks.OneArgFunction;

/**
 * Kind 0 takes a date String. Any other kind builds a formatter from a List.
 */
public final class LiveDataListener implements OneArgFunction {
    public final int kind;
    public final LiveDataFragment fragment;

    public LiveDataListener(LiveDataFragment liveDataFragment, int i) {
        this.kind = i;
        this.fragment = liveDataFragment;
    }

    @Override // callbacks.OneArgFunction
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            return LiveDataFragment.createPickerFormatter(this.fragment, (List) obj);
        }
        return LiveDataFragment.onDateSelected(this.fragment, (String) obj);
    }
}
