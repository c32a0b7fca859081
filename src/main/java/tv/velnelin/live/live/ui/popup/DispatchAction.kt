/*
 * A function object with no arguments that runs one of thirteen branches chosen by the integer
 * kind, casting the untyped first and second slots to whatever that branch expects. Kinds 0 to 5
 * and 7 carry out UI actions: a PK menu click, closing an overlay, opening a web dialog, showing a
 * chest dialog, forwarding a web-open request, finishing a splash exit and swapping guides. Those
 * branches return Unit or whatever the delegated call returns. Kinds 6 and 8 to 11, and any other
 * value, return a Boolean that is true only when a list adapter is empty and the loaded state has
 * no items. The types are checked only inside invoke, so a kind paired with the wrong objects
 * fails with a ClassCastException when the callback runs, not when it is built.
 */
package tv.velnelin.live.live.ui.popup

import android.content.Context
import android.view.ViewGroup
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import app.binding.FrameOverlayBinding
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ActivityCommonNoticeInfo
import tv.velnelin.live.common.bean.ActivityInfoList
import tv.velnelin.live.common.guideview.Guide
import tv.velnelin.live.live.bean.pk.PKStatus
import tv.velnelin.live.live.ui.fragment.LiveWebViewBottomDialogFragment
import tv.velnelin.live.live.ui.view.AnchorWishView
import tv.velnelin.live.live.ui.view.StarlightBlessingView
import tv.velnelin.live.live.ui.view.TimerTreasureBox
import tv.velnelin.live.live.ui.view.chat.OpenWebView
import tv.velnelin.live.main.ui.activity.SplashActivity
import tv.velnelin.live.me.bean.IncomeBillInfo
import tv.velnelin.live.me.ui.activity.FAQActivity
import tv.velnelin.live.me.ui.activity.LiveCenterActivity
import tv.velnelin.live.me.ui.activity.ViolationActivity
import tv.velnelin.live.me.ui.fragment.IncomeBillFragment
import tv.velnelin.live.me.ui.fragment.NewFriendFragment
import tv.velnelin.live.me.ui.fragment.StoreCategoryFragment
import tv.velnelin.live.me.ui.fragment.WithdrawalRecordFragment

// 多处共用的无参回调，按 kind 分发到对应的逻辑
class DispatchAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind outside 0 to 11, negative values included, falls through to the last branch and
        // is treated as a WithdrawalRecordFragment check.
        return when(kind) {
            // first may be null; a null status is not PLAYING, so onPkMenuStatusClick takes its
            // start-PK path.
            0 -> (second as PKMenuPopup).onPkMenuStatusClick(
                first as PKStatus?
            )
            1 -> {
                // The make-wish overlay's close: detach the overlay and tell the listener.
                val binding = first as FrameOverlayBinding
                val wishView = second as AnchorWishView
                (binding.root.parent as? ViewGroup)?.removeView(binding.root)
                wishView.onCloseMaskWishViewListener?.invoke()
                Unit
            }
            2 -> {
                val activityInfo = first as ActivityInfoList.ActivityInfo
                val blessingView = second as StarlightBlessingView
                val url = activityInfo.url
                // Without a url nothing is shown, and the branch still returns Unit.
                if (url != null) {
                    val webViewDialogFragment = LiveWebViewBottomDialogFragment.newInstance(url, null, true, false)
                    // The blessing view's context must be a FragmentActivity itself, because a
                    // wrapped context fails this cast.
                    val fragmentActivity = blessingView.context as FragmentActivity
                    webViewDialogFragment.show(fragmentActivity.supportFragmentManager, "liveWebViewDialog")
                }
                Unit
            }
            3 -> TimerTreasureBox.showTimingChestDialog(
                first as TimerTreasureBox,
                second as Context
            )
            4 -> {
                val noticeInfo = first as ActivityCommonNoticeInfo
                // Unchecked cast of the callback; nothing happens unless both the direct link and
                // the callback are non-null.
                val onAction = second as ((Any?) -> Any?)?
                val direct = noticeInfo.direct
                if (direct != null && onAction != null) {
                    onAction.invoke(OpenWebView(direct))
                }
                Unit
            }
            5 -> {
                // End of the splash exit animation.
                val splashScreenViewProvider = first as SplashScreenViewProvider
                val activity = second as SplashActivity
                // The splash view is removed before the activity's exit callback runs, which may
                // be null and is then skipped.
                splashScreenViewProvider.remove()
                activity.onSplashExitCall?.invoke()
                Unit
            }
            6 -> {
                val faqActivity = first as FAQActivity
                // The && short-circuits, so state is read only when the adapter has 0 items. For
                // example, 0 items with data emptyList() or a null state gives true, and 3 items
                // gives false.
                val state = second as ResultState<*>?
                faqActivity.mViewBinding.rvFqa.bindingAdapter.itemCount == 0 &&
                    (state?.data as Collection<*>?).isNullOrEmpty()
            }

            7 -> {
                // Moving on from the first guide closes it and opens the second one.
                val guide = first as Guide?
                val activity = second as LiveCenterActivity
                // A null guide is skipped, but the second guide is still shown.
                guide?.dismiss()
                activity.showSecondGuide()
                Unit
            }

            8 -> {
                val violationActivity = first as ViolationActivity
                // Same check as kind 6, except that state is cast to non-null below, so this
                // branch needs a non-null state whenever the adapter is empty.
                val state = second as ResultState<*>?
                val recyclerView: RecyclerView = violationActivity.mViewBinding.list
                recyclerView.bindingAdapter.itemCount == 0 &&
                    ((state as ResultState<*>).data as Collection<*>?).isNullOrEmpty()
            }

            9 -> {
                val incomeBillFragment = first as IncomeBillFragment
                val state = second as ResultState<*>?
                val recyclerView: RecyclerView = incomeBillFragment.mViewBinding.recyclerView
                if (recyclerView.bindingAdapter.itemCount == 0) {
                    // Here data is an IncomeBillInfo, and its list is what gets tested; a null
                    // data or a null list counts as empty.
                    val incomeBillInfo = (state as ResultState<*>).data as IncomeBillInfo?
                    val list: Collection<*>? = incomeBillInfo?.list
                    list.isNullOrEmpty()
                } else {
                    false
                }
            }

            10 -> {
                // Kinds 10, 11 and the final branch repeat the kind 6 check, each on a different
                // fragment's recyclerview.
                val fragment = first as NewFriendFragment
                val state = second as ResultState<*>?
                fragment.mViewBinding.recyclerview.bindingAdapter.itemCount == 0 &&
                    (state?.data as Collection<*>?).isNullOrEmpty()
            }

            11 -> {
                val fragment = first as StoreCategoryFragment
                val state = second as ResultState<*>?
                fragment.mViewBinding.recyclerview.bindingAdapter.itemCount == 0 &&
                    (state?.data as Collection<*>?).isNullOrEmpty()
            }

            else -> {
                val fragment = first as WithdrawalRecordFragment
                val state = second as ResultState<*>?
                fragment.mViewBinding.recyclerview.bindingAdapter.itemCount == 0 &&
                    (state?.data as Collection<*>?).isNullOrEmpty()
            }
        }
    }
}
