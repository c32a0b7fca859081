/*
 * Shows a game lobby screen: it loads a game list through GameViewModel and fills a winners
 * marquee, a banner of recommended games, two two-column game grids, a horizontal strip of live
 * rooms and a three-column grid of all games, hiding most sections when their list is empty.
 * Loading starts from lazyInit or the retry button, and the result reaches onGameListStateChange
 * through gameListConfig, which also switches the empty-state layout. A game click goes through
 * handleGameClick, which reports it and asks the view model to authenticate the game URL;
 * authConfig then delivers to onGameUrlAuthentication, which opens the web view. The origin string
 * from newInstance is kept in gameEventFrom and attached to click reports and auth requests, and
 * every game card shows its RTP through setRtpView.
 */
package tv.velnelin.live.home.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import coil.transform.CircleCropTransformation
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import com.therouter.TheRouter
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.consumeWindowInsets
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.formatCompactInt
import tv.velnelin.live.base.ktx.formatPercent
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeState
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.view.marqueeview.MarqueeView
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.GameInfo
import tv.velnelin.live.common.bean.GameInfoV2
import tv.velnelin.live.common.bean.GameUrlAuthResult
import app.databinding.ShapeImageBinding
import tv.velnelin.live.common.net.GameEventStatsRequest
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.vm.GameViewModel
import tv.velnelin.live.common.utils.GameEventReporter
import tv.velnelin.live.home.R
import app.live.adapter.MarqueeAdapter
import tv.velnelin.live.home.databinding.HomeFragmentGameListBinding
import tv.velnelin.live.home.databinding.ItemCardBinding
import tv.velnelin.live.home.databinding.ItemSmallCardBinding
import binding.ProfileCardBinding
import java.net.UnknownHostException

