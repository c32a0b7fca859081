/*
 * Turns live-room events into UI changes. Each LiveEventDispatcher instance is built with a kind
 * number, and invoke uses it to pick one branch and cast the untyped payload to the type that
 * branch expects. Most branches add an entry to the chat through manager.addChatMessage2; the
 * others update views, open dialogs, show toasts or queue join and jackpot effects. Every piece of
 * state that lasts beyond one call is stored on the shared LiveInteractionManager, so dispatchers
 * of different kinds see each other's changes: kind 13 posts the admin permission that kind 12
 * reads, and kinds 22 and 24 both set needsRefresh. likeCoroutine supplies the heart animation
 * that kind 0 launches.
 */
package tv.velnelin.live.live.manager

import android.content.Context
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieCompositionFactory

import app.binding.AvatarItemBinding

import app.event.ActionEvent
import tv.velnelin.live.common.ResultState

import tv.velnelin.live.live.ui.adapter.LiveChatAdapter.BindingViewHolder as BeanViewHolder

import coil.load

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ktx.formatCompactFloat
import tv.velnelin.live.base.ktx.formatCompactInt
import tv.velnelin.live.base.utils.MmkvUtils

import tv.velnelin.live.common.bean.ActivityCommonNoticeInfo
import tv.velnelin.live.common.bean.ActivityInfoList
import tv.velnelin.live.common.bean.AdminPermission
import tv.velnelin.live.common.bean.CommonNoticeInfo
import tv.velnelin.live.common.bean.GameLuckRoomInfo
import tv.velnelin.live.common.bean.LuckyBagJackpotInfo
import tv.velnelin.live.common.bean.LuckyRankingCountDown
import tv.velnelin.live.common.bean.NetworkState
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.bean.SweetCPEffectInfo
import tv.velnelin.live.common.manager.NetworkMonitor
import tv.velnelin.live.common.manager.NetworkType
import tv.velnelin.live.common.manager.NetworkQuality
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.skin.XmasResources
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.AdminNoticeInfo
import tv.velnelin.live.live.bean.AnchorRankUp
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.bean.LikeInfo
import tv.velnelin.live.live.bean.NoticeInfo
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.live.bean.giftgallery.GiftGalleryProgress
import tv.velnelin.live.live.bean.giftgallery.GiftNamingGalleryBroadcastInfo
import tv.velnelin.live.live.bean.pk.LivePkChatNoticeInfo
import tv.velnelin.live.live.ui.fragment.LuckyBagOpenDialogFragment
import tv.velnelin.live.live.ui.fragment.SweetCPEffectDialogFragment
import tv.velnelin.live.live.ui.fragment.giftgallery.GiftNamingUserDisplayDialogFragment
import tv.velnelin.live.live.ui.vm.XmasActivityViewModel
import tv.velnelin.live.live.ui.fragment.Callbacks

/**
 * Handles the events observed by [LiveInteractionManager]; [kind] selects which event this instance handles.
 */
