/*
 * When the popup is dismissed, stores true through MmkvUtils under showed_find_wishlist_guide; the
 * popup view passed in is ignored.
 */
package tv.velnelin.live.live.manager;

import com.lxj.xpopup.core.BasePopupView;

import popup.listener.PopupListenerAdapter;
import tv.velnelin.live.base.utils.MmkvUtils;

public final class FindWishlistGuideDismissHandler extends PopupListenerAdapter {
    @Override
    public final void onDismiss(BasePopupView popupView) {
        MmkvUtils.putBoolean("showed_find_wishlist_guide", true);
    }
}
