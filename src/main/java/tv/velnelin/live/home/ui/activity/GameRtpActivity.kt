/*
 * Shows an RTP ranking of games: a header card for the highest- or lowest-RTP game, plus a
 * scrollable list of every game returned. Clicks on the two tabs and the two radios update
 * isHotSelected or currentType, and fetchGameRtpList then turns that state into a sort string and
 * a mode flag for GameViewModel.getGameRtpList. Results arrive through the rtpConfig observer,
 * which picks the header game, refreshes the header and replaces the list. Tapping the header or a
 * list row reports a click and requests an authorized game URL, and the authConfig observer then
 * routes to the game web view. The companion object exposes static wrappers around the same
 * private handlers.
 */
package tv.velnelin.live.home.ui.activity

import android.view.View
import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import coil.load
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.noober.background.drawable.DrawableCreator
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import databinding.ItemAvatarBinding
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.applyWindowInsetsPadding
import tv.velnelin.live.base.ktx.click
import tv.velnelin.live.base.ktx.consumeWindowInsets
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.formatCompactInt
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setMargins2
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.GameInfo
import tv.velnelin.live.common.bean.GameUrlAuthResult
import tv.velnelin.live.common.ui.vm.GameViewModel
import tv.velnelin.live.common.utils.GameEventReporter
import tv.velnelin.live.home.R
import tv.velnelin.live.home.databinding.HomeActivityGameRtpBinding
import tv.velnelin.live.home.databinding.ItemGameRtpBinding
import java.net.UnknownHostException

/**
 * 游戏（电子）页面的RTP榜
 */
@AndroidEntryPoint
class GameRtpActivity : Hilt_GameRtpActivity<HomeActivityGameRtpBinding, GameViewModel>() {
    
    override val mViewModel: GameViewModel by viewModels()
    override val mViewBinding: HomeActivityGameRtpBinding by ActivityViewBinding(HomeActivityGameRtpBinding::class.java, this)
    
    /**
     * Source tag sent with click reports and auth requests; when null, the click report uses
     * "unknown" while the auth request receives null as is.
     */
    @JvmField
    var gameEventFrom: String? = null

    /**
     * True while the high-RTP tab is active; it decides the sort order ("asc" when true, "desc"
     * when false) and which stored game fills the header.
     */
    private var isHotSelected = true
    /**
     * Only TYPE_ALL or TYPE_RECENTLY is ever assigned; only TYPE_ALL responses recompute the
     * header games, and TYPE_RECENTLY sets the mode flag in the request.
     */
    private var currentType = TYPE_ALL

    /**
     * Highest- and lowest-RTP games from the latest TYPE_ALL response; they stay unchanged while
     * TYPE_RECENTLY responses arrive and become null after an empty TYPE_ALL response.
     */
    private var hotGameRtp: GameInfo? = null
    private var coldGameRtp: GameInfo? = null

    override fun initParam() {
    }

