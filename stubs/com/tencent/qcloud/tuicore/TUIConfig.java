// Stand-in for TUIKit's com.tencent.qcloud.tuicore.TUIConfig (not served by Maven): global kit settings the app writes.
package com.tencent.qcloud.tuicore;

import java.util.ArrayList;
import java.util.List;

public class TUIConfig {
    /** User ids whose conversations are official accounts (the "official" list). */
    public static List<String> showOfficialIDList = new ArrayList<>();

    /** Set from the user profile; the chat page does not send while true. */
    public static boolean forbidSendMessage;

    private TUIConfig() {
    }
}
