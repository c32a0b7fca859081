// Stand-in for the IM SDK's V2TIMSDKListener (com.tencent.imsdk.v2, not served by Maven).
package com.tencent.imsdk.v2;

/**
 * Connection events passed to V2TIMManager.initSDK. The in-memory stand-in has no network, so
 * it reports onConnectSuccess once per init, on the main thread.
 */
public abstract class V2TIMSDKListener {
    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }
}
