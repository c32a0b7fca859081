// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve.
package com.lxj.xpopup.enums;

/** How a popup's content enters and leaves. */
public enum PopupAnimation {
    ScaleAlphaFromCenter
}
