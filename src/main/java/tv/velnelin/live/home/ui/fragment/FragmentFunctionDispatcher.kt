/*
 * Runs one of many two-argument callbacks, chosen once by the constructor index: RecyclerView
 * adapter setup, item click handling, window-inset adjustments to padding or margins, picking an
 * item layout for PK anchor lists, and Interval ticks. Each branch casts the untyped arguments to
 * the types it needs, so a caller must pass the pair that matches the index or the cast throws.
 * The return value is whatever the branch yields: Unit for most inset branches, a layout resource
 * id for index 13, or a helper's own result.
 */
package tv.velnelin.live.home.ui.fragment

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.live.R as LiveR
import androidx.core.graphics.Insets
import androidx.recyclerview.widget.RecyclerView
import com.landevex.fireparadise.base.Interval.Interval
import com.drake.brv.BindingAdapter
import tv.velnelin.live.im.ui.fragment.ChatListFragment
import tv.velnelin.live.live.bean.pk.LocalMatchPKAnchorListInfo
import tv.velnelin.live.live.ui.fragment.ReceiveRedEnvelopeDetailsDialogFragment
import tv.velnelin.live.live.ui.fragment.RedEnvelopeRecordParentFragment
import tv.velnelin.live.live.ui.fragment.SelectWishGiftFragment
import tv.velnelin.live.live.ui.fragment.pk.PKManagerFragment
import tv.velnelin.live.live.ui.fragment.pk.PKMatchingDialogFragment
import tv.velnelin.live.live.ui.popup.LiveStarlightBlessingGuideView
import tv.velnelin.live.live.ui.view.GiftTaskListView
import tv.velnelin.live.main.ui.view.NoviceGiftsPopup
import tv.velnelin.live.me.ui.activity.FAQActivity
import tv.velnelin.live.me.ui.activity.HonorRollActivity
import tv.velnelin.live.me.ui.activity.LanguageSettingsActivity
import tv.velnelin.live.live.ui.fragment.Callbacks

/**
 * The index is fixed for the instance, so every invoke on it takes the same branch.
 */
class FragmentFunctionDispatcher(private val index: Int) : Callbacks.TwoArgFunction {
    /**
     * Although p1 and p2 are nullable, every branch casts them with plain `as` to non-null types,
     * so a null or wrongly typed argument throws instead of being ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            0 -> HomeNewGameListFragment.onLuckRoomClick(p1 as BindingAdapter.BindingViewHolder, p2 as Int)
            1 -> HotVideosCategoriesFragment.setupAdapter(p1 as BindingAdapter, p2 as RecyclerView)
            2 -> SearchUserFragment.openUserProfile(p1 as BindingAdapter.BindingViewHolder, p2 as Int)
            3 -> ChatListFragment.applySystemInsets(p1 as View, p2 as Insets)
            4 -> {
                val v = p1 as View
                // The cast requires the view's layout params to be MarginLayoutParams; any other
                // kind throws here.
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                // The top margin is the inset top plus 8f.dipToPx() truncated to Int, for example
                // 24 + 21 = 45 when the converted value is 21.5.
                params.topMargin = (p2 as Insets).top + 8f.dipToPx().toInt()
                // Assigning layoutParams back is what makes the view pick up the changed margin.
                v.layoutParams = params
            }
            5 -> {
                val v = p1 as View
                val insets = p2 as Insets
                // Left, top and right padding are kept, and the bottom padding is replaced by the
                // bottom inset, dropping any bottom padding set earlier.
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.bottom)
                Unit
            }
            6 -> {
                val v = p1 as View
                val insets = p2 as Insets
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.bottom)
                Unit
            }
            // If no descendant has that id, findViewById returns null, nothing is changed and the
            // branch returns null.
            7 -> (p1 as View).findViewById<ConstraintLayout>(LiveR.id.loading_g)?.setBackgroundColor(Color.TRANSPARENT)
            8 -> {
                val v = p1 as View
                val insets = p2 as Insets
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                // Both vertical margins take the inset values, and the left and right margins are
                // left untouched.
                params.topMargin = insets.top
                params.bottomMargin = insets.bottom
                v.layoutParams = params
            }
            9 -> ReceiveRedEnvelopeDetailsDialogFragment.setupAdapter(p1 as BindingAdapter, p2 as RecyclerView)
            10 -> RedEnvelopeRecordParentFragment.applySystemInsets(p1 as View, p2 as Insets)
            11 -> SelectWishGiftFragment.setupGiftList(p1 as BindingAdapter, p2 as RecyclerView)
            12 -> {
                val v = p1 as View
                val insets = p2 as Insets
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.bottom)
                Unit
            }
            // Only an exact "friends" type selects the friends layout; any other value selects the
            // recommend layout, and the chosen id is returned as the result.
            13 -> if ((p1 as LocalMatchPKAnchorListInfo).type == "friends") {
                LiveR.layout.live_item_friends_pk_recyclerview
            } else {
                LiveR.layout.live_item_recommend_pk_recyclerview
            }
            14 -> PKManagerFragment.setupUserAvatarAdapter(p1 as BindingAdapter, p2 as RecyclerView)
            15 -> PKMatchingDialogFragment.setupMatchingAdapter(p1 as BindingAdapter, p2 as RecyclerView)
            16 -> LiveStarlightBlessingGuideView.onIntervalTick(p1 as Interval, p2 as Long)
            17 -> GiftTaskListView.setupAdapter(p1 as BindingAdapter, p2 as RecyclerView)
            18 -> {
                // Empty finish callback
                p1 as Interval
                // Beyond the type checks done by these casts the branch does nothing and returns
                // Unit.
                p2 as Long
                Unit
            }
            19 -> {
                val v = p1 as View
                val insets = p2 as Insets
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.bottom)
                Unit
            }
            // Only the bottom padding changes; updatePadding keeps the other three sides as they
            // are.
            20 -> (p1 as View).updatePadding(bottom = (p2 as Insets).bottom)
            21 -> {
                val v = p1 as View
                val insets = p2 as Insets
                // Top and bottom padding both come from the insets, while left and right padding
                // are kept.
                v.setPadding(v.paddingLeft, insets.top, v.paddingRight, insets.bottom)
            }
            22 -> NoviceGiftsPopup.setupGiftAdapter(p1 as BindingAdapter, p2 as RecyclerView)
            23 -> FAQActivity.setupFaqList(p1 as BindingAdapter, p2 as RecyclerView)
            24 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                // The position is read when this runs, so it reflects where the holder currently
                // sits in its adapter.
                holder.adapter.setChecked(holder.bindingAdapterPosition, true)
            }
            25 -> {
                val v = p1 as View
                // The bottom padding is forced to 0 whatever it was before, while the top padding
                // takes the inset top.
                v.setPadding(v.paddingLeft, (p2 as Insets).top, v.paddingRight, 0)
            }
            26 -> HonorRollActivity.setupMedalAdapter(p1 as BindingAdapter, p2 as RecyclerView)
            27 -> LanguageSettingsActivity.setupLanguageList(p1 as BindingAdapter, p2 as RecyclerView)
            28 -> {
                val v = p1 as View
                // Only the top padding is replaced; the bottom padding is kept, unlike index 25.
                v.setPadding(v.paddingLeft, (p2 as Insets).top, v.paddingRight, v.paddingBottom)
            }
            else -> {
                // Reached for any index outside 0 to 28, and it sets only the top margin, without
                // the extra 8f.dipToPx() that index 4 adds.
                val v = p1 as View
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = (p2 as Insets).top
                v.layoutParams = params
            }
        }
    }
}
