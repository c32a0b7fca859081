/*
 * Maps an integer action code to one live room operation: opening gift, more, share, game,
 * red-envelope, call or voice-seat dialogs, showing a gift naming guide bubble, dismissing the
 * gift dialog, or handing back the activity's ViewModel store, factory or creation extras.
 * LiveRoomAction holds a LiveInteractionManager and a code; calling it reads that manager's
 * activity, room info, user and flags. Most branches show a DialogFragment on the activity's
 * supportFragmentManager and return Unit. Codes 6 to 9 and any unmatched code return the
 * ViewModel-related object instead, so the result only carries meaning for those.
 */
package tv.velnelin.live.live.manager

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.zalrerex.share.ui.fragment.LiveShareDialogFragment
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.setMargins2
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.popup.BubblePopupGuide
import tv.velnelin.live.common.utils.GameEventReporter
import tv.velnelin.live.live.R
import tv.velnelin.live.live.ui.fragment.AnchorVoiceSeatApplicationsDialogFragment
import tv.velnelin.live.live.ui.fragment.AudienceMoreDialogFragment
import tv.velnelin.live.live.ui.fragment.GameListDialogFragment
import tv.velnelin.live.live.ui.fragment.NewAnchorMoreDialogFragment
import tv.velnelin.live.live.ui.fragment.SendRedEnvelopeDialogFragment
import tv.velnelin.live.live.ui.fragment.call.AnchorRtcCallDialogFragment
import tv.velnelin.live.live.ui.fragment.call.AnchorRtcCallModeSelectDialogFragment