    /**
     * Each tab or radio click updates its state before calling fetchGameRtpList, so the request
     * reflects the new choice; the title click opens whichever header game matches the active tab.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener { finish() }

        // 加载状态页重试按钮
        mViewBinding.stateLayout.onError { bindErrorRetryView(this, it) }

        // updateRtpIconState must run first because fetchGameRtpList reads isHotSelected to choose
        // "asc" or "desc".
        mViewBinding.badgeImage.click {
            updateRtpIconState(true)
            fetchGameRtpList()
        }

        mViewBinding.avatarImage.click {
            updateRtpIconState(false)
            fetchGameRtpList()
        }

        // Does nothing until a TYPE_ALL response has set a header game, and again after an empty
        // TYPE_ALL response.
        mViewBinding.titleText.click {
            if (isHotSelected) {
                // 点击顶部，跳转游戏链接游戏
                hotGameRtp?.let {
                    authenticateAndOpenGame(it)
                }
            } else {
                coldGameRtp?.let {
                    authenticateAndOpenGame(it)
                }
            }
        }

        mViewBinding.listView.linear()
            .divider {
                setDivider(4, true)
            }
            .setup { setupGameRtpList(this, it) }

        // Switching type leaves isHotSelected alone, so the current tab's sort is kept; with the
        // high-RTP tab this sends ("asc", false).
        mViewBinding.firstRadio.click {
            currentType = TYPE_ALL
            fetchGameRtpList()
        }

        // With the high-RTP tab this sends ("asc", true); the header keeps the games from the last
        // TYPE_ALL response.
        mViewBinding.secondRadio.click {
            currentType = TYPE_RECENTLY
            fetchGameRtpList()
        }
    }

    /**
     * Hooks the retry button inside the state layout's error view to repeat the request with the
     * current tab and type; tag is not used.
     */
    private fun bindErrorRetryView(view: View, tag: Any?) {
        with(view) {
            findViewById<TextView>(com.hjq.shape.R.id.retryButton)?.setOnClickListener {
                fetchGameRtpList()
            } // 处理点击事件
        }
    }

    /**
     * Registers the row layout for GameInfo, binds icon, heat, RTP and RTP change, and opens the
     * game on row click; null numbers display as zero.
     */
    private fun setupGameRtpList(adapter: BindingAdapter, recyclerView: RecyclerView) {
            with(adapter) {
                addType<GameInfo>(R.layout.item_game_rtp)
                onBind {
                    val model = getModel<GameInfo>()
                    val binding = ItemGameRtpBinding.bind(itemView)

                    // 图标
                    binding.iconImage.load(model.icon) {
                        placeholder(R.drawable.icon_loading_ad)
                        error(R.drawable.icon_loading_ad)
                        transformations(RoundedCornersTransformation(12f.dipToPx()))
                    }
                    // 热度
                    binding.subtitleText.text = formatCompactInt(model.hot ?: 0)
                    // 赢率
                    binding.valueText.text = "${model.rtp ?: 0.0}%"

                    // 赢率波动
                    if ((model.rtpChange ?: 0.0) > 0) {
                        // A positive change gets an explicit plus sign, e.g. 1.5 gives "+1.5%";
                        // zero or negative values print as they are, e.g. -0.8 gives "-0.8%" and
                        // null gives "0.0%".
                        binding.titleText.text = "+"+(model.rtpChange ?: 0.0)+"%"
                    }else{
                        binding.titleText.text = (model.rtpChange ?: 0.0).toString() + "%"
                    }

                    // 赢率>=99%显示（36E659）、95-99显示（E6CC36）
                    if ((model.rtp?.toInt() ?: 0) >= 99) {
                        // The RTP is truncated before comparing: 99.4 becomes 99 and takes the
                        // first color, 97.6 becomes 97 and takes the second, 94.9 becomes 94 and
                        // falls to the third; 99 itself is caught by the first branch before the
                        // range check.
                        binding.valueText.setTextColor(Color.parseColor("#36E659"))
                    } else if ((model.rtp?.toInt() ?: 0) in 95..99) {
                        binding.valueText.setTextColor(Color.parseColor("#E6CC36"))
                    } else {
                        binding.valueText.setTextColor(Color.parseColor("#1FEFFF"))
                    }
                }
                // Uses the same path as the header click, so list taps are also reported before
                // authentication.
                onClick(com.drake.brv.R.id.item) {
                    authenticateAndOpenGame(getModel<GameInfo>())
                }
            }
    }

