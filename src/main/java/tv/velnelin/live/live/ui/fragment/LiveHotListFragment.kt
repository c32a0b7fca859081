/*
 * Shows a dialog panel that ranks hot anchors, with a header card for the anchor whose id came in
 * the arguments, and lets the viewer follow or unfollow, open profiles, or jump to another live
 * room. onCreate reads the arguments, then onViewCreated wires the views, requests the list
 * through refresh and subscribes to the two view models. Each list result rebuilds the header
 * through setMyData and replaces the adapter data. Follow actions go through performFollow, and a
 * successful result triggers refresh again, so the button state always comes from fresh list data.
 * isFollowAnchor is shared state: it is set before each follow action and read by the result
 * handlers to decide whether to post to the event bus.
 */
package tv.velnelin.live.live.ui.fragment

import app.live.adapter2.HotListAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListPanelBinding
import coil.load
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongqw.network.monitor.util.NetworkStateUtils
import com.noober.background.drawable.DrawableCreator
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ktx.formatCompactInt
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.live.bean.BackRoomRecord
import tv.velnelin.live.live.bean.HotListInfo
import tv.velnelin.live.live.ui.vm.LiveHotListViewModel

/**
 * Hilt builds this through its injectable constructor, and it takes anchor, room and owner data
 * only from its arguments bundle.
 */
@AndroidEntryPoint
class LiveHotListFragment @Inject constructor() : Hilt_LiveHotListFragment() {

    /**
     * Bundle keys read in onCreate; the caller must put values under these exact keys.
     */
    companion object {
        private const val ARG_ANCHOR_ID = "anchor_id"
        private const val OWNER = "owner"
        private const val ARG_ROOM_ID = "room_id"
        private const val ARG_ANCHOR_NAME = "anchor_name"
        private const val ARG_ANCHOR_AVATAR = "anchor_avatar"
    }

    /**
     * One injected instance is reused, so every tap on the close icon shows the same rule fragment
     * object.
     */
    @Inject
    lateinit var liveHostRuleFragment: LiveHostRuleFragment
    private val mViewModel: LiveHotListViewModel by viewModels()
    val userOperationViewModel: LiveUserOperationViewModel by viewModels()
    private lateinit var liveHostListAdapter: HotListAdapter
    private lateinit var mBinding: ListPanelBinding

    private var anchorId: Int = 0
    private var isOwner: Boolean = false
    private var roomId: Int = 0
    private var anchorName: String? = null
    private var anchorAvatar: String? = null
    /**
     * Stays -1 until the first list result reaches setMyData, and the header follow button ignores
     * taps while it is negative.
     */
    private var anchorFollowState: Int = -1
    private var anchorData: HotListInfo.Anchor? = null

    /**
     * True when the current follow action targets this room's anchor, so a successful result is
     * also posted on the event bus.
     */
    private var isFollowAnchor: Boolean = false
    /**
     * Each read inflates a new view, using itemList only for layout params without attaching it.
     */
    private val emptyView: View
        get() {
            val emptyView = layoutInflater.inflate(R.layout.hot_list_empty_view, mBinding.itemList, false)
            return emptyView
        }

    /**
     * Each read inflates a new view with no parent, and its retry button simply calls refresh.
     */
    private val networkBadView: View
        get() {
            val emptyView = layoutInflater.inflate(R.layout.hot_list_load_failed_view, null, false)
            emptyView.findViewById<Button?>(R.id.retry_btn)?.setOnClickListener {
                refresh()
            }
            return emptyView
        }

    private fun initData() {
        refresh()
    }

