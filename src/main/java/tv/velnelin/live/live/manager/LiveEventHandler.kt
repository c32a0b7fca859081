/*
 * Routes the live-room interaction callbacks that a LiveInteractionManager receives, and the kind
 * chosen when the handler is built decides how the argument is read. For kind 0 the argument is a
 * ChatAction from the chat list. The action must pass the login check, and then it opens a dialog
 * or popup on the owner, sends a follow request, or navigates to a web page. For any other kind
 * the argument is a pixel offset, and the chat view's vertical translation is animated to match
 * it.
 */
package tv.velnelin.live.live.manager

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import callbacks.OneArgFunction
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.therouter.TheRouter
import com.youth.banner.util.BannerUtils
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.live.ui.fragment.LiveWebViewBottomDialogFragment
import tv.velnelin.live.live.ui.fragment.call.AnchorRtcCallDialogFragment
import tv.velnelin.live.live.ui.fragment.gifttask.LiveGiftTaskDialogFragment
import tv.velnelin.live.live.ui.popup.LiveChatClickBubbleAttachPopupView
import tv.velnelin.live.live.ui.view.chat.ChatAction
import tv.velnelin.live.live.ui.view.chat.FollowAnchorEvent
import tv.velnelin.live.live.ui.view.chat.NoticeAction
import tv.velnelin.live.live.ui.view.chat.OpenUserInfoEvent
import tv.velnelin.live.live.ui.view.chat.OpenVip
import tv.velnelin.live.live.ui.view.chat.OpenWebView
import tv.velnelin.live.live.ui.view.chat.ShowClickBubble

/**
 * [OneArgFunction] for [LiveInteractionManager] that dispatches on [kind].
 *
 * | kind | Action                                                    |
 * |------|-----------------------------------------------------------|
 * | 0    | handle [ChatAction] events from the chat view             |
 * | else | move the chat view according to the given pixel offset    |
 */