class LiveEventDispatcher(
    val manager: LiveInteractionManager,
    val kind: Int
): Callbacks.OneArgFunction {

    /**
     * Every branch casts payload without checking, so a payload of the wrong type for this kind
     * throws ClassCastException; each branch returns Unit. Kinds not listed below 29 fall through
     * to the last branch, which treats the payload as a NoticeInfo.
     */
    override fun invoke(payload: Any?): Any? {
        return when (kind) {
            0 -> {
                val likeInfo = payload as LikeInfo
                // The heart popup runs only when there are new likes; a running popup is cancelled
                // first so a fresh batch replaces the hearts still pending from the previous one.
                if (likeInfo.new > 0) {
                    var popupJob = manager.popupJob
                    if (popupJob != null && popupJob.isActive) {
                        popupJob.cancel(null)
                    }
                    // When activityContext is not an AppCompatActivity, no coroutine is launched
                    // and popupJob is stored as null.
                    popupJob = (manager.activityContext as? AppCompatActivity)?.run {
                        lifecycleScope.launch(block = likeCoroutine(likeInfo, manager))
                    }
                    manager.popupJob = popupJob
                }
                val liveVM = manager.liveChatViewModel
                val name = likeInfo.name
                // A follow notice is added to chat only the first time a name is seen in
                // liveVM.userNames, so repeated likes from the same name add no further chat
                // lines.
                if (!liveVM.userNames.contains(name)) {
                    liveVM.userNames.add(name)
                    val chatData = ChatDataBean(
                        uid = null,
                        name = likeInfo.name,
                        content = manager.activityContext.getString(R.string.notice_follow_content),
                        type = 4
                    )
                    manager.addChatMessage2(chatData)
                }
                return Unit
            }

            1 -> {
                val networkState = payload as NetworkState
                // Maps the reported quality onto a number used by both the weak-network counter
                // and the anchor icon: GOOD becomes 1, GENERAL 3, POOR 4, and any other value 6.
                val quality = when (networkState.networkQuality) { NetworkQuality.GOOD -> 1; NetworkQuality.GENERAL -> 3; NetworkQuality.POOR -> 4; else -> 6 }
                val context: Context = manager.context
                val pair = NetworkMonitor.getActiveNetworkInfo()
                val first = pair.first
                val second = pair.second
                // No connection and no network type counts as offline. pendingFlag records that
                // the offline toast was already shown, so it appears once when going offline
                // instead of on every event; any connected event clears the flag.
                if (!first && second == NetworkType.NONE) {
                    if (!manager.pendingFlag) {
                        Toast.makeText(context, context.getString(R.string.network_invalid), Toast.LENGTH_SHORT).show()
                    }
                    manager.pendingFlag = true
                } else {
                    manager.pendingFlag = false
                }
                when (quality) {
                    // Counts poor-quality reports within a window of 120000 ms that starts at the
                    // first poor report (pendingLong of 0 means no window is open). A report
                    // arriving after the window has run out restarts the count at 1 with a new
                    // window.
                    4, 5 -> {
                        manager.pendingInt++
                        val now = System.currentTimeMillis()
                        if (manager.pendingLong == 0L) {
                            manager.pendingLong = now
                        } else if (manager.pendingLong > 0 && (now - manager.pendingLong) >= 120000) {
                            manager.pendingInt = 1
                            manager.pendingLong = now
                        }
                        // The 30th poor report inside one window shows the weak-network toast,
                        // then the counter resets to 0 and the window restarts at the current
                        // time. For example, 30 poor reports in 90 seconds give one toast, while
                        // 29 reports followed by one more after 130 seconds only restart the
                        // count.
                        if (manager.pendingInt >= 30) {
                            Toast.makeText(context, context.getString(R.string.network_weak), Toast.LENGTH_SHORT).show()
                            manager.pendingInt = 0
                            manager.pendingLong = System.currentTimeMillis()
                        }
                    }
                }
                // Only the anchor sees the network icon. It is picked by network type and quality,
                // and any type other than WIFI or MOBILE falls back to the wifi "bad" icon.
                if (manager.isAnchor) {
                    val imageRes = when (second) {
                        NetworkType.WIFI -> when {
                            quality == 1 || quality == 2 -> R.drawable.ic_live_network_wfi_excellent_state
                            quality == 3 -> R.drawable.ic_live_network_wfi_good_state
                            quality == 4 || quality == 5 -> R.drawable.ic_live_network_wfi_worse_state
                            else -> R.drawable.ic_live_network_wfi_bad_state
                        }
                        NetworkType.MOBILE -> when (quality) {
                            1, 2 -> R.drawable.ic_live_network_mobile_excellent_state
                            3 -> R.drawable.ic_live_network_mobile_good_state
                            4, 5 -> R.drawable.ic_live_network_mobile_worse_state
                            else -> R.drawable.ic_live_network_mobile_bad_state
                        }
                        else -> R.drawable.ic_live_network_wfi_bad_state
                    }
                    val networkIconImage = manager.mViewBinding.bottomBar.networkIcon
                    networkIconImage.show()
                    networkIconImage.setImageResource(imageRes)
                }
                return Unit
            }

            2 -> {
                // A plain string payload becomes a system-style chat line of type 16 with no uid
                // or name.
                val message = payload as String
                manager.addChatMessage2(ChatDataBean(uid = null, name = null, content = message, type = 16))
                return Unit
            }

            3 -> {
                val chatData = payload as ChatDataBean
                manager.addChatMessage2(chatData)
                return Unit
            }

            4 -> {
                // Hands the whole broadcast to the gift-naming dialog under the "arg_data" key and
                // shows it on manager.fragmentManager.
                val broadcast = payload as GiftNamingGalleryBroadcastInfo
                val dialog = GiftNamingUserDisplayDialogFragment()
                val args = Bundle()
                args.putParcelable("arg_data", broadcast)
                dialog.arguments = args
                dialog.show(manager.fragmentManager, "GiftNamingUserDisplayDialogFragment")
                return Unit
            }

            5 -> {
                val followResult = payload as Pair<*, *>
                val status = followResult.first as Number
                // A status of 0 is treated as a successful follow. Any other status shows
                // followResult.second as the message, which must be a CharSequence or the cast
                // throws.
                if (status.toInt() == 0) {
                    // A non-negative lastPosition means the follow came from a chat row, so that
                    // row's avatar badge and title are switched to the followed state; if the row
                    // is scrolled off screen, findViewHolderForAdapterPosition returns null and
                    // nothing changes. A negative lastPosition gives a success toast instead.
                    if (manager.lastPosition >= 0) {
                        val viewHolder = manager.mViewBinding.chatView.getChatRecyclerView()
                            .findViewHolderForAdapterPosition(manager.lastPosition)
                        if (viewHolder != null && viewHolder is BeanViewHolder) {
                            val maybeBinding = viewHolder.binding
                            if (maybeBinding is AvatarItemBinding) {
                                maybeBinding.badgeImage.load(R.drawable.ic_anchor_attention_label)
                                maybeBinding.titleText.text = manager.context.getString(R.string.followed)
                            }
                        }
                    } else {
                        Toast.makeText(
                            manager.activityContext,
                            R.string.success_attention,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // After any successful follow, the current user is marked as followed
                    // (followStatus 1) and the bottom-bar follow button is hidden.
                    manager.currentUser?.followStatus = 1
                    manager.mViewBinding.bottomBar.followButton.hide()
                } else {
                    Toast.makeText(manager.activityContext, followResult.second as CharSequence, Toast.LENGTH_SHORT).show()
                }
                return Unit
            }

            6 -> {
                // A null payload is passed to setGiftEnabled as -1.
                val notice = payload as Int?
                manager.setGiftEnabled(notice ?: -1)
                return Unit
            }

            7 -> {
                val countDown = payload as LuckyRankingCountDown
                // Clears the stored "hide_diamonds_pool_division_countdown" entry before showing
                // the countdown. rewardTime is multiplied by 1000, so a rewardTime of 30 is passed
                // as 30000.
                MmkvUtils.remove("hide_diamonds_pool_division_countdown")
                manager.showRewardCountdown(countDown.rewardTime * 1000, countDown.msg)
                return Unit
            }

            8 -> {
                // Stops and hides the divide-bar countdown only when the diamonds pool binding
                // exists; otherwise this kind does nothing.
                val diamondsPoolBinding = manager.diamondsPoolBinding
                if (diamondsPoolBinding != null) {
                    val divideBar = diamondsPoolBinding.divideBar
                    divideBar.stopCountdown()
                    divideBar.hide()
                }
                return Unit
            }

            9 -> {
                val noticesBarInfo = payload as CommonNoticeInfo
                // The inflate listener is set before inflating so that a first inflation hands
                // noticesBarInfo to CommonNoticesInflateListener. Once noticesBinding exists, the
                // stub is not inflated again and the bar is updated and shown directly.
                MmkvUtils.remove("hide_common_notices")
                manager.mViewBinding.chatStub.setOnInflateListener(CommonNoticesInflateListener(manager, noticesBarInfo))
                val noticesBinding = manager.noticesBinding
                if (noticesBinding == null) {
                    manager.mViewBinding.chatStub.inflate()
                } else {
                    noticesBinding.bottomBar?.apply {
                        setNoticeInfo(noticesBarInfo)
                        show()
                    }
                }
                return Unit
            }

            10 -> {
                // Opens the sweet-CP effect dialog with the info under the "data" key;
                // activityContext must be a FragmentActivity or the cast throws.
                val effectInfo = payload as SweetCPEffectInfo
                val dialog = SweetCPEffectDialogFragment()
                val args = Bundle()
                args.putParcelable("data", effectInfo)
                dialog.setArguments(args)
                dialog.show((manager.activityContext as FragmentActivity).supportFragmentManager, "SweetCPEffectDialogFragment")
                return Unit
            }

            11 -> {
                val data = payload as ActivityInfoList.ActivityInfo
                // The sweet-CP view is filled and shown only when chatInteraction is set;
                // otherwise the event is dropped.
                val chatInteraction = manager.chatInteraction
                if (chatInteraction != null) {
                    val binding = chatInteraction.binding
                    val sweetCPView = binding.sweetCp
                    sweetCPView.data = data
                    sweetCPView.show()
                }
                return Unit
            }

            12 -> {
                val adminNotice = payload as AdminNoticeInfo
                // Notices with optType 0 always reach the anchor. A viewer sees one only if they
                // are its target (isSelf set true) or if watchUser is an admin (isSelf set false);
                // everyone else gets nothing.
                if (adminNotice.optType == 0) {
                    if (manager.isAnchor) {
                        manager.addChatMessage2(adminNotice)
                    } else {
                        val currentUser = UserSession.currentUser
                        if (currentUser != null && adminNotice.userID == currentUser.uid) {
                            adminNotice.isSelf = true
                            manager.addChatMessage2(adminNotice)
                        } else {
                            val watchUser = manager.watchUser
                            if (watchUser != null) {
                                if (watchUser.isAdmin == true) {
                                    adminNotice.isSelf = false
                                    manager.addChatMessage2(adminNotice)
                                }
                            }
                        }
                    }
                } else {
                    // For any other optType, a viewer sees the notice only if permissionResult
                    // holds true as its first value, which kind 13 posts; the anchor always sees
                    // it.
                    if (!manager.isAnchor) {
                        val v = manager.userViewModel.permissionResult.value
                        if (v != null) {
                            if (v.first == true) {
                                manager.addChatMessage2(adminNotice)
                            }
                        }
                    } else {
                        manager.addChatMessage2(adminNotice)
                    }
                }
                return Unit
            }

            13 -> {
                // A null permission posts false with no details, and a non-null one posts true
                // with the permission, so kind 12 can check it later.
                val permission = payload as AdminPermission?
                if (permission == null) {
                    manager.userViewModel.postPermission(false, null)
                } else {
                    manager.userViewModel.postPermission(true, permission)
                }
                return Unit
            }

            14 -> {
                val notice = payload as NoticeInfo
                manager.addChatMessage2(notice)
                return Unit
            }

            15 -> {
                val message = payload as String
                // The string goes to manager.sendLocalMessage instead of becoming a ChatDataBean
                // here.
                manager.sendLocalMessage(message)
                return Unit
            }

            16 -> {
                val anchorRankUp = payload as AnchorRankUp
                // Both host and viewer get a type 15 line under the current user's name; only the
                // text differs, hostMsg for the anchor and viewerMsg otherwise.
                manager.addChatMessage2(
                    if (manager.isAnchor) ChatDataBean(uid = null, type = 15, name = manager.currentUser?.name, content = anchorRankUp.hostMsg) else ChatDataBean(
                        uid = null, type = 15, name = manager.currentUser?.name, content = anchorRankUp.viewerMsg
                    )
                )
                return Unit
            }

            17 -> {
                val info = payload as LivePkChatNoticeInfo
                // PK notices show only their msg as a type 19 chat line with no sender.
                manager.addChatMessage2(ChatDataBean(uid = null, name = null, content = info.msg, type = 19))
                return Unit
            }

            18 -> {
                val message = payload as String
                // Like kind 2, but the string becomes a type 18 line.
                manager.addChatMessage2(ChatDataBean(uid = null, name = null, content = message, type = 18))
                return Unit
            }

            19 -> {
                val actionEvent = payload as ActionEvent
                val data = actionEvent.data
                when (actionEvent.action) {
                    1 -> {
                        val user = data as? SimpleUserBean
                        if (user != null) {
                            val chatView = manager.mViewBinding.chatView
                            // The last adapter position is taken before the join entry is
                            // inserted, so the scroll check below can compare against where the
                            // list ended before.
                            val oldLastPosition = (chatView.getChatRecyclerView().adapter?.itemCount ?: 0) - 1
                            val adapter = chatView.getUserJoinAdapter()
                            // A non-empty join adapter takes the user through addData. When it was
                            // empty, the user is added to the list directly and the adapter is
                            // notified, with the inserted position shifted by one when a header
                            // layout is present.
                            if (adapter.data.size > 0) {
                                adapter.addData(user)
                            } else {
                                adapter.data.add(user)
                                adapter.notifyItemInserted(adapter.data.size + if (adapter.hasHeaderLayout()) 1 else 0)
                                if (adapter.data.size == 1) {
                                    adapter.notifyDataSetChanged()
                                }
                            }
                            val newLastPosition = (chatView.getChatRecyclerView().adapter?.itemCount ?: 0) - 1
                            // Keep following the newest message only when the list was already at the bottom
                            if (chatView.getLayoutManager().findLastVisibleItemPosition() == oldLastPosition) {
                                chatView.smoothMoveToPosition(newLastPosition)
                            }
                            manager.userJoinManager?.apply {
                                val entryEffectUrl = user.entryEffectSVGAUrl
                                // Only users with an entry effect, level 21+ or VIP get a join animation
                                if (entryEffectUrl.isNullOrEmpty() && user.level < 21 && !user.isVIP) {
                                    return@apply
                                }
                                // The user is queued, and playback starts only when nothing else
                                // is waiting (the queue holds just this user) and neither the
                                // animator set nor the Lottie view is running. Otherwise the user
                                // stays queued. For example, a level 25 user who is not VIP and
                                // has no effect URL still qualifies.
                                pendingQueue.add(user)
                                if (pendingQueue.size <= 1) {
                                    val set = simpleAnimatorSet
                                    if (set != null) {
                                        if (set.isStarted) {
                                            return@apply
                                        }
                                    }
                                    val lottieAnimationView = lottieView
                                    if (lottieAnimationView != null) {
                                        if (lottieAnimationView.isAnimating) {
                                            return@apply
                                        }
                                    }
                                    playJoinAnimation(pendingQueue.poll())
                                }
                            }
                        }
                        return Unit
                    }
                    2 -> {
                        // For a leave event, the chat bean's content is replaced with the leave
                        // text before it is added; payloads of any other type are ignored.
                        val chatData = data as? ChatDataBean
                        if (chatData != null) {
                            chatData.content = manager.activityContext.getString(R.string.leave_live_watch)
                            manager.addChatMessage2(chatData)
                        }
                        return Unit
                    }
                    else -> return Unit
                }
            }

            20 -> {
                val info = payload as ActivityCommonNoticeInfo
                manager.addChatMessage2(info)
                return Unit
            }

            21 -> {
                val gameLuckRoomInfo = payload as GameLuckRoomInfo
                // A luck room shows the flipper with its luck and added-rate values; otherwise an
                // existing flipper is hidden.
                if (gameLuckRoomInfo.isGameLuckRoom) {
                    manager.showLuckyFlipper(gameLuckRoomInfo.luckVal, gameLuckRoomInfo.addRateVal)
                } else {
                    manager.luckyFlipper?.hide()
                }
                return Unit
            }

            22 -> {
                // A result carrying data sets needsRefresh and cancels any pending delayJob; a
                // null result or one without data changes nothing.
                val result = payload as ResultState<*>?
                if (result != null && result.data != null) {
                    manager.needsRefresh = true
                    manager.delayJob?.cancel(null)
                }
                return Unit
            }

            23 -> {
                val onlineUserCount = payload as Int?
                if (onlineUserCount != null) {
                    val onlineCount = onlineUserCount.toInt()
                    // Zero online users shows "--" instead of 0, and a null count leaves the text
                    // unchanged.
                    manager.mViewBinding.bottomBar.countText.text = if (onlineCount == 0) "--" else onlineCount.formatCompactInt()
                }
                return Unit
            }

            24 -> {
                val giftData = payload as SendGiftInfo?
                if (giftData != null) {
                    val currentUser = manager.currentUser
                    // Only gifts sent to manager.currentUser and not coming from "chat_im" are
                    // handled. If the logged-in user sent the gift, the same refresh flag as kind
                    // 22 is set.
                    if (currentUser != null && giftData.toUserId == currentUser.uid && giftData.from != "chat_im") {
                        val uid = UserSession.currentUser
                        if (uid != null && giftData.userId == uid.uid) {
                            manager.needsRefresh = true
                            manager.delayJob?.cancel(null)
                        }
                        // A pop-up gift plays its animation when it has an mp4 URL; without one,
                        // it plays only when effectUrl ends in ".svga".
                        if (giftData.popUp == 1) {
                            val mp4Url = giftData.mp4Url
                            if (!mp4Url.isNullOrBlank()) {
                                manager.mViewBinding.giftPlayView.loadAnimation(giftData)
                            } else {
                                val effectUrl = giftData.effectUrl
                                if (effectUrl != null && effectUrl.endsWith(".svga")) {
                                    manager.mViewBinding.giftPlayView.loadAnimation(giftData)
                                }
                            }
                        }
                        manager.mViewBinding.rewardView.putData(giftData)
                        // The profit text only grows: it changes when the gift's profit exceeds
                        // the stored value, e.g. stored 100 and incoming 120 updates both.
                        // profitDiamond writes the same text field, compared against
                        // manager.diamond.
                        giftData.profit?.toFloat()?.let { profit ->
                            if (manager.profit < profit) {
                                manager.mViewBinding.bottomBar.profitText.text = profit.formatCompactFloat()
                                manager.profit = profit
                            }
                        }
                        val profitDiamond = giftData.profitDiamond
                        if (manager.diamond < profitDiamond) {
                            manager.mViewBinding.bottomBar.profitText.text = profitDiamond.formatCompactFloat()
                            manager.diamond = profitDiamond
                        }
                        // Gift types 1 and 9 never reach the chat. Of them, only the Xmas jackpot
                        // case (type 9, jackpot 4, matching activityTag) is queued. When not all
                        // effects are blocked, the user's own hits always go through, while other
                        // senders' hits also need other-gift effects to be unblocked; isOwner is
                        // set before each push.
                        if (giftData.giftType == 1 || giftData.giftType == 9) {
                            if (giftData.giftType == 9 && giftData.jackpot == 4 && giftData.activityTag == XmasActivityViewModel.activityTag) {
                                if (!LiveEffectBlockConfig.isBlockAllEffect()) {
                                    val loggedInUser = UserSession.currentUser
                                    if (loggedInUser != null && giftData.userId == loggedInUser.uid) {
                                        manager.luckyHitJackPotNoticeQueue.apply {
                                            isOwner = manager.isAnchor
                                            push(giftData)
                                        }
                                    } else {
                                        if (!LiveEffectBlockConfig.isBlockOtherGiftEffect()) {
                                            manager.luckyHitJackPotNoticeQueue.apply {
                                                isOwner = manager.isAnchor
                                                push(giftData)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            manager.addChatMessage2(giftData)
                        }
                    }
                }
                return Unit
            }

            25 -> {
                val giftData = payload as SendGiftInfo
                val giftV = manager.mViewBinding.rewardView
                // The gift is always put into rewardView; the jackpot dialog depends on the same
                // Xmas conditions and block settings as kind 24.
                giftV.putData(giftData)
                if (giftData.giftType == 9 && giftData.jackpot == 4 && giftData.activityTag == XmasActivityViewModel.activityTag) {
                    if (!LiveEffectBlockConfig.isBlockAllEffect()) {
                        val loggedInUser = UserSession.currentUser
                        // && binds tighter than ||, so this passes for the logged-in user's own
                        // gift, or for anyone's gift when other-gift effects are not blocked.
                        if (loggedInUser != null && giftData.userId == loggedInUser.uid || !LiveEffectBlockConfig.isBlockOtherGiftEffect()) {
                            val popupHelper = manager.popupHelper
                            if (popupHelper != null) {
                                val activity = popupHelper.activity
                                val jackpotFrame = giftData.jackpotFrame
                                val jackpotSound = giftData.jackpotSound
                                val win = giftData.win
                                // The holder is cleared first. A frame that is already available
                                // as a resource file shows the dialog at once; otherwise the data
                                // is kept in xmasDialogHolder and a Lottie download starts, with
                                // popupHelper.activityCallback attached as its listener. Nothing
                                // is shown when jackpotFrame is null.
                                popupHelper.xmasDialogHolder = null
                                if (jackpotFrame != null) {
                                    // Show at once when the animation is cached, otherwise download it first
                                    if (XmasResources.getResourceFile(activity, jackpotFrame, null) != null) {
                                        popupHelper.showHitJackpotDialog(jackpotFrame, jackpotSound, win)
                                    } else {
                                        popupHelper.xmasDialogHolder = HitXmasJackpotData(jackpotFrame, jackpotSound, win)
                                        popupHelper.lottieTask = LottieCompositionFactory.fromUrl(activity, jackpotFrame, jackpotFrame)
                                            .addListener(popupHelper.activityCallback)
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            26 -> {
                val giftData = payload as SendGiftInfo
                // Opens the lucky bag dialog with the gift under "arg_gift_Info"; activityContext
                // must be a FragmentActivity.
                val d = LuckyBagOpenDialogFragment()
                val args = Bundle()
                args.putParcelable("arg_gift_Info", giftData)
                d.setArguments(args)
                d.show((manager.activityContext as FragmentActivity).supportFragmentManager, "LuckyBagOpenDialogFragment")
                return Unit
            }

            27 -> {
                val jackpotInfo = payload as LuckyBagJackpotInfo
                val uid = UserSession.currentUser
                var userName = jackpotInfo.userName
                // The logged-in user's own hit shows the "you" string in place of their name.
                if (jackpotInfo.userId == uid?.uid) {
                    userName = manager.activityContext.getString(R.string.you)
                }
                // Names of 10 or more characters are cut to their first 6 plus "...", so a
                // 12-character name shows 6 characters and a 9-character name stays whole. The
                // chat bean's name field still carries the full jackpotInfo.userName; only the
                // message text uses the shortened form.
                if (!userName.isNullOrEmpty() && userName.length >= 10) {
                    userName = userName.substring(0, 6) + "..."
                }
                val message = manager.activityContext.getString(R.string.hit_lucky_message, userName, jackpotInfo.luckyBagName, jackpotInfo.giftName)
                manager.addChatMessage2(
                    ChatDataBean(
                        uid = jackpotInfo.userId,
                        name = jackpotInfo.userName,
                        content = message,
                        type = 17,
                        avatar_url = jackpotInfo.imageUrl
                    )
                )
                return Unit
            }

            28 -> {
                val giftGalleryProcess = payload as GiftGalleryProgress
                // Passes the progress object straight to the gift gallery view.
                manager.mViewBinding.giftGalleryView.updateProgress(giftGalleryProcess)
                return Unit
            }

            else -> {
                // Every kind not matched above ends here and expects a NoticeInfo payload.
                val notice = payload as NoticeInfo
                manager.addChatMessage2(notice)
                return Unit
            }
        }
    }
}

/**
 * The like popup of kind 0: one floating heart per new like (at most 10), 200 ms apart.
 */
private fun likeCoroutine(likeInfo: LikeInfo, manager: LiveInteractionManager): suspend CoroutineScope.() -> Unit = {
    repeat(minOf(likeInfo.new, 10)) {
        // Runs inside the job that kind 0 stores as manager.popupJob. Cancelling that job at the
        // delay stops the remaining hearts; for example, 25 new likes give 10 hearts over about
        // two seconds.
        manager.mViewBinding.heartLayout.addFavor()
        delay(200L)
    }
}
