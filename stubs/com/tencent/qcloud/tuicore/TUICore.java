// Stand-in for TUIKit's com.tencent.qcloud.tuicore.TUICore (not served by Maven): starts kit pages by name.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

public class TUICore {
    private static final String TAG = "TUICore";

    private TUICore() {
    }

    /**
     * Only "TUIC2CChatActivity" is known; other names (group chat) are logged and ignored. The
     * bundle becomes the intent extras.
     */
    public static void startActivity(String activityName, Bundle param) {
        Class<?> target = "TUIC2CChatActivity".equals(activityName) ? TUIC2CChatActivity.class : null;
        Context context = TUILogin.getAppContext();
        if (target == null || context == null) {
            Log.w(TAG, "startActivity: no page for " + activityName);
            return;
        }
        Intent intent = new Intent(context, target);
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
