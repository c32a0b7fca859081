// Stand-in for TUIKit's com.tencent.qcloud.tuicore.util.ToastUtil (not served by Maven).
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUILogin;

public class ToastUtil {
    private ToastUtil() {
    }

    /**
     * Shown on the main thread, whatever thread calls.
     */
    public static void toastShortMessage(String message) {
        Context context = TUILogin.getAppContext();
        if (context == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }
}
