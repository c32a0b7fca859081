/*
 * Routes callbacks from many listener interfaces through one object, choosing each behaviour by
 * the integer kind and casting target to the class that kind expects. IM results either finish a
 * user-manager fragment and toast, or forward to a ConversationSubscribeCallback. Long results
 * such as unread counts are posted to the main thread through SwitchCallback. Confirm-dialog
 * clicks stop a live or PK call, open a wallet or change RTC settings. Image loads set a button
 * background, append an inline image to marquee text or show a jackpot icon. A kind paired with
 * the wrong target fails with ClassCastException at the cast.
 */
package tv.velnelin.live.common.ui.fragment

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.Spanned
import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import app.image.ImageLoadTarget
import app.adapter.listener.OnItemChildClickCallback
import selector.OnOptionSelectedListener
import tv.velnelin.live.R
import tv.velnelin.live.activity.ui.fragment.SwitchCallback
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.isVisible
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.ClickCallback
import tv.velnelin.live.base.ui.widget.MarqueeTextView
import tv.velnelin.live.base.utils.MainThread
import tv.velnelin.live.base.view.marqueeview.MarqueeListener
import tv.velnelin.live.common.bean.VideoInfo
import tv.velnelin.live.common.manager.ConversationSubscribeCallback
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.common.ui.widget.WidgetMarker
import tv.velnelin.live.common.utils.CenterAlignImageSpan
import tv.velnelin.live.home.ui.fragment.HomeEventDialogFragment
import tv.velnelin.live.home.ui.fragment.WaitingSearchFragment
import tv.velnelin.live.live.manager.LiveInteractionManager
import tv.velnelin.live.live.manager.LivePortraitManager
import tv.velnelin.live.live.manager.XmasActivityManager
import tv.velnelin.live.live.ui.activity.NewLiveActivity
import tv.velnelin.live.live.ui.fragment.AnchorVideoLiveFragment
import tv.velnelin.live.live.ui.fragment.AnchorWishlistAudienceFragment
import tv.velnelin.live.live.ui.fragment.AudienceMoreDialogFragment
import tv.velnelin.live.live.ui.fragment.CountrySelectionDialogFragment
import tv.velnelin.live.live.ui.fragment.LiveConversationDialogFragment
import tv.velnelin.live.live.ui.fragment.LiveGiftListFragment
import tv.velnelin.live.live.ui.fragment.LiveRtcRequestingDialogFragment
import tv.velnelin.live.live.ui.fragment.LiveWebViewBottomDialogFragment
import tv.velnelin.live.live.ui.fragment.SendRedEnvelopeListFragment
import tv.velnelin.live.live.ui.fragment.SupportAnchorDialogFragment
import tv.velnelin.live.live.ui.fragment.call.AnchorRtcCallFragment
import tv.velnelin.live.live.ui.fragment.call.AnchorRtcCallModeSelectDialogFragment
import tv.velnelin.live.live.ui.fragment.call.AnchorRtcCallSettingFragment
import tv.velnelin.live.live.ui.fragment.pk.StartPKMainFragment
import tv.velnelin.live.live.ui.view.ViewCallback

/**
 * Shared callback whose behaviour is selected by [kind]; [target] is the object it acts on.
 */
