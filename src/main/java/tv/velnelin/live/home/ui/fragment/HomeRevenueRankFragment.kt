/*
 * Shows a revenue leaderboard: the top three entries sit in a podium header view, and the
 * remaining ranks go into a RecyclerView list. A pull-to-refresh, or the automatic refresh in
 * lazyInit, calls refreshData. refreshData checks the network and then asks the view model for the
 * daily, weekly or monthly ranking according to type. The observed result reaches
 * onNewProfitRankData, which fills the header and list or shows an empty or error view. initData
 * must create rankAdapter before initView or any refresh touches it. Avatar and row clicks all go
 * through gotoActivity, and successful follow or block results reload the ranking.
 */
package tv.velnelin.live.home.ui.fragment

import app.ranking.adapter.LiveRankAdapter
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hi.dhl.binding.viewbind
import com.kongqw.network.monitor.util.NetworkStateUtils
import com.noober.background.drawable.DrawableCreator
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LiveSeatBinding
import java.text.DecimalFormat
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ProfitRankInfo
import tv.velnelin.live.common.bean.UserRankData
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.common.ui.vm.ProfitRankDataViewModel
import tv.velnelin.live.home.R
import tv.velnelin.live.home.databinding.HomeRevenueRankFragmentBinding

/**
 * Hilt-injected fragment whose base class supplies the lifecycle hooks initData, initView,
 * initViewModelObservable and lazyInit overridden below.
 */
