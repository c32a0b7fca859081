package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import java.util.LinkedList
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ktx.getScreenHeight
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setHeight
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.utils.KeyboardHeightListener
import tv.velnelin.live.base.utils.KeyboardHeightProvider
import tv.velnelin.live.common.ui.fragment.DispatchingCallback
import tv.velnelin.live.common.utils.FragmentSwitcher
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentConversationDialogBinding

/**
 * The message list shown inside the live room as a bottom sheet. The conversation list is the
 * first page; the greet, official and fans lists and an opened chat are stacked on top of it in
 * the same sheet, and the back arrow returns to the list.
 */
class LiveConversationDialogFragment : BaseBottomSheetDialogFragment(), KeyboardHeightListener {

    lateinit var mViewBinding: LiveFragmentConversationDialogBinding

    /** Pages of the sheet; null until the view exists. */
    var mFragmentStack: FragmentSwitcher? = null

    private var conversationFragment: TUIConversationFragment? = null
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    private var contentHeight = 0

    /** Total unread count of all conversations, kept while the sheet is open. */
    var unreadCount = 0L
        private set

    /** Receives unread count changes from the IM SDK and from the first count request. */
    val unreadListener = object : V2TIMConversationListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            unreadCount = totalUnreadCount
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = LiveFragmentConversationDialogBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentStack = FragmentSwitcher().apply {
            fragmentManager = childFragmentManager
            stack = LinkedList()
            containerId = R.id.container
        }
        val list = TUIConversationFragment.newInstance("live_message")
        list.setConversationListener(LiveConversationListener(this))
        conversationFragment = list
        showConversationList()
        mViewBinding.ivBack.setOnClickListener { showConversationList() }

        V2TIMManager.getConversationManager().addConversationListener(unreadListener)
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(DispatchingCallback(this, 19))

        keyboardHeightProvider = KeyboardHeightProvider(activity).apply { start() }
        // Posted so the height is read after the container has been laid out.
        mViewBinding.container.post { captureContentHeight() }
    }

    /** Brings the conversation list back to the top and restores its header. */
    private fun showConversationList() {
        conversationFragment?.let { mFragmentStack?.switchTo(it, "ConversationFragment") }
        mViewBinding.ivBack.hide()
        mViewBinding.label.setText(R.string.live_conversation_title)
        mViewBinding.label.setTextColor(Color.parseColor("#1B1824"))
        mViewBinding.conversationDialogDarkBg.hide()
        mViewBinding.conversationDialogWhiteBg.show()
    }

    /**
     * Opens the chat of [conversationInfo] in the sheet. [from] names the list it was opened from
     * ("live_message", "live_greet" or "live_official").
     */
    fun gotoChat(conversationInfo: ConversationInfo, from: String) {
        val chatInfo = ChatInfo().apply {
            type = V2TIMConversation.V2TIM_C2C
            conversationListType = from
            id = conversationInfo.id
            chatName = conversationInfo.title
            isTopChat = false
        }
        if (chatInfo.id.isNullOrEmpty()) return
        val chatFragment: Fragment = TUIC2CChatFragment().apply {
            arguments = Bundle().apply { putSerializable("chatInfo", chatInfo) }
            setPresenter(C2CChatPresenter())
        }
        mFragmentStack?.switchTo(chatFragment, "ChatFragment")
        mViewBinding.label.text = conversationInfo.title
        mViewBinding.label.setTextColor(Color.parseColor("#1B1824"))
        mViewBinding.ivBack.show()
        mViewBinding.ivBack.setImageResource(R.drawable.ic_back)
        mViewBinding.conversationDialogDarkBg.hide()
        mViewBinding.conversationDialogWhiteBg.show()
    }

    private fun captureContentHeight() {
        contentHeight = mViewBinding.container.height
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        // Heights of 200 px or less count as keyboard hidden; while shown the pages shrink by the
        // keyboard height so the chat input stays above it.
        if (height > 200) {
            if (contentHeight == 0) {
                contentHeight = mViewBinding.container.height
            }
            mViewBinding.container.setHeight(contentHeight - height)
        } else if (contentHeight > 0) {
            mViewBinding.container.setHeight(contentHeight)
        }
    }

    override fun onStart() {
        super.onStart()
        val layoutParams = mViewBinding.root.layoutParams
        // Half the screen height, or 479dp when the screen height is unavailable.
        layoutParams.height = getScreenHeight(this)?.div(2) ?: fragmentDpToPx(479f)
        dialog?.window?.run {
            val params = attributes
            params.dimAmount = 0f
            attributes = params
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider?.setKeyboardHeightObserver(this)
    }

    override fun onPause() {
        super.onPause()
        keyboardHeightProvider?.setKeyboardHeightObserver(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        V2TIMManager.getConversationManager().removeConversationListener(unreadListener)
        keyboardHeightProvider?.close()
        mFragmentStack = null
    }

    companion object {
        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun captureContentHeight(fragment: LiveConversationDialogFragment) = fragment.captureContentHeight()
    }
}
