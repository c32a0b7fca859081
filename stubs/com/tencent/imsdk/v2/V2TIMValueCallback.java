// Stand-in for the IM SDK's V2TIMValueCallback (com.tencent.imsdk.v2, not served by Maven).
package com.tencent.imsdk.v2;

/**
 * Result of an IM call with a value. The stand-in delivers it on the main thread.
 */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
