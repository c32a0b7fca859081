/*
 * Wraps one of six single-argument LiveGiftGalleryFragment callbacks as a OneArgFunction. kind
 * picks the callback, and invoke casts the argument to that callback's type before forwarding.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery;

import com.drake.brv.PageRefreshLayout;

import callbacks.OneArgFunction;
import tv.velnelin.live.common.ResultState;
import tv.velnelin.live.live.bean.giftgallery.GalleryGift;
import kotlin.Unit;

public final class LiveGiftGalleryFunction1 implements OneArgFunction {
    /**
     * 0 takes a String of timer text, 1 a ResultState, 2 a Unit refresh signal, and 3 and 4 a
     * GalleryGift for lit and unlit taps. Any other value expects a PageRefreshLayout. A wrong
     * argument type throws ClassCastException.
     */
    public final int kind;
    public final LiveGiftGalleryFragment fragment;
    
    public LiveGiftGalleryFunction1(LiveGiftGalleryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return LiveGiftGalleryFragment.updateTimerText(fragment, (String) value);
            case 1:
                return LiveGiftGalleryFragment.handleGiftState(fragment, (ResultState) value);
            case 2:
                return LiveGiftGalleryFragment.onRefreshSignal(fragment, (Unit) value);
            case 3:
                return LiveGiftGalleryFragment.onLitGiftTapped(fragment, (GalleryGift) value);
            case 4:
                return LiveGiftGalleryFragment.onUnLitGiftTapped(fragment, (GalleryGift) value);
            default:
                return LiveGiftGalleryFragment.onRefreshRequested(fragment, (PageRefreshLayout) value);
        }
    }
}
