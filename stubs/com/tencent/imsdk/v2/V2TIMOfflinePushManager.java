// Stand-in for the IM SDK's V2TIMOfflinePushManager (com.tencent.imsdk.v2; Maven serves only imsdk 5.1.62, which lacks the v2 APIs the code uses).
package com.tencent.imsdk.v2;

/**
 * Registers the device's push token with IM so offline messages arrive as push notifications. The
 * stand-in only keeps the last config; it sends no pushes.
 */
public class V2TIMOfflinePushManager {
    static final V2TIMOfflinePushManager INSTANCE = new V2TIMOfflinePushManager();

    private volatile V2TIMOfflinePushConfig config;

    protected V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (config == null) {
            StandInServer.fail(callback, StandInServer.ERR_INVALID_PARAMETERS, "invalid config");
            return;
        }
        this.config = config;
        StandInServer.succeed(callback);
    }
}