@AndroidEntryPoint
class HomeRevenueRankFragment :
    Hilt_HomeRevenueRankFragment<HomeRevenueRankFragmentBinding, ProfitRankDataViewModel>(R.layout.home_revenue_rank_fragment) {
    /**
     * Assigned only in initData; reading it earlier, for example from a refresh fired before
     * initData, throws UninitializedPropertyAccessException.
     */
    private lateinit var rankAdapter: LiveRankAdapter

    override val mViewModel: ProfitRankDataViewModel by viewModels()

    override val mViewBinding: HomeRevenueRankFragmentBinding by viewbind()

    private val userOperationViewModel: LiveUserOperationViewModel by viewModels()

    /**
     * Badge backgrounds with 8dp rounded corners are built lazily, at most once per fragment, and
     * all three podium slots share them.
     */
    private val femaleBackgroundDrawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(dipToPx(8f))
            .setSolidColor(android.graphics.Color.parseColor("#FFD2FF"))
            .build()
    }

    private val maleBackgroundDrawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(dipToPx(8f))
            .setSolidColor(android.graphics.Color.parseColor("#C8ECFF"))
            .build()
    }

    /**
     * Exposed as a plain field so Java callers can set it directly. refreshData only recognises
     * "daily", "weekly" and "monthly"; any other value makes a refresh request nothing.
     */
    @JvmField
    var type: String = "daily"

    /**
     * Holds only the ranks shown below the podium. The same instance is cleared and refilled on
     * each successful load and then handed to the adapter.
     */
    private val list: ArrayList<UserRankData> = arrayListOf()

    /**
     * The getter inflates a new view on every read, so each setEmptyView call gets its own
     * instance. The parent is passed only for layout params, since attachToRoot is false.
     */
    private val emptyView: View
        get() {
            return layoutInflater.inflate(
                R.layout.live_error,
                mViewBinding.recyclerView,
                false
            )
        }

    /**
     * Fills podium slots by list position, not by the rank field. For example, a two-entry list
     * sets slots one and two, and slot three keeps whatever the layout defines.
     */
    private fun getHeadView(list: List<UserRankData>): View {
        val rootView = layoutInflater.inflate(
            R.layout.live_seat,
            mViewBinding.recyclerView,
            false
        )
        val binding = LiveSeatBinding.bind(rootView)
        val size = list.size
        if (size >= 1) {
            setFirstRankData(binding, list[0])
        }
        if (size >= 2) {
            setSecondRankData(binding, list[1])
        }
        if (size >= 3) {
            setThirdRankData(binding, list[2])
        }
        return rootView
    }

    /**
     * Also inflated fresh on each read. If the layout has a retry button, tapping it re-runs
     * refreshData, which checks connectivity again before loading.
     */
    private val networkBadView: View
        get() {
            val view = layoutInflater.inflate(
                R.layout.base_network_bad,
                mViewBinding.recyclerView,
                false
            )
            view.findViewById<Button?>(R.id.retry)?.setOnClickListener {
                refreshData()
            }
            return view
        }

    /**
     * A liveStatus of 1 opens the live room by roomId; any other status opens the user's profile.
     * The profile route also passes the hosting activity's intent, which is null when the fragment
     * is detached.
     */
    private fun gotoActivity(data: UserRankData) {
        if (data.liveStatus == 1) {
            TheRouter.build("/module_live/LiveWatchActivity")
                .withInt("room_id", data.roomId)
                .withString("video_list_type", "hot")
                .withInt("page_index", 1)
                .navigation()
        } else {
            TheRouter.build("/module_me/PersonInfoActivity")
                .withInt("user_id", data.userId)
                .withParcelable("last_intent", activity?.intent)
                .navigation()
        }
    }

    /**
     * A first value of 0 means the operation succeeded, so the ranking is reloaded. Any other code
     * shows the accompanying message as a toast.
     */
    private fun onNewFollow(pair: Pair<Int, String>) {
        if (pair.first == 0) {
            refreshData()
        } else {
            Toast.makeText(requireContext(), pair.second, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onNewUnFollow(pair: Pair<Int, String>) {
        if (pair.first == 0) {
            refreshData()
        } else {
            Toast.makeText(requireContext(), pair.second, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * An error is handled before the status is looked at. Any error replaces the list area with
     * the empty view, shows a toast and stops processing.
     */
    private fun onNewProfitRankData(result: ResultState<*>) {
        result.error?.let {
            val message =
                if (it is HttpException || it is UnknownHostException || (it is Errors.NetworkError && it.code == Errors.ErrorCodes.ERROR_CODE)) {
                    getString(R.string.error_1001)
                } else if (it is Errors.NetworkError) {
                    it.message
                } else {
                    it.message
                }
            mViewBinding.refreshLayout.showContent()
            rankAdapter.setEmptyView(emptyView)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return
        }
        // Statuses other than SUCCESS, when no error is set, leave the screen untouched.
        if (result.status == ResultState.Status.SUCCESS) {
            mViewBinding.refreshLayout.showContent()
            // If the data is null, the refresh indicator is dismissed but the header and list keep
            // their previous contents.
            val resultData = result.data as ProfitRankInfo?
            if (resultData != null) {
                if (!resultData.ranks.isNullOrEmpty()) {
                    list.clear()
                    list.addAll(resultData.ranks)
                    // Keeps the header visible even when nothing is left in the list, for example
                    // when exactly three ranks arrive.
                    rankAdapter.headerWithEmptyEnable = true
                    // The top three are shown in the header view
                    val iterator = list.iterator()
                    // Filters on the rank field, not on position. Ranks 1 through 10 leave seven
                    // rows, ranks 4 to 10, in the list.
                    while (iterator.hasNext()) {
                        val data = iterator.next()
                        if (data.rank <= 3) {
                            iterator.remove()
                        }
                    }
                    // The header is built from the unfiltered ranks, so its first three positions
                    // still hold the removed entries.
                    rankAdapter.setHeaderView(getHeadView(resultData.ranks))
                } else {
                    // With no ranks, both the local list and the adapter's data are emptied so the
                    // empty view can show.
                    list.clear()
                    rankAdapter.data.clear()
                    rankAdapter.setEmptyView(emptyView)
                }
                // Replaces the adapter contents with the filtered list in both branches.
                rankAdapter.setList(list)
            }
        }
    }

    /**
     * Offline, the retry view is shown and the view model is not called.
     */
    private fun refreshData() {
        if (!NetworkStateUtils.hasNetworkCapability(requireContext().applicationContext)) {
            rankAdapter.setEmptyView(networkBadView)
            return
        }
        when (type) {
            "daily" -> mViewModel.getProfitRankToday()
            "weekly" -> mViewModel.getProfitRankThisWeek()
            "monthly" -> mViewModel.getProfitRankThisMonth()
        }
    }

    /**
     * Fills podium slot one from data. The score is formatted with at most two decimals and no
     * trailing zeros, so 1234.5 shows "1234.5" and 7.0 shows "7".
     */
    private fun setFirstRankData(binding: LiveSeatBinding, data: UserRankData) {
        binding.avatar1.setAvatar(data.avatarUrl)
        binding.avatar1.setAvatarFrame(data.avatarFrame, isVIP = data.isVIP)
        binding.avatar1.setAvatarOrnaments(data.avatarOrnamentsUrl)
        binding.text1.show()
        binding.text1.text = data.userName
        binding.textImage1.show()
        binding.textImage1.text = DecimalFormat("#.##").format(data.score)
        binding.text4.hide()
        binding.levelText1.setUserLevel(data.level)
        binding.image4.visibility = if (data.isVIP) View.VISIBLE else View.GONE
        // Gender 1 and 2 pick the matching icon and background, and 0 hides the badge. Any other
        // value leaves the badge as it was.
        when (data.gender) {
            1 -> {
                binding.blImage1.show()
                binding.blImage1.load(R.drawable.boy)
                binding.blImage1.background = maleBackgroundDrawable
            }
            2 -> {
                binding.blImage1.show()
                binding.blImage1.load(R.drawable.girl)
                binding.blImage1.background = femaleBackgroundDrawable
            }
            0 -> {
                binding.blImage1.hide()
            }
        }

        // The listener captures this entry, so a tap opens this user even after the list is
        // reloaded with other data.
        binding.avatar1.setOnClickListener { gotoActivity(data) }

        // The live animation runs only while liveStatus is 1; otherwise it is hidden and stopped
        // so a reused view does not keep animating.
        if (data.liveStatus == 1) {
            binding.animation1.show()
            binding.animation1.playAnimation()
        } else {
            binding.animation1.hide()
            binding.animation1.cancelAnimation()
        }

        // A noble icon takes the badge's place. The fallback branch, reached when there is no
        // noble icon, hides the noble image and shows the gender badge for any gender other than
        // 0.
        data.noble?.icon?.let {
            binding.image1.show()
            binding.image1.load(data.noble?.icon)
            binding.blImage1.hide()
        } ?: let {
            binding.image1.hide()
            if (data.gender == 0) {
                binding.blImage1.hide()
            } else {
                binding.blImage1.show()
            }
        }
    }

    /**
     * Same steps as setFirstRankData, applied to the slot-two views (avatar2, text2, blImage2,
     * animation2, image2).
     */
    private fun setSecondRankData(binding: LiveSeatBinding, data: UserRankData) {
        binding.avatar2.setAvatar(data.avatarUrl)
        binding.avatar2.setAvatarFrame(data.avatarFrame, isVIP = data.isVIP)
        binding.avatar2.setAvatarOrnaments(data.avatarOrnamentsUrl)
        binding.text2.show()
        binding.text2.text = data.userName
        binding.textImage2.show()
        binding.textImage2.text = DecimalFormat("#.##").format(data.score)
        binding.text5.hide()
        binding.levelText2.setUserLevel(data.level)
        binding.image5.visibility = if (data.isVIP) View.VISIBLE else View.GONE

        when (data.gender) {
            1 -> {
                binding.blImage2.show()
                binding.blImage2.load(R.drawable.boy)
                binding.blImage2.background = maleBackgroundDrawable
            }
            2 -> {
                binding.blImage2.show()
                binding.blImage2.load(R.drawable.girl)
                binding.blImage2.background = femaleBackgroundDrawable
            }
            0 -> {
                binding.blImage2.hide()
            }
        }

        binding.avatar2.setOnClickListener { gotoActivity(data) }

        if (data.liveStatus == 1) {
            binding.animation2.show()
            binding.animation2.playAnimation()
        } else {
            binding.animation2.hide()
            binding.animation2.cancelAnimation()
        }

        // As in slot one, a noble icon hides the gender badge; without one, the badge shows unless
        // gender is 0.
        data.noble?.icon?.let {
            binding.image2.show()
            binding.image2.load(data.noble?.icon)
            binding.blImage2.hide()
        } ?: let {
            binding.image2.hide()
            if (data.gender == 0) {
                binding.blImage2.hide()
            } else {
                binding.blImage2.show()
            }
        }

    }

    /**
     * Same steps as setFirstRankData, applied to the slot-three views (avatar3, text3, blImage3,
     * animation3, image3).
     */
    private fun setThirdRankData(binding: LiveSeatBinding, data: UserRankData) {
        binding.avatar3.setAvatar(data.avatarUrl)
        binding.avatar3.setAvatarFrame(data.avatarFrame, isVIP = data.isVIP)
        binding.avatar3.setAvatarOrnaments(data.avatarOrnamentsUrl)
        binding.text3.show()
        binding.text3.text = data.userName
        binding.textImage3.show()
        binding.textImage3.text = DecimalFormat("#.##").format(data.score)
        binding.text6.hide()
        binding.levelText3.setUserLevel(data.level)
        binding.image6.visibility = if (data.isVIP) View.VISIBLE else View.GONE
        when (data.gender) {
            1 -> {
                binding.blImage3.show()
                binding.blImage3.load(R.drawable.boy)
                binding.blImage3.background = maleBackgroundDrawable
            }
            2 -> {
                binding.blImage3.show()
                binding.blImage3.load(R.drawable.girl)
                binding.blImage3.background = femaleBackgroundDrawable
            }
            0 -> {
                binding.blImage3.hide()
            }
        }

        binding.avatar3.setOnClickListener { gotoActivity(data) }

        if (data.liveStatus == 1) {
            binding.animation3.show()
            binding.animation3.playAnimation()
        } else {
            binding.animation3.hide()
            binding.animation3.cancelAnimation()
        }

        // As in the other slots, the noble icon wins over the gender badge, and gender 0 keeps the
        // badge hidden.
        data.noble?.icon?.let {
            binding.image3.show()
            binding.image3.load(data.noble?.icon)
            binding.blImage3.hide()
        } ?: let {
            binding.image3.hide()
            if (data.gender == 0) {
                binding.blImage3.hide()
            } else {
                binding.blImage3.show()
            }
        }

    }

    /**
     * The adapter receives the current user's uid, which is null when no user is signed in. It
     * must be created here before initView registers listeners on it.
     */
    override fun initData() {
        rankAdapter = LiveRankAdapter(UserSession.getCurrentUser()?.uid)
        mViewBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mViewBinding.recyclerView.adapter = rankAdapter
    }

    override fun initParam() {

    }

    override fun initView() {
        // Every pull-to-refresh, including the one triggered by autoRefresh in lazyInit, goes
        // through refreshData.
        mViewBinding.refreshLayout.onRefresh {
            refreshData()
        }
        // Casts the clicked item to UserRankData and routes it through gotoActivity, the same path
        // the podium avatars use.
        rankAdapter.setOnItemClickListener { _, _, position ->
            gotoActivity(rankAdapter.data[position] as UserRankData)
        }
    }

    /**
     * blockUserLiveData feeds onNewFollow and followLiveData feeds onNewUnFollow. Both reload the
     * ranking on success, so the wiring order has no effect on behaviour.
     */
    override fun initViewModelObservable() {
        mViewModel.profitRankData.observeData(this) { onNewProfitRankData(it as ResultState<*>) }
        userOperationViewModel.blockUserLiveData.observeData(this, this::onNewFollow)
        userOperationViewModel.followLiveData.observeData(this, this::onNewUnFollow)
    }

    /**
     * Starts the first load by relying on the onRefresh callback set in initView, so initView must
     * run before this.
     */
    override fun lazyInit() {
        mViewBinding.refreshLayout.autoRefresh()
    }

    companion object {
        // Static form of rankAdapter's item-click lambda, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun handleItemClick(fragment: HomeRevenueRankFragment, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: android.view.View, position: Int) =
            fragment.gotoActivity(fragment.rankAdapter.data[position] as UserRankData)

        /** Static forms of the three podium avatar clicks (RevenueRankClickListener); each opens [data] like the lambdas. */
        @JvmStatic fun onAvatarClick(fragment: HomeRevenueRankFragment, data: UserRankData, view: View) = fragment.gotoActivity(data)
        /**
         * Like the other static forms, this only navigates; it never changes follow state.
         */
        @JvmStatic fun onFollowClick(fragment: HomeRevenueRankFragment, data: UserRankData, view: View) = fragment.gotoActivity(data)
        /**
         * Opens the entry through gotoActivity, the same as onAvatarClick.
         */
        @JvmStatic fun onItemClick(fragment: HomeRevenueRankFragment, data: UserRankData, view: View) = fragment.gotoActivity(data)
    }
}
