/*
 * Exposes two LiveGameListFragment operations as no-argument callbacks that return the operation's
 * result, and a mode set at construction picks which.
 */
package tv.velnelin.live.live.ui.fragment;

import callbacks.ZeroArgFunction;

public final class LiveGameListCallback implements ZeroArgFunction {
    public final LiveGameListFragment fragment;
    public final int mode;

    public LiveGameListCallback(LiveGameListFragment liveGameListFragment, int mode) {
        this.mode = mode;
        this.fragment = liveGameListFragment;
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        // Mode 0 calls showFqaFragment. Any other mode calls createGridLayoutManager and returns
        // what it yields, so a caller using this as a factory needs a mode other than 0.
        switch (this.mode) {
            case 0:
                return LiveGameListFragment.showFqaFragment(this.fragment);
            default:
                return LiveGameListFragment.createGridLayoutManager(this.fragment);
        }
    }
}
