// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService (TUIConversation is not served by Maven).
package com.tencent.qcloud.tuikit.tuiconversation;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;

public class TUIConversationService {
    private TUIConversationService() {
    }

    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }
}
