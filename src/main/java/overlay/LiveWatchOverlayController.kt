/*
 * Drives the overlay screens of a live-watch activity (the password, pay and end-of-stream
 * screens, plus a gift buff badge) through a LivePortraitManager that is built lazily on first
 * access to helper. The password, pay and end methods first clear pending handler callbacks, the
 * quick gift view and dialog fragments. They then swap what full_fragment_container holds and
 * toggle topFrame or contentFrame. updateLiveInfo stores the live info on the manager, and
 * showEndFragment later reads it for the cover and room type. resetState posts a play state to the
 * pull view model and releases the manager.
 */
package overlay

import android.content.Context
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.addToActivity
import tv.velnelin.live.base.ktx.dp
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.removeFragment
import tv.velnelin.live.base.ktx.removeFragmentsInContainer
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.DisplayUtils
import tv.velnelin.live.common.bean.CommonNoticeInfo
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.common.bean.LuckyRankingCountDown
import tv.velnelin.live.common.bean.Room
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.live.bean.GiftBuffProps
import tv.velnelin.live.live.bean.TrialTicketInfo
import tv.velnelin.live.live.bean.WatchUser
import tv.velnelin.live.live.manager.LivePortraitManager
import tv.velnelin.live.live.ui.activity.LiveWatchActivity
import tv.velnelin.live.live.ui.fragment.LivePayFragment
import tv.velnelin.live.live.ui.fragment.LiveTrialDialogFragment
import tv.velnelin.live.live.ui.fragment.LiveWatchEndFragment
import tv.velnelin.live.live.ui.fragment.LiveWatchPasswordFragment
import tv.velnelin.live.live.ui.view.GiftBuffPropsView
import tv.velnelin.live.live.ui.vm.LivePullViewModel
import tv.velnelin.live.live.ui.vm.VideoPlayState

