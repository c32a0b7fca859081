/*
 * Routes clicks from many screens through one View.OnClickListener class. The kind code picks
 * which branch runs, and first and second carry that branch's objects. Each branch casts first and
 * second to the types it expects only at click time, so a kind paired with the wrong objects
 * throws ClassCastException when clicked, not when the listener is built. Any kind without its own
 * branch runs the final else branch, which expects a DiamondActivityInfo and an optional event
 * callback.
 */
package app.live.ui

import android.content.Context
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.RecyclerView
import app.floatwindow.util.FloatWindowManager
import app.live.adapter2.GalleryGiftAdapter
import app.live.adapter2.GalleryGiftListAdapter
import app.live.adapter2.GiftBindingHolder
import app.live.adapter2.MicSeatAdapter
import com.airbnb.lottie.LottieAnimationView
import com.jeremyliao.liveeventbus.LiveEventBus
import app.outline.IconDecorations
import tv.velnelin.live.base.ktx.ClickDebouncer
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.bean.UserProfile
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.activity.LambdaFunctionWrapper
import tv.velnelin.live.common.utils.SelectedValueProvider
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.bean.NoticeInfo
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.live.bean.giftgallery.GalleryGift
import tv.velnelin.live.live.component.gift.RewardLayoutPlayView
import tv.velnelin.live.live.manager.AnchorWishController
import tv.velnelin.live.live.manager.LiveInteractionManager
import tv.velnelin.live.live.ui.fragment.AnchorWishAudienceDialogFragment
import tv.velnelin.live.live.ui.fragment.AnchorWishSettingDialogFragment
import tv.velnelin.live.live.ui.fragment.LiveWebViewBottomDialogFragment
import tv.velnelin.live.live.ui.view.CommonNoticesBar
import tv.velnelin.live.live.ui.view.chat.NoticeAction
import tv.velnelin.live.live.ui.view.chat.OpenUserInfoEvent
import tv.velnelin.live.live.ui.view.chat.OpenVip

/**
 * Holds no state of its own beyond these three values, which are fixed when the listener is
 * created.
 */
