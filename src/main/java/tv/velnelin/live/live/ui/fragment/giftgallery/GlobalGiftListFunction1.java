/*
 * Wraps one of four single-argument GlobalGiftListFragment callbacks as a OneArgFunction. kind
 * picks the callback, and invoke casts the argument and returns that method's result.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery;

import com.drake.brv.PageRefreshLayout;

import callbacks.OneArgFunction;
import tv.velnelin.live.live.bean.giftgallery.GalleryGift;
import kotlin.Unit;

public final class GlobalGiftListFunction1 implements OneArgFunction {
    /**
     * 0 takes a String for the timer text, 1 a Unit refresh trigger and 2 a GalleryGift click. Any
     * other value goes to onRefreshRequested with a PageRefreshLayout.
     */
    public final int kind;
    public final GlobalGiftListFragment fragment;
    
    public GlobalGiftListFunction1(GlobalGiftListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return GlobalGiftListFragment.updateTimerText(fragment, (String) value);
            case 1:
                return GlobalGiftListFragment.observeRefreshTrigger(fragment, (Unit) value);
            case 2:
                return GlobalGiftListFragment.handleGiftClick(fragment, (GalleryGift) value);
            default:
                return GlobalGiftListFragment.onRefreshRequested(fragment, (PageRefreshLayout) value);
        }
    }
}
