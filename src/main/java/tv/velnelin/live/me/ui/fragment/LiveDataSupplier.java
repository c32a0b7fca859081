/*
 * A no-argument supplier whose kind picks which LiveDataFragment factory or action to run. The
 * result is returned as an Object for the caller to cast.
 */
package tv.velnelin.live.me.ui.fragment;

import callbacks.ZeroArgFunction;

public final class LiveDataSupplier implements ZeroArgFunction {
    public final int kind;
    public final LiveDataFragment fragment;

    public LiveDataSupplier(LiveDataFragment liveDataFragment, int kind) {
        this.kind = kind;
        this.fragment = liveDataFragment;
    }

    @Override // callbacks.ZeroArgFunction
    public final Object invoke() {
        // Kinds 0 to 3 show the picker, or build the adapter, head binding or empty view.
        switch (this.kind) {
            case 0:
                return LiveDataFragment.showPickerDialog(this.fragment);
            case 1:
                return LiveDataFragment.createAdapter(this.fragment);
            case 2:
                return LiveDataFragment.createHeadViewBinding(this.fragment);
            case 3:
                return LiveDataFragment.createEmptyView(this.fragment);
            // Kind 4, and any value outside 0 to 3, builds the head view.
            default:
                return LiveDataFragment.createHeadView(this.fragment);
        }
    }
}
