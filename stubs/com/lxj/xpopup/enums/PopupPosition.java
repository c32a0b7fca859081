// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve.
package com.lxj.xpopup.enums;

/** Which side of the anchor view an attached popup opens on. */
public enum PopupPosition {
    Top,
    Bottom
}
