/*
 * Wraps one of four no-argument GlobalGiftListFragment methods as a ZeroArgFunction, chosen by
 * kind, and returns that method's result.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery;

import callbacks.ZeroArgFunction;

public final class GlobalGiftListSupplier implements ZeroArgFunction {
    /**
     * 0 and 1 pick the loading paths and 2 the default grid layout manager. Every other value
     * calls createThreeGridLayoutManager.
     */
    public final int kind;
    public final GlobalGiftListFragment fragment;
    
    public GlobalGiftListSupplier(GlobalGiftListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return GlobalGiftListFragment.loadDataIfAttached(fragment);
            case 1:
                return GlobalGiftListFragment.showLoadingAndRefresh(fragment);
            case 2:
                return GlobalGiftListFragment.createDefaultGridLayoutManager(fragment);
            default:
                return GlobalGiftListFragment.createThreeGridLayoutManager(fragment);
        }
    }
}
