// Stand-in for the IM SDK's V2TIMOfflinePushConfig (com.tencent.imsdk.v2; Maven serves only imsdk 5.1.62, which lacks the v2 APIs the code uses).
package com.tencent.imsdk.v2;

/**
 * The device's vendor push token and the push certificate id it belongs to.
 */
public class V2TIMOfflinePushConfig {
    private final long businessID;
    private final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }

    public long getBusinessID() {
        return businessID;
    }

    public String getToken() {
        return token;
    }
}
