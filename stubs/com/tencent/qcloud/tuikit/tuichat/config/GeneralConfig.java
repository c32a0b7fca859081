// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.config.GeneralConfig (TUIChat is not served by Maven).
package com.tencent.qcloud.tuikit.tuichat.config;

/**
 * Chat options; the stand-in chat page keeps no read receipts, so the flag is only stored.
 */
public class GeneralConfig {
    private boolean showRead;

    public boolean isShowRead() {
        return showRead;
    }

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }
}
