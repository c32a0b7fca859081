/*
 * Routes navigation events from the conversation list inside the live conversation dialog.
 * Starting a chat hands off to the dialog with a "live_message" source. Opening the fans, greeting
 * or official list swaps the dialog's fragment stack to a new page and restyles the header to
 * match. The fans list uses dark title text, a back icon and the white background. The greeting
 * and official lists use white text, a white back icon and the dark background.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.ui.fragment.FansFragment
import tv.velnelin.live.live.R

class LiveConversationListener(
    private val dialogFragment: LiveConversationDialogFragment
) : TUIConversationFragment.IConversationListener {

    override fun onStartChat(conversationInfo: ConversationInfo) {
        dialogFragment.gotoChat(conversationInfo, "live_message")
    }

    override fun onOpenFansList() {
        val fragment = FansFragment()
        // switchTo is called through a null-safe access, so without a fragment stack the page does
        // not change, yet the header below is still restyled.
        dialogFragment.mFragmentStack?.switchTo(fragment, "FansListFragment")
        dialogFragment.mViewBinding.label.setText(R.string.fans_list)
        dialogFragment.mViewBinding.label.setTextColor(Color.parseColor("#1B1824"))
        dialogFragment.mViewBinding.ivBack.show()
        dialogFragment.mViewBinding.ivBack.setImageResource(R.drawable.ic_back)
        dialogFragment.mViewBinding.conversationDialogDarkBg.hide()
        dialogFragment.mViewBinding.conversationDialogWhiteBg.show()
    }

    override fun onOpenGreetList() {
        val fragment = TUIConversationFragment.newInstance("live_greet")
        // The greeting page gets its own GreetConversationListener, so its events are not routed
        // back through this class.
        fragment.setConversationListener(GreetConversationListener(dialogFragment))
        dialogFragment.mFragmentStack?.switchTo(fragment, "GreetListFragment")
        dialogFragment.mViewBinding.ivBack.show()
        dialogFragment.mViewBinding.label.setText(com.tencent.qcloud.tuikit.tuiconversation.R.string.conversation_title_greet)
        dialogFragment.mViewBinding.label.setTextColor(Color.WHITE)
        dialogFragment.mViewBinding.ivBack.setImageResource(R.drawable.ic_back_white)
        // Each branch shows exactly one of the two backgrounds and hides the other, so they never
        // overlap.
        dialogFragment.mViewBinding.conversationDialogDarkBg.show()
        dialogFragment.mViewBinding.conversationDialogWhiteBg.hide()
    }

    override fun onOpenOfficialList() {
        val fragment = TUIConversationFragment.newInstance("live_official")
        // The official page likewise gets its own OfficialConversationListener in place of this
        // one.
        fragment.setConversationListener(OfficialConversationListener(dialogFragment))
        dialogFragment.mFragmentStack?.switchTo(fragment, "OfficialFragment")
        dialogFragment.mViewBinding.ivBack.show()
        dialogFragment.mViewBinding.label.setText(com.tencent.qcloud.tuikit.tuiconversation.R.string.conversation_title_official)
        dialogFragment.mViewBinding.label.setTextColor(Color.WHITE)
        dialogFragment.mViewBinding.ivBack.setImageResource(R.drawable.ic_back_white)
        dialogFragment.mViewBinding.conversationDialogDarkBg.show()
        dialogFragment.mViewBinding.conversationDialogWhiteBg.hide()
    }
}
