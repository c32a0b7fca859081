// Stand-in for the IM SDK's V2TIMSDKConfig (com.tencent.imsdk.v2, not served by Maven).
package com.tencent.imsdk.v2;

/**
 * SDK options given to initSDK. Only the log level is kept; the stand-in does not log.
 */
public class V2TIMSDKConfig {
    public static final int V2TIM_LOG_NONE = 0;

    private int logLevel = V2TIM_LOG_NONE;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
