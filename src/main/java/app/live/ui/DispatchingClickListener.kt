package app.live.ui

import android.app.Activity
import android.content.Context
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.s_2
import androidx.recyclerview.widget.RecyclerView
import app.floatwindow.util.FloatWindowManager
import app.list.RowAdapter
import app.list.RowViewHolder
import app.live.adapter2.GalleryGiftAdapter
import app.live.adapter2.GalleryGiftListAdapter
import app.live.adapter2.GiftBindingHolder
import app.live.adapter2.MicSeatAdapter
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.snackbar.Snackbar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.TheRouter
import com.youth.banner.adapter.BannerAdapter
import kotlin.reflect.q_2
import tv.velnelin.live.base.ktx.ClickDebouncer
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.bean.UserProfile
import tv.velnelin.live.common.bean.UserRankData
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.activity.LambdaFunctionWrapper
import tv.velnelin.live.common.utils.SelectedValueProvider
import tv.velnelin.live.live.bean.BackRoomRecord
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.bean.NoticeInfo
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.live.bean.giftgallery.GalleryGift
import tv.velnelin.live.live.component.gift.RewardLayoutPlayView
import tv.velnelin.live.live.manager.AnchorWishController
import tv.velnelin.live.live.manager.LiveInteractionManager
import tv.velnelin.live.live.manager.LivePortraitManager
import tv.velnelin.live.live.ui.fragment.AnchorWishAudienceDialogFragment
import tv.velnelin.live.live.ui.fragment.AnchorWishSettingDialogFragment
import tv.velnelin.live.live.ui.fragment.AudienceSideContributionRankFragment
import tv.velnelin.live.live.ui.fragment.AudienceSideDiamondRankFragment
import tv.velnelin.live.live.ui.fragment.LiveWebViewBottomDialogFragment
import tv.velnelin.live.live.ui.view.CommonNoticesBar
import tv.velnelin.live.live.ui.view.LiveFloatLayout
import tv.velnelin.live.live.ui.view.chat.NoticeAction
import tv.velnelin.live.live.ui.view.chat.OpenUserInfoEvent
import tv.velnelin.live.live.ui.view.chat.OpenVip

/**
 * Routes one click to the handler picked by kind. first and second are cast to the types that kind
 * expects, so a mismatched pair throws ClassCastException on click, not on construction. Kinds 20
 * to 22 and the fallback accept a null callback and then do nothing.
 */
