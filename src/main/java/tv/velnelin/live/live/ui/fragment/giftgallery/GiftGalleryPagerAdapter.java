/*
 * Supplies the two pages of a ViewPager2: position 0 is a LiveGiftGalleryFragment and position 1
 * is a GlobalGiftGalleryFragment. Each page is created fresh, with the anchor id and name read
 * from the main fragment at that moment.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * 礼物集合 ViewPager2 的 Fragment 适配器
 */
public final class GiftGalleryPagerAdapter extends FragmentStateAdapter {
    
    public final GiftGalleryMainFragment mainFragment;
    
    /**
     * mainFragment supplies the anchor data. fragment becomes the FragmentStateAdapter host whose
     * lifecycle owns the pages.
     */
    public GiftGalleryPagerAdapter(GiftGalleryMainFragment mainFragment, GiftGalleryMainFragment fragment) {
        super(fragment);
        this.mainFragment = mainFragment;
    }
    
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0: {
                Fragment fragment = new LiveGiftGalleryFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("ANCHOR_ID", mainFragment.mAnchorId);
                // A null anchor name is stored as an empty string, so the bundle always holds a
                // String under ANCHOR_NAME.
                bundle.putString("ANCHOR_NAME", mainFragment.mAnchorName != null ? mainFragment.mAnchorName : "");
                fragment.setArguments(bundle);
                return fragment;
            }
            case 1: {
                Fragment fragment = new GlobalGiftGalleryFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("ANCHOR_ID", mainFragment.mAnchorId);
                bundle.putString("ANCHOR_NAME", mainFragment.mAnchorName != null ? mainFragment.mAnchorName : "");
                fragment.setArguments(bundle);
                return fragment;
            }
            default:
                // Only reached when a position outside 0 and 1 is requested; getItemCount limits
                // ViewPager2 to those two.
                throw new IllegalArgumentException("Invalid position: " + position);
        }
    }
    
    @Override
    public int getItemCount() {
        // Must match the cases in createFragment. Raising this count without adding a case makes
        // the new position throw.
        return 2; // 本场收集 和 全球礼物
    }
}
