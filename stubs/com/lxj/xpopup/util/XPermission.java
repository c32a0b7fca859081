// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve.
package com.lxj.xpopup.util;

/** XPopup's runtime-permission helper; the code only implements its callback. */
public final class XPermission {
    private XPermission() {
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
