/*
 * Handles taps on video tiles in the anchor's live fragment. Tapping a tile opens that user's
 * profile sheet. The hang-up button first asks for confirmation, then ends the call through the
 * fragment's RTC view model.
 */
package tv.velnelin.live.live.ui.fragment

import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.live.R
import tv.velnelin.live.live.rtc.TCVideoView
import tv.velnelin.live.live.rtc.VideoViewListener

class AnchorVideoViewListener(private val fragment: AnchorVideoLiveFragment) : VideoViewListener {

    override fun onVideoClick(video: TCVideoView?) {
        // A null view or a tile without user info is ignored, so nothing opens.
        video?.userInfo?.let { userInfo ->
            val userInfoFragment = AudienceUserInfoFragment.newInstance(userInfo.uid)
            userInfoFragment.show(fragment.parentFragmentManager, "AudienceUserInfoFragment")
        }
    }

    override fun onAvatarClick(video: TCVideoView?) = Unit

    override fun onHangUpClick(video: TCVideoView?) {
        // Without a user id there is no one to hang up on, so no dialog appears.
        if (video?.userId != null) {
            val callback = object : ConfirmDialogListener {
                override fun onCancelClick() = Unit

                // confirming hangs up the call with that user
                override fun onConfirmClick() {
                    // The id is read again and parsed at confirm time; a non-numeric id such as
                    // "abc" gives null and the hang-up is skipped.
                    video.userId?.toIntOrNull()?.let { fragment.mAnchorRtcViewModel.rtcHangUp(it) }
                }
            }
            ConfirmDialog(
                fragment.requireContext(),
                fragment.getString(R.string.text_hangup_rtc_call)
            ).apply {
                setOnButtonClickListener(callback)
            }.show()
        }
    }
}
