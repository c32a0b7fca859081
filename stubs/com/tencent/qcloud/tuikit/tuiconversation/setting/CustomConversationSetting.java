// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuiconversation.setting.CustomConversationSetting (TUIConversation is not served by Maven).
package com.tencent.qcloud.tuikit.tuiconversation.setting;

import com.tencent.qcloud.tuikit.tuiconversation.bean.CustomConversationConfigItem;

import java.util.List;

/**
 * The system conversations (customer service, official accounts) configured at splash; null
 * when none.
 */
public class CustomConversationSetting {
    public static List<CustomConversationConfigItem> customConversationConfigList;

    private CustomConversationSetting() {
    }
}
