// Stand-in for TUIKit's IUIKitCallback (com.tencent.qcloud.tuicore.component.interfaces; not served by Maven).
package com.tencent.qcloud.tuicore.component.interfaces;

/**
 * Result callback of kit services; both methods default to doing nothing.
 */
public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }
}
