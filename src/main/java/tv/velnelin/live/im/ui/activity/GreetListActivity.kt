/*
 * Shows the greeting conversation list by placing a conversation fragment, made with the "greet"
 * argument, into the layout's fragment container. Apart from that argument and its binding class,
 * it mirrors the message list activity, with its other setup hooks left empty.
 */
package tv.velnelin.live.im.ui.activity

import androidx.activity.viewModels
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.addToActivity
import tv.velnelin.live.common.ui.vm.PlaceholderViewModel
import tv.velnelin.live.im.databinding.ImActivityGreetListBinding

/**
 * 打招呼会话列表
 */
@AndroidEntryPoint
class GreetListActivity : Hilt_GreetListActivity<ImActivityGreetListBinding, PlaceholderViewModel>() {

    override val mViewModel: PlaceholderViewModel by viewModels()
    /**
     * The binding is created from this activity's own layout class, so the container id below
     * comes from the greet layout.
     */
    override val mViewBinding: ImActivityGreetListBinding by ActivityViewBinding(ImActivityGreetListBinding::class.java, this)

    override fun initData() {}

    override fun initParam() {}

    override fun initViewModelObservable() {}

    override fun initView() {
        val id = mViewBinding.fragmentContainer.id
        // "greet" selects the greeting list; the message list passes "message" to the same
        // factory.
        val fragment = TUIConversationFragment.newInstance("greet")
        addToActivity(this, id, fragment)
    }

}
