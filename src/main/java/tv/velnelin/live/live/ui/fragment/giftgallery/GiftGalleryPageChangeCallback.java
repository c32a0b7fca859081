/*
 * Keeps the host fragment's tabs in step with the pager. On each page selection it first runs the
 * base callback, then restyles the tab backgrounds, then reports the new position, passing the
 * same index to both.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery;

import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2 页面切换回调
 */
public final class GiftGalleryPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    
    public final GiftGalleryMainFragment mainFragment;
    
    public GiftGalleryPageChangeCallback(GiftGalleryMainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }
    
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        mainFragment.updateTabBackgrounds(position);
        mainFragment.notifyTabChange(position);
    }
}