/** Runs one of the live room's actions, chosen by [action], against [owner]. */
class LiveRoomAction(val owner: LiveInteractionManager, val action: Int) : () -> Any {
    /**
     * Every UI branch, including its early exits, yields Unit; the ViewModel branches cast
     * owner.context to ComponentActivity without a check, so that cast throws if the context is
     * not one.
     */
    override fun invoke(): Any {
        when (action) {
            0 ->
                owner.showGiftDialog()
            1 -> {
                val activity = owner.activityContext as? FragmentActivity
                // Skips showing when the activity is missing, finishing, destroyed or not yet
                // resumed.
                if (activity == null || activity.isFinishing || activity.isDestroyed) return Unit

                if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return Unit

                val fm = activity.supportFragmentManager
                // Showing a DialogFragment after the fragment manager has saved its state throws,
                // so the action is dropped instead.
                if (fm.isStateSaved) return Unit

                // The cover falls back to the current user's avatar; if both are null, the
                // cover_url argument is simply left out.
                val coverUrl = owner.liveInfo?.coverUrl ?: owner.currentUser?.avatar
                if (owner.isAnchor) {
                    val hostTaskUrl = owner.liveInfo?.hostTaskUrl
                    // pageClass must be non-null for anchors; its class name is passed under
                    // argPushViewModelName.
                    val pageClassName = owner.pageClass!!.name
                    // Defaults to false when the gift task manager, its ViewModel, the config
                    // value or the flag is missing.
                    val hasGTPermission = owner.giftTaskManager?.getViewModel()?.configInfo?.value?.hasPermission ?: false
                    val anchorMoreDialogFragment = NewAnchorMoreDialogFragment().apply {
                        arguments = Bundle().apply {
                            coverUrl?.let { putString("cover_url", it) }
                            hostTaskUrl?.let { putString("host_task_url", it) }
                            putString("argPushViewModelName", pageClassName)
                            putBoolean("has_gift_task_permission", hasGTPermission)
                        }
                    }
                    anchorMoreDialogFragment.show(fm, "AnchorMoreDialogFragment")
                } else {
                    // The audience dialog appears only when ensureLoggedIn returns false, the same
                    // result that lets cases 3 and 4 go on.
                    if (!UserSession.ensureLoggedIn(activity, activity.intent)) {
                        AudienceMoreDialogFragment().apply {
                            arguments = Bundle().apply {
                                coverUrl?.let { putString("cover_url", it) }
                            }
                        }.show(fm, "AudienceMoreDialogFragment")
                    }
                }
            }
            2 -> {
                // Requires a cover URL or a user avatar; with neither, the non-null assertion
                // throws.
                val c = owner.liveInfo?.coverUrl ?: owner.currentUser?.avatar!!
                val l = if (owner.isAnchor) "invite" else "live"
                // activityContext is cast without a check here, so it must be a FragmentActivity.
                LiveShareDialogFragment.newInstance(c, l, owner.liveInfo?.roomId, 1).show((owner.activityContext as FragmentActivity).supportFragmentManager, "shareDialogFragment")
            }
            3 -> {
                val activity = owner.context as? FragmentActivity
                // Returns early when ensureLoggedIn returns true; activity is null if
                // owner.context is not a FragmentActivity.
                if (UserSession.ensureLoggedIn(activity, activity?.intent)) return Unit

                GameEventReporter.reportClickCenter("room_btn")
                GameListDialogFragment.create(
                    owner.liveInfo?.roomId,
                    "room_btn",
                    owner.liveInfo?.gameLuckRoomInfo?.isGameLuckRoom)
                    .show((owner.activityContext as FragmentActivity).supportFragmentManager, "gameListDialog")
            }
            4 -> {
                val activity = owner.context as? FragmentActivity
                if (UserSession.ensureLoggedIn(activity, activity?.intent)) return Unit

                // Nothing is shown while liveInfo is null; inside run, liveId is read from
                // liveInfo.
                owner.liveInfo?.run {
                    SendRedEnvelopeDialogFragment().apply {
                        arguments = Bundle().apply {
                            putInt("live_id", liveId)
                        }
                    }.show((owner.activityContext as FragmentActivity).supportFragmentManager, "sendRedEnvelopseDialog")
                }
            }
            5 -> {
                val c = owner.activityContext
                if (owner.isAnchor) {
                    if (owner.liveInfo?.roomType == 1) {
                        val fm = (c as FragmentActivity).supportFragmentManager
                        val f = fm.findFragmentByTag("AnchorVoiceApplicationsDialog")
                        // The tag lookup keeps a repeated press from stacking a second
                        // applications dialog.
                        if (f == null) {
                            val d = AnchorVoiceSeatApplicationsDialogFragment()
                            d.show(fm, "AnchorVoiceApplicationsDialog")
                        }
                    } else {
                        val fm = (c as FragmentActivity).supportFragmentManager
                        // Trace: with rtcCallActive true and autoShowEnabled true, the mode select
                        // dialog opens and the flag is cleared, so the next press opens the call
                        // dialog.
                        if (owner.rtcCallActive && !owner.autoShowEnabled) {
                            // liveInfo and currentUser must be non-null on this path, or the
                            // assertions throw.
                            AnchorRtcCallDialogFragment.newInstance(owner.liveInfo!!.liveId, owner.currentUser!!.uid, owner.liveInfo!!.roomId)
                                .show(fm, "AnchorRtcCallDialogFragment")
                        } else {
                            AnchorRtcCallModeSelectDialogFragment()
                                .show(fm, "AnchorRtcCallModeSelectDialogFragment")
                            owner.autoShowEnabled = false
                        }
                    }
                } else {
                    // Non-anchors only run the optional lottieHelper callback, if one is set.
                    owner.lottieHelper?.invoke()
                }
            }
            // Codes 6 and 9 both return the activity's default ViewModel factory.
            6 -> return (owner.context as ComponentActivity).defaultViewModelProviderFactory

            7 -> return (owner.context as ComponentActivity).defaultViewModelCreationExtras

            8 -> return (owner.context as ComponentActivity).viewModelStore

            9 -> return (owner.context as ComponentActivity).defaultViewModelProviderFactory

            10 -> {
                val c = owner.activityContext
                if (c !is FragmentActivity || c.isFinishing || c.isDestroyed) return Unit
                val p = BubblePopupGuide(c, owner.context.getString(R.string.live_room_tips_gift_naming))
                val popupInfo = PopupInfo()
                popupInfo.hasShadowBg = false
                popupInfo.atView = owner.mViewBinding.overlay.giftButton
                popupInfo.isDestroyOnDismiss = true
                popupInfo.popupPosition = PopupPosition.Top
                // The dp values become pixels: the bubble sits 60dp left of its default spot and
                // 1dp lower, anchored to the gift button.
                popupInfo.offsetX = -(60f.dipToPx()).toInt()
                popupInfo.offsetY = (1f.dipToPx()).toInt()
                p.popupInfo = popupInfo
                p.show()
                // The shown-flag is stored right after show(), under showed_gift_naming_guide.
                MmkvUtils.put(true, "showed_gift_naming_guide")
            }
            11 -> {
                // Posts Unit on the dismessage_gift_dialog channel, then sets a 40dp bottom margin
                // on rewardView.
                LiveEventBus.get<Any>("dismessage_gift_dialog").post(Unit)
                owner.mViewBinding.rewardView.setMargins2(bottom = 40f.dipToPx().toInt())
            }
            else -> return (owner.context as ComponentActivity).defaultViewModelCreationExtras
        }
        return Unit
    }
}
