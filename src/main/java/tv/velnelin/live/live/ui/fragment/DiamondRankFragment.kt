/*
 * Shows the diamond ranking of the anchor whose id is `zhuBoId`, for the day, week or month as
 * chosen by `type`, together with a card for that anchor. `initData` creates the adapter,
 * `initView` wires the click handlers and `initViewModelObservable` subscribes to results.
 * `lazyInit` starts the first load through `refresh`, which asks `DiamondRankViewModel` for the
 * matching period. Each result reaches `onNewDiamondRankData`, which fills the anchor card, puts
 * the top three into a header and lists the rest. A successful follow or unfollow posts `true` to
 * the activity-scoped `RoomStatusViewModel`, and this fragment observes that value to reload, so
 * any fragment sharing the activity also reloads.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import app.ranking.adapter.RankAdapter
import app.databinding.RoomMemberBinding
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongqw.network.monitor.util.NetworkStateUtils
import com.noober.background.drawable.DrawableCreator
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import java.net.UnknownHostException
import java.text.DecimalFormat
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.DiamondRankInfo
import tv.velnelin.live.common.bean.UserRankData
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.vm.DiamondRankViewModel
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.common.utils.onLiveRoomNavigated
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentDiamondRankBinding
import tv.velnelin.live.live.ui.vm.RoomStatusViewModel

@AndroidEntryPoint
class DiamondRankFragment : Hilt_DiamondRankFragment<LiveFragmentDiamondRankBinding, DiamondRankViewModel>(R.layout.live_fragment_diamond_rank) {

    override val mViewModel: DiamondRankViewModel by viewModels()
    override val mViewBinding: LiveFragmentDiamondRankBinding by viewbind()

    /**
     * Assigned only in `initData`, yet `initView` and `lazyInit` use it, so `initData` must run
     * before them or Kotlin throws `UninitializedPropertyAccessException`.
     */
    private lateinit var diamondRankAdapter: RankAdapter

    /**
     * The room this fragment is shown in. A tap on an entry whose `roomId` equals this value does
     * nothing, so the same room is not opened again.
     */
    @JvmField
    var roomId = 0

    /**
     * When true, taps never open a live room, the live effect on the top three stays hidden, and
     * the flag is passed to every rank load.
     */
    @JvmField
    var isOwner = false

    /**
     * The user id whose ranking `refresh` loads; it is passed unchanged to each period's load
     * call.
     */
    @JvmField
    var zhuBoId = 0

    /**
     * Replaced only when a non-null anchor arrives, so a later result without an anchor keeps the
     * previous one, and the card click opens that anchor.
     */
    private var anchorData : DiamondRankInfo.Anchor? = null

    val userOperationViewModel: LiveUserOperationViewModel by viewModels()

    /**
     * Shared with the activity, so a refresh request posted here also reaches other observers of
     * the same `stateLiveData`.
     */
    private val activityViewModel by activityViewModels<RoomStatusViewModel>()

    /**
     * Only "diamondDay", "diamondWeek" and "diamondMonth" trigger a load in `refresh`; any other
     * value makes reloads do nothing.
     */
    @JvmField
    var type = "diamondDay"

    /**
     * Backing list for the adapter, reused across loads; after filtering it holds only entries
     * whose rank is above 3.
     */
    private val list = arrayListOf<UserRankData>()

    /**
     * Built once on first use, and that one instance is set as the background of every header
     * gender badge, male and female alike.
     */
    val genderBackgroudDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(8f.dipToPx())
            .setSolidColor(Color.parseColor("#FFD2FF"))
            .build()
    }

    override fun initParam() {
    }

    override fun initView() {
        // The follow button's id must be registered, or `setOnItemChildClickListener` below never
        // fires for it.
        diamondRankAdapter.addChildClickViewIds(R.id.rankFollowView)
        // If the viewer is not the owner and the entry is live (`liveStatus` 1), open that room;
        // otherwise show the profile sheet. Example: the viewer is in room 42 and taps a live
        // entry in room 55, which navigates; a live entry in room 42 does nothing.
        diamondRankAdapter.setOnItemClickListener { adapter, view, position ->
            val data = diamondRankAdapter.data[position] as UserRankData
            val isGoToRoom = !isOwner && data.liveStatus==1
            if(isGoToRoom) {
               if(data.roomId==roomId){
                   return@setOnItemClickListener
               }
                TheRouter.build("/module_live/LiveWatchActivity")
                    .withInt("room_id", data.roomId)
                    .withString("video_list_type", "hot")
                    .withInt("page_index", 1)
                    .navigation()
                // Runs only after navigation has actually started, never for the profile branch.
                onLiveRoomNavigated()
            } else {
                //看主播资料
                AnchorUserInfoFragment.newInstance(data.userId)
                    .show(childFragmentManager, "AnchorUserInfoFragment")
            }
        }

        diamondRankAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rankFollowView) {
                val data = diamondRankAdapter.data[position] as UserRankData
                // Statuses 1 and 2 ask for confirmation and then unfollow, while 0, 3, 4 and 5
                // follow at once; any other value is ignored.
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
        }

        // Does nothing until the first anchor has arrived, because `anchorData` is still null.
        mViewBinding.itemDiamondShadowLayout.setOnClickListener {
            val anchor = anchorData
            if (anchor != null) {
                AnchorUserInfoFragment.newInstance(anchor.user_id)
                    .show(childFragmentManager, "AnchorUserInfoFragment")
            }
        }
    }

    override fun initViewModelObservable() {
        mViewModel.rankData.observeData(this, this::onNewDiamondRankData)
        // Both handlers read `first == 0` as success and otherwise show `second` as a toast.
        userOperationViewModel.blockUserLiveData.observeData(this, this::onNewFollow)
        userOperationViewModel.followLiveData.observeData(this, this::onNewUnFollow)
        // Closes the loop: follow handlers post `true` here, which reloads the ranking to show the
        // new follow states.
        activityViewModel.stateLiveData.observeData(this, this::onNewRefresh)
    }

    override fun initData() {
        diamondRankAdapter = RankAdapter()
        // A vertical linear list; the top-three header is added as an adapter header view, not as
        // a separate view.
        val layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.layoutManager = layoutManager
        mViewBinding.recyclerView.adapter = diamondRankAdapter
    }

    override fun lazyInit() {
        val context = requireContext()
        // The network is checked only on this first load. When offline, the anchor card is hidden
        // and the bad-network view is shown, and its reload button calls `refresh`.
        if (NetworkStateUtils.hasNetworkCapability(context.applicationContext)) {
            refresh()
        } else {
            mViewBinding.itemDiamondShadowLayout.hide()
            diamondRankAdapter.setEmptyView(networkBadView)
        }
    }

    private fun onNewRefresh(shouldRefresh: Boolean) {
        if (shouldRefresh) {
            refresh()
        }
    }

    /**
     * Nothing in the UI is cleared here; the views change only when the result reaches
     * `onNewDiamondRankData`.
     */
    private fun refresh() {
        when (type) {
            "diamondDay" -> {
                mViewModel.loadDayRank(zhuBoId,isOwner)
            }
            "diamondWeek" -> {
                mViewModel.loadWeekRank(zhuBoId,isOwner)
            }
            "diamondMonth" -> {
                mViewModel.loadMonthRank(zhuBoId,isOwner)
            }
        }
    }

    private fun onNewFollow(pair: Pair<Int, String>) {
        if (pair.first == 0) {
            if(isFollowAnchor) {
                // Broadcasts 1 on the "follow_zhubo_status" bus key when the followed user is
                // tracked as the anchor.
                LiveEventBus.get<Int>("follow_zhubo_status").post(1)
            }
            // `postValue` delivers on the main thread later, so the reload starts after this
            // handler returns.
            activityViewModel.stateLiveData.postValue(true)
        } else {
            Toast.makeText(requireContext(), pair.second, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * When true, the success handlers also post the anchor follow state on the bus: 1 after a
     * follow and 0 after an unfollow.
     */
    private var isFollowAnchor = false

    private fun onNewUnFollow(pair: Pair<Int, String>) {
        if (pair.first == 0) {
            activityViewModel.stateLiveData.postValue(true)
            if(isFollowAnchor) {
                LiveEventBus.get<Int>("follow_zhubo_status").post(0)
            }
        } else {
            Toast.makeText(requireContext(), pair.second, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showUnFollowDialog(anchorId: Int) {
        // The listener runs on confirm; it closes the dialog first and then starts the unfollow,
        // whose result arrives in `onNewUnFollow`.
        val dialog = ConfirmDialog(requireActivity(), getString(R.string.cancel_follow_anchor_confirm))
        dialog.show()
        dialog.setOnButtonClickListener {
            dialog.dismiss()
            userOperationViewModel.unFollowUser(anchorId)
        }
    }

    /**
     * Inflates a new view on each access, with `attachToRoot` false because the adapter attaches
     * it. A missing reload button is skipped by the null-safe call.
     */
    private val networkBadView: View
        get() {
            val contentView = layoutInflater.inflate(
                R.layout.fragment_badnetwork,
                mViewBinding.recyclerView,
                false
            )
            contentView.findViewById<Button?>(R.id.reloadBtn)
                ?.setOnClickListener { v ->
                    refresh()
                }
            return contentView
        }

    /**
     * Also inflated again on each access, so every error or empty result gets a new view.
     */
    private val emptyView: View
        get() {
            val contentView = layoutInflater.inflate(
                R.layout.room_empty_view,
                mViewBinding.recyclerView,
                false
            )
            return contentView
        }

    /**
     * Errors are handled first. `HttpException`, `UnknownHostException` and a `NetworkError` with
     * `ERROR_CODE` show the generic network string, and any other error shows its own message. In
     * each error case the card is hidden and the empty view is set. States that are neither errors
     * nor SUCCESS change nothing.
     */
    private fun onNewDiamondRankData(result: ResultState<DiamondRankInfo>) {
        val error = result.error
        if (error != null) {
            val errorMessage = when (error) {
                is HttpException, is UnknownHostException -> {
                    getString(R.string.network_error)
                }
                is Errors.NetworkError -> {
                    if (error.code == Errors.ErrorCodes.ERROR_CODE) {
                        getString(R.string.network_error)
                    } else {
                        error.message
                    }
                }
                else -> {
                    error.message
                }
            }
            mViewBinding.itemDiamondShadowLayout.hide()
            diamondRankAdapter.setEmptyView(emptyView)
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            return
        }
        if (result.status == ResultState.Status.SUCCESS) {
            // A SUCCESS result without data leaves the screen as it was.
            val diamondRankData = result.data ?: return
            mViewBinding.itemDiamondShadowLayout.show()
            setAnchorData(diamondRankData.anchor)
            val diamondRank = diamondRankData.diamondRank
            // Example: ranks 1, 2, 3, 4 and 5 give a list of 4 and 5. The header takes the first
            // three elements of the unfiltered `diamondRank` by position, not by their `rank`
            // field.
            if(!diamondRank.isNullOrEmpty()) {
                list.clear()
                list.addAll(diamondRank)
                // Lets the header stay visible even when the filtered list is empty, for example
                // with only two entries.
                diamondRankAdapter.headerWithEmptyEnable = true
                // the top three are shown in the header, not in the list
                val it = list.iterator()
                while(it.hasNext()) {
                    val next = it.next()
                    if(next.rank<=3) {
                        it.remove()
                    }
                }
                // Removing the old header first stops repeated refreshes from stacking several
                // headers.
                diamondRankAdapter.removeAllHeaderView()
                diamondRankAdapter.addHeaderView(getHeadView(diamondRank))
            } else {
                list.clear()
                diamondRankAdapter.removeAllHeaderView()
                // With no ranking data, both the header and the list are emptied and the empty
                // view is shown.
                diamondRankAdapter.setEmptyView(emptyView)
            }
            diamondRankAdapter.setList(list)
        }
    }

    /**
     * Fills slots 1 to 3 by position. With two entries, only slots 1 and 2 are filled and slot 3
     * keeps its layout defaults.
     */
    private fun getHeadView(list: List<UserRankData>):View {
        val view = layoutInflater.inflate(R.layout.room_member,mViewBinding.recyclerView,false)
        val viewBinding = RoomMemberBinding.bind(view)
        val size = list.size
        if(size>=1) {
            setFirstRankData(viewBinding, list[0])
        }
        if(size>=2) {
            setSecondRankData(viewBinding, list[1])
        }
        if(size>=3) {
            setThirdRankData(viewBinding, list[2])
        }

        return view
    }

    private fun setAnchorData(data: DiamondRankInfo.Anchor?) {
        // A null anchor leaves the card as it was, including the stored `anchorData`.
        if(data!=null) {
            anchorData = data
            with(mViewBinding.header) {
                avatarView.setAvatar(data.avatar_url)
                avatarView.setAvatarFrame(data.getAvatarFrame(), true, data.isVIP)
                avatarView.setAvatarOrnaments(data.avatar_ornaments_url)
                levelView.setUserLevel(data.level)
                nameView.setText(data.user_name)
                // The "#.##" pattern keeps at most two decimals and drops trailing zeros: 3.14159
                // becomes "3.14", and 12.0 becomes "12".
                scoreView.setText(DecimalFormat("#.##").format(data.score))
                rankView.setText(data.rank.toString())
                vipView.setVisibility(if (data.isVIP) View.VISIBLE else View.GONE)
                // Gender 0 hides the badge, 1 shows male and 2 shows female, each with its own
                // fixed background color. Any other value leaves the badge as it was last drawn.
                when (data.gender) {
                    0 -> {
                        mViewBinding.header.genderImage.hide()
                    }
                    1 -> {
                        mViewBinding.header.genderImage.show()
                        mViewBinding.header.genderImage.load(R.drawable.ic_male)
                        mViewBinding.header.genderImage.background = DrawableCreator.Builder()
                            .setCornersRadius(8f.dipToPx())
                            .setSolidColor(Color.parseColor("#C8ECFF"))
                            .build()
                    }
                    2 -> {
                        mViewBinding.header.genderImage.show()
                        mViewBinding.header.genderImage.load(R.drawable.ic_female)
                        mViewBinding.header.genderImage.background = DrawableCreator.Builder()
                            .setCornersRadius(8f.dipToPx())
                            .setSolidColor(Color.parseColor("#FFD2FF"))
                            .build()
                    }
                    else -> {
                    }
                }

                // Rank 0 means unranked and replaces the number set above with "-". Ranks 1 to 3
                // show a medal image instead of text, and any other rank shows the number.
                when(data.rank) {
                    0 -> {
                        mViewBinding.header.rankImage.hide()
                        mViewBinding.header.rankView.show()
                        mViewBinding.header.rankView.text = "-"
                    }
                    1 -> {
                        mViewBinding.header.rankImage.setImageResource(R.drawable.icon_number_1)
                        mViewBinding.header.rankImage.show()
                        mViewBinding.header.rankView.hide()
                    }
                    2 -> {
                        mViewBinding.header.rankImage.setImageResource(R.drawable.icon_number_2)
                        mViewBinding.header.rankImage.show()
                        mViewBinding.header.rankView.hide()
                    }
                    3 -> {
                        mViewBinding.header.rankImage.setImageResource(R.drawable.icon_number_3)
                        mViewBinding.header.rankImage.show()
                        mViewBinding.header.rankView.hide()
                    }
                    else -> {
                        mViewBinding.header.rankImage.hide()
                        mViewBinding.header.rankView.show()
                    }
                }
            }
        }
    }

    /**
     * Fills header slot 1. The formatted score goes into `tagImage1` while `scoreText1` is hidden.
     * The tap rule matches the list rows.
     */
    private fun setFirstRankData(viewBinding:RoomMemberBinding,rank:UserRankData) {
        val avatarView = viewBinding.avatarView1
        val effectAnimation = viewBinding.effectAnimation1
        val badgeImage = viewBinding.badgeImage1
        avatarView.setAvatar(rank.avatarUrl)
        avatarView.setAvatarFrame(rank.avatarFrame,false,rank.isVIP)
        avatarView.setAvatarOrnaments(rank.avatarOrnamentsUrl)
        with(viewBinding.nameText1) {
            show()
            text = rank.userName
        }
        with(viewBinding.tagImage1) {
            show()
            text = DecimalFormat("#.##").format(rank.score)
        }
        with(viewBinding.scoreText1) {
            hide()
        }
        viewBinding.levelText1.setUserLevel(rank.level)
        // Shown only for VIP entries; `GONE` frees the space for others.
        viewBinding.markImage1.setVisibility(if (rank.isVIP) View.VISIBLE else View.GONE)
        when (rank.gender) {
            0 -> {
                badgeImage.hide()
            }
            1 -> {
                badgeImage.show()
                badgeImage.load(R.drawable.ic_male_noback)
                badgeImage.background = genderBackgroudDrawable
            }
            2 -> {
                badgeImage.show()
                badgeImage.load(R.drawable.ic_famale_noback)
                badgeImage.background = genderBackgroudDrawable
            }
            else -> {
            }
        }

        // Captures this entry; the header is rebuilt on each load, so the listener always matches
        // the data on screen.
        avatarView.setOnClickListener {
            val isGoToRoom = !isOwner && rank.liveStatus==1
            if(isGoToRoom) {
                if(rank.roomId==roomId){
                    return@setOnClickListener
                }
                TheRouter.build("/module_live/LiveWatchActivity")
                    .withInt("room_id", rank.roomId)
                    .withString("video_list_type", "hot")
                    .withInt("page_index", 1)
                    .navigation()
                onLiveRoomNavigated()
            } else {
                //看主播资料
                AnchorUserInfoFragment.newInstance(rank.userId)
                    .show(childFragmentManager, "AnchorUserInfoFragment")
            }
        }

        // Uses the same condition as navigation, so the owner never sees the live effect even for
        // users who are live. Cancelling the animation stops it when it is hidden.
        val isLiving = !isOwner && rank.liveStatus==1
        if(isLiving) {
            effectAnimation.show()
            effectAnimation.playAnimation()
        } else {
            effectAnimation.hide()
            effectAnimation.cancelAnimation()
        }
    }

    /**
     * Same steps as `setFirstRankData`, applied to the slot-2 views.
     */
    private fun setSecondRankData(viewBinding:RoomMemberBinding,rank:UserRankData) {
        val avatarView = viewBinding.avatarView2
        val effectAnimation = viewBinding.effectAnimation2
        val badgeImage = viewBinding.badgeImage2
        avatarView.setAvatar(rank.avatarUrl)
        avatarView.setAvatarFrame(rank.avatarFrame,false,rank.isVIP)
        avatarView.setAvatarOrnaments(rank.avatarOrnamentsUrl)
        with(viewBinding.nameText2) {
            show()
            text = rank.userName
        }
        with(viewBinding.tagImage2) {
            show()
            text = DecimalFormat("#.##").format(rank.score)
        }
        with(viewBinding.scoreText2) {
            hide()
        }
        viewBinding.levelText2.setUserLevel(rank.level)
        viewBinding.markImage2.setVisibility(if (rank.isVIP) View.VISIBLE else View.GONE)
        when (rank.gender) {
            0 -> {
                badgeImage.hide()
            }
            1 -> {
                badgeImage.show()
                badgeImage.load(R.drawable.ic_male_noback)
                badgeImage.background = genderBackgroudDrawable
            }
            2 -> {
                badgeImage.show()
                badgeImage.load(R.drawable.ic_famale_noback)
                badgeImage.background = genderBackgroudDrawable
            }
            else -> {
            }
        }

        // Same rule as slot 1: a live entry in another room opens that room, and anything else
        // opens the profile.
        avatarView.setOnClickListener {
            val isGoToRoom = !isOwner && rank.liveStatus==1
            if(isGoToRoom) {
                if(rank.roomId==roomId){
                    return@setOnClickListener
                }
                TheRouter.build("/module_live/LiveWatchActivity")
                    .withInt("room_id", rank.roomId)
                    .withString("video_list_type", "hot")
                    .withInt("page_index", 1)
                    .navigation()
                onLiveRoomNavigated()
            } else {
                //看主播资料
                AnchorUserInfoFragment.newInstance(rank.userId)
                    .show(childFragmentManager, "AnchorUserInfoFragment")
            }
        }

        // The live effect follows the navigation condition, as in slot 1.
        val isLiving = !isOwner && rank.liveStatus==1
        if(isLiving) {
            effectAnimation.show()
            effectAnimation.playAnimation()
        } else {
            effectAnimation.hide()
            effectAnimation.cancelAnimation()
        }
    }

    /**
     * Same steps as `setFirstRankData`, applied to the slot-3 views.
     */
    private fun setThirdRankData(viewBinding:RoomMemberBinding,rank:UserRankData) {
        val avatarView = viewBinding.avatarView3
        val effectAnimation = viewBinding.effectAnimation3
        val badgeImage = viewBinding.badgeImage3
        avatarView.setAvatar(rank.avatarUrl)
        avatarView.setAvatarFrame(rank.avatarFrame,false,rank.isVIP)
        avatarView.setAvatarOrnaments(rank.avatarOrnamentsUrl)
        with(viewBinding.nameText3) {
            show()
            text = rank.userName
        }
        with(viewBinding.tagImage3) {
            show()
            text = DecimalFormat("#.##").format(rank.score)
        }
        with(viewBinding.scoreText3) {
            hide()
        }
        viewBinding.levelText3.setUserLevel(rank.level)
        viewBinding.markImage3.setVisibility(if (rank.isVIP) View.VISIBLE else View.GONE)
        when (rank.gender) {
            0 -> {
                badgeImage.hide()
            }
            1 -> {
                badgeImage.show()
                badgeImage.load(R.drawable.ic_male_noback)
                badgeImage.background = genderBackgroudDrawable
            }
            2 -> {
                badgeImage.show()
                badgeImage.load(R.drawable.ic_famale_noback)
                badgeImage.background = genderBackgroudDrawable
            }
            else -> {
            }
        }

        // Same rule as slot 1: a live entry in another room opens that room, and anything else
        // opens the profile.
        avatarView.setOnClickListener {
            val isGoToRoom = !isOwner && rank.liveStatus==1
            if(isGoToRoom) {
                if(rank.roomId==roomId){
                    return@setOnClickListener
                }
                TheRouter.build("/module_live/LiveWatchActivity")
                    .withInt("room_id", rank.roomId)
                    .withString("video_list_type", "hot")
                    .withInt("page_index", 1)
                    .navigation()
                onLiveRoomNavigated()
            } else {
                //看主播资料
                AnchorUserInfoFragment.newInstance(rank.userId)
                    .show(childFragmentManager, "AnchorUserInfoFragment")
            }
        }

        // The live effect follows the navigation condition, as in slot 1.
        val isLiving = !isOwner && rank.liveStatus==1
        if(isLiving) {
            effectAnimation.show()
            effectAnimation.playAnimation()
        } else {
            effectAnimation.hide()
            effectAnimation.cancelAnimation()
        }
    }
}
