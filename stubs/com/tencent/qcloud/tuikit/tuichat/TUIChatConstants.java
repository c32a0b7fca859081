// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.TUIChatConstants (TUIChat is not served by Maven).
package com.tencent.qcloud.tuikit.tuichat;

import android.text.TextUtils;

public class TUIChatConstants {
    private TUIChatConstants() {
    }

    /**
     * The text HTML-escaped inside a grey font tag, for Html.fromHtml.
     */
    public static String covert2HTMLString(String original) {
        return "<font color=\"#5B6B92\">" + TextUtils.htmlEncode(original == null ? "" : original) + "</font>";
    }
}
