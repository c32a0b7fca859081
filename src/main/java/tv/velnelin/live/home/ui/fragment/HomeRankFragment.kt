/*
 * Shows a leaderboard of users in a RecyclerView: either a revenue ranking from
 * DiamondRankDataViewModel or a spending ranking from ContributeDataViewModel, chosen by the
 * injected type, over one of three period tabs. refreshData picks the query from type and the
 * period fields, or shows a retry view when offline. Results come back through LiveData to
 * onNewDiamondRankData or onNewContributeRankData, which put the first three entries into a header
 * view and the remaining ranks into the adapter list. Tapping an avatar or row opens a live room
 * or a profile through TheRouter. Follow and unfollow results post to the activity-scoped
 * refreshLiveData, which this fragment also observes in order to reload.
 */
package tv.velnelin.live.home.ui.fragment

import adapter.DiamondRankAdapter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.RankHeadViewBinding
import coil.Coil
import coil.request.ImageRequest
import com.hi.dhl.binding.viewbind
import com.kongqw.network.monitor.util.NetworkStateUtils
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import com.therouter.router.Autowired as InjectParam
import java.net.UnknownHostException
import java.text.DecimalFormat
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeLiveData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.R as CommonR
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ContributeInfo
import tv.velnelin.live.common.bean.DiamondRankInfo
import tv.velnelin.live.common.bean.UserRankData
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.vm.ContributeDataViewModel
import tv.velnelin.live.common.ui.vm.DiamondRankDataViewModel
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.home.R
import tv.velnelin.live.home.databinding.HomeRankFragmentBinding
import viewmodel.NewHomeRankViewModel

