/*
 * Starts a chat with the first configured custom conversation when the user confirms; cancelling
 * does nothing.
 */
package tv.velnelin.live.me.ui.activity

import com.tencent.qcloud.tuicore.util.ContactUtils
import com.tencent.qcloud.tuikit.tuiconversation.setting.CustomConversationSetting
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener

class ChatConfirmListener: ConfirmDialogListener {
    override fun onConfirmClick() {
        val configList = CustomConversationSetting.customConversationConfigList
        if (configList != null) {
            // getOrNull returns null for an empty list, so an empty config list opens no chat,
            // just like a null one.
            val itemData = configList.getOrNull(0)
            if (itemData != null) {
                ContactUtils.startChatActivity(
                    itemData.userId.toString(), 1, itemData.name, ""
                )
            }
        }
    }

    override fun onCancelClick() {
    }
}
