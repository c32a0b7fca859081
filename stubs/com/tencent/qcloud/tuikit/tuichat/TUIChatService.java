// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.TUIChatService (TUIChat is not served by Maven).
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;

public class TUIChatService {
    private TUIChatService() {
    }

    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }
}
