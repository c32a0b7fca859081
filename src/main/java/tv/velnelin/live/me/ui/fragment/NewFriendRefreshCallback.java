/*
 * Turns one of two NewFriendFragment helpers into a one-argument Kotlin function, with kind
 * deciding whether the argument is a refresh layout or an item holder.
 */
package tv.velnelin.live.me.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import kotlin.jvm.functions.Function1;

public final class NewFriendRefreshCallback implements Function1 {

    public final int kind;

    public final NewFriendFragment fragment;

    public NewFriendRefreshCallback(NewFriendFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kind 0 treats the argument as the PageRefreshLayout being refreshed.
        switch (this.kind) {
            case 0: {
                PageRefreshLayout refreshLayout = (PageRefreshLayout)argument;
                NewFriendFragment target = this.fragment;
                return NewFriendFragment.onRefreshPage(target, refreshLayout);
            }
        }

        // Every kind other than 0 binds a friend item, so its argument must be a
        // BindingViewHolder.
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder)argument;
        NewFriendFragment target = this.fragment;
        return NewFriendFragment.bindFriendItem(target, holder);
    }
}
