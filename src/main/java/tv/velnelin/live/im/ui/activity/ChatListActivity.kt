/*
 * Shows the message conversation list by placing a conversation fragment, made with the "message"
 * argument, into the layout's fragment container. The data, parameter and observer hooks are left
 * empty, so all the work happens in initView.
 */
package tv.velnelin.live.im.ui.activity

import androidx.activity.viewModels
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.addToActivity
import tv.velnelin.live.common.ui.vm.PlaceholderViewModel
import tv.velnelin.live.im.databinding.ImActivityChatListBinding

/**
 * 消息会话列表
 */
@AndroidEntryPoint
class ChatListActivity : Hilt_ChatListActivity<ImActivityChatListBinding, PlaceholderViewModel>() {

    /**
     * The placeholder view model only fills the base class's type parameter; nothing in this
     * activity reads it.
     */
    override val mViewModel: PlaceholderViewModel by viewModels()
    override val mViewBinding: ImActivityChatListBinding by ActivityViewBinding(ImActivityChatListBinding::class.java, this)

    override fun initData() {}

    override fun initParam() {}

    override fun initViewModelObservable() {}

    override fun initView() {
        // The container's id tells the helper where in the bound layout to add the fragment.
        val id = mViewBinding.fragmentContainer.id
        // This argument is the only difference from the greet list, which passes "greet".
        val fragment = TUIConversationFragment.newInstance("message")
        addToActivity(this, id, fragment)
    }

}
