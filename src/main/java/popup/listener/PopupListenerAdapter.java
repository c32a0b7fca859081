/*
 * No-op implementation of the XPopup callback, so a subclass overrides only the events it needs.
 */
package popup.listener;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Every method here has an empty body or returns a constant, so extending without overrides
 * changes no behavior.
 */
public class PopupListenerAdapter implements XPopupCallback {

    public void onShow(BasePopupView popupView) {

    }

    public void onDismiss(BasePopupView popupView) {

    }

    public void beforeShow(BasePopupView popupView) {

    }

    public void beforeDismiss(BasePopupView popupView) {

    }
    /**
     * 弹窗创建完毕
     */
    public void onCreated(BasePopupView popupView) {

    }

    /**
     * 拖拽中回调
     */
    public void onDrag(BasePopupView popupView, int value, float percentOffset, boolean isOpen) {
    }

    /**
     * 返回按键点击
     *
     * @return 默认false
     */
    public boolean onBackPressed(BasePopupView drawerPopupView) {
        // The default reports the back press as not consumed by this callback; a subclass returns
        // true to claim it.
        return false;
    }

    /**
     * 点击外部时回调
     */
    public void onClickOutside(BasePopupView drawerPopupView) {

    }
    
    

    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

    }


}
