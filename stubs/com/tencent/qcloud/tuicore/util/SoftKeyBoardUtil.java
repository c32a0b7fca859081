// Stand-in for TUIKit's com.tencent.qcloud.tuicore.util.SoftKeyBoardUtil (not served by Maven).
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import com.tencent.qcloud.tuicore.TUILogin;

public class SoftKeyBoardUtil {
    private SoftKeyBoardUtil() {
    }

    public static void hideKeyBoard(IBinder token) {
        Context context = TUILogin.getAppContext();
        if (context == null || token == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }
}
