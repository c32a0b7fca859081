/*
 * Runs one of two LiveGiftGalleryFragment actions as a Runnable: kind 0 runs touchRefreshAction
 * and every other value runs runRefreshGiftData.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery;

public final class LiveGiftGalleryRunnable implements Runnable {
    public final int kind;
    public final LiveGiftGalleryFragment fragment;
    
    public LiveGiftGalleryRunnable(LiveGiftGalleryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public void run() {
        switch (kind) {
            case 0:
                LiveGiftGalleryFragment.touchRefreshAction(fragment);
                break;
            default:
                LiveGiftGalleryFragment.runRefreshGiftData(fragment);
                break;
        }
    }
}