    /**
     * Fills the header card from one game, either hotGameRtp or coldGameRtp depending on the
     * active tab. The header RTP is shown truncated, e.g. 98.7 gives "98%", while list rows show
     * the full value.
     */
    @SuppressLint("SetTextI18n")
    private fun updateHotAndColdRtp(model: GameInfo) {
        // 游戏名
        mViewBinding.titleLabel.text = model.name
        // 游戏封面（仅上方两角圆角）
        mViewBinding.leftIcon.load(model.cover) {
            placeholder(R.drawable.icon_loading_ad)
            error(R.drawable.icon_loading_ad)
            transformations(
                RoundedCornersTransformation(
                    topLeft = 12f.dipToPx(),
                    topRight = 12f.dipToPx()
                )
            )
        }

        // 游戏图标
        mViewBinding.rightIcon.load(model.icon) {
            placeholder(R.drawable.icon_loading_ad)
            error(R.drawable.icon_loading_ad)
            transformations(RoundedCornersTransformation(8f.dipToPx()))
        }

        val hot = model.hot ?: 0

        // The heat label is hidden when heat is zero or null, but its text is still set below.
        if (hot > 0) {
            mViewBinding.subtitleLabel.show()
        } else {
            mViewBinding.subtitleLabel.hide()
        }

        // 热度
        mViewBinding.subtitleLabel.text = formatCompactInt(hot)

        // 在线用户
        mViewBinding.secondListView.linear(orientation = RecyclerView.HORIZONTAL)
            .setup {
                // The avatar row gets a new horizontal adapter each time the header is filled, and
                // userAvatars then replaces its models.
                addType<String>(R.layout.item_avatar)
                onBind { bindAvatarItem(this@setup, this) }
            }
        mViewBinding.secondListView.models = model.userAvatars

        // 赢率
        mViewBinding.statusText.text = "${model.rtp?.toInt() ?: 0}%"
    }

    /**
     * Applies only the look of the selected tab and sets isHotSelected: drawable alpha, tab text
     * colors, container fill and the picture above counterText. The caller must fetch afterwards.
     */
    private fun updateRtpIconState(isHot: Boolean) {
        isHotSelected = isHot
        // Index 0 is the left drawable and may be null; mutate gives each view its own drawable
        // state, so the alpha change does not spill onto other users of the same resource.
        val drawableLeft =
            mViewBinding.badgeImage.compoundDrawables[0]?.mutate()
        val drawableRight =
            mViewBinding.avatarImage.compoundDrawables[0]?.mutate()
        // 255 is fully opaque; the unselected tab's icon gets 128, about half.
        drawableLeft?.alpha = if (isHot) 255 else 128
        drawableRight?.alpha = if (isHot) 128 else 255
        // Setting the drawables again makes the views use the changed copies at their intrinsic
        // bounds.
        mViewBinding.badgeImage.setCompoundDrawablesWithIntrinsicBounds(
            drawableLeft, null, null, null
        )
        mViewBinding.avatarImage.setCompoundDrawablesWithIntrinsicBounds(
            drawableRight, null, null, null
        )
        // Both branches build the same rounded, stroked background and differ only in fill color
        // and in which tab's text is highlighted.
        if (isHot) {
            // 左侧文字颜色
            mViewBinding.badgeImage.setTextColor(Color.parseColor("#FF2B2B"))
            // 右侧文字颜色
            mViewBinding.avatarImage.setTextColor(Color.parseColor("#80FFFFFF"))
            // 左侧背景颜色
            mViewBinding.containerLayout.background = DrawableCreator.Builder()
                .setCornersRadius(8f.dipToPx())
                .setStrokeColor("#FFDC32".toColorInt())
                .setStrokeWidth(1f.dipToPx())
                .setSolidColor("#B3C50808".toColorInt())
                .build()
        } else {
            // 左侧文字颜色
            mViewBinding.badgeImage.setTextColor(Color.parseColor("#80FFFFFF"))
            // 右侧文字颜色
            mViewBinding.avatarImage.setTextColor(Color.parseColor("#1FAAFF"))
            // 右侧背景颜色
            mViewBinding.containerLayout.background = DrawableCreator.Builder()
                .setCornersRadius(8f.dipToPx())
                .setStrokeColor("#FFDC32".toColorInt())
                .setStrokeWidth(1f.dipToPx())
                .setSolidColor("#B3058BF2".toColorInt())
                .build()
        }
        // 改变底部文字
        val drawableBottom =
            ContextCompat.getDrawable(
                this,
                if (isHot) R.drawable.ic_game_hot_title else R.drawable.ic_game_cold_title
            )
        // The picture above counterText switches between the hot and cold title images.
        mViewBinding.counterText.setCompoundDrawablesWithIntrinsicBounds(
            null, drawableBottom, null, null
        )
    }