class DispatchingCallback(val target: Any, val kind: Int) :
    V2TIMCallback,
    ImageLoadTarget,
    OnOptionSelectedListener,
    SVGAParser.ParseCompletion,
    OnItemChildClickCallback,
    V2TIMValueCallback<Any?>,
    MarqueeListener,
    ConfirmDialogListener,
    ClickCallback,
    WidgetMarker,
    ViewCallback {

    /**
     * Kind 0 finishes the hosting activity and shows a success toast; every other kind forwards
     * the success to the target as a ConversationSubscribeCallback.
     */
    override fun onSuccess() {
        when (kind) {
            0 -> {
                val fragment = target as UserManagerDialogFragment
                fragment.activity?.finish()
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.common_handle_success),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> (target as ConversationSubscribeCallback).onSuccess()
        }
    }

    /**
     * The result is read as a nullable Long in every branch, and the UI work is wrapped in a
     * SwitchCallback code (11, 17 or 19) and posted through MainThread so it runs on the main
     * thread.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            6 -> {
                val longValue = result as Long?
                val runnable = SwitchCallback(11, target as LiveInteractionManager, longValue)
                MainThread.runOnMainThread(runnable)
            }
            15 -> {
                val longValue = result as Long?
                val fragment = target as AudienceMoreDialogFragment
                // A detached fragment has no activity or valid state to update, so the result is
                // dropped.
                if (!fragment.isAdded || fragment.activity == null) {
                    return
                }
                // A null result counts as zero; Long.toInt keeps only the low 32 bits, so 12L
                // becomes 12.
                fragment.unreadCount = (longValue ?: 0L).toInt()
                if (!fragment.isAdded || fragment.activity == null) {
                    return
                }
                val runnable = SwitchCallback(17, fragment, longValue)
                MainThread.runOnMainThread(runnable)
            }
            else -> {
                val longValue = result as Long?
                val runnable = SwitchCallback(19, target as LiveConversationDialogFragment, longValue)
                MainThread.runOnMainThread(runnable)
            }
        }
    }

    /**
     * When the marquee finishes scrolling, it is hidden in the portrait overlay.
     */
    override fun onMarqueeFinished() {
        (target as LivePortraitManager).mViewBinding.overlayLayout.marquee.hide()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as WaitingSearchFragment
        when (view.id) {
            R.id.ivBlock -> {
                // The tapped position is stored on the fragment before onNewBlockData runs, so it
                // is already set during that call.
                fragment.mBlacklistPosition = position
                // Handled like a successful block result
                fragment.onNewBlockData(Pair(0, ""))
            }
            R.id.ivReport -> {
                // Report the user of this item
                val info: VideoInfo? = fragment.mAdapter?.data?.get(position) as VideoInfo?
                if (info != null) {
                    fragment.activity
                    // The popup does not focus its edit text on open and is destroyed on dismiss,
                    // so each tap builds a fresh ReportBottomPopup.
                    val commentPopup = PopupInfo().also { popupInfo ->
                        popupInfo.autoFocusEditText = false
                        popupInfo.isDestroyOnDismiss = true
                    }
                    // The reported user is the uid of the item's user.
                    val commentPopupView: BasePopupView = ReportBottomPopup(
                        context = fragment.requireActivity(),
                        userId = info.user.uid
                    ).also { it.popupInfo = commentPopup }
                    commentPopupView.show()
                }
            }
        }
    }

    override fun onOptionSelected(id: Int) {
        // The ids in the first branch do nothing, and any id not listed also falls through with no
        // effect.
        val fragment = target as CountrySelectionDialogFragment
        when (id) {
            2131363459, 2131363463, 2131363460, 2131363466 -> {
            }
            2131363462 -> {
                // If another country was already chosen, it is shown and the picker is not
                // launched.
                if (fragment.otherCountry != null) {
                    fragment.updateOtherCountryDisplay(fragment.otherCountry!!)
                    return
                }
                fragment.launchCountryPickActivityForOther()
            }
        }
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        (target as SVGAImageView).apply {
            // The view takes the parsed animation and starts it right away.
            setVideoItem(videoItem)
            startAnimation()
        }
    }

    override fun onCancelClick() {
        // Only kind 27 acts on cancel, turning the sound switch back off; the listed kinds and any
        // unlisted kind do nothing.
        when (kind) {
            12, 13, 14, 20, 21, 22, 23, 24, 25, 26 -> {
            }
            27 -> (target as AnchorRtcCallSettingFragment).mViewBinding.soundSwitch.setChecked(false)
        }
    }

    override fun onConfirmClick() {
        // Any kind not listed, such as kinds used only by other callbacks, falls to the else
        // branch and is treated as a StartPKMainFragment.
        when (kind) {
            12 -> (target as NewLiveActivity).mViewModel.stopLive()
            13 -> (target as AnchorVideoLiveFragment).mAnchorPKViewModel.pkCallStop()
            14 -> (target as AnchorWishlistAudienceFragment).gotoWallet()
            20 -> (target as LiveGiftListFragment).gotoWallet()
            21 -> {
                val fragment = target as LiveRtcRequestingDialogFragment
                // With no live id, no cancel request is sent.
                fragment.mLiveID?.toInt()?.let { roomId ->
                    fragment.mAudienceRtcViewModel.rtcCancelApply(roomId)
                }
            }
            22 -> (target as LiveWebViewBottomDialogFragment).dismiss()
            23 -> (target as SendRedEnvelopeListFragment).gotoWallet()
            24 -> (target as SupportAnchorDialogFragment).gotoWallet()
            25 -> (target as AnchorRtcCallFragment).viewModel.rtcSetting(false, false)
            26 -> (target as AnchorRtcCallModeSelectDialogFragment).viewModel.rtcSetting(true, true)
            27 -> (target as AnchorRtcCallSettingFragment).anchorRtcViewModel.rtcSetting(true, true)
            else -> (target as StartPKMainFragment).mViewModel.pkCallStop()
        }
    }

    override fun onError() {
        (target as SVGAImageView).apply {
            clear()
            hide()
        }
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        // Only kind 0 (failure toast) and kind 1 (forwarded) react to errors; kinds 6, 15 and any
        // other kind ignore them.
        when (kind) {
            0 -> {
                val fragment = target as UserManagerDialogFragment
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.common_handle_fail),
                    Toast.LENGTH_SHORT
                ).show()
            }
            1 -> (target as ConversationSubscribeCallback).onError(errorCode, errorMessage)
            6 -> {
            }
            15 -> {
            }
        }
    }

    override fun onSuccess(drawable: Drawable) {
        // Kind 2 uses the image as a button background, kind 7 appends it inline to marquee text,
        // and any other kind shows it as the jackpot icon.
        when (kind) {
            2 -> (target as HomeEventDialogFragment).mViewBinding.confirmButton.setBackground(drawable)
            7 -> {
                // Image spans size and draw the drawable from its bounds, so they are set to its
                // intrinsic size first.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val textView = target as MarqueeTextView?
                var spannable: Spannable? = null
                val text = textView?.text
                // Only Spannable text is changed; plain text is left as it is.
                if (text is Spannable) {
                    spannable = text
                }
                if (spannable != null) {
                    // The span covers the last character: for text of length 5 it spans 4..5, so
                    // the image replaces that last character.
                    val end = spannable.length
                    spannable.setSpan(
                        CenterAlignImageSpan(drawable, 1),
                        end - 1, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // The text is assigned again so the view refreshes with the new span.
                    textView?.text = spannable
                }
            }
            else -> {
                val imgView = (target as XmasActivityManager).jackpotIcon
                // A null icon, as left by onDrawableReset, means the loaded image is ignored.
                if (imgView != null) {
                    imgView.setImageDrawable(drawable)
                    imgView.visibility = View.VISIBLE
                    val root = (target).rootLayout
                    if (root != null) {
                        // The icon is added to the root layout, and the root is shown if it was
                        // hidden.
                        root.addView(imgView)
                    }
                    val currentRoot = (target).rootLayout
                    if (currentRoot != null && !currentRoot.isVisible()) {
                        (target).rootLayout?.show()
                    }
                }
            }
        }
    }

    /**
     * Kinds 2 and 7 ignore the reset; other kinds clear jackpotIcon so a later onSuccess skips the
     * icon.
     */
    fun onDrawableReset(drawable: Drawable?) {
        when (kind) {
            2, 7 -> {
            }
            else -> (target as XmasActivityManager).jackpotIcon = null
        }
    }

    /**
     * A failed image load is ignored for every kind.
     */
    override fun onError(drawable: Drawable?) {
    }
}