class LiveEventHandler(
    val owner: LiveInteractionManager,
    val kind: Int
) : OneArgFunction {
    /**
     * Each branch casts arg with a plain `as`, so an argument that does not match the kind throws
     * ClassCastException. Every exit, including the early ones, returns Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 needs a ChatAction. Any other type fails at this cast before the login
                // check runs.
                val action = arg as ChatAction
                // Stop here when the session check intercepts the action.
                val ctx = owner.context
                // When the context is not a FragmentActivity, both the activity and its intent go
                // to ensureLoggedIn as null.
                val act = ctx as? FragmentActivity
                if (UserSession.ensureLoggedIn(act, act?.intent)) return Unit
                // The when is used as a statement. An action that no branch matches falls through
                // to the final return Unit with no effect.
                when (action) {
                    is OpenUserInfoEvent -> {
                        // Open the user info dialog for the tapped user's uid.
                        owner.showUserInfo(action.uid)
                    }
                    is ShowClickBubble -> {
                        // Find the view at [action.position] in the RecyclerView and show a
                        // tooltip-style popup with the full chat message content, offering two
                        // actions via [ChatAtUserAction] callbacks.
                        val chatRv = owner.mViewBinding.chatView.getChatRecyclerView()
                        // findViewHolderForAdapterPosition returns null when no view holder is
                        // bound at that position, for example a row scrolled off screen. In that
                        // case no bubble is shown and auto-scroll stays as it was.
                        val view =
                            chatRv.findViewHolderForAdapterPosition(action.position)?.itemView
                                ?: return Unit
                        // The popup is anchored to the tapped row and placed above it, with no
                        // dimmed background. Both ChatAtUserAction callbacks share the same action
                        // and owner and differ only by kind, 0 or 1.
                        val popView = XPopup.Builder(owner.activityContext)
                            .atView(view)
                            .hasShadowBg(false)
                            .isViewMode(true)
                            .isLightStatusBar(true)
                            .isLightNavigationBar(true)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .popupPosition(PopupPosition.Top)
                            .asCustom(
                                LiveChatClickBubbleAttachPopupView(
                                    owner.activityContext,
                                    action.chatDataBean.content,
                                    ChatAtUserAction(action, owner, 0),
                                    ChatAtUserAction(action, owner, 1)
                                )
                            )
                        popView.show()
                        // Pause auto-scroll so the list doesn't jump when the bubble is displayed.
                        owner.mViewBinding.chatView.setAutoScrollEnabled(false)
                    }
                    is ChatAction.OpenGift -> {
                        owner.showGiftDialog()
                    }
                    is ChatAction.OpenInput -> {
                        owner.showInputPopup(action.atUser)
                    }
                    is FollowAnchorEvent -> {
                        // Only follow if not already following (followStatus == 0).
                        // Remember the tapped position.
                        if (UserSession.ensureLoggedIn(ctx as? FragmentActivity, (ctx as? FragmentActivity)?.intent)) return Unit
                        // lastPosition is written only when a follow request is actually sent. The
                        // request targets the room's userId from liveInfo, with true as its flag.
                        if (owner.currentUser!!.followStatus == 0) {
                            owner.lastPosition = action.position
                            owner.commonViewModel
                                .followUser(owner.liveInfo!!.userId, true)
                        }
                    }
                    is OpenVip -> {
                        if (UserSession.ensureLoggedIn(ctx as? FragmentActivity, (ctx as? FragmentActivity)?.intent)) return Unit
                        val vipUrl = action.url
                        // An empty url does nothing. A non-empty one opens the common
                        // WebViewActivity route full screen, without a title bar and without
                        // fit-window.
                        if (vipUrl.isNotEmpty()) {
                            TheRouter.build("/module_common/WebViewActivity")
                                .withString("webview_url", vipUrl)
                                .withBoolean("webview_not_title_bar", true)
                                .withBoolean("light", false)
                                .withBoolean("fit_window", false)
                                .withBoolean("webview_fullscreen", true)
                                .navigation()
                        }
                    }
                    // OpenUserRtcApply is matched by equality rather than `is`. When a non-anchor
                    // sends it, nothing happens.
                    ChatAction.OpenUserRtcApply -> {
                        // Only the anchor may open the 1v1 RTC request dialog.
                        if (owner.isAnchor) {
                            // The dialog is built from the live id, the current user's uid and the
                            // room id, in that order.
                            AnchorRtcCallDialogFragment.newInstance(
                                owner.liveInfo!!.liveId,
                                owner.currentUser!!.uid,
                                owner.liveInfo!!.roomId
                            )
                                .show(
                                    (owner.activityContext as FragmentActivity).supportFragmentManager,
                                    "AnchorRtcCallDialogFragment"
                                )
                        }
                    }
                    is NoticeAction -> {
                        // directType 1 → open a web page in the bottom sheet.
                        // directType 2 → open the gift-task dialog (anchor only).
                        if (UserSession.ensureLoggedIn(ctx as? FragmentActivity, (ctx as? FragmentActivity)?.intent)) return Unit
                        val noticeInfo = action.noticeInfo
                        // Only directType 1, or directType 2 with direct exactly "GiftTaskDialog",
                        // does anything. Every other notice is ignored.
                        if (noticeInfo.directType == 1) {
                            val url = noticeInfo.direct
                            // A directType 1 notice with a null direct opens nothing.
                            if (url != null) {
                                val fragment = LiveWebViewBottomDialogFragment.create(url, null, true, false)
                                // This uses the same "liveWebViewDialog" tag as the OpenWebView
                                // branch below.
                                fragment.show(
                                    (owner.activityContext as FragmentActivity).supportFragmentManager,
                                    "liveWebViewDialog"
                                )
                            }
                        } else if (noticeInfo.directType == 2 && noticeInfo.direct == "GiftTaskDialog") {
                            if (owner.isAnchor) {
                                // When currentUser is null, the gift-task dialog is skipped
                                // silently.
                                owner.currentUser?.let { user ->
                                    val anchorId = user.uid
                                    val anchorTaskDialogFragment = LiveGiftTaskDialogFragment()
                                    val args = Bundle().apply {
                                        // The dialog reads the anchor's uid from its arguments
                                        // under the key "ANCHOR_ID", stored as an Int.
                                        putInt("ANCHOR_ID", anchorId)
                                    }
                                    anchorTaskDialogFragment.arguments = args
                                    anchorTaskDialogFragment.show(
                                        (owner.activityContext as FragmentActivity).supportFragmentManager,
                                        "LiveGiftTaskDialogFragment"
                                    )
                                }
                            }
                        }
                    }
                    is OpenWebView -> {
                        // This calls the single-argument create overload. Unlike the NoticeAction
                        // web page, it does not repeat the login check here and relies on the one
                        // at the top.
                        val fragment = LiveWebViewBottomDialogFragment.create(action.url)
                        fragment.show(
                            (owner.activityContext as FragmentActivity).supportFragmentManager,
                            "liveWebViewDialog"
                        )
                    }
                }
            }
            else -> {
                // Shift the chat view by 60dp minus a positive offset, or reset it otherwise.
                val offsetPx = arg as Int
                // The target is 60dp converted to pixels minus the offset. On a density-3 screen,
                // 60dp is 180px, so an offset of 100 gives translationY 80 (shifted down) and an
                // offset of 200 gives -20 (shifted up). An offset of zero or less animates back to
                // 0. Each animation runs for 200 ms.
                if (offsetPx > 0) {
                    val height = BannerUtils.dp2px(60f) - offsetPx
                    owner.mViewBinding.chatView.animate()
                        .translationY(height.toFloat())
                        .setDuration(200)
                        .start()
                } else {
                    owner.mViewBinding.chatView.animate()
                        .translationY(0f)
                        .setDuration(200)
                        .start()
                }
            }
        }
        return Unit
    }
}