    /**
     * rtpConfig drives the list and header, and authConfig drives navigation to the game; both
     * pass this activity as owner.
     */
    override fun initViewModelObservable() {
        observeData(mViewModel.rtpConfig, this, ::onGameRtpListStateChange)
        observeData(mViewModel.authConfig, this, ::onGameUrlAuthentication)
    }

    /**
     * First load matches the initial state: isHotSelected true and TYPE_ALL give ("asc", false),
     * the same arguments fetchGameRtpList would build.
     */
    override fun initData() {
        mViewModel.getGameRtpList("asc",false)
    }

    override fun setStatusBar() {
        mViewBinding.toolbar.applyWindowInsetsPadding()
        mViewBinding.coordinator.consumeWindowInsets()
    }

    /**
     * After the base setup, status bar icons are switched to the light style meant for a dark
     * background.
     */
    override fun setStatusBarAndNavigationBar() {
        super.setStatusBarAndNavigationBar()
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
        }
    }

    /**
     * 游戏RTP-数据回调
     */
    fun onGameRtpListStateChange(it: ResultState<List<GameInfo>?>) {
        val loading = it.loading
        val data = it.data
        val error = it.error
        // Loading states return early, so the state layout keeps whatever it shows.
        if (loading) return

        if (error != null) {
            mViewBinding.stateLayout.showError()
            // HttpException and UnknownHostException get a fixed message; other errors show their
            // own message.
            Toast.makeText(this, if(error is HttpException || error is UnknownHostException) "network failure" else error.message, Toast.LENGTH_SHORT)
                .show()
            return
        }

        if (data != null) {
            mViewBinding.stateLayout.showContent()

            // Header games come only from full lists; e.g. RTPs 97.1, 99.4 and 95.0 give hot 99.4
            // and cold 95.0. A null RTP counts as 0.0, so such a game becomes the cold one, and on
            // ties the first matching item wins.
            if (currentType == TYPE_ALL) {
                hotGameRtp = data.maxByOrNull { it.rtp ?: 0.0 }
                coldGameRtp = data.minByOrNull { it.rtp ?: 0.0 }
            }

            // If the chosen header game is null, e.g. after an empty list, the header keeps its
            // previous content.
            if (isHotSelected) {
                hotGameRtp?.let {
                    updateHotAndColdRtp(it)
                }
            } else {
                coldGameRtp?.let {
                    updateHotAndColdRtp(it)
                }
            }
            mViewBinding.listView.models = data
            // Scrolling to the top after replacing the models keeps the new ranking's first row
            // visible after a tab or type switch.
            mViewBinding.listView.scrollToPosition(0)
        }
    }

    /**
     * 请求授权游戏链接
     */
    fun onGameUrlAuthentication(it: ResultState<GameUrlAuthResult?>) {
        // Errors show the message and stop; on success it routes to the game web view with the
        // URL, no title bar, full screen, and the game id and event source taken from the result.
        val error = it.error
        val data = it.data
        if (error != null) {
            Toast.makeText(this, error.message, Toast.LENGTH_SHORT)
                .show()
            return
        }
        if (data != null) {
            TheRouter.build("/module_home/GameWebViewActivity")
                .withString("webview_url", data.url)
                .withBoolean("webview_not_title_bar", true)
                .withBoolean("webview_fullscreen", true)
                .withInt("game_id", data.gameId)
                .withString("game_event_from", data.from)
                .navigation()
        }
    }

    /**
     * 请求授权游戏
     */
    private fun authenticateAndOpenGame(model: GameInfo){
        // The click report goes first, with "unknown" when no source tag is set; the URL result
        // comes back through onGameUrlAuthentication.
        GameEventReporter.reportClick(model.id, gameEventFrom ?: "unknown")
        mViewModel.gameUrlAuthentication(model.id, model.fullScreenUrl, model.partner, model, null, gameEventFrom)
    }

    /**
     * 获取游戏RTP列表
     */
    private fun fetchGameRtpList(){
        // Tab maps to the sort and type to the mode flag; e.g. low-RTP tab plus TYPE_RECENTLY
        // sends ("desc", true).
        val isNewMode = currentType == TYPE_RECENTLY   // 专用标志位
        mViewModel.getGameRtpList(if (isHotSelected) "asc" else "desc", isNewMode)
    }

    /**
     * The static wrappers below call the same private members as the lambdas in initView and
     * return their results as Any, which is Unit for these calls.
     */
    companion object {

        const val TYPE_ALL = 1
        const val TYPE_RECENTLY = 2

        /** Static forms of initView's click lambdas (GameRtpProvider, GameRtpClickListener). */
        @JvmStatic fun selectHotRtp(a: GameRtpActivity): Any {
            a.updateRtpIconState(true)
            return a.fetchGameRtpList()
        }
        @JvmStatic fun selectColdRtp(a: GameRtpActivity): Any {
            a.updateRtpIconState(false)
            return a.fetchGameRtpList()
        }
        /**
         * Returns Unit when the selected header game is null, so nothing is opened.
         */
        @JvmStatic fun onPlayClick(a: GameRtpActivity): Any =
            (if (a.isHotSelected) a.hotGameRtp else a.coldGameRtp)?.let { a.authenticateAndOpenGame(it) } ?: Unit
        @JvmStatic fun showAllType(a: GameRtpActivity): Any {
            a.currentType = TYPE_ALL
            return a.fetchGameRtpList()
        }
        @JvmStatic fun showRecentlyType(a: GameRtpActivity): Any {
            a.currentType = TYPE_RECENTLY
            return a.fetchGameRtpList()
        }
        @JvmStatic fun onBackClick(a: GameRtpActivity, v: View) = a.finish()
        @JvmStatic fun onRetryClick(a: GameRtpActivity, v: View) = a.fetchGameRtpList()

        /** Static forms of the game list's item click, the error view's retry and the list's setup block (GameRtpAdapterListener). */
        @JvmStatic fun onGameItemClick(a: GameRtpActivity, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any =
            a.authenticateAndOpenGame(holder.getModel<GameInfo>())
        @JvmStatic fun bindErrorRetry(a: GameRtpActivity, view: View, tag: Any?): Any = a.bindErrorRetryView(view, tag)
        @JvmStatic fun setupGameList(a: GameRtpActivity, adapter: BindingAdapter, recyclerView: RecyclerView): Any = a.setupGameRtpList(adapter, recyclerView)

        /** The online-user avatar row's bind (also GameRtpBindingListener's static form). */
        @JvmStatic fun bindAvatarItem(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder): Any = with(adapter) {
                // Loads one avatar URL with a circle crop; every avatar except the last gets
                // setMargins2(-10), and the last, where modelPosition equals modelCount - 1, gets
                // 0.
                with(holder) {
                    val model = getModel<String>()
                    val binding = ItemAvatarBinding.bind(itemView)
                    binding.image.load(model) {
                        placeholder(R.drawable.icon_loading_ad)
                        error(R.drawable.icon_loading_ad)
                        transformations(CircleCropTransformation())
                    }
                    if (modelPosition == modelCount - 1) {
                        binding.root.setMargins2(0)
                    } else {
                        binding.root.setMargins2((-10))
                    }
                }
        }
    }
}
