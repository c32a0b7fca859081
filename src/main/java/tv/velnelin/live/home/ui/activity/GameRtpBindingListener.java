/*
 * Adapts item-binding callbacks of three screens to Kotlin's one-argument function type:
 * GameRtpActivity, HotVideosCategoriesFragment and WithdrawalAccountMethodFragment. The kind picks
 * the screen, and the stored adapter is passed through with the view holder.
 */
package tv.velnelin.live.home.ui.activity;

import com.drake.brv.BindingAdapter;

import tv.velnelin.live.home.ui.fragment.HotVideosCategoriesFragment;
import tv.velnelin.live.me.ui.fragment.WithdrawalAccountMethodFragment;
import kotlin.jvm.functions.Function1;

/** Item binding callback for a BindingAdapter, chosen by kind. */
public final class GameRtpBindingListener implements Function1 {
    public final int kind;

    /**
     * Passed as the first argument to every callback, so one instance serves a single adapter.
     */
    public final BindingAdapter adapter;

    public GameRtpBindingListener(BindingAdapter adapter, int kind) {   
        this.kind = kind; this.adapter = adapter;
    }

    @Override
     
    public final Object invoke(Object u) {
        switch (kind) { 
                case 0:
            return GameRtpActivity.bindAvatarItem(adapter, (BindingAdapter.BindingViewHolder) (u));
                case 1:
            return HotVideosCategoriesFragment.bindAvatarItem(adapter, (BindingAdapter.BindingViewHolder) (u));
                default:
            // Kinds other than 0 and 1 reach the withdrawal method callback.
            return WithdrawalAccountMethodFragment.bindMethodItem(adapter, (BindingAdapter.BindingViewHolder) (u));
        }
    }
}
