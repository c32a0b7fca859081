/*
 * Adapts one single-argument function to three live-room handlers chosen by kind, and target is
 * cast to a different type in each branch. Kind 0 takes a result state carrying a timing chest. It
 * pushes the chest into the interaction manager's treasure box and may start the game
 * recommendation countdown, which is gated by per-user MMKV timestamps and daily counters. Kind 1
 * takes an anchor wish list, creates or updates the wish view on the controller and shows a guide
 * bubble over it. Any other kind takes try-listen time in milliseconds, posts the whole seconds on
 * the event bus and then passes the raw milliseconds to the wrapped callback.
 */
package tv.velnelin.live.live.manager

import tv.velnelin.live.live.bean.WishGift
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import tv.velnelin.live.common.ResultState as UiState
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.bean.TimingChestInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.popup.BubblePopupGuide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Single-argument callbacks of the live room, selected by [kind]:
 * 0 timing chest result, 1 anchor wish list, otherwise try-listen time updates.
 */
class LiveInteractionCallback(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val manager = target as LivePortraitManager
                // If the state carries no chest data, everything below is skipped, including the
                // recommendation check.
                val chestInfo = (value as UiState<*>).data as TimingChestInfo?
                if (chestInfo != null) {
                    val interaction = manager.interactionManager
                    interaction.mViewBinding.treasureBox.setData(chestInfo)
                    // The chest is both rendered and stored on the interaction manager, so later
                    // reads there see the same instance that is shown.
                    interaction.timingChestInfo = chestInfo
                    val liveInfo = interaction.liveInfo
                    if (liveInfo != null) {
                        // The countdown never starts for anchors, for rooms whose liveType is 1,
                        // or while a recommendation is already showing.
                        if (!interaction.isAnchor && liveInfo.liveType != 1 && !interaction.isGameRecommendShowing) {
                            // The game recommendation shows at most once every 30 minutes and 3 times a day
                            val lastShowKey = LiveInteractionManager.userKey("live_game_recommend_last_show_time")
                            val lastShowTime = MMKV.defaultMMKV()?.decodeLong(lastShowKey, 0L) ?: 0L
                            // A stored time of 0 means it was never shown. Otherwise 1800000 ms
                            // must have passed: if it was last shown at t, it is allowed again
                            // from t + 1800000.
                            if (lastShowTime <= 0L || System.currentTimeMillis() - lastShowTime >= 1800000L) {
                                val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
                                val dayKey = LiveInteractionManager.userKey("live_game_recommend_show_day")
                                val countKey = LiveInteractionManager.userKey("live_game_recommend_daily_count")
                                // On the first chest of a new day, the stored day is replaced and
                                // the count is reset to 0, so the show is allowed without reading
                                // the count. On the same day, the stored count must be below 3.
                                val canShow = if ((MmkvUtils.getString(dayKey, "") ?: "") != today) {
                                    MmkvUtils.putString(dayKey, today)
                                    // MmkvUtils takes the value or default before the key in its
                                    // int calls, both here and in getInt below.
                                    MmkvUtils.putInt(0, countKey)
                                    true
                                } else {
                                    (MmkvUtils.getInt(0, countKey) ?: 0) < 3
                                }
                                if (canShow) {
                                    val user = UserSession.user
                                    if (user != null && user.showGame) {
                                        // Cancelling any previous job first keeps at most one
                                        // countdown coroutine on the interaction manager.
                                        interaction.gameRecommendJob?.cancel()
                                        val activity = interaction.context as? AppCompatActivity
                                        // If the context is not an AppCompatActivity, the ?. chain
                                        // yields null, so no job starts and the stored job becomes
                                        // null.
                                        interaction.gameRecommendJob = activity?.lifecycleScope?.launch {
                                            interaction.countDownGameRecommend()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val c = target as AnchorWishController
                @Suppress("UNCHECKED_CAST")
                val wishList = value as List<WishGift>?
                if (c.wishShown) {
                    // While the wish UI is shown, a null or empty list switches the view to its
                    // make-a-wish state, and the view is created first if needed.
                    if (wishList.isNullOrEmpty()) {
                        c.ensureWishView()
                        c.wishView?.showMakeWishView()
                    }
                }
                val mapped = wishList?.toMutableList()
                // A new view is only created for a non-empty list, but an existing view also
                // receives a null or empty list.
                if (!mapped.isNullOrEmpty() || c.wishView != null) {
                    c.ensureWishView()
                    c.wishView?.anchorWishList = mapped
                }
                if (!wishList.isNullOrEmpty()) {
                    val wishView = c.wishView
                    if (wishView != null) {
                        val key = "shoe_wish_help_anchor_complete_wish_guide"
                        // The guide shows only while this flag is unset or false, and nothing in
                        // this branch writes the flag.
                        if (MmkvUtils.getBoolean(key, false) == false) {
                            val act = c.getActivity()
                            val popupInfo = PopupInfo()
                            popupInfo.atView = wishView
                            popupInfo.hasShadowBg = false
                            popupInfo.popupPosition = PopupPosition.Top
                            // Destroy-on-dismiss means each show builds a fresh popup instead of
                            // keeping this one alive.
                            popupInfo.isDestroyOnDismiss = true
                            popupInfo.xPopupCallback = AnchorWishGuideDismissHandler()
                            val guide: BasePopupView = BubblePopupGuide(act, act.getString(2132018094))
                            guide.popupInfo = popupInfo
                            guide.show()
                        }
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Long) -> Unit
                val millis = value as Long
                // Integer division truncates: 2999 ms posts 2 and 3000 ms posts 3. The callback
                // still gets the full millisecond value.
                val sec = (millis / 1000).toInt()
                LiveEventBus.get<Int>("update_try_time").post(sec)
                callback(millis)
            }
        }
    }
}
