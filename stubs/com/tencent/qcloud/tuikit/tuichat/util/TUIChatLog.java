// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog (TUIChat is not served by Maven).
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    private TUIChatLog() {
    }

    public static void e(String tag, String msg) {
        Log.e("TUIChat-" + tag, String.valueOf(msg));
    }
}