class DispatchingClickListener(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Same delete path as BackgroundAdapter's icon listener: it hands the Background
                // to onBackgroundClick if that is set.
                val adapter = first as BackgroundAdapter
                val background = second as UserProfile.Background
                adapter.onBackgroundClick?.invoke(background)
            }
            1 -> {
                // Toolbar up click: navigateUp falls back to the configuration's listener.
                NavigationUI.navigateUp(first as NavController, second as AppBarConfiguration)
            }
            // Kinds 2 to 6 were click bodies of library adapters (BRVAH providers, Snackbar action,
            // easyadapter, Banner); the served libraries run those themselves.
            7 -> {
                val adapter = first as GalleryGiftAdapter
                val gift = second as GalleryGift
                // The adapter's listener is invoked without a null check, so it must not be
                // nullable.
                adapter.listener.invoke(gift)
            }
            8 -> {
                val adapter = first as GalleryGiftListAdapter
                val gift = second as GalleryGift
                adapter.listener.invoke(gift)
            }
            9 -> {
                val holder = first as GiftBindingHolder
                val adapter = second as MicSeatAdapter
                // The position is read when the click happens. -1 means the holder has no adapter
                // position right now, for example during removal, and then the click is ignored.
                val position = holder.bindingAdapterPosition
                if (position != -1) {
                    val callback = adapter.seatTransform
                    if (callback != null) {
                        // The callback gets both the index and the seat stored at that index in
                        // the adapter's list.
                        callback.invoke(position, adapter.seats[position])
                    }
                }
            }
            10 -> {
                // Runs the block for a newly clicked view, or for the same view once the interval has passed
                val view = first as View
                // Unchecked cast: the second value must be a no-argument function.
                val block = second as Function0<Unit>
                val currentHashCode = view.hashCode()
                // ClickDebouncer's lastHash and lastTime are shared by every kind-10 listener, so
                // a click on a different view always runs and restarts the timer. Example, if the
                // interval is 500 ms: a repeat click on the same view 300 ms later is dropped, and
                // one 600 ms later runs. Dropped clicks leave lastTime unchanged.
                if (currentHashCode != ClickDebouncer.lastHash) {
                    ClickDebouncer.lastHash = view.hashCode()
                    ClickDebouncer.lastTime = System.currentTimeMillis()
                    block()
                } else {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - ClickDebouncer.lastTime > ClickDebouncer.interval) {
                        ClickDebouncer.lastTime = System.currentTimeMillis()
                        block()
                    }
                }
            }
            11 -> {
                val playView = first as RewardLayoutPlayView
                val info = second as SendGiftInfo
                // Opens the profile of the user named in the gift record.
                playView.showUserInfoFragment(info.userId)
            }
            12 -> {
                val noticesBar = first as CommonNoticesBar
                val manager = second as LiveInteractionManager
                val info = noticesBar.noticeInfo
                // Only notices with directType 1 and a non-null target open the web dialog. Any
                // other notice does nothing here.
                if (info != null && info.direct != null && info.directType == 1) {
                    val webView = info.direct!!
                    val dialog = LiveWebViewBottomDialogFragment.newInstance(
                        webView, null,
                        true, false
                    )
                    // The manager's activityContext must be a FragmentActivity, or this cast
                    // throws.
                    dialog.show((manager.activityContext as FragmentActivity).supportFragmentManager, "liveWebViewDialog")
                }
            }
            13 -> {
                val manager = first as LiveInteractionManager
                val controller = second as AnchorWishController
                val ctx = manager.context
                val actContext = manager.activityContext
                val activity = (ctx as? FragmentActivity)
                val intent = activity?.intent
                // Login is checked with the manager's context. If that context is not a
                // FragmentActivity, null is passed for both values. When ensureLoggedIn returns
                // true, the click stops here.
                if (UserSession.ensureLoggedIn(activity, intent)) return
                
                // This flag chooses between the settings dialog and the audience dialog.
                if (controller.wishShown) {
                    val badge = manager.wishBadge
                    // If the wish badge is visible, the more button's badge is updated with 0 and
                    // false, and true is stored under the red-dot key.
                    if (badge != null && badge.isVisible) {
                        val b = manager.mViewBinding
                        IconDecorations.updateBadge(b.overlay.moreButton, manager.wishBadge, 0, false)
                        MmkvUtils.put(true, "showed_more_menu_wishlist_red_dot")
                    }
                    val currentUser = manager.currentUser
                    // Without a current user, no dialog opens, though the badge step above has
                    // already run.
                    if (currentUser != null) {
                        val dialog = AnchorWishSettingDialogFragment.newInstance(currentUser.uid)
                        dialog.show((actContext as FragmentActivity).supportFragmentManager, "AnchorWishSettingDialogFragment")
                    }
                } else {
                    val currentUser = manager.currentUser
                    if (currentUser != null) {
                        val dialog = AnchorWishAudienceDialogFragment.newInstance(currentUser.uid, currentUser.name)
                        dialog.show((actContext as FragmentActivity).supportFragmentManager, "AnchorWishAudienceDialogFragment")
                        // The dismiss listener is attached after show. The gift-dialog event is
                        // posted right away, not on dismiss.
                        dialog.onDismissListener = { SelectedValueProvider(14).invoke() }
                        LiveEventBus.get<Boolean>("open_gift_dialog").post(true)
                    }
                }
            }
            14 -> {
                val wishButton = first as LottieAnimationView
                val manager = second as LiveInteractionManager
                val activity = (wishButton.context as? FragmentActivity)
                val intent = activity?.intent
                // Same login check as kind 13, but based on the context of the tapped animation
                // view.
                if (UserSession.ensureLoggedIn(activity, intent)) return
                // A null URL makes the click do nothing.
                val url = manager.firstDepositUrl
                if (url != null) {
                    val dialog = LiveWebViewBottomDialogFragment.newInstance(url, null, true, false)
                    dialog.show((manager.activityContext as FragmentActivity).supportFragmentManager, "liveWebViewDialog")
                }
            }
            15 -> {
                val manager = first as LiveInteractionManager
                val v = second as View
                // liveInfo must be non-null, or the !! throws before the float window is
                // dismissed.
                manager.commonViewModel.followUser(manager.liveInfo!!.userId, true)
                // The float window to dismiss is found by the clicked view's tag string, so the
                // tag must be set.
                FloatWindowManager.Companion.dismissTag(FloatWindowManager.instance, v.tag.toString())
            }
            // Kinds 16 to 19 (back-room entry, my-rank rows, float window target) are handled by
            // BackRoomClickListener and by their own views, which call their private handlers.
            20 -> {
                val info = first as SendGiftInfo
                // Nullable callback: if it is null, the click is ignored.
                val l = second as Function1<Any, Unit>?
                val userId = info.userId
                l?.invoke(OpenUserInfoEvent(userId))
            }
            21 -> {
                val l = second as Function1<Any, Unit>?
                val info = first as NoticeInfo
                // Notices with directType zero or below send no event.
                if (info.directType > 0 && l != null) {
                    l.invoke(NoticeAction(info))
                }
            }
            22 -> {
                val event = first as Function1<Any, Unit>?
                val chatData = second as ChatDataBean
                event?.invoke(
                    OpenVip(
                        chatData.content
                    )
                )
            }
            else -> {
                // Reached by every kind not listed above. Nothing is sent if the record has no
                // user info or there is no callback.
                val info = first as DiamondActivityInfo
                val l = second as Function1<Any, Unit>?
                val userInfo = info.userInfo
                if (userInfo != null && l != null) {
                    l(
                        OpenUserInfoEvent(
                            userInfo.uid
                        )
                    )
                }
            }
        }
    }
}
