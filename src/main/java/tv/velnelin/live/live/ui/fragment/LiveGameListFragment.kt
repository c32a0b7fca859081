/*
 * Shows a grid of games for a live room and opens a chosen game in a webview popup. initParam
 * copies the arguments into fields. initView wires the RecyclerView to the shared
 * gridLayoutManager, whose span count is changed later each time a list arrives. lazyInit asks
 * GameViewModel for the list, and the result comes back through gameListConfig to
 * onGameListStateChange. A click on a game asks the view model to authenticate its URL, and the
 * result comes back through authConfig to onGameUrlAuthentication, which opens the popup through a
 * TheRouter service. mIsGameRoom picks which list is shown and whether the luck panel and the FQA
 * button appear.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.Insets
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarItemBinding
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.formatCompactInt
import tv.velnelin.live.base.ktx.formatPercent
import tv.velnelin.live.base.ktx.fragmentScreenWidth
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.GameInfo
import tv.velnelin.live.common.bean.GameInfoV2
import tv.velnelin.live.common.bean.GameUrlAuthResult
import tv.velnelin.live.common.interfaces.IWebviewPopupService
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.vm.GameViewModel
import tv.velnelin.live.common.utils.GameEventReporter
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentGameListBinding

@AndroidEntryPoint
class LiveGameListFragment :
    Hilt_LiveGameListFragment<LiveFragmentGameListBinding, GameViewModel>(R.layout.live_fragment_game_list) {
    companion object {
        private const val CONTAINER_ID = "container_id"
        private const val ARG_ROOM_ID = "roomId"
        private const val ARG_IS_GAME_ROOM = "isGameRoom"
        private const val ARG_GAME_EVENT_FROM = "game_event_from"

        @JvmStatic
        fun newInstance(
            roomId: Int?,
            from: String,
            isGameRoom: Boolean?,
            containerId: Int
        ): LiveGameListFragment {
            // A null roomId is stored as 0 and a null isGameRoom as false, so the Bundle never
            // holds nulls.
            return LiveGameListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ROOM_ID, roomId ?: 0)
                    putString(ARG_GAME_EVENT_FROM, from)
                    putBoolean(ARG_IS_GAME_ROOM, isGameRoom ?: false)
                    putInt(CONTAINER_ID, containerId)
                }
            }
        }

        // Static forms of the fragment's lambdas, for LiveGameListCallback and LiveGameListBiConsumer.
        @JvmStatic
        fun showFqaFragment(owner: LiveGameListFragment): Unit? = owner.showFqaFragment()

        /**
         * Returns a fresh one-span manager, not the lazy gridLayoutManager field, so span changes
         * made in onGameListStateChange do not reach it.
         */
        @JvmStatic
        fun createGridLayoutManager(owner: LiveGameListFragment): GridLayoutManager = GridLayoutManager(owner.context, 1)

        /**
         * Registers the same row type, bind and click handlers as the setup block in initView.
         * bindGameItem and onGameItemClick are member extensions, so they are reached through
         * with(owner).
         */
        @JvmStatic
        fun setupAdapter(owner: LiveGameListFragment, adapter: BindingAdapter, rv: RecyclerView): Unit? {
            adapter.addType<GameInfo>(R.layout.avatar_item)
            adapter.onBind { with(owner) { bindGameItem() } }
            adapter.onClick(R.id.card) { with(owner) { onGameItemClick() } }
            return Unit
        }

        @JvmStatic
        fun onGameItemClick(owner: LiveGameListFragment, holder: BindingAdapter.BindingViewHolder, id: Int): Unit? =
            with(owner) { holder.onGameItemClick() }
    }

    override val mViewModel: GameViewModel by viewModels()
    override val mViewBinding: LiveFragmentGameListBinding by viewbind()
    /**
     * After initParam runs with arguments, this holds the stored int (0 when newInstance got a
     * null roomId). It stays null only when the fragment has no arguments.
     */
    private var mRoomId: Int? = null
    private var mContainerId: Int? = null
    private var mIsGameRoom: Boolean = false
    private var mGameEventFrom: String = "unknown"
    /**
     * Starts at one span. The same instance is attached in initView and resized per result, so a
     * span change applies to the visible grid.
     */
    private val gridLayoutManager by lazy {
        GridLayoutManager(context, 1)
    }

    override fun initData() {
    }

    override fun initParam() {
        arguments?.apply {
            mRoomId = getInt(ARG_ROOM_ID)
            mIsGameRoom = getBoolean(ARG_IS_GAME_ROOM)
            mGameEventFrom = getString(ARG_GAME_EVENT_FROM, "unknown")
            mContainerId = getInt(CONTAINER_ID)
        }
    }

    override fun initView() {
        mViewBinding.apply {
            if (mIsGameRoom) {
                imageView.show()
            } else {
                imageView.hide()
            }

            imageView.setOnClick {
                showFqaFragment()
            }
            // Only the bottom padding takes the system inset, so the last row can scroll clear of
            // the bottom system bar while the layout's other paddings are kept.
            recyclerView.applyInsets { insetView: View, systemInsets: Insets ->
                insetView.setPadding(
                    insetView.paddingLeft,
                    insetView.paddingTop,
                    insetView.paddingRight,
                    systemInsets.bottom
                )
            }
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.divider {
                configureDivider()
            }.setup {
                // Every GameInfo model inflates avatar_item. bindGameItem checks that layout id
                // before binding.
                addType<GameInfo>(R.layout.avatar_item)
                onBind {
                    bindGameItem()
                }
                // Clicks are taken on the card view only, not on the whole row.
                onClick(R.id.card) {
                    onGameItemClick()
                }
            }
        }
    }

    override fun initViewModelObservable() {
        mViewModel.gameListConfig.observeData(this, ::onGameListStateChange)
        mViewModel.authConfig.observeData(this, ::onGameUrlAuthentication)
    }

    /**
     * The list request is sent from here, not from initView, and the result is rendered by
     * onGameListStateChange.
     */
    override fun lazyInit() {
        mViewModel.getGameListV2(mRoomId)
    }

    private fun showFqaFragment() {
        // mContainerId is null only when there were no arguments, so without arguments the FQA
        // page is never shown.
        if (mContainerId == null) return
        // Hide every fragment in the container, then show (or add) the FAQ page on top
        parentFragmentManager.commit(allowStateLoss = true) {
            // Each fragment in the parent manager, this one included, is hidden and capped at
            // STARTED. The FQA fragment alone is allowed to reach RESUMED.
            parentFragmentManager.fragments.forEach {
                hide(it)
                setMaxLifecycle(it, Lifecycle.State.STARTED)
            }
            // Looking the fragment up by tag reuses an earlier instance, so repeated taps show it
            // again instead of adding duplicates.
            var fragment = parentFragmentManager.findFragmentByTag("FQAFragment")
            if (fragment == null) {
                fragment = GameLuckyFQAFragment()
                add(mContainerId!!, fragment, "FQAFragment")
            } else {
                show(fragment)
            }
            setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            // The back-stack entry lets a back press undo the whole transaction, which hides the
            // FQA page and restores the hidden fragments.
            addToBackStack(null)
        }
    }

    private fun onGameListStateChange(response: ResultState<*>) {
        val isLoading = response.loading
        val errMsg = response.error
        val result = response.data
        // The branch order sets priority: loading wins over error, and error wins over data,
        // whatever else the state holds.
        when {
            isLoading -> {
                mViewBinding.stateLayout.showLoading()
            }

            errMsg != null -> {
                mViewBinding.stateLayout.showError()
                Toast.makeText(
                    context,
                    if (errMsg is HttpException || errMsg is UnknownHostException) "network failure" else errMsg.message,
                    Toast.LENGTH_SHORT
                ).show()
            }

            result != null -> {
                mViewBinding.stateLayout.showContent()
                // The data must be a GameInfoV2. In a game room, a non-empty addLuckGameList is
                // preferred, and a null or empty one falls back to allGameInfo.
                val mGameInfoList = if (mIsGameRoom) {
                    ((result as GameInfoV2).addLuckGameList.takeIf { !it.isNullOrEmpty<GameInfo>() }
                        ?: (result as GameInfoV2).allGameInfo)
                } else (result as GameInfoV2).allGameInfo
                if (!mGameInfoList.isNullOrEmpty()) {
                    // The span count is the item count capped at 4. For example, 7 games give 4
                    // columns in two rows, and 2 games give 2 equal columns.
                    if (mGameInfoList.size >= 4) {
                        gridLayoutManager.spanCount = 4
                    } else if (mGameInfoList.size == 3) {
                        gridLayoutManager.spanCount = 3
                    } else if (mGameInfoList.size == 2) {
                        gridLayoutManager.spanCount = 2
                    } else {
                        gridLayoutManager.spanCount = 1
                    }
                    mViewBinding.recyclerView.models = mGameInfoList
                    // The luck panel is only updated when there are games. The empty branch leaves
                    // it as it was.
                    setGameLuckRoomInfo(result.luckRoomInfo)
                } else {
                    mViewBinding.stateLayout.showEmpty()
                }
            }
        }
    }

    /**
     * Any error only shows a toast. Data must be a GameUrlAuthResult, and nothing happens if the
     * fragment has no activity.
     */
    private fun onGameUrlAuthentication(response: ResultState<*>) {
        val errMsg = response.error
        val result = response.data
        if (errMsg != null) {
            Toast.makeText(context, errMsg.message, Toast.LENGTH_SHORT).show()
        } else if (result != null) {
            activity?.let {
                // The height defaults to the screen width, a square popup. When the game has an
                // aspect ratio, height is ratio height × width ÷ ratio width. For example, width
                // 1080 with a 16:9 ratio gives 9 × 1080 / 16 = 607.5, truncated to 607. When the
                // width is unknown, the height is null.
                var mWebViewHeight: Int? = fragmentScreenWidth(this@LiveGameListFragment)
                val playAspectRatio = mViewModel.gameInfo?.ext?.aspectRatio
                if (playAspectRatio != null) {
                    if (fragmentScreenWidth(this@LiveGameListFragment) != null) {
                        mWebViewHeight =
                            ((playAspectRatio.height.toFloat() * fragmentScreenWidth(this@LiveGameListFragment)!!) / (playAspectRatio.width)).toInt()
                    } else {
                        mWebViewHeight = null
                    }
                }

                val isTransparent = mViewModel.gameInfo?.ext?.transparent ?: false
                val gameRes: GameUrlAuthResult = result as GameUrlAuthResult
                // If TheRouter has no IWebviewPopupService, the safe call skips the popup, but a
                // transparent game still dismisses its parent dialog.
                TheRouter.get(IWebviewPopupService::class.java)
                    ?.showGameWebviewPopup(
                        it, gameRes.url, gameRes.gameId,
                        gameRes.from,
                        mWebViewHeight,
                        isTransparent
                    )
                // Closes the enclosing dialog only for transparent games. Other games leave the
                // list open under the popup.
                if (isTransparent && parentFragment is DialogFragment) {
                    (parentFragment as DialogFragment).dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun setGameLuckRoomInfo(luckRoomInfo: GameInfoV2.LuckRoomInfo?) {
        // The panel is shown only in a game room and only when the info has a non-empty avatar or
        // any non-zero level or luck value. Otherwise it is hidden.
        if (mIsGameRoom && luckRoomInfo != null && (!luckRoomInfo.avatar.isNullOrEmpty() || luckRoomInfo.luckLevel != 0 || luckRoomInfo.luckVal != 0 || luckRoomInfo.nextLevelLuckVal != 0)) {
            mViewBinding.includedLayout.apply {
                val avatar = avatar
                val progressBar = progressBar
                val addRateText = addRateText
                val progressText = progressText
                root.show()
                avatar.load(luckRoomInfo.avatar) {
                    allowHardware(false)
                    placeholder(R.drawable.image_default_transparent)
                    error(R.drawable.image_default_transparent)
                }
                levelText.text = "LV.${luckRoomInfo.luckLevel}"
                // Zero and negative rates both read as +0%.
                if (luckRoomInfo.addRateVal <= 0) {
                    addRateText.text = "+0%"
                } else {
                    addRateText.text = "+${luckRoomInfo.addRateVal.formatPercent()}"
                }
                // A next-level value of 0, or one already reached, fills the bar and shows
                // luckVal/luckVal. Otherwise the percentage is integer division: luckVal 30 and
                // next 120 give 3000 / 120 = 25.
                if (luckRoomInfo.nextLevelLuckVal == 0 || luckRoomInfo.nextLevelLuckVal <= luckRoomInfo.luckVal) {
                    progressBar.progress = 100
                    progressText.text = "${luckRoomInfo.luckVal}/${luckRoomInfo.luckVal}"
                } else {
                    progressBar.progress = luckRoomInfo.luckVal * 100 / luckRoomInfo.nextLevelLuckVal
                    progressText.text = "${luckRoomInfo.luckVal}/${luckRoomInfo.nextLevelLuckVal}"
                }
            }
        } else {
            mViewBinding.includedLayout.root.hide()
        }
    }

    /**
     * Internal rather than private so the companion's setupAdapter can call it through
     * with(owner).
     */
    internal fun BindingAdapter.BindingViewHolder.bindGameItem() {
        if (itemViewType == R.layout.avatar_item) {
            val item = getModel<GameInfo>()
            AvatarItemBinding.bind(itemView).apply {
                val tagText = tagText
                val iconImage = iconImage
                titleText.text = item.name
                avatar.load(item.icon) {
                    placeholder(R.drawable.image_default)
                    error(R.drawable.image_default)
                }
                // A null hot count counts as 0, which hides the tag. Its text is still set to the
                // formatted 0.
                val hot = item.hot ?: 0
                if (hot > 0) {
                    tagText.show()
                } else {
                    tagText.hide()
                }
                tagText.text = hot.formatCompactInt()
                // Each known tag string picks its own badge. Any other value, or null, hides the
                // icon, which also clears a badge left on a reused row.
                when (item.tag) {
                    "popular" -> {
                        iconImage.show()
                        iconImage.load(R.drawable.ic_game_hot)
                    }

                    "recommend" -> {
                        iconImage.show()
                        iconImage.load(R.drawable.ic_game_recommend)
                    }

                    "new" -> {
                        iconImage.show()
                        iconImage.load(R.drawable.ic_game_new)
                    }

                    "recently" -> {
                        iconImage.show()
                        iconImage.load(R.drawable.ic_game_recently)
                    }

                    "together" -> {
                        iconImage.show()
                        iconImage.load(R.drawable.ic_game_together)
                    }

                    else -> {
                        iconImage.hide()
                    }
                }

                // The RTP is truncated toward zero, so 98.7 becomes 98, and a missing value shows
                // as 0%.
                setRtpView((item.rtp ?: 0.0).toInt(), statusText)
            }
        }
    }

    private fun setRtpView(rtp: Int, rtpView: TextView) {
        // The RTP label is visible only when the current user has a non-null noble value. For
        // everyone else it is hidden on every bind.
        val user = UserSession.getCurrentUser()
        if (user?.noble != null) {
            rtpView.show()
            rtpView.text = "$rtp%"
            // There are three color bands: 99 and above, 95 to 98, and everything else, including
            // values below 95.
            if (rtp >= 99) {
                rtpView.setTextColor(Color.parseColor("#36E659"))
            } else if (rtp in 95..98) {
                rtpView.setTextColor(Color.parseColor("#E6CC36"))
            } else {
                rtpView.setTextColor(Color.parseColor("#1FEFFF"))
            }
        } else {
            rtpView.hide()
        }
    }

    /**
     * Items without a halfScreenUrl ignore the click completely. For the rest, the click is
     * reported first, and the auth request receives the item itself. onGameUrlAuthentication later
     * reads the aspect ratio and transparency from mViewModel.gameInfo.
     */
    private fun BindingAdapter.BindingViewHolder.onGameItemClick() {
        val item = getModel<GameInfo>()
        val halfScreenUrl = item.halfScreenUrl
        if (halfScreenUrl != null) {
            GameEventReporter.reportClick(item.id, mGameEventFrom)
            mViewModel.gameUrlAuthentication(
                item.id, halfScreenUrl, item.partner, item, mRoomId, mGameEventFrom
            )
        }
    }

    /**
     * GRID orientation puts the 16-unit gap between columns as well as between rows.
     */
    private fun DefaultDecoration.configureDivider() {
        orientation = DividerOrientation.GRID
        setDivider(16, true)
    }
}
