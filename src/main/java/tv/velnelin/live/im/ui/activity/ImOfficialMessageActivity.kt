/*
 * Shows a screen whose container view holds a TUIConversationFragment created with the "official"
 * argument. The view model and view binding are supplied lazily. Of the overridden hooks, only the
 * system-bar setup and view setup do any work.
 */
package tv.velnelin.live.im.ui.activity

import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import databinding.ImActivityOfficialMessageListBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import tv.velnelin.live.base.ktx.addToActivity
import tv.velnelin.live.base.ui.BaseViewModel2

class ImOfficialMessageActivity : Hilt_ImOfficialMessageActivity<ImActivityOfficialMessageListBinding, BaseViewModel2>() {

    override val mViewModel by viewModels<BaseViewModel2>()
    override val mViewBinding by ActivityViewBinding(ImActivityOfficialMessageListBinding::class.java, this)

    /**
     * Bars stay hidden until swiped in, then appear transiently.
     */
    override fun setStatusBarAndNavigationBar() {
        val windowInsetsController = WindowInsetsControllerCompat(
            window,
            window.decorView
        )
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // False selects light-colored bar icons, suited to a dark background behind the bars.
        windowInsetsController.isAppearanceLightStatusBars = false
        windowInsetsController.isAppearanceLightNavigationBars = false
    }

    override fun initParam() {

    }

    override fun initView() {
        // The fragment is placed into the container view by its id, so that view must have an id
        // in the layout.
        val id = mViewBinding.container.id
        val fragment = TUIConversationFragment.newInstance("official")
        addToActivity(this, id, fragment)
    }
    override fun initData() {

    }

    override fun initViewModelObservable() {


    }

}
