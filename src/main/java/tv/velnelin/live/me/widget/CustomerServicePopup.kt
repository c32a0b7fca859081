/*
 * Center popup with three actions: it opens the FAQ route, copies a fixed phone number to the
 * clipboard, or starts a one-to-one chat with a customer-service conversation taken from the
 * Tencent chat UI settings. onCreate binds the views and looks up that conversation, but only when
 * a chat user is logged in. onShow attaches the click handlers each time the popup is shown. When
 * no conversation was found, the chat action only dismisses.
 */
package tv.velnelin.live.me.widget

import android.content.ClipData
import android.content.Context
import android.widget.Toast
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.ContactUtils
import com.tencent.qcloud.tuikit.tuiconversation.bean.CustomConversationConfigItem
import com.tencent.qcloud.tuikit.tuiconversation.setting.CustomConversationSetting
import com.therouter.TheRouter
import app.ui.binding.ProfileHeaderBinding
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.me.R

class CustomerServicePopup(context: Context) : CenterPopupView(context) {
    /**
     * Becomes true once a conversation with a user id is found, so later calls skip the lookup.
     */
    private var isCustomServiceUiInitialized = false
    private var customServiceConversationInfo: CustomConversationConfigItem? =
        null
    private lateinit var viewBinding: ProfileHeaderBinding

    override fun getImplLayoutId(): Int = R.layout.profile_header

    override fun onCreate() {
        super.onCreate()
        viewBinding = ProfileHeaderBinding.bind(popupImplView)
        updateCustomService()
    }

    private fun updateCustomService() {
        // When nobody is logged in, customServiceConversationInfo stays null.
        if (!TUILogin.isUserLogined()) {
            return
        }
        if (isCustomServiceUiInitialized) {
            return
        }
        val customConversationConfigList = CustomConversationSetting.customConversationConfigList
        if (customConversationConfigList != null) {
            // The loop does not stop early, so the last item with a non-empty userId wins; for
            // items with userIds "a" and then "b", "b" is used.
            for (customConversationConfigItem in customConversationConfigList) {
                if (!customConversationConfigItem.userId.isNullOrEmpty()) {
                    customServiceConversationInfo =
                        customConversationConfigItem
                    isCustomServiceUiInitialized = true
                }
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // Tapping the header closes the popup.
        viewBinding.ivHeader.setOnClickListener { dismiss() }
        viewBinding.tvFirstAction.setOnClick {
            TheRouter.build("/module_me/FAQActivity").navigation()
            dismiss()
        }
        viewBinding.tvThirdAction.setOnClick {
            context?.let {
                // 将电话号码复制到剪贴板
                val clip: ClipData = ClipData.newPlainText("", "+852 5555 0100")
                val clipboard =
                    it.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                clipboard.setPrimaryClip(clip)

                Toast.makeText(
                    context,
                    R.string.copied_on_clipboard,
                    Toast.LENGTH_SHORT
                ).show()
                dismiss()
            }
        }
        viewBinding.tvSecondAction.setOnClick {
            // With no conversation configured, no chat opens, but the popup still closes below.
            customServiceConversationInfo?.let { customConversationConfigItem ->
                ContactUtils.startChatActivity(
                    customConversationConfigItem.userId.toString(),
                    V2TIMConversation.V2TIM_C2C,
                    customConversationConfigItem.name,
                    ""
                )
            }
            dismiss()
        }
    }

}
