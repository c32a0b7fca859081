/*
 * Popup dismiss listener whose id decides which kind of owner target is. On dismiss it clears that
 * owner's reference to the popup.
 */
package tv.velnelin.live.live.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import popup.listener.PopupListenerAdapter;
import tv.velnelin.live.live.ui.fragment.AudienceVideoLiveFragment;

public final class PopupDismissListener extends PopupListenerAdapter {
    public final int id;
    public final Object target;

    /**
     * target is kept as Object, so a wrong type only fails at dismiss time, when the cast throws
     * ClassCastException.
     */
    public PopupDismissListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onDismiss(BasePopupView popupView) {
        switch (this.id) {
            // Id 0 expects a NewLiveActivity; any other id expects an AudienceVideoLiveFragment.
            case 0:
                ((NewLiveActivity) this.target).setUserRtcRequestLinkPopup(null);
                break;
            default:
                ((AudienceVideoLiveFragment) this.target).setAudienceRtcOperateGuidePopup(null);
                break;
        }
    }
}
