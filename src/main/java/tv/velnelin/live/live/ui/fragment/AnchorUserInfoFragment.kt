/*
 * Shows a user's info card for the anchor and drives a voice-link ("RTC") request for that user
 * through the activity-scoped AnchorRtcViewModel. initView sets the badge, hang-up and connect
 * visibility from `from`, userId and isOnLiveRoom, then wires the click handlers.
 * initViewModelObservable subscribes to the hang-up and approve results only when `from` is 1 or
 * 2. A successful result updates `from` and the buttons, then closes the card.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.DrawableTextView
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.fragment.UserManagerDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAnchorUserInfoBinding
import tv.velnelin.live.live.ui.vm.AnchorRtcViewModel

@AndroidEntryPoint
class AnchorUserInfoFragment : Hilt_AnchorUserInfoFragment() {
    private val viewBinding: LiveFragmentAnchorUserInfoBinding by viewbind()

    /**
     * activityViewModels returns the instance owned by the hosting activity, so callingFlag and
     * callingList carry over between cards opened in that activity.
     */
    private val mAnchorRtcViewModel by activityViewModels<AnchorRtcViewModel>()

    /**
     * These overrides hand the inherited code the buttons from this fragment's own layout.
     */
    override val atUserButton: DrawableTextView get() = viewBinding.btnAtUser

    override val chatButton: DrawableTextView get() = viewBinding.btnChat

    override val followButton: DrawableTextView get() = viewBinding.btnFollow

    override fun initView() {
        super.initView()
        // With no current user the card counts as someone else's. The badge only shows for
        // someone else, and only inside a live room.
        if (userId == UserSession.getCurrentUser()?.uid) {
            viewBinding.badgeText.hide()
        } else {
            if (isOnLiveRoom) {
                viewBinding.badgeText.show()
            } else {
                viewBinding.badgeText.hide()
            }
        }
        // Mode 0 hides both RTC buttons, 1 offers connect only, and 2 offers hang-up only. Any
        // other value leaves their visibility as the layout defines it.
        when (from) {
            0 -> {
                viewBinding.btnHangUp.hide()
                viewBinding.btnConnect.hide()
            }

            1 -> {
                viewBinding.btnHangUp.hide()
                viewBinding.btnConnect.show()
            }

            2 -> {
                viewBinding.btnHangUp.show()
                viewBinding.btnConnect.hide()
            }
        }
        // In mode 0 both buttons stay hidden and get no listeners.
        if (from == 2 || from == 1) {
            viewBinding.btnHangUp.setOnClickListener {
                mAnchorRtcViewModel.rtcHangUp(userId)
            }
            viewBinding.btnConnect.setOnClickListener {
                // A click that arrives after the fragment has detached does nothing.
                if (context != null) {
                    // Approval is refused while a call is flagged and one or more users are
                    // already in the calling list. For example, callingFlag true with one entry
                    // shows the toast and returns without calling rtcApproveApply.
                    if (mAnchorRtcViewModel.callingFlag && mAnchorRtcViewModel.callingList.size >= 1) {
                        Toast.makeText(context, context?.getString(R.string.live_room_voice_toast), Toast.LENGTH_SHORT)
                                .show()
                        return@setOnClickListener
                    }
                    mAnchorRtcViewModel.rtcApproveApply(userId)
                }
            }
        }
        viewBinding.badgeText.setOnClickListener {
            // The manager dialog only opens when the session check does not intercept the click
            if (!UserSession.interceptIfGuest(activity, activity?.intent)) {
                // If no social info has been loaded yet, the click opens nothing.
                userSocialInfo?.let { socialInfo ->
                    UserManagerDialogFragment.create(
                            socialInfo.muted,
                            userId,
                            socialInfo.status,
                            "come_from_anchor",
                            userName = socialInfo.name,
                            isVip = socialInfo.isVIP
                    ).show(childFragmentManager, "UserManagerDialogFragment")
                }
            }
        }
    }

    override fun initViewModelObservable() {
        super.initViewModelObservable()
        // Uses the same 1-or-2 test as initView, so results are only observed when the RTC buttons
        // can be used.
        if (from != 2 && from != 1) {
            return
        }
        mAnchorRtcViewModel.rtcHangUpState.observeData(this, this::onRtcHangUpState)
        mAnchorRtcViewModel.rtcApproveApplyState.observeData(this, this::onRtcApproveApplyState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Hands the footer part of this layout to the inherited userInfoViewBinding before the
        // root view is returned.
        userInfoViewBinding = viewBinding.footer
        return viewBinding.root
    }

    private fun onRtcApproveApplyState(resultState: ResultState<*>) {
        if (resultState.status == ResultState.Status.SUCCESS) {
            // Sets `from` to 2, the hang-up mode. The listeners set in initView stay attached.
            from = 2
            viewBinding.btnFollow.hide()
            viewBinding.btnHangUp.show()
            viewBinding.btnConnect.hide()
            // The state-loss variant still dismisses when the result arrives after the fragment's
            // state has been saved.
            dismissAllowingStateLoss()
        }
    }

    private fun onRtcHangUpState(resultState: ResultState<*>) {
        if (resultState.status == ResultState.Status.SUCCESS) {
            // Returns to mode 0 and shows the follow button again.
            from = 0
            viewBinding.btnFollow.show()
            viewBinding.btnHangUp.hide()
            viewBinding.btnConnect.hide()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(
                userId: Int,
                from: Int? = 0,
                isOnLiveRoom: Boolean = false
        ): AnchorUserInfoFragment {
            val fragment = AnchorUserInfoFragment()
            fragment.arguments = Bundle().apply {
                putInt("user_id", userId)
                // If `from` is null, no "from" key is written at all.
                from?.also {
                    putInt("from", it)
                }
                putBoolean("isOnLiveRoom", isOnLiveRoom)
            }
            return fragment
        }
    }
}
