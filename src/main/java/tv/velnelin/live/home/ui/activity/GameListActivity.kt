package tv.velnelin.live.home.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ui.BaseViewModel2
import tv.velnelin.live.home.databinding.HomeActivityGameListBinding
import tv.velnelin.live.home.ui.fragment.HomeNewGameListFragment

/**
 * Game lobby (route /module_home/GameListActivity, from the Home banner and game pushes): the
 * game list of HomeNewGameListFragment under a toolbar with an RTP button that opens
 * GameRtpActivity. [gameEventFrom] (extra game_event_from) says where the lobby was opened from,
 * for the game event reports.
 */
@AndroidEntryPoint
class GameListActivity : Hilt_GameListActivity<HomeActivityGameListBinding, BaseViewModel2>() {

    override val mViewModel: BaseViewModel2 by viewModels()
    override val mViewBinding: HomeActivityGameListBinding by ActivityViewBinding(HomeActivityGameListBinding::class.java, this)

    @JvmField
    var gameEventFrom: String? = null

    override fun initParam() {}

    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener { handleClick(this, it) }
        mViewBinding.rtpButton.setOnClickListener { onRtpButtonClicked(this) }
        if (supportFragmentManager.findFragmentById(mViewBinding.fragmentContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(mViewBinding.fragmentContainer.id, HomeNewGameListFragment.newInstance(gameEventFrom ?: "unknown"))
                .commit()
        }
    }

    override fun initViewModelObservable() {}

    override fun initData() {}

    companion object {
        /** The toolbar's back arrow closes the lobby. */
        @JvmStatic
        fun handleClick(activity: GameListActivity, view: View) {
            activity.finish()
        }

        /** Opens the RTP table, passing on where the lobby was opened from. */
        @JvmStatic
        fun onRtpButtonClicked(activity: GameListActivity) {
            TheRouter.build("/module_home/GameRtpActivity")
                .withString("game_event_from", activity.gameEventFrom)
                .navigation(activity)
        }
    }
}
