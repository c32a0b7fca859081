/*
 * Adapts one of four static actions on an AnchorEventWishlistSettingFragment into a no-argument
 * callback, and an integer fixed at construction picks the action.
 */
package tv.velnelin.live.live.ui.fragment;

import callbacks.ZeroArgFunction;

public final class AnchorWishlistCallback implements ZeroArgFunction {
    public final AnchorEventWishlistSettingFragment fragment;
    /**
     * Selects the action in invoke. Values 0, 1 and 2 each map to one method, and any other value,
     * negatives included, falls through to the link dialog method.
     */
    public final int mode;

    public AnchorWishlistCallback(AnchorEventWishlistSettingFragment anchorEventWishlistSettingFragment, int mode) {
        this.mode = mode;
        this.fragment = anchorEventWishlistSettingFragment;
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        // The chosen fragment method's return value is passed back unchanged as the callback
        // result.
        switch (this.mode) {
            case 0:
                return AnchorEventWishlistSettingFragment.turnOnWishlist(this.fragment);
            case 1:
                return AnchorEventWishlistSettingFragment.turnOffWishlist(this.fragment);
            case 2:
                return AnchorEventWishlistSettingFragment.openWishGiftShare(this.fragment);
            default:
                return AnchorEventWishlistSettingFragment.showWishlistLinkDialog(this.fragment);
        }
    }
}