@AndroidEntryPoint
class HomeRankFragment: Hilt_HomeRankFragment<HomeRankFragmentBinding, DiamondRankDataViewModel>(
    R.layout.fragment_home_rank
) {
    /**
     * Fragment-scoped, so each instance of this fragment keeps its own revenue rank state.
     */
    override val mViewModel: DiamondRankDataViewModel by viewModels()

    override val mViewBinding: HomeRankFragmentBinding by viewbind()

    private val userOperationViewModel: LiveUserOperationViewModel by viewModels()

    private val contributeDataViewModel: ContributeDataViewModel by viewModels()

    /**
     * Scoped to the host activity, so refreshLiveData is shared with anything else using that
     * activity's view model; this fragment both posts to it and observes it.
     */
    private val activityViewModel: NewHomeRankViewModel by activityViewModels()

    /**
     * 榜类型
     */
    @InjectParam
    @JvmField
    var type: String = "revenue"

    /**
     * Created in initData; initView and both result handlers use it, so they must not run before
     * initData or the lateinit access throws.
     */
    private lateinit var diamondRankAdapter: DiamondRankAdapter

    /**
     * Holds only the rows below the header: each successful response refills it with every entry
     * whose rank is 3 or lower removed. The revenue and spending handlers share this one list.
     */
    private val list = ArrayList<UserRankData>()

    // 营收分段类型
    private var revenueChildType = 0

    // 消费分段类型
    private var spendingChildType = 0

    /**
     * A single GradientDrawable, created on first use, that is set as the background of every
     * gender icon in every header this fragment builds.
     */
    val genderBackgroudDrawable: Drawable by lazy { GradientDrawable() }

    private fun getEmptyView():View {
        // Inflates a new view on each call, using rvRank as parent only for layout params with
        // attachToRoot false; the adapter is responsible for attaching it.
        return layoutInflater.inflate(R.layout.view_rank_empty, mViewBinding.rvRank, false)
    }

    /**
     * Builds a fresh header for each response and fills the podium slots by list position, not by
     * the rank field, so data[0] goes to first place. With only two entries, just the first two
     * slots are filled and the third keeps the layout's initial state.
     */
    private fun getHeadView(data:List<UserRankData>):View {
        val uiBinding = RankHeadViewBinding.bind(
            layoutInflater.inflate(R.layout.view_rank_head, mViewBinding.rvRank, false)
        )
        val size = data.size
        if (size >= 1) {
            setFirstRankData(uiBinding, data[0])
        }
        if (size >= 2) {
            setSecondRankData(uiBinding, data[1])
        }
        if (size >= 3) {
            setThirdRankData(uiBinding, data[2])
        }
        return uiBinding.root
    }

    private fun getNetworkBadView():View {
        // Used when no network capability is found; the retry button calls refreshData again,
        // which either sends the query or rebuilds this same view.
        val view = layoutInflater.inflate(R.layout.view_rank_network_bad, mViewBinding.rvRank, false)
        view.findViewById<Button>(R.id.btn_retry)?.setOnClickListener {
            //刷新页面
            refreshData()
        }
        return view
    }

    /**
     * On the revenue board with liveStatus 1, opens the live room for roomId with list type hot
     * and page index 1. In every other case, including all spending entries, it opens the user's
     * profile and passes along the host activity's intent, which is null if the fragment is
     * detached.
     */
    private fun gotoActivity(data:UserRankData) {
        if (type == "revenue" && data.liveStatus == 1) {
            //主播正在直播，跳转直播间
            TheRouter.build("/module_live/LiveWatchActivity")
                .withInt("room_id",data.roomId)
                .withString("video_list_type","hot")
                .withInt("page_index", 1)
                .navigation()
        } else {
            TheRouter.build("/module_me/PersonInfoActivity")
                .withInt("user_id", data.userId)
                .withParcelable("last_intent",activity?.intent)
                .navigation()
        }
    }

    /**
     * Renders a spending ranking. A non-null error takes precedence, because the run block returns
     * Unit and so the elvis branch runs only when error is null. Even then, only a SUCCESS status
     * with non-null data changes the UI; other statuses are ignored.
     */
    internal fun onNewContributeRankData(state: ResultState<ContributeInfo>) {
        state.error?.run {
            // HttpException and UnknownHostException map to the generic network_error string, as
            // does an Errors.NetworkError carrying ERROR_CODE; any other NetworkError, or any
            // other throwable, shows its own message.
            val errorMsg = when (this) {
                is HttpException, is UnknownHostException -> {
                    getString(R.string.network_error)
                }

                is Errors.NetworkError -> {
                    if (this.code == Errors.ErrorCodes.ERROR_CODE) {
                        getString(R.string.network_error)
                    } else {
                        this.message
                    }
                }

                else -> {
                    this.message
                }
            }
            // On error, the empty view is set and the message is toasted; the list and the adapter
            // data are left as they were.
            diamondRankAdapter.setEmptyView(getEmptyView())
            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
        } ?: state.status.apply {
            if (this == ResultState.Status.SUCCESS) {
                state.data?.run {
                    // Example: ranks 1 to 10 arrive. The list keeps ranks 4 to 10, seven rows,
                    // while the header receives the first three entries of the unfiltered
                    // user_rank.
                    if (!user_rank.isNullOrEmpty()) {
                        list.clear()
                        list.addAll(user_rank)
                        // Lets the header show together with the empty view, which matters when
                        // only the top three exist and the filtered list ends up empty.
                        diamondRankAdapter.headerWithEmptyEnable = true
                        // Removes through the iterator, because calling list.remove inside a for
                        // loop over the same list would throw ConcurrentModificationException.
                        val todoList = list.iterator()
                        while (todoList.hasNext()) {
                            val userRankData = todoList.next()
                            if (userRankData.rank <= 3) {
                                todoList.remove()
                            }
                        }
                        diamondRankAdapter.setHeaderView(getHeadView(user_rank))
                    } else {
                        // A null or empty ranking clears both the local list and the adapter data
                        // and shows the empty view; no call here removes a header set by an
                        // earlier response.
                        list.clear()
                        diamondRankAdapter.data.clear()
                        diamondRankAdapter.setEmptyView(getEmptyView())
                    }
                    // Runs after both branches, so the adapter always ends up holding either the
                    // filtered list or an empty one.
                    diamondRankAdapter.setList(list)
                }
            }
        }
    }

    /**
     * Follows the same flow as onNewContributeRankData but reads diamondRank. Both handlers write
     * into the same list and adapter, so whichever response arrives later replaces what the other
     * one showed.
     */
    internal fun onNewDiamondRankData(state: ResultState<DiamondRankInfo>) {
        state.error?.run {
            val errorMsg = when (this) {
                is HttpException, is UnknownHostException -> {
                    getString(R.string.network_error)
                }

                is Errors.NetworkError -> {
                    if (this.code == Errors.ErrorCodes.ERROR_CODE) {
                        getString(R.string.network_error)
                    } else {
                        this.message
                    }
                }

                else -> {
                    this.message
                }
            }
            diamondRankAdapter.setEmptyView(getEmptyView())
            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
        } ?: state.status.apply {
            if (this == ResultState.Status.SUCCESS) {
                state.data?.run {
                    if (!diamondRank.isNullOrEmpty()) {
                        list.clear()
                        list.addAll(diamondRank)
                        diamondRankAdapter.headerWithEmptyEnable = true
                        val todoList = list.iterator()
                        while (todoList.hasNext()) {
                            val userRankData = todoList.next()
                            if (userRankData.rank <= 3) {
                                todoList.remove()
                            }
                        }
                        diamondRankAdapter.setHeaderView(getHeadView(diamondRank))
                    } else {
                        list.clear()
                        diamondRankAdapter.data.clear()
                        diamondRankAdapter.setEmptyView(getEmptyView())
                    }
                    diamondRankAdapter.setList(list)
                }
            }
        }
    }

    /**
     * Code 0 in first means success and posts true to the shared refreshLiveData, which this
     * fragment's onNewRefresh turns into a refreshData call. Any other code toasts the message
     * carried in second.
     */
    internal fun onNewFollow(state: Pair<Int, String?>) {
        if (state.first == 0) {
            //关注成功
            activityViewModel.refreshLiveData.postValue(true)
        } else {
            //关注失败
            Toast.makeText(requireContext(), state.second, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reloads only on true; a false value is ignored.
     */
    internal fun onNewRefresh(data: Boolean) {
        if (data) {
            refreshData()
        }
    }

    /**
     * Handled the same way as onNewFollow: code 0 triggers a reload through refreshLiveData, and
     * any other code toasts the message.
     */
    internal fun onNewUnFollow(state: Pair<Int, String?>) {
        if (state.first == 0) {
            //取消关注成功

            activityViewModel.refreshLiveData.postValue(true)
        } else {
            //取消关注失败
            Toast.makeText(requireContext(), state.second, Toast.LENGTH_SHORT).show()
        }
    }

    private fun performFollowAction(data: UserRankData) {
        // Stops here if needLogin returns true. Otherwise, followStatus 0, 3, 4 and 5 send a
        // follow request, 1 and 2 ask for confirmation before unfollowing, and any other value
        // does nothing.
        if (UserSession.needLogin(activity))
            return
        when(data.followStatus) {
            0 -> {
                //未关注
                userOperationViewModel.followUser(data.userId, null)
            }
            1 -> {
                //已关注，弹窗处理
                showUnFollowDialog(data.userId)
            }
            2 -> {
                showUnFollowDialog(data.userId)
            }
            3, 4, 5 -> {
                userOperationViewModel.followUser(data.userId, null)
            }
        }
    }

    private fun refreshData() {
        val context = requireContext().applicationContext
        // Checks network capability on the application context. Without it, the adapter's empty
        // view becomes the retry view and no request is sent.
        val hasCapability = NetworkStateUtils.hasNetworkCapability(context)
        if (hasCapability) {
            //获取日、周或月的营收或消费榜单
            if (type == "revenue") {
                // Period indexes outside 0 to 2 send no request on either board.
                when(revenueChildType) {
                    0 -> {
                        //日榜
                        mViewModel.getDiamondRankDay(0,false)
                    }
                    1 -> {
                        //周榜
                        mViewModel.getDiamondRankWeek(0,false)
                    }
                    2 -> {
                        //月榜
                        mViewModel.getDiamondRankMonth(0,false)
                    }
                }
            } else {
                when(spendingChildType) {
                    0 -> {
                        //日榜
                        contributeDataViewModel.getDayContribute(0)
                    }
                    1 -> {
                        //周榜
                        contributeDataViewModel.getWeekContribute(0)
                    }
                    // On the spending board, the third tab calls getAllContribute.
                    2 -> {
                        contributeDataViewModel.getAllContribute(0)
                    }
                }
            }
        } else {
            //展示网络不好的页面
            diamondRankAdapter.setEmptyView(getNetworkBadView())
        }
    }

    /**
     * 第一名数据填充
     */
    private fun setFirstRankData(uiBinding: RankHeadViewBinding, data:UserRankData) {
        // Fills the first-place slot with the avatar, frame and ornaments, then the name, score,
        // level and VIP badge.
        uiBinding.userAvatarRank1.apply {
            setAvatar(data.avatarUrl)
            setAvatarFrame(data.avatarFrame,false,data.isVIP)
            setAvatarOrnaments(data.avatarOrnamentsUrl)
        }
        uiBinding.tvNameRank1.run {
            show()
            text = data.userName
        }
        uiBinding.tvDiamondRank1.run {
            show()
            // DecimalFormat("#.##") keeps at most two decimals, drops trailing zeros and adds no
            // grouping: 1234.567 becomes 1234.57, and 12.0 becomes 12.
            text = DecimalFormat("#.##").format(data.score)
        }
        uiBinding.tvNotDataRank1.hide()
        uiBinding.userLevelRank1.setUserLevel(data.level)
        uiBinding.vipRank1.isVisible = data.isVIP
        // Gender 0 hides the icon, while 1 and 2 load the male or female image into it
        // asynchronously through Coil. Any other value leaves the icon in its layout state.
        when(data.gender) {
            0 -> {
                uiBinding.ivSex1.hide()
            }
            1 -> {
                uiBinding.ivSex1.run {
                    show()
                    val request = ImageRequest.Builder(context)
                        .data(CommonR.mipmap.male_png)
                        .target(this)
                        .build()
                    Coil.imageLoader(context).enqueue(request)
                }
                uiBinding.ivSex1.background = genderBackgroudDrawable
            }
            2 -> {
                uiBinding.ivSex1.run {
                    show()
                    val request = ImageRequest.Builder(context)
                        .data(CommonR.mipmap.female_png)
                        .target(this)
                        .build()
                    Coil.imageLoader(context).enqueue(request)
                }
                uiBinding.ivSex1.background = genderBackgroudDrawable
            }
        }
        uiBinding.userAvatarRank1.run {
            // The listener captures this entry, so tapping the avatar calls gotoActivity with it.
            setOnClickListener {
                //跳转
                gotoActivity(data)
            }
        }
        // The live animation plays only on the revenue board when liveStatus is 1, the same rule
        // gotoActivity uses; otherwise it is hidden and stopped.
        if (type == "revenue" && data.liveStatus == 1) {
            //正在直播
            uiBinding.LottieAnimationView1.run {
                show()
                playAnimation()
            }
        } else {
            //非直播
            uiBinding.LottieAnimationView1.run {
                hide()
                cancelAnimation()
            }
        }
    }

    /**
     * 第二名数据填充
     */
    private fun setSecondRankData(uiBinding: RankHeadViewBinding, data:UserRankData) {
        // Same fill as first place, using the second-place views.
        uiBinding.userAvatarRank2.apply {
            setAvatar(data.avatarUrl)
            setAvatarFrame(data.avatarFrame,false,data.isVIP)
            setAvatarOrnaments(data.avatarOrnamentsUrl)
        }
        uiBinding.tvNameRank2.run {
            show()
            text = data.userName
        }
        uiBinding.tvDiamondRank2.run {
            show()
            text = DecimalFormat("#.##").format(data.score)
        }
        uiBinding.tvNotDataRank2.hide()
        uiBinding.userLevelRank2.setUserLevel(data.level)
        uiBinding.vipRank2.isVisible = data.isVIP
        when(data.gender) {
            0 -> {
                uiBinding.ivSex2.hide()
            }
            1 -> {
                uiBinding.ivSex2.run {
                    show()
                    val request = ImageRequest.Builder(context)
                        .data(CommonR.mipmap.male_png)
                        .target(this)
                        .build()
                    Coil.imageLoader(context).enqueue(request)
                }
                uiBinding.ivSex2.background = genderBackgroudDrawable
            }
            2 -> {
                uiBinding.ivSex2.run {
                    show()
                    val request = ImageRequest.Builder(context)
                        .data(CommonR.mipmap.female_png)
                        .target(this)
                        .build()
                    Coil.imageLoader(context).enqueue(request)
                }
                uiBinding.ivSex2.background = genderBackgroudDrawable
            }
        }
        uiBinding.userAvatarRank2.run {
            setOnClickListener {
                //跳转
                gotoActivity(data)
            }
        }
        if (type == "revenue" && data.liveStatus == 1) {
            //正在直播
            uiBinding.LottieAnimationView2.run {
                show()
                playAnimation()
            }
        } else {
            //非直播
            uiBinding.LottieAnimationView2.run {
                hide()
                cancelAnimation()
            }
        }
    }

    /**
     * 第三名数据填充
     */
    private fun setThirdRankData(uiBinding: RankHeadViewBinding, data:UserRankData) {
        // Same fill as first place, using the third-place views.
        uiBinding.userAvatarRank3.apply {
            setAvatar(data.avatarUrl)
            setAvatarFrame(data.avatarFrame,false,data.isVIP)
            setAvatarOrnaments(data.avatarOrnamentsUrl)
        }
        uiBinding.tvNameRank3.run {
            show()
            text = data.userName
        }
        uiBinding.tvDiamondRank3.run {
            show()
            text = DecimalFormat("#.##").format(data.score)
        }
        uiBinding.tvNotDataRank3.hide()
        uiBinding.userLevelRank3.setUserLevel(data.level)
        uiBinding.vipRank3.isVisible = data.isVIP
        when(data.gender) {
            0 -> {
                uiBinding.ivSex3.hide()
            }
            1 -> {
                uiBinding.ivSex3.run {
                    show()
                    val request = ImageRequest.Builder(context)
                        .data(CommonR.mipmap.male_png)
                        .target(this)
                        .build()
                    Coil.imageLoader(context).enqueue(request)
                }
                uiBinding.ivSex3.background = genderBackgroudDrawable
            }
            2 -> {
                uiBinding.ivSex3.run {
                    show()
                    val request = ImageRequest.Builder(context)
                        .data(CommonR.mipmap.female_png)
                        .target(this)
                        .build()
                    Coil.imageLoader(context).enqueue(request)
                }
                uiBinding.ivSex3.background = genderBackgroudDrawable
            }
        }
        uiBinding.userAvatarRank3.run {
            setOnClickListener {
                //跳转
                gotoActivity(data)
            }
        }
        if (type == "revenue" && data.liveStatus == 1) {
            //正在直播
            uiBinding.LottieAnimationView3.run {
                show()
                playAnimation()
            }
        } else {
            //非直播
            uiBinding.LottieAnimationView3.run {
                hide()
                cancelAnimation()
            }
        }
    }

    private fun showUnFollowDialog(userId:Int) {
        // Shows the dialog first and attaches the listener afterwards. Confirm sends unFollowUser
        // for this id and closes the dialog; cancel only closes it.
        val dialog = ConfirmDialog(requireActivity(), getString(R.string.confirm_unfollow))
        dialog.show()
        dialog.setOnButtonClickListener(object : ConfirmDialogListener {
            override fun onConfirmClick() {
                //取消关注
                userOperationViewModel.unFollowUser(userId)
                dialog.cancel()
            }

            override fun onCancelClick() {
                dialog.cancel()
            }
        })
    }

    override fun initData() {
        // Creates the adapter and attaches it with a vertical, non-reversed LinearLayoutManager;
        // this must happen before initView registers click handling on the adapter.
        diamondRankAdapter = DiamondRankAdapter(false)
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false)
        mViewBinding.rvRank.run {
            layoutManager = linearLayoutManager
            adapter = diamondRankAdapter
        }
    }

    override fun initParam() {

    }

    override fun initView() {
        // Each period tab sets both period fields to the same index, so both boards stay on the
        // same period, and then reloads.
        mViewBinding.run {
            rankToday.setOnClickListener {
                revenueChildType = 0
                spendingChildType = 0
                //日榜
                refreshData()
            }
            rankWeek.setOnClickListener {
                revenueChildType = 1
                spendingChildType = 1
                //周榜
                refreshData()
            }
            rankMonth.setOnClickListener {
                revenueChildType = 2
                spendingChildType = 2
                //月榜

                refreshData()
            }
        }
        diamondRankAdapter.apply {
            // Only child views with id rank_empty inside rows respond. The handler casts the item
            // at that position to UserRankData and navigates for it.
            addChildClickViewIds(R.id.rank_empty)
            setOnItemChildClickListener { _, _, i ->
                gotoActivity(getItem(i) as UserRankData)
            }
        }
    }

    override fun initViewModelObservable() {
        // rankData and contributeData values are cast to ResultState of their info types before
        // dispatch. blockUserLiveData results go to onNewFollow and followLiveData results go to
        // onNewUnFollow; both handlers treat code 0 the same way.
        observeLiveData(mViewModel.rankData) { onNewDiamondRankData(it as ResultState<DiamondRankInfo>) }
        observeLiveData(contributeDataViewModel.contributeData) { onNewContributeRankData(it as ResultState<ContributeInfo>) }
        observeLiveData(activityViewModel.refreshLiveData, ::onNewRefresh)
        observeLiveData(userOperationViewModel.blockUserLiveData, ::onNewFollow)
        observeLiveData(userOperationViewModel.followLiveData, ::onNewUnFollow)
    }

    override fun lazyInit() {
        // The first load happens here, using type and the period fields, which start at 0, the day
        // board.
        refreshData()
    }
}
