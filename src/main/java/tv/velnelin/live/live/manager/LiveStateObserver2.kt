/*
 * Reacts to observed state changes for a live room, with the kind chosen at construction deciding
 * which reaction runs. Kind 0 splits the activity list: first-deposit entries drive a lottie
 * entry, Sweet CP entries fill a view, and whatever remains feeds a vertical banner. Kinds 1 and 2
 * stop and restart the live timer, kind 3 refreshes a badge, and kinds 4 and 5 open the input
 * popup and the gift dialog. Every other kind forwards a pair of ints to a DiamondActivityManager.
 */
package tv.velnelin.live.live.manager

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.youth.banner.Banner
import kotlinx.coroutines.launch
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.ActivityInfoList
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.ChatDataBean

/**
 * [Observer] that forwards each change to the handler of [target] selected by [kind].
 *
 * Kinds 0 to 5 expect a [LiveInteractionManager] as [target]; any other kind expects a
 * [DiamondActivityManager].
 */
class LiveStateObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {
    /**
     * Both target and value are cast per branch with `as`. A mismatch throws ClassCastException,
     * and so does a null value in kinds 1 to 5 and the else branch.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Activity list: first-deposit lottie, Sweet CP view, then the banner for the rest
                val mgr = target as LiveInteractionManager
                val result = value as ResultState<ActivityInfoList>
                // A result with null data changes nothing, so the banner keeps whatever state it
                // had.
                result.data?.let { data ->
                    if (!data.list.isNullOrEmpty()) {
                        (data.list?.iterator() as? MutableIterator<ActivityInfoList.ActivityInfo>)?.let { itr ->
                            while (itr.hasNext()) {
                                val bean = itr.next()
                                // A first_deposit entry is removed even when its lottieJsonUrl is
                                // null, in which case the lottie view is left untouched.
                                if (bean.type == "first_deposit") {
                                    bean.lottieJsonUrl?.let { lottieUrl ->
                                        if (mgr.pendingCount == 1) {
                                            mgr.mViewBinding.overlay.lottieEntry.show()
                                            mgr.mViewBinding.overlay.lottieEntry.setAnimationFromUrl(lottieUrl)
                                            val activity =
                                                mgr.activityContext as? AppCompatActivity
                                            // If activityContext is not an AppCompatActivity,
                                            // pendingJob becomes null and runFirstDepositAnimation
                                            // is not started.
                                            mgr.pendingJob = activity?.lifecycleScope?.launch {
                                                mgr.runFirstDepositAnimation()
                                            }
                                        } else {
                                            mgr.mViewBinding.overlay.lottieEntry.hide()
                                            mgr.mViewBinding.overlay.lottieEntry.cancelAnimation()
                                        }
                                    }
                                    itr.remove()
                                } else if (bean.type == "Sweet CP") {
                                    // When chatInteraction is null, the Sweet CP entry is still
                                    // removed and never shown.
                                    mgr.chatInteraction?.let { manager ->
                                        val sweetCpView = manager.binding.sweetCp
                                        sweetCpView.data = bean
                                        sweetCpView.show()
                                    }
                                    itr.remove()
                                }
                            }
                            // Runs after the loop; the banner is hidden when every entry
                            // was first_deposit or Sweet CP.
                            if (data.list.isNullOrEmpty()) {
                                mgr.mViewBinding.banner.hide()
                                return
                            }
                            mgr.mViewBinding.banner.show()
                            mgr.mViewBinding.banner.apply {
                                // The banner scrolls vertically, advances every 5000 ms and has
                                // 6dp rounded corners. Its lifecycle is tied to its context, cast
                                // to ComponentActivity.
                                setAdapter(ActivityBannerAdapter(data.list!!))
                                setOrientation(Banner.VERTICAL)
                                addBannerLifecycleObserver(context as ComponentActivity)
                                setLoopTime(5000L)
                                setBannerRound(6f.dipToPx())
                                // A click passes the banner itself, the clicked item and its
                                // position to the manager.
                                setOnBannerListener { item, position ->
                                    mgr.onActivityBannerClick(this, item, position)
                                }
                                start()
                            }
                        }
                    }
                }
            }
            1 -> {
                // Stop the live timer and show the end icon
                val mgr = target as LiveInteractionManager
                // In kinds 1 and 2, a false value is ignored.
                if (value as Boolean) {
                    // The timer is updated once more before it stops. The job is then cancelled
                    // and set to null, so the field no longer holds a finished job when kind 2
                    // restarts the timer.
                    mgr.updateLiveTimer()
                    mgr.liveTimerRunning = false
                    mgr.liveTimeJob?.cancel()
                    mgr.liveTimeJob = null
                    mgr.mViewBinding.bottomBar.liveTimeIcon.setImageResource(R.drawable.ic_live_watch_gift_end)
                }
            }
            2 -> {
                // Restore the timer icon and restart the timer
                val mgr = target as LiveInteractionManager
                if (value as Boolean) {
                    mgr.mViewBinding.bottomBar.liveTimeIcon.setImageResource(R.drawable.ic_live_watch_gift)
                    // Restarting passes the manager's elapsedSeconds as the starting value rather
                    // than a fixed value.
                    mgr.startLiveTimer(mgr.elapsedSeconds)
                }
            }
            3 -> {
                // Update the badge on the wish view (anchor) or the more-menu
                val mgr = target as LiveInteractionManager
                // The anchor branch ignores value and always passes 0 and false. The returned
                // badge is stored back in wishBadge, so the next call receives it. Only
                // non-anchors read value, as an Int.
                if (mgr.isAnchor) {
                    mgr.wishBadge = app.outline.IconDecorations.updateBadge(mgr.mViewBinding.overlay.wishContainer, mgr.wishBadge, 0, false)
                } else {
                    mgr.updateMoreMenuBadge(value as Int)
                }
            }
            4 -> {
                val mgr = target as LiveInteractionManager
                // Kind 4 needs an AtUser value, which becomes the mention target of the input
                // popup.
                mgr.showInputPopup(value as ChatDataBean.AtUser)
            }

            5 -> {
                val mgr = target as LiveInteractionManager
                mgr.showGiftDialog()
            }


            else -> {
                // Any other kind forwards the pair to the DiamondActivityManager
                val mgr = target as DiamondActivityManager
                // The two ints are passed in order, first then second. Pair's type arguments are
                // not checked at runtime, so a wrong element type fails only when a component is
                // read as Int.
                val pair = value as Pair<Int, Int>
                mgr.updateActivityStatus(pair.first, pair.second)
            }
        }
    }
}
