/*
 * When the popup is dismissed, stores true through MmkvUtils under
 * shoe_wish_help_anchor_complete_wish_guide; which popup view was dismissed is ignored.
 */
package tv.velnelin.live.live.manager;

import com.lxj.xpopup.core.BasePopupView;

import popup.listener.PopupListenerAdapter;
import tv.velnelin.live.base.utils.MmkvUtils;

public final class AnchorWishGuideDismissHandler extends PopupListenerAdapter {
    @Override
    public final void onDismiss(BasePopupView popupView) {
        MmkvUtils.putBoolean("shoe_wish_help_anchor_complete_wish_guide", true);
    }
}