    /**
     * Must run after onCreate, because the adapter is built with isOwner and needs the argument
     * values already read.
     */
    private fun initView() {
        mBinding.root.requestWindowInsets()
        liveHostListAdapter = HotListAdapter(isOwner)
        mBinding.closeIcon.setOnClickListener {
            liveHostRuleFragment.show(childFragmentManager, "LiveHostRuleFragment")
        }
        mBinding.itemList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mBinding.itemList.adapter = liveHostListAdapter
        // The adapter only reports child clicks for registered ids, so the follow icon needs this
        // call for the listener below to fire.
        liveHostListAdapter.addChildClickViewIds(R.id.item_follow_icon)
        liveHostListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_follow_icon -> {
                    val hotData = liveHostListAdapter.data[position]
                    // Only a row whose user is this room's anchor sets the flag; any other row
                    // clears it, so the header is not re-broadcast for other users.
                    isFollowAnchor = hotData.user_id == anchorId
                    performFollow(hotData.follow_status, hotData.user_id)
                }
            }
        }
        // Example: a viewer (not owner) in room 7 taps a row with live_status 1 and room_id 42, so
        // the panel closes, the watch screen opens for room 42 with room 7 passed along, and this
        // activity finishes. The same row with room_id 7, or with any status other than 0 and 1,
        // does nothing.
        liveHostListAdapter.setOnItemClickListener { adapter, view, position ->
            val hotData = liveHostListAdapter.data[position]
            // 房主或直播状态为0时展示主播信息,否则在直播状态为1且不是当前房间时跳转到该直播间
            if (isOwner || hotData.live_status == 0) {
                val fragment = AnchorUserInfoFragment.newInstance(hotData.user_id)
                fragment.show(childFragmentManager, "AnchorUserInfoFragment")
            } else if (!isOwner && hotData.live_status == 1 && hotData.room_id != roomId) {
                // Dismissed before navigating so the panel does not outlive the activity finished
                // below; state loss is allowed because the host is about to go away.
                dismissAllowingStateLoss()
                TheRouter.build("/module_live/LiveWatchActivity")
                    .withInt("room_id", hotData.room_id)
                    .withString("video_list_type", "hot")
                    .withInt("page_index", 1)
                    .withParcelable(
                        "original_room_info",
                        BackRoomRecord(roomId, anchorName, anchorAvatar)
                    )
                    .navigation()
                activity?.finish()
            }
        }
        mBinding.headerPanel.followButton.setOnClickListener {
            // Blocks follow taps until setMyData has stored a real status.
            if (anchorFollowState >= 0) {
                isFollowAnchor = true
                performFollow(anchorFollowState, anchorId)
            }
        }
        mBinding.headerPanel.root.setOnClickListener {
            // Does nothing until a list result has set anchorData.
            anchorData?.let {
                AudienceUserInfoFragment.newInstance(it.user_id)
                    .show(childFragmentManager, "AudienceUserInfoFragment")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave the defaults: ids 0, owner false and null names.
        arguments?.let {
            anchorId = it.getInt(ARG_ANCHOR_ID)
            isOwner = it.getBoolean(OWNER)
            roomId = it.getInt(ARG_ROOM_ID)
            anchorName = it.getString(ARG_ANCHOR_NAME)
            anchorAvatar = it.getString(ARG_ANCHOR_AVATAR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container, so the root's layout params come from the dialog rather
        // than a parent.
        mBinding = ListPanelBinding.inflate(layoutInflater)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come first: initData and the observers lead to onNewHotListData, which
        // uses the lateinit adapter.
        initView()
        initData()
        initViewModelObservable()
    }

    override fun onStart() {
        super.onStart()
        // Fixes the panel height to 480 dp on every start, and a dim amount of 0 leaves the screen
        // behind undimmed.
        mBinding.root.layoutParams.height = fragmentDpToPx(480f)
        dialog?.window?.let { window ->
            val params = window.attributes
            params.dimAmount = 0.0f
            window.attributes = params
        }
    }

    private fun initViewModelObservable() {
        // Results arrive untyped and are cast, and onNewHotListData casts the data again to
        // HotListInfo.
        mViewModel.hotList.observeData(this) { onNewHotListData(it as ResultState<*>) }
        // Results of blockUserLiveData go to onNewFollow, which posts 1, and results of
        // followLiveData go to onNewUnFollow, which posts 0.
        userOperationViewModel.blockUserLiveData.observeData(this) {
            onNewFollow(it)
        }
        userOperationViewModel.followLiveData.observeData(this) {
            onNewUnFollow(it)
        }
    }

    /**
     * A first value of 0 counts as success and reloads the list; any other value shows the second
     * value as a toast.
     */
    private fun onNewFollow(followInfo: Pair<Int, String>) {
        if (followInfo.first == 0) {
            refresh()
            if (isFollowAnchor) {
                LiveEventBus.get<Int>("follow_zhubo_status").post(1)
            }
        } else {
            Toast.makeText(requireContext(), followInfo.second, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onNewHotListData(hotListData: ResultState<*>) {
        // Network state is checked when the result arrives, not taken from the result. Online, the
        // empty view is set first so an empty list shows it; null data leaves the header and the
        // list unchanged.
        if (NetworkStateUtils.hasNetworkCapability(requireContext().applicationContext)) {
            liveHostListAdapter.setEmptyView(emptyView)
            val resultData = hotListData.data as HotListInfo?
            resultData?.let {
                mBinding.headerPanel.root.show()
                setMyData(it.anchor)
                liveHostListAdapter.setList(it.hotData)
            }

        } else {
            // Offline, any data in the result is ignored, the header is hidden and the list shows
            // the retry view.
            liveHostListAdapter.setEmptyView(networkBadView)
            mBinding.headerPanel.root.hide()
            Toast.makeText(requireContext(), getString(R.string.network_error), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun onNewUnFollow(followInfo: Pair<Int, String>) {
        if (followInfo.first == 0) {
            refresh()
            if (isFollowAnchor) {
                LiveEventBus.get<Int>("follow_zhubo_status").post(0)
            }
        } else {
            Toast.makeText(requireContext(), followInfo.second, Toast.LENGTH_SHORT).show()
        }
    }

    /* 执行关注/取关操作
    * @param followStatus  状态,需要传当前的状态参数
    * @param anchorIdParam 主播id
    */
    private fun performFollow(followStatus: Int, anchorIdParam: Int) {
        // When ensureLoggedIn returns true, no follow request is made.
        if (UserSession.ensureLoggedIn(activity, activity?.intent)) {
            return
        }

        // Statuses 1 and 2 ask for confirmation and then unfollow; 0, 3, 4 and 5 follow at once;
        // any other value does nothing.
        when (followStatus) {
            0 -> {
                userOperationViewModel.followUser(anchorIdParam, null)
            }

            1 -> {
                showUnFollowDialog(anchorIdParam)
            }

            2 -> {
                showUnFollowDialog(anchorIdParam)
            }

            3 -> {
                userOperationViewModel.followUser(anchorIdParam, null)
            }

            4 -> {
                userOperationViewModel.followUser(anchorIdParam, null)
            }

            5 -> {
                userOperationViewModel.followUser(anchorIdParam, null)
            }
        }
    }

    /**
     * Every reload fetches the list for the room's anchor, whatever user the last action targeted.
     */
    private fun refresh() {
        mViewModel.getHotList(anchorId)
    }

    /**
     * A null anchor leaves the header and anchorData as they were. The follow button shows only
     * for a viewer who is not the owner and is not the anchor.
     */
    private fun setMyData(anchorData: HotListInfo.Anchor?) {
        anchorData ?: return
        this.anchorData = anchorData
        if (!isOwner) {
            if (UserSession.getCurrentUser()?.uid != anchorData.user_id) {
                mBinding.headerPanel.followButton.show()
            } else {
                mBinding.headerPanel.followButton.hide()
            }

        } else {
            mBinding.headerPanel.followButton.hide()
        }
        anchorFollowState = anchorData.follow_status
        // Status 1 gets the followed text in the second color, 2 the mutual text and 0, 3, 4 and 5
        // the follow text, both in the first color. Any other value keeps the previous text and
        // style, while anchorFollowState above is still updated.
        when (anchorData.follow_status) {
            0 -> {
                mBinding.headerPanel.followButton.text = requireActivity().getString(R.string.follow)
                mBinding.headerPanel.followButton.setTextColor(Color.parseColor("#FE2BFF"))
                mBinding.headerPanel.followButton.background =
                    DrawableCreator.Builder().setCornersRadius(14f.dipToPx())
                        .setStrokeColor(Color.parseColor("#FE2BFF"))
                        .setStrokeWidth(1f.dipToPx()).build()
            }

            1 -> {
                mBinding.headerPanel.followButton.text = requireActivity().getString(R.string.followed)
                mBinding.headerPanel.followButton.setTextColor(Color.parseColor("#C8C7CD"))
                mBinding.headerPanel.followButton.background =
                    DrawableCreator.Builder().setCornersRadius(14f.dipToPx())
                        .setStrokeColor(Color.parseColor("#C8C7CD"))
                        .setStrokeWidth(1f.dipToPx()).build()
            }

            2 -> {
                mBinding.headerPanel.followButton.text = requireActivity().getString(R.string.mutual_follow)
                mBinding.headerPanel.followButton.setTextColor(Color.parseColor("#FE2BFF"))
                mBinding.headerPanel.followButton.background =
                    DrawableCreator.Builder().setCornersRadius(14f.dipToPx())
                        .setStrokeColor(Color.parseColor("#FE2BFF"))
                        .setStrokeWidth(1f.dipToPx()).build()
            }

            3 -> {
                mBinding.headerPanel.followButton.text = requireActivity().getString(R.string.follow)
                mBinding.headerPanel.followButton.setTextColor(Color.parseColor("#FE2BFF"))
                mBinding.headerPanel.followButton.background =
                    DrawableCreator.Builder().setCornersRadius(14f.dipToPx())
                        .setStrokeColor(Color.parseColor("#FE2BFF"))
                        .setStrokeWidth(1f.dipToPx()).build()
            }

            4 -> {
                mBinding.headerPanel.followButton.text = requireActivity().getString(R.string.follow)
                mBinding.headerPanel.followButton.setTextColor(Color.parseColor("#FE2BFF"))
                mBinding.headerPanel.followButton.background =
                    DrawableCreator.Builder().setCornersRadius(14f.dipToPx())
                        .setStrokeColor(Color.parseColor("#FE2BFF"))
                        .setStrokeWidth(1f.dipToPx()).build()
            }

            5 -> {
                mBinding.headerPanel.followButton.text = requireActivity().getString(R.string.follow)
                mBinding.headerPanel.followButton.setTextColor(Color.parseColor("#FE2BFF"))
                mBinding.headerPanel.followButton.background =
                    DrawableCreator.Builder().setCornersRadius(14f.dipToPx())
                        .setStrokeColor(Color.parseColor("#FE2BFF"))
                        .setStrokeWidth(1f.dipToPx()).build()
            }
        }
        // A null avatar URL skips loading, leaving whatever image the view already had.
        anchorData.avatar_url?.let { avatarUrl ->
            mBinding.headerPanel.avatar.load(avatarUrl) {
                placeholder(R.drawable.empty_anchor)
                error(R.drawable.empty_anchor)
            }
        }
        mBinding.headerPanel.nameText.text = anchorData.name
        // Gender 0 hides the icon; values other than 0, 1 and 2 leave it as it was.
        when (anchorData.gender) {
            0 -> {
                mBinding.headerPanel.genderIcon.hide()
            }

            1 -> {
                mBinding.headerPanel.genderIcon.show()
                mBinding.headerPanel.genderIcon.load(R.drawable.male)
                mBinding.headerPanel.genderIcon.background =
                    DrawableCreator.Builder().setCornersRadius(8f.dipToPx())
                        .setSolidColor(Color.parseColor("#C8ECFF")).build()
            }

            2 -> {
                mBinding.headerPanel.genderIcon.show()
                mBinding.headerPanel.genderIcon.load(R.drawable.female)
                mBinding.headerPanel.genderIcon.background =
                    DrawableCreator.Builder().setCornersRadius(8f.dipToPx())
                        .setSolidColor(Color.parseColor("#FFD2FF")).build()
            }
        }
        // The number is always set, then ranks 1 to 3 swap it for an icon. Example: rank 2 shows
        // host_rank_2 and hides the text, while rank 7 shows the text "7" and hides the icon.
        mBinding.headerPanel.rankText.text = anchorData.rank.toString()
        mBinding.headerPanel.heatText.text = anchorData.cur_heat.formatCompactInt()
        when (anchorData.rank) {
            1 -> {
                mBinding.headerPanel.rankIcon.setImageResource(R.drawable.host_rank_1)
                mBinding.headerPanel.rankIcon.show()
                mBinding.headerPanel.rankText.hide()
            }

            2 -> {
                mBinding.headerPanel.rankIcon.setImageResource(R.drawable.host_rank_2)
                mBinding.headerPanel.rankIcon.show()
                mBinding.headerPanel.rankText.hide()
            }

            3 -> {
                mBinding.headerPanel.rankIcon.setImageResource(R.drawable.host_rank_3)
                mBinding.headerPanel.rankIcon.show()
                mBinding.headerPanel.rankText.hide()
            }

            else -> {
                mBinding.headerPanel.rankIcon.hide()
                mBinding.headerPanel.rankText.show()
            }
        }

    }

    /* 是否要取消关注
     */
    private fun showUnFollowDialog(anchorId: Int) {
        // The anchorId parameter shadows the field, so the unfollow targets the id passed in,
        // which may be a list row rather than this room's anchor.
        ConfirmDialog(
            requireActivity(),
            getString(R.string.confirm_unfollow)
        ).run {
            show()
            setOnButtonClickListener(object : ConfirmDialog.ButtonClickListener {
                override fun onCancelClick() {
                    dismiss()
                }

                override fun onConfirmClick() {
                    // The result comes back through userOperationViewModel, and the observer set
                    // up in initViewModelObservable handles the refresh.
                    userOperationViewModel.unFollowUser(anchorId)
                    dismiss()
                }
            })
        }
    }
}
