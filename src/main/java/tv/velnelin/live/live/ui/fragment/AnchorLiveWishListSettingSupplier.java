/*
 * Wraps six no-argument actions of the wish list settings fragment in one NoArgFunction class.
 * Each instance holds the fragment and an index, and invoke forwards to the matching static
 * handler, returning whatever that handler returns.
 */
package tv.velnelin.live.live.ui.fragment;

import callbacks.NoArgFunction;

public final class AnchorLiveWishListSettingSupplier implements NoArgFunction {
    public final int index;
    public final AnchorLiveWishListSettingFragment fragment;

    public AnchorLiveWishListSettingSupplier(AnchorLiveWishListSettingFragment anchorLiveWishListSettingFragment, int i) {
        this.index = i;
        this.fragment = anchorLiveWishListSettingFragment;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 4 are listed explicitly. Any other value, including a negative one, runs
        // the tip handler, so a new action needs its own case ahead of the default.
        switch (this.index) {
            case 0:
                return AnchorLiveWishListSettingFragment.openGiftSelection(this.fragment);
            case 1:
                return AnchorLiveWishListSettingFragment.showGiftListUi(this.fragment);
            case 2:
                return AnchorLiveWishListSettingFragment.onRetryLoad(this.fragment);
            case 3:
                return AnchorLiveWishListSettingFragment.turnOnWishlist(this.fragment);
            case 4:
                return AnchorLiveWishListSettingFragment.turnOffWishlist(this.fragment);
            default:
                return AnchorLiveWishListSettingFragment.onTipClick(this.fragment);
        }
    }
}
