/*
 * Shows a ranking of users by score for today, this week or this month, reloading from
 * ProfitRankDataViewModel whenever a period tab is tapped. Each result arrives through the
 * observed profitRankData stream in onNewProfitRankData. Entries in the first three list positions
 * go into a separate header view. Every entry whose rank field is 3 or less is dropped from the
 * shared list, and the rest is handed to the adapter. Tapping an avatar or a row's action view
 * opens either the live room or the profile. A successful follow, unfollow or block result
 * observed from LiveUserOperationViewModel triggers the same reload.
 */
package tv.velnelin.live.home.ui.fragment

import header.TopThreeRankBinding
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.kongqw.network.monitor.util.NetworkStateUtils
import com.noober.background.drawable.DrawableCreator
import com.therouter.TheRouter
import home.R
import injection.HiltEntryPoint
import java.net.UnknownHostException
import databinding.HomeRankFragmentBinding
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.DimensionUtils
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observe
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.R as CommonR
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ContributeInfo
import tv.velnelin.live.common.bean.ProfitRankInfo
import tv.velnelin.live.common.bean.UserRankData
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.common.ui.vm.ProfitRankDataViewModel
import adapter.ProfitRankAdapter

@HiltEntryPoint
class HomeProfitRankFragment :
    Hilt_HomeProfitRankFragment<HomeRankFragmentBinding, ProfitRankDataViewModel>(R.layout.home_rank_fragment) {
    override val mViewModel: ProfitRankDataViewModel by viewModels<ProfitRankDataViewModel>()
    override val mViewBinding: HomeRankFragmentBinding by FragmentViewBinding(HomeRankFragmentBinding::class.java, this)

    /**
     * Created in initData; initView and every later call use it, so initData has to run first or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var rankAdapter: ProfitRankAdapter

    /**
     * Rows shown below the header: a copy of the latest ranks with every entry of rank 3 or less
     * removed, cleared and refilled on each successful load.
     */
    private val list: ArrayList<UserRankData> = ArrayList()
    /**
     * Chooses which ViewModel call refreshData makes, and is kept across reloads so the
     * network-retry button and follow results reload the same period.
     */
    private var revenueChildType = 0    // 累计收益类型，0　今日  1 本周   2   本月

    /**
     * Supplies the follow and block result streams observed in initViewModelObservable, plus the
     * followUser call used by performFollowAction.
     */
    internal val userOperationViewModel: LiveUserOperationViewModel by viewModels<LiveUserOperationViewModel>()

    /**
     * Built once on first use and then set as the background of every gender icon in the header.
     */
    val genderBackgroudDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setShape(DrawableCreator.Shape.Oval)
            .setSolidColor(Color.WHITE)
            .build()
    }


    override fun initData() {
        // The adapter gets the signed-in user's uid, or null when nobody is signed in.
        rankAdapter = ProfitRankAdapter(UserSession.currentUser()?.uid)
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mViewBinding.rvRank.layoutManager = layoutManager
        mViewBinding.rvRank.adapter = rankAdapter
    }

    override fun initParam() {

    }

    override fun initView() {

        // Each tab only stores the period code and reloads; the adapter content is replaced when
        // the new result is observed.
        mViewBinding.rankToday.setOnClickListener {
            revenueChildType = 0
            refreshData()
        }

        mViewBinding.rankWeek.setOnClickListener {
            revenueChildType = 1
            refreshData()
        }

        mViewBinding.rankMonth.setOnClickListener {
            revenueChildType = 2
            refreshData()
        }
        // Child clicks reach the listener below only for views registered here, so taps elsewhere
        // in a row are ignored by it.
        rankAdapter.addChildClickViewIds(R.id.rank_item_action)
        rankAdapter.setOnItemChildClickListener {

                _, _, position ->

            val data = rankAdapter.getItem(position)
            // The cast assumes every adapter item is a UserRankData, which holds because setList
            // is only given the UserRankData list.
            gotoActivity(data as UserRankData)
        }

    }

    override fun initViewModelObservable() {
        // The cast turns the stream value into ResultState<ProfitRankInfo>; onNewProfitRankData
        // then either reports an error or rebuilds the header and list.
        observe(this, mViewModel.profitRankData) {
            onNewProfitRankData(it as ResultState<ProfitRankInfo>)
        }

        // A block result goes to onNewFollow and a follow result to onNewUnFollow; both handlers
        // reload on code 0 and otherwise toast the message.
        observe(this, userOperationViewModel.blockUserLiveData) {
            onNewFollow(it)
        }

        observe(this, userOperationViewModel.followLiveData) {
            onNewUnFollow(it)
        }
    }

    /**
     * First load of the ranking, using the default period 0.
     */
    override fun lazyInit() {
        refreshData()
    }

    //刷新数据
    private fun refreshData() {
        // Without network capability no request is made, and the network-bad view with its retry
        // button replaces the empty view.
        if (NetworkStateUtils.hasNetworkCapability(requireContext().applicationContext))
            // Only codes 0, 1 and 2 map to a request; any other value sends nothing.
            when (revenueChildType) {
                0 -> {
                    mViewModel.getProfitRankToday()
                }

                1 -> {
                    mViewModel.getProfitRankThisWeek()
                }

                2 -> {
                    mViewModel.getProfitRankThisMonth()
                }
            }
        else {
            rankAdapter.setEmptyView(getNetworkBadView())
        }
    }

    /**
     * 空页面View
     */
    private fun getEmptyView(): View {
        // Inflated with rvRank as the parent for layout parameters but not attached, so the
        // adapter can add it as its empty view.
        val view = layoutInflater.inflate(R.layout.layout_rank_empty, mViewBinding.rvRank, false)
        return view
    }

    /**
     * 头部View,排名前3的用户
     */
    private fun getHeadView(data: List<UserRankData>): View {
        // Filled by list position, not by the rank field: with two entries, slots 1 and 2 are set
        // and slot 3 keeps the look it has as inflated.
        var view = layoutInflater.inflate(R.layout.layout_rank_top_three, mViewBinding.rvRank, false)
        val binding: TopThreeRankBinding = TopThreeRankBinding.bind(view)
        val size = data.size
        if (size >= 1) {
            setFirstRankData(binding, data[0])
        }

        if (size >= 2) {
            setSecondRankData(binding, data[1])
        }

        if (size >= 3) {
            setThirdRankData(binding, data[2])
        }
        return view
    }

    /**
     * Fills slot 1. The same steps, on the slot's own views, appear in setSecondRankData and
     * setThirdRankData, so a change to one usually belongs in all three.
     */
    private fun setFirstRankData(binding: TopThreeRankBinding, data: UserRankData) {
        binding.userAvatarRank1.setAvatar(data.avatarUrl)
        binding.userAvatarRank1.setAvatarFrame(
            data.avatarFrame,
            isVIP = data.isVIP
        )
        binding.userAvatarRank1.setAvatarOrnaments(data.avatarOrnamentsUrl)

        binding.tvNameRank1.show()
        binding.tvNameRank1.text = data.userName
        binding.tvDiamondRank1.show()
        // Prints at most two decimals and drops trailing zeros in the default locale, e.g.
        // 1234.567 gives "1234.57" and 5.0 gives "5".
        binding.tvDiamondRank1.text = java.text.DecimalFormat("#.##").format(data.score)
        binding.tvNotDataRank1.hide()

        // 设置用户等级
        binding.userLevelRank1.setUserLevel(data.level)
        binding.vipRank1.visibility = if (data.isVIP) View.VISIBLE else View.GONE
        // Gender 0 hides the icon, 1 and 2 load the matching drawable over the shared white oval,
        // and any other value leaves the icon as it was.
        when (data.gender) {
            0 -> binding.ivSex1.hide()
            1 -> {
                binding.ivSex1.show()
                val imgUrl =
                    CommonR.drawable.ic_gender_male
                binding.ivSex1.load(imgUrl)
                binding.ivSex1.setBackground(genderBackgroudDrawable)
            }

            2 -> {
                binding.ivSex1.show()
                val imgUrl =
                    CommonR.drawable.ic_gender_female
                binding.ivSex1.load(imgUrl)
                binding.ivSex1.setBackground(genderBackgroudDrawable)
            }
        }

        // The avatar leads to the same place as a row tap: the live room when the user is live,
        // the profile otherwise.
        binding.userAvatarRank1.setOnClickListener {
            gotoActivity(data)
        }

        data.apply {
            // The animation plays only while liveStatus is 1 and is cancelled otherwise, so a
            // reused header never keeps an old animation running.
            if (liveStatus == 1) {
                binding.LottieAnimationView1.show()
                binding.LottieAnimationView1.playAnimation()

            } else {
                binding.LottieAnimationView1.hide()
                binding.LottieAnimationView1.cancelAnimation()
            }
        }
    }

    /**
     * Slot 2 version of setFirstRankData; keep the two in step.
     */
    private fun setSecondRankData(binding: TopThreeRankBinding, data: UserRankData) {
        binding.userAvatarRank2.setAvatar(data.avatarUrl)
        binding.userAvatarRank2.setAvatarFrame(
            data.avatarFrame,
            isVIP = data.isVIP
        )
        binding.userAvatarRank2.setAvatarOrnaments(data.avatarOrnamentsUrl)
        binding.tvNameRank2.show()
        binding.tvNameRank2.text = data.userName
        binding.tvDiamondRank2.show()
        binding.tvDiamondRank2.text = java.text.DecimalFormat("#.##").format(data.score)
        binding.tvNotDataRank2.hide()

        // 设置用户等级
        binding.userLevelRank2.setUserLevel(data.level)
        binding.vipRank2.visibility = if (data.isVIP) View.VISIBLE else View.GONE
        when (data.gender) {
            0 -> binding.ivSex2.hide()
            1 -> {
                binding.ivSex2.show()
                val imgUrl =
                    CommonR.drawable.ic_gender_male
                binding.ivSex2.load(imgUrl)
                binding.ivSex2.setBackground(genderBackgroudDrawable)
            }

            2 -> {
                binding.ivSex2.show()
                val imgUrl =
                    CommonR.drawable.ic_gender_female
                binding.ivSex2.load(imgUrl)
                binding.ivSex2.setBackground(genderBackgroudDrawable)
            }
        }

        binding.userAvatarRank2.setOnClickListener {
            gotoActivity(data)
        }

        data.apply {
            if (liveStatus == 1) {
                binding.LottieAnimationView2.show()
                binding.LottieAnimationView2.playAnimation()

            } else {
                binding.LottieAnimationView2.hide()
                binding.LottieAnimationView2.cancelAnimation()
            }
        }
    }

    /**
     * Slot 3 version of setFirstRankData; keep the two in step.
     */
    private fun setThirdRankData(binding: TopThreeRankBinding, data: UserRankData) {
        binding.userAvatarRank3.setAvatar(data.avatarUrl)
        binding.userAvatarRank3.setAvatarFrame(
            data.avatarFrame,
            isVIP = data.isVIP
        )
        binding.userAvatarRank3.setAvatarOrnaments(data.avatarOrnamentsUrl)
        binding.tvNameRank3.show()
        binding.tvNameRank3.text = data.userName
        binding.tvDiamondRank3.show()
        binding.tvDiamondRank3.text = java.text.DecimalFormat("#.##").format(data.score)
        binding.tvNotDataRank3.hide()

        // 设置用户等级
        binding.userLevelRank3.setUserLevel(data.level)
        binding.vipRank3.visibility = if (data.isVIP) View.VISIBLE else View.GONE
        when (data.gender) {
            0 -> binding.ivSex3.hide()
            1 -> {
                binding.ivSex3.show()
                val imgUrl =
                    CommonR.drawable.ic_gender_male
                binding.ivSex3.load(imgUrl)
                binding.ivSex3.setBackground(genderBackgroudDrawable)
            }

            2 -> {
                binding.ivSex3.show()
                val imgUrl =
                    CommonR.drawable.ic_gender_female
                binding.ivSex3.load(imgUrl)
                binding.ivSex3.setBackground(genderBackgroudDrawable)
            }
        }

        binding.userAvatarRank3.setOnClickListener {
            gotoActivity(data)
        }

        data.apply {
            if (liveStatus == 1) {
                binding.LottieAnimationView3.show()
                binding.LottieAnimationView3.playAnimation()

            } else {
                binding.LottieAnimationView3.hide()
                binding.LottieAnimationView3.cancelAnimation()
            }
        }
    }

    private fun getNetworkBadView(): View {
        val view = layoutInflater.inflate(R.layout.layout_network_bad, mViewBinding.rvRank, false)
        // The retry button is looked up as nullable, so a layout without btn_refresh just shows
        // the view without a click action.
        val tvRefresh: Button? = view.findViewById(R.id.btn_refresh)
        tvRefresh?.setOnClickListener {
            refreshData()
        }

        return view
    }

    //前往个人详情页或者房间页面
    private fun gotoActivity(data: UserRankData) {
        // liveStatus 1 opens the live watch screen for the user's room, passing list type "hot"
        // and page index 1; any other status opens the profile.
        if (data.liveStatus == 1) {
            TheRouter.build("/module_live/LiveWatchActivity")
                .withInt("room_id", data.roomId)
                .withString("video_list_type", "hot")
                .withInt("page_index", 1)
                .navigation()
        } else {
            // Hands over the host activity's intent as last_intent, which is null once the
            // fragment is detached.
            TheRouter.build("/module_me/PersonInfoActivity")
                .withInt("user_id", data.userId)
                .withParcelable("last_intent", activity?.intent)
                .navigation()
        }

    }

    /**
     * An error takes priority over status: when one is present the success branch is never reached
     * for that state.
     */
    private fun onNewProfitRankData(state: ResultState<ProfitRankInfo>) {
        state.error?.let {
            // HttpException, UnknownHostException, and an Errors.NetworkError whose code equals
            // ERROR_CODE all show the generic network_error text; any other error shows its own
            // message, which may be null.
            val errorMsg: String? =
                if (it is HttpException || it is UnknownHostException) {
                    getString(R.string.network_error)
                } else if (it is Errors.NetworkError) {
                    if (it.code == Errors.ErrorCodes.ERROR_CODE) {
                        getString(R.string.network_error)
                    } else {
                        state.error?.message
                    }
                } else {
                    state.error?.message
                }
            // Sets the empty view but leaves the current rows and header as they are.
            rankAdapter.setEmptyView(getEmptyView())
            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
            return
        }

        // Only SUCCESS with non-null data changes the list; other statuses without an error do
        // nothing here.
        if (state.status == ResultState.Status.SUCCESS) {
            state.data?.let {
                // Null or empty ranks clear both the local list and the adapter's data and show
                // the empty view; the header is not removed in this branch.
                if (it.ranks.isNullOrEmpty()) {
                    list.clear()
                    rankAdapter.data.clear()
                    rankAdapter.setEmptyView(getEmptyView())
                } else {
                    list.clear()
                    list.addAll(it.ranks)
                    // Lets the header stay visible even when the remaining list is empty, e.g.
                    // when the result holds only three entries.
                    rankAdapter.headerWithEmptyEnable = true
                    // 前三名显示在头部
                    val iterator = list.iterator()
                    // Filters on the rank field, e.g. ranks 1 to 5 leave only 4 and 5 in list
                    // while the header shows the first three entries.
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.rank <= 3) {
                            iterator.remove()
                        }
                    }
                    // Removing the old header first keeps exactly one header after repeated loads.
                    rankAdapter.removeAllHeaderView()
                    rankAdapter.addHeaderView(getHeadView(it.ranks))
                }

                // Runs in both branches, so an empty result also hands the adapter an empty list.
                rankAdapter.setList(list)
            }

        }
    }

    /**
     * Same flow as onNewProfitRankData, but it takes ContributeInfo and reads its entries from
     * user_rank.
     */
    private fun onNewContributeRankData(state: ResultState<ContributeInfo>) {
        state.error?.let {
            val errorMsg: String? =
                if (it is HttpException || it is UnknownHostException) {
                    getString(R.string.network_error)
                } else if (it is Errors.NetworkError) {
                    if (it.code == Errors.ErrorCodes.ERROR_CODE) {
                        getString(R.string.network_error)
                    } else {
                        state.error?.message
                    }
                } else {
                    state.error?.message
                }
            rankAdapter.setEmptyView(getEmptyView())
            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
            return
        }

        if (state.status == ResultState.Status.SUCCESS) {
            state.data?.let {
                val userRank = it.user_rank
                if (userRank.isNullOrEmpty()) {
                    list.clear()
                    rankAdapter.data.clear()
                    rankAdapter.setEmptyView(getEmptyView())
                } else {
                    list.clear()
                    list.addAll(
                        userRank
                    )
                    rankAdapter.headerWithEmptyEnable = true

                    // 前三名显示在头部
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.rank <= 3) {
                            iterator.remove()
                        }
                    }
                    rankAdapter.removeAllHeaderView()
                    // The header is built from the unfiltered userRank, while the adapter gets the
                    // filtered copy.
                    rankAdapter.addHeaderView(getHeadView(userRank))
                }


                rankAdapter.setList(list)
            }

        }
    }


    /**
     * Reloads the current period only when the flag is true.
     */
    private fun onNewRefresh(it: Boolean) {
        if (it) {
            refreshData()
        }
    }

    /**
     * Code 0 reloads the ranking; any other code shows the second value as a toast, which may be
     * null.
     */
    private fun onNewFollow(status: Pair<Int, String?>) {
        if (status.first == 0) {
            refreshData()
        } else {
            Toast.makeText(requireContext(), status.second, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same handling as onNewFollow: code 0 reloads, anything else toasts the message.
     */
    private fun onNewUnFollow(status: Pair<Int, String?>) {
        if (status.first == 0) {
            refreshData()
        } else {
            Toast.makeText(requireContext(), status.second, Toast.LENGTH_SHORT).show()
        }

    }

    private fun performFollowAction(data: UserRankData) {

        // When UserSession.needLogin reports true, the method stops and makes no follow request.
        if (UserSession.needLogin(activity)) {
            return
        }
        // Status codes 0, 3, 4 and 5 send a follow request; 1 and 2 ask for confirmation first;
        // any other code does nothing.
        when (data.followStatus) {
            0 -> {
                userOperationViewModel.followUser(data.userId, null)
            }

            1 -> {
                showUnFollowDialog(data.userId)
            }

            2 -> {
                showUnFollowDialog(data.userId)
            }

            3 -> {
                userOperationViewModel.followUser(data.userId, null)
            }

            4 -> {
                userOperationViewModel.followUser(data.userId, null)
            }

            5 -> {
                userOperationViewModel.followUser(data.userId, null)
            }
        }
    }

    /**
     * Codes 0, 3, 4 and 5 share the follow text and colour, 1 shows followed in another colour,
     * and 2 shows mutual follow; other codes keep the view's current look.
     */
    private fun setFollowStatus(status: Int, userId: Int, view: TextView) {
        when (status) {
            0 -> {
                view.text = requireActivity().getString(CommonR.string.follow)
                view.setTextColor(Color.parseColor("#FE2BFF"))
                view.background = DrawableCreator.Builder()
                    .setCornersRadius(DimensionUtils.dp(14f))
                    .setStrokeColor(Color.parseColor("#FE2BFF"))
                    .setStrokeWidth(
                        DimensionUtils.dp(1f)
                    )
                    .build()
            }

            1 -> {
                view.text = requireActivity().getString(CommonR.string.followed)
                view.setTextColor(Color.parseColor("#C8C7CD"))
                view.background = DrawableCreator.Builder()
                    .setCornersRadius(DimensionUtils.dp(14f))
                    .setStrokeColor(Color.parseColor("#C8C7CD"))
                    .setStrokeWidth(
                        DimensionUtils.dp(1f)
                    )
                    .build()
            }

            2 -> {
                view.text = requireActivity().getString(CommonR.string.mutual_follow)
                view.setTextColor(Color.parseColor("#FE2BFF"))
                view.background = DrawableCreator.Builder()
                    .setCornersRadius(DimensionUtils.dp(14f))
                    .setStrokeColor(Color.parseColor("#FE2BFF"))
                    .setStrokeWidth(
                        DimensionUtils.dp(1f)
                    )
                    .build()
            }

            3 -> {
                view.text = requireActivity().getString(CommonR.string.follow)
                view.setTextColor(Color.parseColor("#FE2BFF"))
                view.background = DrawableCreator.Builder()
                    .setCornersRadius(DimensionUtils.dp(14f))
                    .setStrokeColor(Color.parseColor("#FE2BFF"))
                    .setStrokeWidth(
                        DimensionUtils.dp(1f)
                    )
                    .build()
            }

            4 -> {
                view.text = requireActivity().getString(CommonR.string.follow)
                view.setTextColor(Color.parseColor("#FE2BFF"))
                view.background = DrawableCreator.Builder()
                    .setCornersRadius(DimensionUtils.dp(14f))
                    .setStrokeColor(Color.parseColor("#FE2BFF"))
                    .setStrokeWidth(
                        DimensionUtils.dp(1f)
                    )
                    .build()
            }

            5 -> {
                view.text = requireActivity().getString(CommonR.string.follow)
                view.setTextColor(Color.parseColor("#FE2BFF"))
                view.background = DrawableCreator.Builder()
                    .setCornersRadius(DimensionUtils.dp(14f))
                    .setStrokeColor(Color.parseColor("#FE2BFF"))
                    .setStrokeWidth(
                        DimensionUtils.dp(1f)
                    )
                    .build()
            }
        }

        // Needs a signed-in user, since the !! throws NullPointerException when currentUser() is
        // null; the button is hidden on the user's own entry.
        if (userId == UserSession.currentUser()!!.uid) {
            view.hide()
        } else {
            view.show()
        }
    }

    /**
     * Shows the confirmation dialog first and then attaches the listener, which receives the
     * dialog, this fragment and the user id.
     */
    private fun showUnFollowDialog(userId: Int) {
        ConfirmDialog(
            requireActivity(),
            getString(R.string.unfollow_confirm_tip)
        ).apply {
            show()
            setOnButtonClickListener(UnFollowConfirmListener(this, this@HomeProfitRankFragment, userId))
        }
    }
}
