// Stand-in for the IM SDK's V2TIMCallback (com.tencent.imsdk.v2; Maven serves only imsdk 5.1.62, which lacks the v2 APIs the code uses).
package com.tencent.imsdk.v2;

/**
 * Result of an IM call without a value. The stand-in delivers it on the main thread.
 */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
