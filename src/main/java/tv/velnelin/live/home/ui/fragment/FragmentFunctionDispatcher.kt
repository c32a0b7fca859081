package tv.velnelin.live.home.ui.fragment

import android.view.View
import androidx.core.graphics.Insets
import androidx.recyclerview.widget.RecyclerView
import com.landevex.fireparadise.base.Interval.Interval
import com.drake.brv.BindingAdapter
import tv.velnelin.live.im.ui.fragment.ChatListFragment
import tv.velnelin.live.live.bean.pk.LocalMatchPKAnchorListInfo
import tv.velnelin.live.live.ui.activity.BaseNewLiveActivity
import tv.velnelin.live.live.ui.fragment.GameLuckyFQAFragment
import tv.velnelin.live.live.ui.fragment.LiveGameListFragment
import tv.velnelin.live.live.ui.fragment.LiveGiftListFragment
import tv.velnelin.live.live.ui.fragment.LiveSetupFragment
import tv.velnelin.live.live.ui.fragment.ReceiveRedEnvelopeDetailsDialogFragment
import tv.velnelin.live.live.ui.fragment.RedEnvelopeRecordParentFragment
import tv.velnelin.live.live.ui.fragment.SelectWishGiftFragment
import tv.velnelin.live.live.ui.fragment.SendRedEnvelopeFQAFragment
import tv.velnelin.live.live.ui.fragment.pk.PKManagerFragment
import tv.velnelin.live.live.ui.fragment.pk.PKMatchingDialogFragment
import tv.velnelin.live.live.ui.popup.LiveStarlightBlessingGuideView
import tv.velnelin.live.live.ui.view.GiftTaskListView
import tv.velnelin.live.login.ui.login.activity.OauthLoginActivity
import tv.velnelin.live.login.ui.login.activity.PhoneLoginActivity
import tv.velnelin.live.login.ui.login.fragment.OauthLoginFragment
import tv.velnelin.live.main.ui.view.NoviceGiftsPopup
import tv.velnelin.live.me.ui.activity.FAQActivity
import tv.velnelin.live.me.ui.activity.FansActivity
import tv.velnelin.live.me.ui.activity.HonorRollActivity
import tv.velnelin.live.me.ui.activity.LanguageSettingsActivity
import tv.velnelin.live.me.ui.activity.LiveDataActivity
import tv.velnelin.live.me.ui.activity.PersonEditBioActivity
import tv.velnelin.live.live.ui.fragment.Callbacks

/**
 * Routes a two-argument callback to a static handler on one of many screens. The handler is chosen
 * by an index fixed at construction.
 */
class FragmentFunctionDispatcher(private val index: Int) : Callbacks.TwoArgFunction {
    /**
     * Casts are unchecked. If an argument does not match what the index's handler expects, a
     * ClassCastException is thrown.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        return when (index) {
            0 -> HomeNewGameListFragment.onLuckRoomClick(p1 as BindingAdapter.BindingViewHolder, p2 as Int)
            1 -> HotVideosCategoriesFragment.setupAdapter(p1 as BindingAdapter, p2 as RecyclerView)
            2 -> SearchUserFragment.openUserProfile(p1 as BindingAdapter.BindingViewHolder, p2 as Int)
            3 -> ChatListFragment.applySystemInsets(p1 as View, p2 as Insets)
            4 -> BaseNewLiveActivity.onApplyStatusBarInsets(p1 as View, p2 as Insets)
            5 -> GameLuckyFQAFragment.applyInsetsPadding(p1 as View, p2 as Insets)
            6 -> LiveGameListFragment.applyInsetPadding(p1 as View, p2 as Insets)
            7 -> LiveGiftListFragment.showLoadingBackground(p1 as View, p2 as Any?)
            8 -> LiveSetupFragment.applySystemInsets(p1 as View, p2 as Insets)
            9 -> ReceiveRedEnvelopeDetailsDialogFragment.setupAdapter(p1 as BindingAdapter, p2 as RecyclerView)
            10 -> RedEnvelopeRecordParentFragment.applySystemInsets(p1 as View, p2 as Insets)
            11 -> SelectWishGiftFragment.setupGiftList(p1 as BindingAdapter, p2 as RecyclerView)
            12 -> SendRedEnvelopeFQAFragment.onApplyInsets(p1 as View, p2 as Insets)
            // The only branch here whose result is used as a value: an item type for the given row
            // and position.
            13 -> PKManagerFragment.resolveItemType(p1 as LocalMatchPKAnchorListInfo, p2 as Int)
            14 -> PKManagerFragment.setupUserAvatarAdapter(p1 as BindingAdapter, p2 as RecyclerView)
            15 -> PKMatchingDialogFragment.setupMatchingAdapter(p1 as BindingAdapter, p2 as RecyclerView)
            16 -> LiveStarlightBlessingGuideView.onIntervalTick(p1 as Interval, p2 as Long)
            17 -> GiftTaskListView.setupAdapter(p1 as BindingAdapter, p2 as RecyclerView)
            // Index 18 accepts an Interval and a tick count and does nothing with them. The casts
            // still reject arguments of the wrong type.
            18 -> {
                // Empty finish callback
                p1 as Interval
                p2 as Long
                // Unit keeps the branch's result an Any, like the handler branches.
                Unit
            }
            19 -> OauthLoginActivity.applyStatusBarInsets(p1 as View, p2 as Insets)
            20 -> PhoneLoginActivity.applyStatusBarInsets(p1 as View, p2 as Insets)
            21 -> OauthLoginFragment.applySystemInsets(p1 as View, p2 as Insets)
            22 -> NoviceGiftsPopup.setupGiftAdapter(p1 as BindingAdapter, p2 as RecyclerView)
            23 -> FAQActivity.setupFaqList(p1 as BindingAdapter, p2 as RecyclerView)
            24 -> FAQActivity.onFaqItemClick(p1 as BindingAdapter.BindingViewHolder, p2 as Int)
            25 -> FansActivity.applySystemInsets(p1 as View, p2 as Insets)
            26 -> HonorRollActivity.setupMedalAdapter(p1 as BindingAdapter, p2 as RecyclerView)
            27 -> LanguageSettingsActivity.setupLanguageList(p1 as BindingAdapter, p2 as RecyclerView)
            // Every index outside 0 to 28, including negatives, falls through to this handler.
            28 -> LiveDataActivity.onApplyWindowInsets(p1 as View, p2 as Insets)
            else -> PersonEditBioActivity.onApplyWindowInsets(p1 as View, p2 as Insets)
        }
    }
}
