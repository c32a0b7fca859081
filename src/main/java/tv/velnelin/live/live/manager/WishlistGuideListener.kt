/*
 * Sets the cached guide flag to true each time the popup it is attached to appears, so later shows
 * just rewrite it.
 */
package tv.velnelin.live.live.manager

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback as PopupListener
import tv.velnelin.live.base.utils.CacheUtils

// 弹窗显示后记录已展示过心愿单引导。
class WishlistGuideListener : PopupListener() {
    override fun onShow(popupView: BasePopupView) {
        CacheUtils.putBoolean("showed_find_wishlist_guide", true)
    }
}
