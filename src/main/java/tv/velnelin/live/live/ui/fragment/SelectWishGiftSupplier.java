/*
 * Turns seven no-argument actions of the wish gift selection fragment into one NoArgFunction. They
 * are mostly count presets, confirmations and a navigation lookup. The constructor index picks the
 * handler, and invoke returns its result.
 */
package tv.velnelin.live.live.ui.fragment;

import callbacks.NoArgFunction;

public final class SelectWishGiftSupplier implements NoArgFunction {
    public final int index;
    public final SelectWishGiftFragment fragment;

    public SelectWishGiftSupplier(SelectWishGiftFragment selectWishGiftFragment, int index) {
        this.index = index;
        this.fragment = selectWishGiftFragment;
    }

    @Override
    public final Object invoke() {
        // The preset cases are not in count order: 0 selects 200, 5 selects 10, and the default (6
        // or any other index) selects fifty.
        switch (this.index) {
            case 0:
                return SelectWishGiftFragment.select200Gifts(this.fragment);
            case 1:
                return SelectWishGiftFragment.onCountConfirm(this.fragment);
            case 2:
                return SelectWishGiftFragment.selectOtherCount(this.fragment);
            case 3:
                return SelectWishGiftFragment.resolveNavController(this.fragment);
            case 4:
                return SelectWishGiftFragment.confirmSelectedGift(this.fragment);
            case 5:
                return SelectWishGiftFragment.select10Gifts(this.fragment);
            default:
                return SelectWishGiftFragment.selectFiftyGifts(this.fragment);
        }
    }
}
