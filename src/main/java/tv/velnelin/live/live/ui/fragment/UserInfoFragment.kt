/*
 * Shows a user's profile card inside a live room and offers follow, chat, manage and, for the room
 * owner, co-host connect or hang-up actions. onCreate reads the Bundle written by newInstance into
 * fields; onViewCreated then builds the views from those fields, starts observers and asks for the
 * user's social info. That info arrives through socialInfo, and onNewUserInfo stores muted and
 * status, which the follow button and manage dialog later read. Follow, unfollow, block and
 * event-bus results all end in refresh(), so each change round-trips through a new fetch before
 * the card redraws.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import coil.load
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.noober.background.drawable.DrawableCreator
import com.sahooz.library.countrypicker.Country
import com.tencent.qcloud.tuicore.TUILogin
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.dp2px
import tv.velnelin.live.base.ktx.dpToPx
import tv.velnelin.live.base.ktx.gone
import tv.velnelin.live.base.ktx.observeLiveData
import tv.velnelin.live.base.ktx.visible
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.UserSocial
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.fragment.UserManagerDialogFragment
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.common.ui.vm.UserSocialInfoViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentUserInfoBinding
import tv.velnelin.live.live.ui.vm.AnchorRtcViewModel

@AndroidEntryPoint
class UserInfoFragment : Hilt_UserInfoFragment() {
    /**
     * Fields below are filled once from arguments in onCreate; if arguments are null they keep
     * these defaults, so userId 0 and from FROM_OTHER.
     */
    private var userAvatar: String? = null
    private var userName: String? = null
    internal var userId: Int = 0
    private var userSex = 0
    private var isOwner = false
    private var roomId = 0
    private var zhuBoId = 0
    private var mIsVIP = false
    /**
     * Copied from the fetched social info and passed on to the manage dialog; stays 0 until the
     * first fetch delivers data.
     */
    private var muted = 0
    private var userAvatarFrame: String? = null
    private var userAvatarOrnaments: String? = null
    private var isFollow = false
    /**
     * Relation code from the fetched social info. It picks both the follow button's look in
     * onNewUserInfo and its click action: 0 or 4 follow, 1 or 2 confirm first, 3 or 5 kick out.
     */
    private var status = 0
    /**
     * One of the FROM_ constants; decides which of follow, hang-up and connect shows for an owner,
     * and whether the RTC listeners and observers are attached.
     */
    private var from = 0

    private val mBinding by FragmentViewBinding(LiveFragmentUserInfoBinding::class.java, this)
        private val mViewModel by viewModels<UserSocialInfoViewModel>()
    internal val userOperationViewModel by viewModels<LiveUserOperationViewModel>()
    /**
     * Scoped to the activity, so RTC call results are shared with other fragments of that
     * activity, not owned by this card.
     */
    private val mAnchorRtcViewModel by activityViewModels<AnchorRtcViewModel>()

    /**
     * Draws the parts known from arguments only; counts, VIP, flag and signature wait for
     * onNewUserInfo. Must run before refresh() so the follow button exists when status styling is
     * applied.
     */
    private fun initView() {
        mBinding.run {
            userAvatar.run {
                setAvatar(this@UserInfoFragment.userAvatar)
                setAvatarFrame(userAvatarFrame)
                setAvatarOrnaments(userAvatarOrnaments)
            }
            tvUserName.text = userName
            // The user id is inserted as text into the R.string.vd format, so it needs one string
            // placeholder.
            userIdText.text = String.format(requireActivity().getString(R.string.vd), userId.toString())
            // Any sex value besides 0, 1 and 2 matches no branch and leaves ivSex as the layout
            // set it.
            when (userSex) {
                1 -> {
                    ivSex.visible()
                    ivSex.run {
                        load(R.drawable.Lf)
                        background = DrawableCreator.Builder()
                            .setCornersRadius(8f.dpToPx())
                            .setSolidColor(Color.parseColor("#C8ECFF")).build()
                    }
                }

                2 -> {
                    ivSex.visible()
                    ivSex.run {
                        load(R.drawable.cf)
                        background = DrawableCreator.Builder()
                            .setCornersRadius(8f.dpToPx())
                            .setSolidColor(Color.parseColor("#FFD2FF")).build()
                    }
                }

                0 -> {
                    ivSex.gone()
                }
            }
            // With no user signed in, the card is treated as another user's. Your
            // own card hides the follow, manage and chat actions.
            if (userId == UserSession.currentUser()?.uid) {
                btnFollow.gone()
                tvManager.gone()
                btnChat.gone()
            } else {
                tvFollow.visible()
                tvManager.visible()
                btnChat.visible()
                if (isOwner) {
                    // Owner mode swaps the manage label and its start icon for the R.string.ke and
                    // R.drawable.Mf pair.
                    tvManager.text = getString(R.string.ke)
                    tvManager.setCompoundDrawablesWithIntrinsicBounds(
                        context?.let { ContextCompat.getDrawable(it, R.drawable.Mf) }, null, null, null
                    )
                    // The fragment's tag decides the manage entry: "OnlineUserFragment" shows it,
                    // no tag keeps it visible as set just above, and any other tag hides it.
                    when (tag) {
                        "OnlineUserFragment" -> {
                            tvManager.visible()
                        }

                        null -> {}

                        else -> tvManager.gone()
                    }
                    // Values of from outside the three constants change none of the three buttons.
                    when (from) {
                        FROM_OTHER -> {
                            btnFollow.visible()
                            btnHangUp.gone()
                            btnConnect.gone()
                        }
                        FROM_RTC_WAITING_CONNECT_LIST -> {
                            btnFollow.gone()
                            btnHangUp.gone()
                            btnConnect.visible()
                        }
                        FROM_RTC_CONNECTED_LIST -> {
                            btnFollow.gone()
                            btnHangUp.visible()
                            btnConnect.gone()
                        }
                    }
                } else {
                    tvManager.text = getString(R.string.ig)
                    tvManager.setCompoundDrawablesWithIntrinsicBounds(
                        context?.let { ContextCompat.getDrawable(it, R.drawable.Og) }, null, null, null
                    )
                    btnHangUp.gone()
                    btnConnect.gone()
                }
            }
            // The like count row only shows on the card of the room's host, whose id came in as
            // zhuBoId.
            if (zhuBoId == userId) {
                llLike.visible()
            } else {
                llLike.gone()
            }
            btnFollow.setOnClickListener {
                // Signed-out users are redirected and nothing else runs; the current intent is
                // handed along.
                if (UserSession.redirectIfNotLogin(activity, activity?.intent)) {
                    return@setOnClickListener
                }
                // Uses the status from the latest fetch. Before the first fetch lands, status is
                // 0, so a click follows.
                when (status) {
                    0 -> {
                        userOperationViewModel.followUser(userId, true)
                    }

                    1 -> {
                        // Statuses 1 and 2 ask for confirmation through showDialog instead of
                        // acting at once.
                        showDialog()
                    }

                    2 -> {
                        showDialog()
                    }

                    3 -> {
                        // Needs roomId from arguments; with no room id set it is sent as 0.
                        userOperationViewModel.kickOutUser(userId, roomId)
                    }

                    4 -> {
                        userOperationViewModel.followUser(userId, true)
                    }

                    5 -> {
                        userOperationViewModel.kickOutUser(userId, roomId)
                    }
                }
            }
            tvManager.setOnClickListener {
                if (UserSession.redirectIfNotLogin(activity, activity?.intent))
                    return@setOnClickListener
                // Both branches open the same dialog with the latest muted, status and VIP values;
                // only the origin string differs, "come_from_anchor" for the owner and
                // "come_from_user" otherwise.
                if (isOwner) {
                    UserManagerDialogFragment.create(
                        muted,
                        userId,
                        status,
                        "come_from_anchor",
                        isFollow,
                        userName ?: "",
                        mIsVIP
                    )
                        .show(childFragmentManager, "UserManagerDialogFragment")
                } else {
                    UserManagerDialogFragment.create(
                        muted,
                        userId,
                        status,
                        "come_from_user",
                        isFollow,
                        userName ?: "",
                        mIsVIP
                    )
                        .show(childFragmentManager, "UserManagerDialogFragment")
                }
            }
            userAvatar.setOnClickListener {
                // Opens the profile page by route path and passes the user id, room id and this
                // activity's intent under "last_intent".
                TheRouter.build("/module_me/PersonInfoActivity").withInt(
                    "user_id",
                    userId
                ).withInt("room_id", roomId).withParcelable("last_intent", activity?.intent).navigation()
            }
            btnChat.setOnClickListener {
                if (UserSession.redirectIfNotLogin(activity, activity?.intent))
                    return@setOnClickListener

                // Chat needs both an app session, checked above, and a login to the TUI chat
                // service; without the latter only a toast shows.
                if (TUILogin.isUserLogined()) {
                    LiveChatDialogFragment.newInstance(userId, userName)
                        .show(childFragmentManager, "liveChatDialogFragment")
                } else {
                    Toast.makeText(
                        requireContext(),
                        requireActivity().getString(R.string.i4),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // The RTC buttons get listeners only when the card was opened from a connect list;
            // from FROM_OTHER they have none.
            if (from == FROM_RTC_CONNECTED_LIST || from == FROM_RTC_WAITING_CONNECT_LIST) {
                btnHangUp.setOnClickListener {
                    // The outcome arrives through rtcHangUpState and is handled in
                    // onRtcHangUpState.
                    mAnchorRtcViewModel.rtcHangUp(userId)
                }
                btnConnect.setOnClickListener {
                    mAnchorRtcViewModel.rtcApproveApply(userId)
                }
            }
        }
    }

    private fun initViewModelObservable() {
        // Each observer is tied to this fragment's lifecycle.
        observeLiveData(this, mViewModel.socialInfo) {
            this.onNewUserInfo(it)
        }
        // Results of followUser are read from blockUserLiveData and handled as follow results.
        observeLiveData(this, userOperationViewModel.blockUserLiveData) {
            this.onNewFollow(it)
        }
        observeLiveData(this, userOperationViewModel.unFollowLiveData) {
            this.onNewUnFollow(it)
        }
        observeLiveData(this, userOperationViewModel.blockEvent) {
            this.onNewBlockData(it)
        }
        // Changes made elsewhere, such as from the manage dialog, post these events; the card
        // ignores the value and simply refetches.
        LiveEventBus.get<Int>("follow_status")
            .observe(this) { refresh() }
        LiveEventBus.get<Int>("black_status")
            .observe(this) {
                refresh()
            }
        LiveEventBus.get<Int>("mute_status")
            .observe(this) {
                refresh()
            }
        // RTC results are only watched under the same from values that attach the RTC click
        // listeners.
        if (from == FROM_RTC_CONNECTED_LIST || from == FROM_RTC_WAITING_CONNECT_LIST) {
            observeLiveData(this, mAnchorRtcViewModel.rtcHangUpState, this::onRtcHangUpState)
            observeLiveData(this, mAnchorRtcViewModel.rtcApproveApplyState, this::onRtcApproveApplyState)
        }
    }


    /**
     * Codes 0 and 1 count as success and refetch; any other code shows the message carried in
     * second.
     */
    private fun onNewBlockData(result: Pair<Int, String>) {
        when (result.first) {
            0, 1 -> {
                refresh()
            }

            else -> {
                Toast.makeText(requireContext(), result.second, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A code of 0 means success. For example, following the host (userId equal to zhuBoId) posts 1
     * on "follow_zhubo_status" after the refetch starts.
     */
    private fun onNewFollow(result: Pair<Int, String>) {
        when (result.first) {
            0 -> {
                refresh()
                if (userId == zhuBoId) LiveEventBus.get<Int>("follow_zhubo_status").post(1)
            }

            else -> {
                Toast.makeText(requireContext(), result.second, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Mirror of onNewFollow: success refetches and, when the card belongs to the host, posts 0 on
     * "follow_zhubo_status".
     */
    private fun onNewUnFollow(result: Pair<Int, String>) {
        when (result.first) {
            0 -> {
                refresh()
                if (userId == zhuBoId) LiveEventBus.get<Int>("follow_zhubo_status").post(0)
            }

            else -> {
                Toast.makeText(requireContext(), result.second, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A state without data is skipped whole, so loading or failure states leave the card as it
     * was.
     */
    private fun onNewUserInfo(state: ResultState<UserSocial>) {
        state.data?.run {
            // Stored before drawing so later follow clicks and the manage dialog use this fetch's
            // values.
            this@UserInfoFragment.muted = this.muted
            this@UserInfoFragment.status = this.status
            mBinding.apply {
                tvFollow.text = this@run.follow.toString()
                tvFans.text = this@run.fans.toString()
                tvLike.text = this@run.like.toString()
                levelView.setUserLevel(this@run.level)
                ivReseller.isVisible = this@run.reseller
                ivVip.isVisible = this@run.isVIP
                // Kept for the manage dialog, which takes the VIP flag from the fetch rather than
                // from arguments.
                mIsVIP = this@run.isVIP
                userAvatar.apply {
                    // The frame set from arguments in initView is replaced here by the fetched
                    // one, drawn together with the VIP flag.
                    setAvatarFrame(this@run.getAvatarFrame(), isVIP = this@run.isVIP)
                    setAvatarOrnaments(this@run.avatar_ornaments_url)
                }
                if (this@run.country.isNullOrEmpty()) {
                    ivFlag.gone()
                } else {
                    // A country string with no match gives null and hides the flag, the same as an
                    // empty string.
                    val country = Country.getCountryByLocale(this@run.country)
                    if (country != null) {
                        ivFlag.visible()
                        ivFlag.setImageResource(country.flag)
                    } else {
                        ivFlag.gone()
                    }
                }
                if (this@run.signature.isNullOrEmpty()) {
                    // An empty signature shows the R.string.kp placeholder in a lighter grey than
                    // a real signature.
                    tvSignature.text = getString(R.string.kp)
                    tvSignature.setTextColor(Color.parseColor("#BDBBC2"))
                } else {
                    tvSignature.text = this@run.signature
                    tvSignature.setTextColor(Color.parseColor("#76737E"))
                }
            }
            // Status values outside 0 to 5 leave the follow button's last style in place.
            when (status) {
                0 -> {
                    setUnFollowStatus()
                }

                1 -> {
                    setFollowingStatus()
                }

                2 -> {
                    setFriendStatus()
                }

                3 -> {
                    setBlackStatus()
                }

                4 -> {
                    setUnFollowStatus()
                }

                5 -> {
                    setBlackStatus()
                }
            }
        }
    }

    private fun onRtcHangUpState(state: ResultState<Unit>) {
        if (state.status == ResultState.Status.SUCCESS) {
            // After a hang-up the user is treated as an ordinary viewer again, so the buttons
            // match the FROM_OTHER case before the card is dismissed.
            from = FROM_OTHER
            mBinding.btnFollow.visible()
            mBinding.btnHangUp.gone()
            mBinding.btnConnect.gone()
            // Uses the state-loss variant so the dismiss also goes through if the result lands
            // after state was saved.
            dismissAllowingStateLoss()
        }
    }

    fun onRtcApproveApplyState(state: ResultState<Unit>) {
        if (state.status == ResultState.Status.SUCCESS) {
            // After approval the user counts as connected, so hang-up replaces connect before the
            // card is dismissed.
            from = FROM_RTC_CONNECTED_LIST
            mBinding.btnFollow.gone()
            mBinding.btnHangUp.visible()
            mBinding.btnConnect.gone()
            dismissAllowingStateLoss()
        }
    }

    private fun refresh() {
        // The result arrives through socialInfo and is drawn by onNewUserInfo.
        mViewModel.getUserSocialInfo(userId, roomId)
    }

    /**
     * Used for statuses 3 and 5; same grey fill as following but with the R.drawable.I3 icon and
     * R.string.fb label.
     */
    private fun setBlackStatus() {
        mBinding.btnFollow.run {
            this.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.I3),
                null,
                null,
                null
            )
            text = getString(R.string.fb)
            // Each call builds a fresh rounded background with a 20dp corner radius.
            this.background = DrawableCreator.Builder()
                .setCornersRadius(20f.dpToPx())
                .setSolidColor(Color.parseColor("#BDBBC2")).build()
        }
    }

    private fun setFollowingStatus() {
        mBinding.btnFollow.run {
            this.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.m3),
                null,
                null,
                null
            )
            text = getString(R.string.y4)
            this.background = DrawableCreator.Builder()
                .setCornersRadius(20f.dpToPx())
                .setSolidColor(Color.parseColor("#BDBBC2")).build()
        }
    }

    /**
     * Friend style uses a solid purple fill, unlike the grey following style.
     */
    private fun setFriendStatus() {
        mBinding.btnFollow.run {
            this.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.n3),
                null,
                null,
                null
            )
            text = getString(R.string.B4)
            this.background = DrawableCreator.Builder()
                .setCornersRadius(20f.dpToPx())
                .setSolidColor(Color.parseColor("#A025FF")).build()
        }
    }

    /**
     * Not-followed style for statuses 0 and 4: a 45-degree gradient between two pinks and purples.
     */
    private fun setUnFollowStatus() {
        mBinding.btnFollow.run {
            this.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.l3),
                null,
                null,
                null
            )
            text = getString(R.string.v4)
            this.background = DrawableCreator.Builder()
                .setCornersRadius(20f.dpToPx())
                .setGradientColor(
                    Color.parseColor("#FF2BFF"),
                    Color.parseColor("#9E25FF")
                )
                .setGradientAngle(45).build()
        }
    }

    private fun showDialog() {
        ConfirmDialog(
            requireActivity(),
            getString(R.string.Cb)
        ).apply {
            show()
            // The listener gets both the dialog and this fragment, so it can act on the user after
            // the confirm.
            setOnButtonClickListener(ConfirmListener(this@apply, this@UserInfoFragment))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys here must match those written in newInstance; a missing Int key reads as 0 and a
        // missing String as null.
        arguments?.run {
            userAvatar = getString(ARG_USER_AVATAR)
            userName = getString(ARG_USER_NAME)
            userId = getInt(ARG_USER_ID)
            userSex = getInt(ARG_USER_SEX)
            isOwner = getBoolean(ARG_OWNER)
            roomId = getInt(ARG_ROOM_ID)
            zhuBoId = getInt(ARG_ZHUBO_ID)
            userAvatarFrame = getString(ARG_USER_AVATAR_FRAME)
            userAvatarOrnaments = getString(ARG_USER_AVATAR_ORNAMENTS)
            // If newInstance got from = null, no key was written and getInt returns 0, which is
            // FROM_OTHER.
            from = getInt("from")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding delegate inflates the layout, so the inflater and container are unused.
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and sets the card's height to 340dp, converted to pixels.
        mBinding.root.layoutParams.height = dp2px(340f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModelObservable()
        // The first fetch comes after the observers are attached, so its result reaches
        // onNewUserInfo.
        refresh()
    }

    companion object {
        /**
         * Values stored in the from argument.
         */
        const val FROM_OTHER = 0
        const val FROM_RTC_WAITING_CONNECT_LIST = 1
        const val FROM_RTC_CONNECTED_LIST = 2

        private const val ARG_USER_AVATAR = "user_avatar"
        private const val ARG_USER_AVATAR_FRAME = "user_avatar_frame"
        private const val ARG_USER_AVATAR_ORNAMENTS = "user_avatar_ornaments"
        private const val ARG_USER_NAME = "user_name"
        private const val ARG_USER_ID = "user_id"
        private const val ARG_USER_SEX = "user_sex"
        private const val ARG_OWNER = "owner"
        private const val ARG_ROOM_ID = "room_id"
        private const val ARG_ZHUBO_ID = "zhuBo_id"

        /**
         * Only way shown to build the card with arguments. Avatar frame, ornaments and from are
         * optional; from defaults to FROM_OTHER.
         */
        fun newInstance(
            userAvatar: String?,
            userName: String,
            userId: Int,
            userSex: Int,
            roomId: Int,
            owner: Boolean,
            zhuBoId: Int,
            userAvatarFrame: String? = null,
            userAvatarOrnaments: String? = null,
            from: Int? = FROM_OTHER,
        ): UserInfoFragment {
            return UserInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_USER_AVATAR, userAvatar)
                    putString(ARG_USER_AVATAR_FRAME, userAvatarFrame)
                    putString(ARG_USER_AVATAR_ORNAMENTS, userAvatarOrnaments)
                    putString(ARG_USER_NAME, userName)
                    putInt(ARG_USER_ID, userId)
                    putInt(ARG_USER_SEX, userSex)
                    putBoolean(ARG_OWNER, owner)
                    putInt(ARG_ROOM_ID, roomId)
                    putInt(ARG_ZHUBO_ID, zhuBoId)
                    // A null from writes no key, which later reads back as FROM_OTHER.
                    from?.let {
                        putInt("from", it)
                    }
                }
            }
        }
    }
}
