/*
 * Handles taps on video tiles in the audience live fragment and acts only on the tile that belongs
 * to the signed-in viewer. While the RTC call is connected, a tap on the video shows the
 * anchor-rejected notice if the session is muted. Otherwise the tap opens the paid-call dialog
 * without jumping to recharge. A tap on the avatar shows that notice directly. The hang-up button
 * asks for confirmation, then calls the view model's hang-up with the room's live id.
 */
package tv.velnelin.live.live.ui.fragment

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.live.R
import tv.velnelin.live.live.rtc.TCVideoView
import tv.velnelin.live.live.rtc.VideoViewListener
import tv.velnelin.live.live.ui.fragment.call.AudiencePayRtcCallDialogFragment

class AudienceVideoViewListener(private val fragment: AudienceVideoLiveFragment) : VideoViewListener {

    override fun onVideoClick(video: TCVideoView?) {
        // Tiles of other participants are ignored; the viewer's own tile is matched by comparing
        // its id with the current user's uid as a string.
        if (video?.userId != null && video.userId == UserSession.getCurrentUser()?.uid.toString()) {
            if (fragment.audienceRtcViewModel.isRtcConnected() == true) {
                // When the session is muted, the notice is shown in place of the pay dialog.
                if (fragment.audienceRtcViewModel.rtcSession?.muted == true) {
                    showConfirmDialog()
                } else {
                    fragment.mLiveId?.let { liveId ->
                        fragment.mZhuboInfo?.let { bean ->
                            val isPay = fragment.audienceRtcViewModel.rtcCallFlag.value ?: false
                            val audiencePayRtcCallDialogFragment = AudiencePayRtcCallDialogFragment.newInstance(
                                liveId,
                                bean,
                                jumpRecharge = false,
                                isPay
                            )
                            audiencePayRtcCallDialogFragment.show(
                                (fragment.context as FragmentActivity).supportFragmentManager,
                                "AudiencePayRtcCallDialogFragment"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onAvatarClick(video: TCVideoView?) {
        // TextUtils.equals also returns true when both sides are null, so a tile with no id
        // matches when no user is signed in.
        if (TextUtils.equals(video?.userId, UserSession.getCurrentUser()?.uid?.toString())) {
            showConfirmDialog()
        }
    }

    override fun onHangUpClick(video: TCVideoView?) {
        // requireContext and getString below throw when the fragment is detached, so this check
        // must come first.
        if (!fragment.isAdded || video == null) return
        // Without a live id there is no room to hang up in, so nothing happens.
        val mLiveId = fragment.mLiveId?.toInt() ?: return
        if (TextUtils.equals(video.userId, UserSession.getCurrentUser()?.uid?.toString())) {
            ConfirmDialog(
                fragment.requireContext(),
                fragment.getString(R.string.text_hangup_rtc_call)
            ).apply {
                setOnButtonClickListener(object : ConfirmDialogListener {
                    override fun onCancelClick() = Unit

                    // confirming hangs up the current user's call in this room
                    override fun onConfirmClick() = fragment.audienceRtcViewModel.rtcHangUp(mLiveId)
                })
            }.show()
        }
    }

    private fun showConfirmDialog() {
        // Skips the notice once the fragment is detached or its view is gone.
        if (!fragment.isAdded || fragment.view == null) return
        val callback = AudienceVideoLiveGuideCallbacks(fragment)
        ConfirmDialog(
            fragment.requireContext(),
            fragment.getString(R.string.text_anchor_reject)
        ).apply {
            setOnButtonClickListener(callback)
        }.show()
    }
}
