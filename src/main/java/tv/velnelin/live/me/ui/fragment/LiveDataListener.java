/*
 * A single-argument callback for LiveDataFragment. Kind 0 treats the value as a selected date
 * String. Any other kind treats it as a list and builds a picker formatter from it.
 */
package tv.velnelin.live.me.ui.fragment;

import java.util.List;

import callbacks.OneArgFunction;

public final class LiveDataListener implements OneArgFunction {
    public final int kind;
    public final LiveDataFragment fragment;

    public LiveDataListener(LiveDataFragment liveDataFragment, int kind) {
        this.kind = kind;
        this.fragment = liveDataFragment;
    }

    @Override // callbacks.OneArgFunction
    public final Object invoke(Object value) {
        // Every nonzero kind expects a List, so passing a String to such an instance throws.
        if (this.kind != 0) {
            return LiveDataFragment.createPickerFormatter(this.fragment, (List) value);
        }
        return LiveDataFragment.onDateSelected(this.fragment, (String) value);
    }
}
