/*
 * Shows a ranked list of users by contribution score, with the first three drawn as a podium
 * header above a scrolling list of the rest. lazyInit triggers the refresh layout, whose refresh
 * callback calls refreshData; refreshData asks the fragment-scoped view model for the period named
 * by type, and the observed result reaches onNewContributeRankData. That method splits the users
 * between getHeadView, which fills the podium slots, and the shared list handed to
 * diamondRankAdapter. Block and follow results post true to the activity-scoped refreshLiveData,
 * and this fragment also observes that value to reload. initData must run before initView and
 * before any result arrives, because both use the adapter it creates.
 */
package tv.velnelin.live.home.ui.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ranking.adapter.RankAdapter
import coil.load
import com.hi.dhl.binding.viewbind
import com.kongqw.network.monitor.util.NetworkStateUtils
import com.noober.background.drawable.DrawableCreator
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RoomMemberBinding
import java.net.UnknownHostException
import java.text.DecimalFormat
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ContributeInfo
import tv.velnelin.live.common.bean.UserRankData
import tv.velnelin.live.common.ui.vm.ContributeDataViewModel
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.home.R
import tv.velnelin.live.home.databinding.HomeSpendingRankFragmentBinding
import viewmodel.NewHomeRankViewModel

@AndroidEntryPoint
class HomeSpendingRankFragment :
    Hilt_HomeSpendingRankFragment<HomeSpendingRankFragmentBinding, ContributeDataViewModel>(R.layout.home_spending_rank_fragment) {

    companion object {
        // Static form of diamondRankAdapter's item-click lambda, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun handleItemClick(fragment: HomeSpendingRankFragment, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: android.view.View, position: Int) =
            fragment.gotoActivity(fragment.diamondRankAdapter.data[position])

        /** Static forms of the three podium avatar clicks (SpendingRankClickListener); each opens [data] like the lambdas. */
        @JvmStatic fun onAvatarClick(fragment: HomeSpendingRankFragment, data: UserRankData, view: View) = fragment.gotoActivity(data)
        @JvmStatic fun onFollowClick(fragment: HomeSpendingRankFragment, data: UserRankData, view: View) = fragment.gotoActivity(data)
        @JvmStatic fun onItemClick(fragment: HomeSpendingRankFragment, data: UserRankData, view: View) = fragment.gotoActivity(data)

        /**
         * Builds a new drawable on every call: 8dp rounded corners and a solid fill. The lazy
         * fields below keep one instance per fragment, so the badges share it instead of
         * rebuilding it.
         */
        @JvmStatic fun createFemaleBackgroundDrawable(): Drawable {
            return DrawableCreator.Builder()
                .setCornersRadius(8f.dipToPx())
                .setSolidColor(Color.parseColor("#FFD2FF"))
                .build()
        }

        @JvmStatic fun createMaleBackgroundDrawable(): Drawable {
            return DrawableCreator.Builder()
                .setCornersRadius(8f.dipToPx())
                .setSolidColor(Color.parseColor("#C8ECFF"))
                .build()
        }
    }

    /**
     * mViewModel and userOperationViewModel are scoped to this fragment, but activityViewModel is
     * shared with the host activity, so a refresh posted there reaches every observer in that
     * activity.
     */
    override val mViewBinding: HomeSpendingRankFragmentBinding by viewbind()
    override val mViewModel: ContributeDataViewModel by viewModels()
    private val userOperationViewModel: LiveUserOperationViewModel by viewModels()
    private val activityViewModel: NewHomeRankViewModel by activityViewModels()
    /**
     * Picks the ranking period in refreshData and the live-room branch in gotoActivity. It is a
     * plain JVM field so it can be set from outside before the first refresh. Only "monthly",
     * "daily" and "weekly" send a request; any other value sends none.
     */
    @JvmField
    var type: String = "daily"
    private val femaleBackgroundDrawable: Drawable by lazy {
        createFemaleBackgroundDrawable()
    }
    private val maleBackgroundDrawable: Drawable by lazy {
        createMaleBackgroundDrawable()
    }
    /**
     * Created in initData; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var diamondRankAdapter: RankAdapter
    /**
     * Holds only the entries after the podium; the adapter shows it as its data.
     */
    private val list = ArrayList<UserRankData>()

    override fun initParam() {}
    /**
     * Must come before initView, which registers the item-click listener on this adapter.
     */
    override fun initData() {
        diamondRankAdapter = RankAdapter()

        val layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.layoutManager = layoutManager
        mViewBinding.recyclerView.adapter = diamondRankAdapter
    }

    override fun initView() {
        // Pull-to-refresh and the autoRefresh in lazyInit both take this path, so every load goes
        // through refreshData.
        mViewBinding.refreshLayout.onRefresh {
            refreshData()
        }

        diamondRankAdapter.setOnItemClickListener { _, _, position ->
            val data = diamondRankAdapter.data[position]
            gotoActivity(data)
        }
    }


    /**
     * Shows one ranking result, or its error. On error, HttpException and UnknownHostException
     * show the generic server_error text. Errors.NetworkError shows server_error only when its
     * code equals ERROR_CODE and its own message otherwise; anything else shows its message. For
     * example, a NetworkError with any other code toasts its own message, and a null message
     * toasts an empty string. The list is then swapped for the empty view.
     */
    internal fun onNewContributeRankData(rankResult: ResultState<ContributeInfo>) {
        rankResult.error?.apply {
            val msg = when (this) {
                is HttpException,
                is UnknownHostException -> getString(R.string.server_error)
                is Errors.NetworkError -> {
                    if (this.code == Errors.ErrorCodes.ERROR_CODE) {
                        getString(R.string.server_error)
                    } else {
                        this.message
                    }
                }
                else -> {
                    this.message
                }
            }

            mViewBinding.refreshLayout.showContent()
            diamondRankAdapter.setEmptyView(getEmptyView())
            Toast.makeText(context, msg ?: "", Toast.LENGTH_SHORT).show()
            return
        }

        // A result that has neither an error nor SUCCESS status, such as an in-progress state,
        // leaves the screen unchanged.
        if (rankResult.status != ResultState.Status.SUCCESS) {
            return
        }

        mViewBinding.refreshLayout.showContent()
        rankResult.data.apply {
            this as ContributeInfo?
            this ?: return
            this.user_rank?.apply {
                // Drops the previous podium first; without this each refresh would stack one more
                // header above the list.
                diamondRankAdapter.removeAllHeaderView()
                // With an empty ranking, both the local list and the adapter data are cleared.
                // return@apply leaves only this block, so setList below still runs with the empty
                // list.
                if (isEmpty()) {
                    list.clear()
                    diamondRankAdapter.data.clear()
                    diamondRankAdapter.setEmptyView(getEmptyView())
                    return@apply
                }

                list.clear()
                list.addAll(this)
                // Keeps the podium header visible together with the empty view when only podium
                // users came back, such as exactly three entries.
                diamondRankAdapter.headerWithEmptyEnable = true
                // Removes by the rank field, not by position: for ranks 1 to 5, the list keeps
                // ranks 4 and 5. The header gets the unfiltered list and fills its slots from
                // positions 0 to 2.
                val it = list.iterator()
                while (it.hasNext()) {
                    if (it.next().rank <= 3) {
                        it.remove()
                    }
                }
                diamondRankAdapter.addHeaderView(getHeadView(this))
            } ?: kotlin.run {
                list.clear()
                diamondRankAdapter.data.clear()
                diamondRankAdapter.setEmptyView(getEmptyView())
            }
            diamondRankAdapter.setList(list)
        }
    }

    /**
     * Checks connectivity with the application context. When offline, no request is made; only the
     * empty view is replaced by one with a retry button.
     */
    private fun refreshData() {
        val context = requireContext().applicationContext
        if (NetworkStateUtils.hasNetworkCapability(context)) {
            when (type) {
                "monthly" -> {
                    mViewModel.getAllContribute(0, 12)
                }

                "daily" -> {
                    mViewModel.getDayContribute(0)
                }

                "weekly" -> {
                    mViewModel.getWeekContribute(0, 12)
                }
            }
        } else {
            diamondRankAdapter.setEmptyView(getNetworkBadView())
        }
    }

    /**
     * Users with liveStatus 1 open the live room when type is "revenue". All other users open the
     * profile screen by user_id, which also receives the current activity's intent as
     * "last_intent".
     */
    private fun gotoActivity(data: UserRankData) {
        //在直播中，进入直播间
        if (type == "revenue" && data.liveStatus == 1) {
            TheRouter.build("/module_live/LiveWatchActivity")
                .withInt("room_id", data.roomId)
                .withString("video_list_type", "hot")
                .withInt("page_index", 1)
                .navigation()
            return
        }

        val navigation = TheRouter
            .build("/module_me/PersonInfoActivity")
            .withInt("user_id", data.userId)
        navigation
            .withParcelable("last_intent", activity?.intent)
            .navigation()
    }

    //三个榜单
    private fun setThirdRankData(roomMemberBinding: RoomMemberBinding, data: UserRankData) {
        roomMemberBinding.avatarView3.setAvatar(data.avatarUrl)
        roomMemberBinding.avatarView3.setAvatarFrame(
            data.avatarFrame,
            isVIP = data.isVIP
        )
        roomMemberBinding.avatarView3.setAvatarOrnaments(data.avatarOrnamentsUrl)

        roomMemberBinding.nameText3.show()
        roomMemberBinding.nameText3.text = data.userName

        roomMemberBinding.tagImage3.show()
        roomMemberBinding.tagImage3.text = DecimalFormat("#.##").format(data.score)

        roomMemberBinding.scoreText3.hide()

        roomMemberBinding.levelText3.setUserLevel(data.level)

        roomMemberBinding.markImage3.visibility = if (data.isVIP) View.VISIBLE else View.GONE

        val genderType = roomMemberBinding.badgeImage3
        // Gender 0 hides the badge, 1 and 2 load the male or female icon on its cached background.
        // Any other value leaves the badge as the layout had it.
        when (data.gender) {
            0 -> {
                genderType.hide()
            }

            1 -> {
                genderType.show()
                genderType.load(R.drawable.man_no_strock_icon)
                genderType.background = maleBackgroundDrawable
            }

            2 -> {
                genderType.show()
                genderType.load(R.drawable.female_no_strock_icon)
                genderType.background = femaleBackgroundDrawable
            }
        }

        roomMemberBinding.avatarView3.setOnClickListener {
            gotoActivity(data)
        }


        // The effect animation runs only when the revenue check in gotoActivity would open a live
        // room. Otherwise it is cancelled as well as hidden.
        if (type == "revenue" && data.liveStatus == 1) {
            roomMemberBinding.effectAnimation3.show()
            roomMemberBinding.effectAnimation3.playAnimation()
        } else {
            roomMemberBinding.effectAnimation3.hide()
            roomMemberBinding.effectAnimation3.cancelAnimation()
        }


        // This runs after the gender step and overrides it: a noble icon always hides the gender
        // badge. Without one, the badge is shown for every gender except 0, including values the
        // when above did not handle.
        if (data.noble?.icon != null) {
            roomMemberBinding.iconImage3.show()
            roomMemberBinding.iconImage3.load(data.noble?.icon)

            genderType.hide()
        } else {
            roomMemberBinding.iconImage3.hide()

            if (data.gender == 0) {
                genderType.hide()
            } else {
                genderType.show()
            }
        }
    }

    //三个榜单
    private fun setSecondRankData(roomMemberBinding: RoomMemberBinding, data: UserRankData) {
        roomMemberBinding.avatarView2.setAvatar(data.avatarUrl)
        roomMemberBinding.avatarView2.setAvatarFrame(
            data.avatarFrame,
            isVIP = data.isVIP
        )
        roomMemberBinding.avatarView2.setAvatarOrnaments(data.avatarOrnamentsUrl)

        roomMemberBinding.nameText2.show()
        roomMemberBinding.nameText2.text = data.userName

        roomMemberBinding.tagImage2.show()
        roomMemberBinding.tagImage2.text = DecimalFormat("#.##").format(data.score)

        roomMemberBinding.scoreText2.hide()


        roomMemberBinding.levelText2.setUserLevel(data.level)

        roomMemberBinding.markImage2.visibility = if (data.isVIP) View.VISIBLE else View.GONE


        val genderType = roomMemberBinding.badgeImage2
        when (data.gender) {
            0 -> {
                genderType.hide()
            }

            1 -> {
                genderType.show()
                genderType.load(R.drawable.man_no_strock_icon)
                genderType.background = maleBackgroundDrawable
            }

            2 -> {
                genderType.show()
                genderType.load(R.drawable.female_no_strock_icon)
                genderType.background = femaleBackgroundDrawable
            }
        }

        roomMemberBinding.avatarView2.setOnClickListener {
            gotoActivity(data)
        }


        if (type == "revenue" && data.liveStatus == 1) {
            roomMemberBinding.effectAnimation2.show()
            roomMemberBinding.effectAnimation2.playAnimation()
        } else {
            roomMemberBinding.effectAnimation2.hide()
            roomMemberBinding.effectAnimation2.cancelAnimation()
        }


        if (data.noble?.icon != null) {
            roomMemberBinding.iconImage2.show()
            roomMemberBinding.iconImage2.load(data.noble?.icon)

            genderType.hide()
        } else {
            roomMemberBinding.iconImage2.hide()

            if (data.gender == 0) {
                genderType.hide()
            } else {
                genderType.show()
            }
        }
    }

    //三个榜单
    private fun setFirstRankData(roomMemberBinding: RoomMemberBinding, data: UserRankData) {
        roomMemberBinding.avatarView1.setAvatar(data.avatarUrl)
        roomMemberBinding.avatarView1.setAvatarFrame(
            data.avatarFrame,
            isVIP = data.isVIP
        )
        roomMemberBinding.avatarView1.setAvatarOrnaments(data.avatarOrnamentsUrl)

        roomMemberBinding.nameText1.show()
        roomMemberBinding.nameText1.text = data.userName

        roomMemberBinding.tagImage1.show()
        roomMemberBinding.tagImage1.text = DecimalFormat("#.##").format(data.score)

        roomMemberBinding.scoreText1.hide()


        roomMemberBinding.levelText1.setUserLevel(data.level)

        roomMemberBinding.markImage1.visibility = if (data.isVIP) View.VISIBLE else View.GONE

        val genderType = roomMemberBinding.badgeImage1
        when (data.gender) {
            0 -> {
                genderType.hide()
            }

            1 -> {
                genderType.show()
                genderType.load(R.drawable.man_no_strock_icon)
                genderType.background = maleBackgroundDrawable
            }

            2 -> {
                genderType.show()
                genderType.load(R.drawable.female_no_strock_icon)
                genderType.background = femaleBackgroundDrawable
            }
        }

        roomMemberBinding.avatarView1.setOnClickListener {
            gotoActivity(data)
        }


        if (type == "revenue" && data.liveStatus == 1) {
            roomMemberBinding.effectAnimation1.show()
            roomMemberBinding.effectAnimation1.playAnimation()
        } else {
            roomMemberBinding.effectAnimation1.hide()
            roomMemberBinding.effectAnimation1.cancelAnimation()
        }


        if (data.noble?.icon != null) {
            roomMemberBinding.iconImage1.show()
            roomMemberBinding.iconImage1.load(data.noble?.icon)

            genderType.hide()
        } else {
            roomMemberBinding.iconImage1.hide()

            if (data.gender == 0) {
                genderType.hide()
            } else {
                genderType.show()
            }
        }
    }

    /**
     * Inflates a fresh podium each call, passing the RecyclerView as parent without attaching so
     * layout params resolve. Slots are filled by list position; with one or two users, the later
     * slots keep their layout defaults.
     */
    private fun getHeadView(list: List<UserRankData>): View {
        val roomMemberBinding = layoutInflater.inflate(
            R.layout.room_member,
            mViewBinding.recyclerView, false
        )

        val roomListBinding = RoomMemberBinding.bind(roomMemberBinding)

        val size = list.size

        if (size >= 1) {
            setFirstRankData(roomListBinding, list[0])
        }

        if (size >= 2) {
            setSecondRankData(roomListBinding, list[1])
        }

        if (size >= 3) {
            setThirdRankData(roomListBinding, list[2])
        }

        return roomListBinding.root
    }

    private fun getNetworkBadView(): View {
        val emptyView =
            layoutInflater.inflate(
                R.layout.default_view_network,
                mViewBinding.recyclerView, false
            )

        // The lookup allows a missing retry button; in that case the view is returned without a
        // click handler.
        val networkBad = emptyView.findViewById<Button?>(R.id.retry)
        networkBad?.setOnClickListener {
            refreshData()
        }

        return emptyView
    }

    /**
     * Returns a new view each call, so one empty view is never attached to two parents.
     */
    private fun getEmptyView(): View {
        val emptyView =
            layoutInflater.inflate(
                R.layout.default_view_no_data,
                mViewBinding.recyclerView, false
            )

        return emptyView
    }

    override fun initViewModelObservable() {
        // The unchecked cast relies on contributeData carrying only ContributeInfo results.
        mViewModel.contributeData.observeData(this) {
            onNewContributeRankData(it as ResultState<ContributeInfo>)
        }

        activityViewModel.refreshLiveData.observeData(
            this,
            this::onNewRefresh
        )

        userOperationViewModel.blockUserLiveData.observeData(
            this,
            this::onNewFollow
        )

        userOperationViewModel.followLiveData.observeData(
            this,
            this::onNewUnFollow
        )
    }

    override fun lazyInit() {
        // Starts the first load only once the fragment is lazily initialised, through the same
        // refresh callback as a user pull.
        mViewBinding.refreshLayout.autoRefresh()
    }

    /**
     * A false value is ignored, so only a posted true triggers a reload.
     */
    internal fun onNewRefresh(refresh: Boolean) {
        if (refresh) {
            refreshData()
        }
    }

    /**
     * Receives the block result: code 0 posts a shared refresh, which reloads the list through
     * onNewRefresh; any other code toasts the returned text.
     */
    internal fun onNewFollow(pair: Pair<Int, String>) {
        if (pair.first == 0) {
            activityViewModel.refreshLiveData.postValue(true)
        } else {
            Toast.makeText(requireContext(), pair.second, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Receives the follow result and handles it the same way as onNewFollow.
     */
    internal fun onNewUnFollow(pair: Pair<Int, String>) {
        if (pair.first == 0) {
            activityViewModel.refreshLiveData.postValue(true)
        } else {
            Toast.makeText(requireContext(), pair.second, Toast.LENGTH_SHORT).show()
        }
    }
}