class LiveWatchOverlayController(
    context: LiveWatchActivity,
    val pullViewModel: LivePullViewModel,
    val videoType: String,
    val videoTag: String
) {
    val context: Context = context
    /**
     * The manager is constructed only when helper is first read, so every method below, resetState
     * included, may trigger its creation.
     */
    private val helperLazy = lazy {
        LivePortraitManager(this.context, pullViewModel, videoType, videoTag)
    }

    val helper: LivePortraitManager
        get() = helperLazy.value

    /**
     * Does nothing unless a password fragment was stored by showPasswordFragment. Otherwise it
     * hides topFrame and removes that fragment when the context is a FragmentActivity.
     */
    fun dismissPasswordFragment() {
        val helper = helper
        val fragment = helper.passwordFragment
        if (fragment != null) {
            helper.mViewBinding.topFrame.hide()
            val activity = helper.context as? FragmentActivity
            if (activity != null) {
                activity.removeFragment(fragment)
            }
        }
    }

    /**
     * a and b go unchanged to LiveWatchEndFragment.newInstance. The live-room UI is torn down
     * before the end screen is added.
     */
    fun showEndFragment(a: Int, b: Int) {
        val helper = helper
        helper.removeQuickGiftView()
        helper.removeGiftBuffView()
        // Passing null drops every pending runnable and message on the manager's handler, so none
        // fires after teardown.
        helper.getHandler().removeCallbacksAndMessages(null)
        helper.mViewBinding.contentFrame.hide()
        helper.mViewBinding.topFrame.show()

        val fragment = helper.fragment
        fragment.releaseViews()
        fragment.cleanup()

        helper.mViewBinding.controlsLayout.hide()
        helper.mViewBinding.overlayLayout.root.hide()

        // The remaining seconds are zeroed and the timer is cancelled and dropped, so a later
        // countdown starts from a clean state.
        helper.countDownSeconds = 0
        helper.countDownTimer?.cancel()
        helper.countDownTimer = null

        helper.dismissDialogFragments()

        val activity = helper.context as? FragmentActivity
        // The teardown above runs regardless, but the end screen is only added when the activity
        // layout contains full_fragment_container.
        if (activity != null && activity.findViewById<View>(R.id.full_fragment_container) != null) {
            activity.removeFragmentsInContainer(R.id.full_fragment_container)
            val simpleUser = helper.simpleUserInfo
            val liveInfo = helper.liveInfo
            // The cover falls back to the anchor's avatar when no live info has arrived or it has
            // no cover. roomType defaults to 0 without live info.
            val coverUrl = if (liveInfo?.coverUrl != null) liveInfo.coverUrl else helper.simpleUserInfo?.avatar
            val roomType = if (liveInfo != null) liveInfo.roomType else 0
            val fragmentObj = LiveWatchEndFragment.newInstance(a, b, simpleUser, coverUrl, roomType)
            addToActivity(activity, R.id.full_fragment_container, fragmentObj)
        }
    }

    /**
     * a through f are forwarded to fragment.bindLiveInfo. g drives the buff badge, and when g is
     * null an existing badge is left untouched.
     */
    fun updateLiveInfo(
        liveInfo: LiveInfo,
        a: String?,
        b: LuckyRankingCountDown?,
        c: WatchUser?,
        d: Room?,
        e: Boolean,
        f: List<CommonNoticeInfo>?,
        g: GiftBuffProps?
    ) {
        val helper = helper
        helper.liveInfo = liveInfo

        val liveId = liveInfo.liveId
        helper.mViewBinding.contentFrame.show()

        helper.fragment.bindLiveInfo(liveInfo, a, b, c, d, e, f)
        helper.gameViewModel.getTimingChestInfo()

        helper.removeQuickGiftView()
        helper.getHandler().removeCallbacksAndMessages(null)

        if (g != null) {
            // An existing badge is looked up by its tag first, so repeated calls reuse one view
            // instead of stacking new ones.
            helper.giftBuffPropsView =
                helper.mViewBinding.rootLayout.findViewWithTag<GiftBuffPropsView>("giftBuffPropsView")

            // Only a positive countdown starts the animation, with the effect ids and icon handed
            // to liveViewModel.
            if (g.countdown > 0) {
                val liveViewModel = helper.liveViewModel
                liveViewModel.playSmdboxAnimation.setValue(true)
                liveViewModel.playSmdboxEffectIds = g.refIDs
                liveViewModel.playSmdboxEffectIcon = g.effect
            }

            if (helper.giftBuffPropsView == null) {
                val newView = GiftBuffPropsView(helper.context)
                helper.giftBuffPropsView = newView

                newView.tag = "giftBuffPropsView"

                newView.onPropsActionListener = { _, _ -> helper.showGiftBuffPropsDialog() }
                newView.onCountdownFinishListener = { helper.removeGiftBuffView() }

                // Anchored to the bottom end, above the navigation bar
                val params = ConstraintLayout.LayoutParams(-2, -2)
                // -2 is WRAP_CONTENT and 0 is PARENT_ID, so the badge wraps its content and pins
                // to the parent's bottom and end.
                params.bottomToBottom = 0
                params.endToEnd = 0
                val endMargin = 8.0f.dp.toInt()
                val bottomMargin = 51.0f.dp.toInt()
                // The bottom margin is the navigation bar height plus the converted 51. For
                // example, a 96 px bar plus 102 px gives 198 px.
                params.setMargins(0, 0, endMargin, DisplayUtils.getNavigationBarHeight(helper.context) + bottomMargin)

                // Placed below the top frame so fragments shown there stay on top
                val indexOfChild = helper.mViewBinding.rootLayout.indexOfChild(helper.mViewBinding.topFrame)
                val rootLayout = helper.mViewBinding.rootLayout
                // indexOfChild returns -1 when topFrame is not a child of rootLayout, and the
                // badge is then appended after all children.
                rootLayout.addView(
                    helper.giftBuffPropsView,
                    if (indexOfChild < 0) rootLayout.childCount else indexOfChild,
                    params
                )
            }
            // Data is reapplied on every call, whether the view was just created or reused.
            helper.giftBuffPropsView?.data = g
            helper.refreshGiftBuffView()
        }
    }

    fun showPasswordFragment(zhuboInfo: SimpleUserBean, a: String?, b: Int?) {
        val helper = helper
        helper.dismissDialogFragments()
        val activity = helper.context as? FragmentActivity
        if (activity?.findViewById<View>(R.id.full_fragment_container) != null) {
            try {
                val fragment = LiveWatchPasswordFragment.newInstance(zhuboInfo, a, b)
                // The fragment is stored before it is added, so dismissPasswordFragment can later
                // find and remove it.
                helper.passwordFragment = fragment
                helper.getHandler().removeCallbacksAndMessages(null)
                helper.removeQuickGiftView()

                activity.removeFragmentsInContainer(R.id.full_fragment_container)
                helper.mViewBinding.topFrame.show()
                addToActivity(activity, R.id.full_fragment_container, fragment)
            } catch (th: Exception) {
                helper.passwordFragment = null
                helper.mViewBinding.topFrame.hide()
                Log.e("LiveWatchOverlay", "Failed to show password screen", th)
            }
        }
    }

    /**
     * Follows the same sequence as showPasswordFragment but builds the screen with
     * LivePayFragment.create and stores it in payFragment.
     */
    fun showPayFragment(a: Int, zhuboInfo: SimpleUserBean, b: String?, c: Int?, d: Int, e: Boolean, f: TrialTicketInfo?) {
        val helper = helper
        helper.dismissDialogFragments()
        val activity = helper.context as? FragmentActivity
        if (activity?.findViewById<View>(R.id.full_fragment_container) != null) {
            try {
                val fragment = LivePayFragment.create(a, zhuboInfo, b, c, d, e, f)
                helper.payFragment = fragment
                helper.getHandler().removeCallbacksAndMessages(null)
                helper.removeQuickGiftView()

                activity.removeFragmentsInContainer(R.id.full_fragment_container)
                helper.mViewBinding.topFrame.show()
                addToActivity(activity, R.id.full_fragment_container, fragment)
            } catch (th: Exception) {
            }
        }
    }

    fun dismissTrialDialog(activity: LiveWatchActivity) {
        val helper = helper
        // The dialog is found by tag, and the safe cast makes the dismissal a no-op when it is
        // absent. dismissAllowingStateLoss lets it close even after the activity's state was
        // saved.
        val fragment = activity.getSupportFragmentManager().findFragmentByTag("LiveTrialDialogFragment")
        (fragment as? LiveTrialDialogFragment)?.dismissAllowingStateLoss()
        val countDownView = helper.mViewBinding.countDownView
        // The pip_settings_dim view is looked up inside the manager's fragment layout and hidden
        // only if present.
        val phajar = helper.fragment.rootLayout.findViewById<View>(R.id.pip_settings_dim)
        if (phajar != null) {
            phajar.hide()
        }
        countDownView.cancel()
        countDownView.hide()
    }

    fun resetState() {
        // A new VideoPlayState is posted to ticketLive before the manager is released.
        pullViewModel.ticketLive.setValue(VideoPlayState(6, null, false))
        helper.release()
    }
}