class DispatchingClickListener(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = first as BackgroundAdapter
                val background = second as UserProfile.Background
                adapter.onBackgroundClick?.invoke(background)
            }
            1 -> {
                val navController = first as s_2
                val callbackHolder = second as androidx.work.impl.model.e_2
                navController.h()
                if (!navController.p()) {
                    val wrapper = callbackHolder.c as LambdaFunctionWrapper
                    when (wrapper.kind) {
                        0 -> wrapper.predicate.invoke()
                        1 -> wrapper.predicate.invoke()
                        else -> wrapper.predicate.invoke()
                    }
                }
            }
            2 -> {
                val viewHolder = first as BaseViewHolder
                val adapter = second as com.chad.library.adapter.base.e_2<Any, BaseViewHolder>
                val position = viewHolder.bindingAdapterPosition
                // -1 is RecyclerView.NO_POSITION: the holder is no longer bound, so the click is
                // ignored.
                if (position != -1) {
                    // When o() is true, the binding position is lowered by one before indexing b.
                    // For example, position 3 reads b[2].
                    val p = position - if (adapter.o()) 1 else 0
                    val itemViewType = viewHolder.itemViewType
                    val provider = ((adapter.m as Lazy<*>).value as SparseArray<BaseItemProvider<Any, BaseViewHolder>>).get(itemViewType)
                    provider.d(viewHolder, v, adapter.b[p], p)
                }
            }
            3 -> {
                Snackbar.a(first as Snackbar, second as View.OnClickListener, v)
            }
            4 -> {
                val adapter = first as com.lxj.easyadapter.e_2<*>
                val viewHolder = second as com.lxj.easyadapter.g_2
                val onViewClick = adapter.e
                if (onViewClick != null) {
                    // Subtracts the size of b from the adapter position. With 2 entries in b,
                    // position 5 becomes 3.
                    val p = viewHolder.adapterPosition - adapter.b.size
                    onViewClick.a(v, viewHolder, p)
                }
            }
            5 -> {
                val adapter = first as BannerAdapter<Any, RecyclerView.ViewHolder>
                val holder = second as RecyclerView.ViewHolder
                BannerAdapter.c(adapter, holder, v)
            }
            6 -> {
                val holder = first as RowViewHolder
                val adapter = second as RowAdapter
                holder.bindingAdapterPosition
            }
            7 -> {
                val adapter = first as GalleryGiftAdapter
                val gift = second as GalleryGift
                adapter.listener.invoke(gift)
            }
            8 -> {
                val adapter = first as GalleryGiftListAdapter
                val gift = second as GalleryGift
                adapter.listener.invoke(gift)
            }
            9 -> {
                val holder = first as GiftBindingHolder<*>
                val adapter = second as MicSeatAdapter
                val position = holder.bindingAdapterPosition
                // seats is indexed by the binding position directly, after the NO_POSITION check.
                if (position != -1) {
                    val callback = adapter.seatTransform
                    if (callback != null) {
                        callback.invoke(position, adapter.seats[position])
                    }
                }
            }
            10 -> {
                // Runs the block for a newly clicked view, or for the same view once the interval has passed
                val view = first as View
                val block = second as Function0<Unit>
                val currentHashCode = view.hashCode()
                // lastHash and lastTime live in ClickDebouncer and are shared by every listener,
                // so views are told apart only by hashCode. With a 500 ms interval, same-view
                // clicks at 1000, 1400 and 1600 ms run, drop and run (600 > 500). A gap of exactly
                // the interval is dropped.
                if (currentHashCode != ClickDebouncer.lastHash) {
                    ClickDebouncer.lastHash = view.hashCode()
                    ClickDebouncer.lastTime = System.currentTimeMillis()
                    block()
                } else {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - ClickDebouncer.lastTime > ClickDebouncer.interval) {
                        // lastTime moves only when the block runs, so dropped clicks never extend
                        // the wait.
                        ClickDebouncer.lastTime = System.currentTimeMillis()
                        block()
                    }
                }
            }
            11 -> {
                val playView = first as RewardLayoutPlayView
                val info = second as SendGiftInfo
                playView.showUserInfoFragment(info.userId)
            }
            12 -> {
                val noticesBar = first as CommonNoticesBar
                val manager = second as LiveInteractionManager
                val info = noticesBar.noticeInfo
                // Only directType 1 with a non-null direct opens the web dialog. Any other notice
                // click does nothing.
                if (info != null && info.direct != null && info.directType == 1) {
                    val webView = info.direct!!
                    val dialog = LiveWebViewBottomDialogFragment.create(
                        webView, null,
                        true, false
                    )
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
                // A true result from ensureLoggedIn ends the click here. activity and intent are
                // null when the context is not a FragmentActivity.
                if (UserSession.ensureLoggedIn(activity, intent)) return
                
                if (controller.wishShown) {
                    val badge = manager.wishBadge
                    // The flag is written only while the badge is still visible, so later clicks
                    // skip this.
                    if (badge != null && badge.isVisible) {
                        val b = manager.mViewBinding
                        q_2.q(b.bottomMenu.moreButton, manager.wishBadge, 0, false)
                        MmkvUtils.put(true, "showed_more_menu_wishlist_red_dot")
                    }
                    val currentUser = manager.currentUser
                    if (currentUser != null) {
                        val dialog = AnchorWishSettingDialogFragment.create(currentUser.uid)
                        // actContext must be a FragmentActivity, or the cast throws.
                        dialog.show((actContext as FragmentActivity).supportFragmentManager, "AnchorWishSettingDialogFragment")
                    }
                } else {
                    val currentUser = manager.currentUser
                    if (currentUser != null) {
                        val dialog = AnchorWishAudienceDialogFragment.create(currentUser.uid, currentUser.name)
                        dialog.show((actContext as FragmentActivity).supportFragmentManager, "AnchorWishAudienceDialogFragment")
                        dialog.setOnDismissListener(SelectedValueProvider(14))
                        // Posted only after the audience dialog is shown, and only when
                        // currentUser is set.
                        LiveEventBus.get("open_gift_dialog").post(true)
                    }
                }
            }
            14 -> {
                val wishButton = first as LottieAnimationView
                val manager = second as LiveInteractionManager
                val activity = (wishButton.context as? FragmentActivity)
                val intent = activity?.intent
                if (UserSession.ensureLoggedIn(activity, intent)) return
                val url = manager.wishUrl
                if (url != null) {
                    val dialog = LiveWebViewBottomDialogFragment.create(url, null, true, false)
                    dialog.show((manager.activityContext as FragmentActivity).supportFragmentManager, "liveWebViewDialog")
                }
            }
            15 -> {
                val manager = first as LiveInteractionManager
                val v = second as View
                // This v is second, not the clicked view, so the float window tag comes from the
                // passed view. liveInfo must be set here, or !! throws.
                manager.commonViewModel.value.followUser(manager.liveInfo!!.userId, true)
                FloatWindowManager.instance.dismissTag(v.tag.toString())
            }
            16 -> {
                val manager = first as LivePortraitManager
                val record = second as BackRoomRecord
                // Drops a pending hideRunnable before leaving this screen.
                v.removeCallbacks(manager.hideRunnable)
                TheRouter.build("/module_live/LiveWatchActivity")
                    .withInt("room_id", record.roomId)
                    .withString("video_list_type", manager.videoType)
                    .withString("video_list_tag", manager.videoTag)
                    .withInt("page_index", 1)
                    .navigation()
                // Finishing only when the context is an Activity lets the new watch screen replace
                // this one.
                if (manager.context is Activity) {
                    (manager.context as Activity).finish()
                }
            }
            17 -> {
                val fragment = first as AudienceSideContributionRankFragment
                val rank = second as UserRankData
                AudienceSideContributionRankFragment.onMyRankClick(fragment, rank, v)
            }
            18 -> {
                val fragment = first as AudienceSideDiamondRankFragment
                val rank = second as UserRankData
                AudienceSideDiamondRankFragment.onMyRankClick(fragment, rank, v)
            }
            19 -> {
                val floatLayout = first as LiveFloatLayout
                val context = second as Context
                LiveFloatLayout.openTarget(floatLayout, context, v)
            }
            20 -> {
                val info = first as SendGiftInfo
                val l = second as Function1<Any, Unit>?
                val userId = info.userId
                l?.invoke(OpenUserInfoEvent(userId))
            }
            21 -> {
                val l = second as Function1<Any, Unit>?
                val info = first as NoticeInfo
                // A directType of 0 or below is ignored even when a callback is present.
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
                // Every kind not matched above lands here, including values past 22.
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