class HomeNewGameListFragment :
    Hilt_HomeNewGameListFragment<HomeFragmentGameListBinding, GameViewModel>(R.layout.home_fragment_game_list) {

    companion object {
        // Static form of the game banner's click lambda in initView, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun onGameObjectClick(fragment: HomeNewGameListFragment, data: Any?, position: Int) = with(fragment) {
            // Only GameInfo items start a game; any other banner data is ignored.
            if (data is GameInfo) {
                data.handleGameClick()
            }
        }

        /**
         * Static forms of the three game-card onBind blocks that use the fragment
         * (HomeNewGameClickAction): 0 = recyclerFour, 1 = recyclerThree (the same binding), 2 = recyclerOne.
         */
        @JvmStatic fun onGameItemClick(fragment: HomeNewGameListFragment, holder: BindingAdapter.BindingViewHolder): Any = fragment.bindGameCard(holder)
        /**
         * Both this and onGameItemClick run bindGameCard; they return its Unit result as Any.
         */
        @JvmStatic fun onGameItemBind(fragment: HomeNewGameListFragment, holder: BindingAdapter.BindingViewHolder): Any = fragment.bindGameCard(holder)
        /**
         * Runs the three-column small-card binder.
         */
        @JvmStatic fun onGameItemChildClick(fragment: HomeNewGameListFragment, holder: BindingAdapter.BindingViewHolder): Any = fragment.bindSmallGameCard(holder)

        /**
         * Argument key written by newInstance and read back in initParam.
         */
        private const val ARG_GAME_EVENT_FROM = "game_event_from"

        @JvmStatic
        fun newInstance(from: String): HomeNewGameListFragment {
            val fragment = HomeNewGameListFragment()
            val args = Bundle()
            args.putString(ARG_GAME_EVENT_FROM, from)
            fragment.arguments = args
            return fragment
        }
    }

    override val mViewModel: GameViewModel by viewModels()
    override val mViewBinding: HomeFragmentGameListBinding by viewbind()
    /**
     * Keeps "unknown" when there are no arguments; otherwise initParam replaces it with the value
     * passed to newInstance.
     */
    private var gameEventFrom: String = "unknown"

    /**
     * Lazy, so the adapter is created on first use in initView; it keeps a reference to this
     * fragment.
     */
    private val bannerAdapter by lazy {
        GameBannerAdapter(this)
    }

    override fun initParam() {
        arguments?.let {
            // getString with a default also returns "unknown" when the key maps to null.
            gameEventFrom = it.getString(ARG_GAME_EVENT_FROM, "unknown")
        }
    }

    override fun initView() {
        mViewBinding.recyclerOne.consumeWindowInsets()

        // Retry reloads with the same null argument as lazyInit, and the result comes back through
        // onGameListStateChange.
        mViewBinding.emptyStateLayout.onError {
            findViewById<TextView>(R.id.tv_retry)?.setOnClickListener {
                mViewModel.getGameListV2(null)
            }
        }
        with(mViewBinding.marqueeView) {
            // With no context attached, no adapter is set on the marquee.
            context?.let { setMarqueeViewAdapter(MarqueeAdapter(it)) }
            // Both callbacks of MarqueeEndListener are empty, so the marquee end has no effect.
            setMarqueeListener(MarqueeEndListener())
        }
        with(mViewBinding.bannerView) {
            // 设置适配器
            setAdapter(bannerAdapter)
            isAutoLoop(true)
            addBannerLifecycleObserver(this@HomeNewGameListFragment)
            // Keeps two pages on each side of the current banner page created, so nearby pages do
            // not rebind while the banner loops.
            viewPager2.offscreenPageLimit = 2
            // The 12 dp corner radius is converted to pixels before use.
            setBannerRound(12f.dipToPx())
            // The click position is unused; the clicked item alone decides what happens.
            setOnBannerListener { data, _ ->
                if (data is GameInfo) {
                    data.handleGameClick()
                }
            }
        }
        // Two columns with 16 dp grid spacing; models come from latestGameInfo in
        // onGameListStateChange.
        mViewBinding.recyclerFour.grid(2)
            .divider {
                orientation = DividerOrientation.GRID
                setDivider(16, true)
            }
            .setup {
                addType<GameInfo>(R.layout.item_card)
                onBind { bindGameCard(this) }
                // Only taps on the item_root view count as a game click.
                onClick(R.id.item_root) {
                    getModel<GameInfo>().handleGameClick()
                }
            }
        mViewBinding.recyclerThree.grid(2)
            .divider {
                orientation = DividerOrientation.GRID
                setDivider(16, true)
            }
            .setup {
                addType<GameInfo>(R.layout.item_card)
                // Runs the same binding steps as bindGameCard, written inline here.
                onBind {
                    val model = getModel<GameInfo>()
                    val binding = ItemCardBinding.bind(itemView)
                    val avatarRecycler = binding.avatarRecycler
                    val action = binding.actionButton

                    binding.nameText.text = model.name
                    binding.avatarImage.load(model.icon) {
                        scale(Scale.FIT)
                        placeholder(R.drawable.bg_black_10)
                        error(R.drawable.bg_black_10)
                    }
                    // A null hot counts as 0; the text is still set while the button is hidden.
                    val hot = model.hot ?: 0
                    if (hot > 0) {
                        action.show()
                    } else {
                        action.hide()
                    }
                    action.text = hot.formatCompactInt()

                    // The nested avatar list is set up on every bind of the outer card.
                    avatarRecycler.linear(RecyclerView.HORIZONTAL).setup {
                        addType<String>(R.layout.shape_image)
                        onBind {
                            val avatar = getModel<String>()
                            val avatarBinding = ShapeImageBinding.bind(itemView)
                            val root = avatarBinding.root
                            avatarBinding.image.load(avatar) {
                                placeholder(R.drawable.bg_black_10)
                                error(R.drawable.bg_black_10)
                                transformations(CircleCropTransformation())
                            }
                            // Every avatar but the last gets a right margin of -10 px so it
                            // overlaps the next one; with three avatars, positions 0 and 1 overlap
                            // and position 2 has no margin.
                            if (modelPosition == modelCount - 1) {
                                root.setMargins(0, 0, 0, 0)
                            } else {
                                root.setMargins(0, 0, -10, 0)
                            }
                        }
                    }
                    avatarRecycler.models = model.userAvatars

                    // RTP is truncated toward zero, so 98.7 becomes 98 and falls in the 95 to 98
                    // band of setRtpView.
                    setRtpView((model.rtp ?: 0.0).toInt(), binding.followButton)
                }
                onClick(R.id.item_root) {
                    getModel<GameInfo>().handleGameClick()
                }
            }
        mViewBinding.recyclerOne.grid(3)
            .divider {
                orientation = DividerOrientation.GRID
                setDivider(16, true)
            }
            .setup {
                addType<GameInfo>(R.layout.item_small_card)
                onBind { bindSmallGameCard(this) }
                onClick(R.id.item_root) {
                    getModel<GameInfo>().handleGameClick()
                }
            }
        mViewBinding.recyclerTwo.linear(RecyclerView.HORIZONTAL)
            .divider {
                orientation = DividerOrientation.HORIZONTAL
                setDivider(10, true)
            }
            .setup {
                // Live-room cards for luckLiveList, laid out horizontally with 10 dp gaps.
                addType<GameInfoV2.LuckLive>(R.layout.profile_card)
                onBind {
                    val model = getModel<GameInfoV2.LuckLive>()
                    val binding = ProfileCardBinding.bind(itemView)
                    val action = binding.btnAction
                    val secondImage = binding.second

                    binding.first.load(model.cover) {
                        placeholder(R.drawable.bg_black_10)
                        error(R.drawable.bg_black_10)
                    }

                    // A rate of zero or below shows "--"; a positive rate shows a plus sign before
                    // the formatted percent.
                    if (model.addRate <= 0.0) {
                        action.text = "--"
                    } else {
                        action.text = "+" + model.addRate.formatPercent()
                    }

                    // Cycles three backgrounds by position: 0, 3, 6 use the first, 1, 4, 7 the
                    // second, 2, 5, 8 the third.
                    when (modelPosition % 3) {
                        0 -> {
                            secondImage.setImageResource(R.drawable.livestream_card_bg)
                        }

                        1 -> {
                            secondImage.setImageResource(R.drawable.livestream_card_bg_2)
                        }

                        2 -> {
                            secondImage.setImageResource(R.drawable.livestream_card_bg_3)
                        }
                    }
                }
                onClick(R.id.main_ll_root) {
                    val model = getModel<GameInfoV2.LuckLive>()
                    // The click is reported before navigating to the room.
                    GameEventReporter.report(GameEventStatsRequest("click_luck_room"))
                    // Opens the room with its id, list type "hot" and page index 1.
                    TheRouter.build("/module_live/LiveWatchActivity")
                        .withInt("room_id", model.roomID)
                        .withString("video_list_type", "hot")
                        .withInt("page_index", 1)
                        .navigation()
                }
            }
    }

    /**
     * Fills a large game card: name, icon, hot count, an overlapping strip of player avatars and
     * the RTP label.
     */
    private fun bindGameCard(holder: BindingAdapter.BindingViewHolder) {
                with(holder) {
                    val model = getModel<GameInfo>()
                    val binding = ItemCardBinding.bind(itemView)
                    val avatarRecycler = binding.avatarRecycler
                    val action = binding.actionButton

                    binding.nameText.text = model.name
                    binding.avatarImage.load(model.icon) {
                        scale(Scale.FIT)
                        placeholder(R.drawable.bg_black_10)
                        error(R.drawable.bg_black_10)
                    }
                    // A null hot counts as 0; for example, hot 0 hides the button but still writes
                    // its text.
                    val hot = model.hot ?: 0
                    if (hot > 0) {
                        action.show()
                    } else {
                        action.hide()
                    }
                    action.text = hot.formatCompactInt()

                    avatarRecycler.linear(RecyclerView.HORIZONTAL).setup {
                        addType<String>(R.layout.shape_image)
                        onBind {
                            val avatar = getModel<String>()
                            val avatarBinding = ShapeImageBinding.bind(itemView)
                            val root = avatarBinding.root
                            avatarBinding.image.load(avatar) {
                                placeholder(R.drawable.bg_black_10)
                                error(R.drawable.bg_black_10)
                                transformations(CircleCropTransformation())
                            }
                            // The last avatar drops the -10 px overlap margin that the others use.
                            if (modelPosition == modelCount - 1) {
                                root.setMargins(0, 0, 0, 0)
                            } else {
                                root.setMargins(0, 0, -10, 0)
                            }
                        }
                    }
                    avatarRecycler.models = model.userAvatars

                    // Truncates the RTP to an Int and shows it in followButton.
                    setRtpView((model.rtp ?: 0.0).toInt(), binding.followButton)
                }
    }

    /**
     * Fills a small game card with name, icon, hot count and RTP; unlike bindGameCard it has no
     * avatar strip.
     */
    private fun bindSmallGameCard(holder: BindingAdapter.BindingViewHolder) {
                with(holder) {
                    val model = getModel<GameInfo>()
                    val binding = ItemSmallCardBinding.bind(itemView)
                    val hotText = binding.hotText

                    binding.nameText.text = model.name
                    binding.iconImage.load(model.icon) {
                        placeholder(R.drawable.bg_black_10)
                        error(R.drawable.bg_black_10)
                    }
                    // A null hot counts as 0, which hides hotText.
                    val hot = model.hot ?: 0
                    if (hot > 0) {
                        hotText.show()
                    } else {
                        hotText.hide()
                    }
                    hotText.text = hot.formatCompactInt()

                    setRtpView((model.rtp ?: 0.0).toInt(), binding.rtpText)
                }
    }

    /**
     * Does nothing when the view's layoutParams are not MarginLayoutParams; otherwise it sets all
     * four margins in pixels and requests a layout so they apply.
     */
    fun View.setMargins(
        marginLeft: Int = 0, marginTop: Int = 0, marginRight: Int = 0, marginBottom: Int = 0
    ) {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val p = layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(marginLeft, marginTop, marginRight, marginBottom)
            requestLayout()
        }
    }

    /**
     * Reads the current user on every call, so the label follows the session at bind time.
     */
    fun setRtpView(rtp: Int, view: TextView) {
        val currentUser = UserSession.getCurrentUser()
        // 仅贵族用户显示 RTP
        if (currentUser?.noble != null) {
            view.show()
            view.text = "$rtp%"
            // Bands: 99 and above, 95 to 98, and everything below 95 including 0 or negatives; for
            // example 97 gets the middle color.
            when {
                rtp >= 99 -> view.setTextColor(Color.parseColor("#36E659")) // 绿色：高中奖率
                rtp >= 95 && rtp < 99 -> view.setTextColor(Color.parseColor("#E6CC36")) // 黄色：中等中奖率
                else -> view.setTextColor(Color.parseColor("#1FEFFF")) // 蓝色：低中奖率
            }
        } else {
            view.hide()
        }
    }


    /**
     * Empty; loading starts in lazyInit instead.
     */
    override fun initData() {}

    override fun lazyInit() {
        // Starts the first load with a null argument, the same call the retry button makes.
        mViewModel.getGameListV2(null)
    }

    override fun initViewModelObservable() {
        // Routes the list state and the auth state to their handlers; the list data only appears
        // once these observers are set.
        mViewModel.gameListConfig.observeState(this, ::onGameListStateChange)
        mViewModel.authConfig.observeState(this, ::onGameUrlAuthentication)
    }

    /**
     * Loading wins over error, and error wins over data; a state with none of the three leaves the
     * screen unchanged.
     */
    fun onGameListStateChange(state: ResultState<GameInfoV2>) {
        val loading = state.isLoading
        val error = state.error
        val homeGame = state.data
        if (loading) {
            mViewBinding.emptyStateLayout.showLoading()
            return
        }
        if (error != null) {
            mViewBinding.emptyStateLayout.showError()
            // HttpException and UnknownHostException share one fixed message; other errors show
            // their own message, which may be null.
            val msg = when (error) {
                is HttpException, is UnknownHostException -> "network failure"
                else -> error.message
            }
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            return
        }
        if (homeGame != null) {
            mViewBinding.emptyStateLayout.showContent()

            // Each section below is shown only when its list is non-empty and hidden otherwise.
            if (!homeGame.winners.isNullOrEmpty()) {
                mViewBinding.infoLayout.show()
                mViewBinding.marqueeView.startWithList(homeGame.winners)
            } else {
                mViewBinding.infoLayout.hide()
            }

            if (!homeGame.latestGameInfo.isNullOrEmpty()) {
                mViewBinding.sideLayout.show()
                mViewBinding.recyclerFour.bindingAdapter.models = homeGame.latestGameInfo
            } else {
                mViewBinding.sideLayout.hide()
            }

            if (!homeGame.playTogethersGameInfo.isNullOrEmpty()) {
                mViewBinding.bottomLayout.show()
                mViewBinding.recyclerThree.bindingAdapter.models = homeGame.playTogethersGameInfo
            } else {
                mViewBinding.bottomLayout.hide()
            }

            // When recommendsGameInfo is null the banner keeps its old data and visibility; an
            // empty list clears it and hides it.
            homeGame.recommendsGameInfo?.let { list ->
                bannerAdapter.setDatas(list)

                if (list.isNotEmpty()) {
                    mViewBinding.bannerView.show()
                } else {
                    mViewBinding.bannerView.hide()
                }
            }

            if (!homeGame.luckLiveList.isNullOrEmpty()) {
                // The list event is reported on every state that carries a non-empty luck list.
                GameEventReporter.report(GameEventStatsRequest("list_luck_room"))
                mViewBinding.topLayout.show()
                mViewBinding.recyclerTwo.bindingAdapter.models = homeGame.luckLiveList
            } else {
                mViewBinding.topLayout.hide()
            }
            // allGameInfo is assigned without any show or hide step, whether it is null or empty.
            mViewBinding.recyclerOne.bindingAdapter.models = homeGame.allGameInfo
        }
    }

    /**
     * Error shows a toast and stops; data opens the full-screen game web view with the URL, game
     * id and origin taken from the result.
     */
    fun onGameUrlAuthentication(state: ResultState<GameUrlAuthResult>) {
        val error = state.error
        val result = state.data
        if (error != null) {
            Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
            return
        }
        if (result != null) {
            TheRouter.build("/module_home/GameWebViewActivity")
                .withString("webview_url", result.url)
                .withBoolean("webview_not_title_bar", true)
                .withBoolean("webview_fullscreen", true)
                .withInt("game_id", result.gameId)
                .withString("game_event_from", result.from)
                .navigation()
        }
    }


    /**
     * Does nothing when fullScreenUrl is null; otherwise it reports the click, then asks the view
     * model to authenticate, passing this game and a null argument; the answer arrives in
     * onGameUrlAuthentication.
     */
    private fun GameInfo.handleGameClick() {
        fullScreenUrl?.let {
            GameEventReporter.reportClick(id, gameEventFrom)
            mViewModel.gameUrlAuthentication(
                id,
                it,
                partner,
                this,
                null,
                this@HomeNewGameListFragment.gameEventFrom
            )
        }
    }

    /**
     * A no-op marquee listener.
     */
    class MarqueeEndListener : MarqueeView.MarqueeViewMarqueeListener {
        override fun onMarqueeOutEnd() {}
        override fun onMarqueeMidEnd() {}
    }

    /**
     * Stops the banner and turns off its auto loop before super.onDestroyView, while the banner
     * view is still bound.
     */
    override fun onDestroyView() {
        with(mViewBinding.bannerView) {
            stop()
            isAutoLoop(false)
        }
        super.onDestroyView()
    }
}
