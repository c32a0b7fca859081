/*
 * Shows games in a three-column grid and opens a tapped game's web page after the view model
 * authenticates its URL. onCreate reads the display mode from the arguments, lazyInit requests the
 * game list, and the grid is filled from gameListLiveStateData. An icon tap picks the full-screen
 * or half-screen URL by that mode and sends it to getGameAuthenticationUrl. The result on
 * gameAuthenticationUrlLiveData opens either a full-screen web view activity or a popup over the
 * host activity, again by the same mode.
 */
package tv.velnelin.live.common.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.calculatHot
import tv.velnelin.live.base.ktx.displayAttribute
import tv.velnelin.live.base.ktx.dp
import tv.velnelin.live.base.ktx.gone
import tv.velnelin.live.base.ktx.observe
import tv.velnelin.live.base.ktx.visible
import tv.velnelin.live.common.R
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.GameInfo
import tv.velnelin.live.common.databinding.CommonFragmentGameListBinding
import tv.velnelin.live.common.interfaces.IWebviewPopupService
import tv.velnelin.live.common.ui.vm.GameViewModel
import viewbinding.FragmentViewBindingDelegate

@AndroidEntryPoint
class GameListFragment : Hilt_GameListFragment<CommonFragmentGameListBinding, GameViewModel>(R.layout.common_fragment_game_list) {
    companion object {
        /** 原界面 */
        const val TYPE_ACITIVITY = 0

        /** 弹窗 */
        const val TYPE_DIALOG = 1

        /**
         * Bundle key for the display mode; newInstance writes it and onCreate reads it back.
         */
        private const val ARG_TYPE = "type"

        @JvmStatic
        fun newInstance(type: Int = TYPE_ACITIVITY) = GameListFragment().apply {
            arguments = Bundle().apply { putInt(ARG_TYPE, type) }
        }
    }

    override val mViewBinding: CommonFragmentGameListBinding by FragmentViewBindingDelegate(CommonFragmentGameListBinding::class.java, this)

    override val mViewModel by viewModels<GameViewModel>()
    /**
     * Stays TYPE_ACITIVITY when no arguments or no type entry were supplied.
     */
    private var mType = TYPE_ACITIVITY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before any view callback, so both the click handler and the URL observer see the
        // chosen mode.
        arguments?.run { mType = getInt(ARG_TYPE, TYPE_ACITIVITY) }
    }

    override fun initParam() {
    }

    override fun initView() {
        // Three columns; each GameInfo row uses common_item_game.
        mViewBinding.recyclerview.grid(3).setup {
            addType<GameInfo>(R.layout.common_item_game)
            onBind {
                with<GameInfo>(getModel()) {
                    findView<TextView>(R.id.tv_game_name).text = name

                    // 游戏图标：圆角加载，失败与加载中显示占位图
                    val iconView = findView<ImageView>(R.id.iv_game_icon)
                    val imageLoader = Coil.imageLoader(iconView.context)
                    val request = ImageRequest.Builder(iconView.context)
                        .data(icon)
                        .target(iconView)
                        .apply {
                            // The same placeholder shows while loading and after a failed load.
                            placeholder(R.drawable.common_game_placeholder)
                            error(R.drawable.common_game_placeholder)
                            // The 6 dp radius is converted to pixels via the dp extension.
                            transformations(RoundedCornersTransformation(6f.dp))
                        }
                        .build()
                    imageLoader.enqueue(request)

                    val hotView = findView<TextView>(R.id.tv_game_hot)
                    // A missing hot value counts as zero, so the label is hidden, though its text
                    // is still set.
                    val hotNum = hot ?: 0
                    if (hotNum > 0) visible(hotView) else gone(hotView)
                    hotView.text = calculatHot(hotNum)
                }
            }
            onClick(R.id.iv_game_icon) {
                val info = getModel<GameInfo>()
                // For a mode other than the two constants the URL is null and the tap does
                // nothing; a null URL field in the chosen slot has the same effect.
                val url = when (mType) {
                    TYPE_ACITIVITY -> {
                        info.fullScreenUrl
                    }

                    TYPE_DIALOG -> {
                        info.halfScreenUrl
                    }

                    else -> {
                        null
                    }
                }
                if (url != null) {
                    // The authenticated URL arrives asynchronously in onGameUrlAuthentication
                    // rather than being returned here.
                    mViewModel.getGameAuthenticationUrl(url)
                }
            }
        }
    }

    override fun initViewModelObservable() {
        // Each state holds either an error or data; the handlers check the error first.
        observe(mViewModel.gameListLiveStateData, ::onGameListStateChange)
        observe(mViewModel.gameAuthenticationUrlLiveData, ::onGameUrlAuthentication)
    }

    override fun lazyInit() {
        // Called from lazyInit, not initData, which is left empty.
        mViewModel.getGameList()
    }

    override fun initData() {
    }

    /**
     * ```
     *         取游戏列表
     * ```
     */
    private fun onGameListStateChange(state: ResultState<List<GameInfo>>) {
        if (state.error != null) {
            val error = state.error
            // HTTP errors and unresolved hosts both become "network failure"; other errors show
            // their own message.
            val message = if (error is HttpException || error is UnknownHostException) "network failure" else state.error!!.message
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else if (state.data != null) {
            // Setting models replaces the whole grid; an error keeps the list already shown.
            mViewBinding.recyclerview.models = state.data
        }
    }

    /**
     * url返回了进行弹窗显示
     */
    private fun onGameUrlAuthentication(state: ResultState<String>) {
        if (state.error != null) {
            // Authentication errors are shown as raw messages, without the network grouping used
            // for the list.
            Toast.makeText(context, state.error!!.message, Toast.LENGTH_SHORT).show()
        } else if (state.data != null) {
            when (mType) {
                TYPE_ACITIVITY -> {
                    // Opens the web view with no title bar and in full screen.
                    ARouter.getInstance().build("/module_common/WebViewActivity").withString("webview_url", state.data).withBoolean("webview_not_title_bar", true).withBoolean(
                        //全屏
                        "webview_fullscreen",
                        true
                    ).navigation()
                }

                TYPE_DIALOG -> {
                    // If the fragment is detached, activity is null and no popup is shown.
                    activity?.let { activity ->
                        (ARouter.getInstance().build("/module_live/WebviewPopupService").navigation() as IWebviewPopupService).showWebviewPopup(activity, state.data, displayAttribute)
                    }
                }
            }
        }
    }

}
