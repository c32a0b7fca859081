// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** Options of one popup. XPopup.Builder fills it; a popup reads it when shown. */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Kept for callers; this stand-in does not act on it. */
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    /** The view an attached (bubble) popup points at. */
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
    public boolean isDestroyOnDismiss = false;
    public boolean autoFocusEditText = false;
    public boolean isTouchThrough = false;
    public boolean isCenterHorizontal = false;
    public int offsetX;
    public int offsetY;
    // Kept for callers; a popup attached to the activity's own window has no bars or theme of its own.
    public boolean isDarkTheme = false;
    public boolean moveUpToKeyboard = true;
    public boolean hasNavigationBar = true;
    public boolean isViewMode = false;
    public boolean isLightStatusBar = false;
    public boolean isLightNavigationBar = false;
}
