/*
 * Exposes two LiveGiftGalleryFragment methods as a ZeroArgFunction. kind 0 shows loading and
 * refreshes, any other value runs onTimerFinished, and the method's result is returned.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery;

import callbacks.ZeroArgFunction;

public final class LiveGiftGallerySupplier implements ZeroArgFunction {
    public final int kind;
    public final LiveGiftGalleryFragment fragment;
    
    public LiveGiftGallerySupplier(LiveGiftGalleryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return LiveGiftGalleryFragment.showLoadingAndRefresh(fragment);
            default:
                return LiveGiftGalleryFragment.onTimerFinished(fragment);
        }
    }
}
