/*
 * Wraps one of four NewFriendFragment helpers as a two-argument Kotlin function, chosen by the
 * kind given at construction. The two untyped arguments are cast to the types that helper expects
 * and passed on together with the held fragment.
 */
package tv.velnelin.live.me.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;

public final class NewFriendBindingCallback implements Function2 {

    public final int kind;

    public final NewFriendFragment fragment;

    public NewFriendBindingCallback(NewFriendFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 0 sets up the adapter, kind 1 binds the empty view and kind 2 binds the error view,
        // passing the second argument through uncast in kinds 1 and 2.
        switch (this.kind) {
            case 0: {
                BindingAdapter adapter = (BindingAdapter)first;
                RecyclerView recyclerView = (RecyclerView)second;
                NewFriendFragment target = this.fragment;
                return NewFriendFragment.setupAdapter(target, adapter, recyclerView);
            }
            case 1: {
                View view = (View)first;
                NewFriendFragment target = this.fragment;
                return NewFriendFragment.bindEmptyView(target, view, second);
            }
            case 2: {
                View view = (View)first;
                NewFriendFragment target = this.fragment;
                return NewFriendFragment.bindErrorView(target, view, second);
            }
        }

        // Any other kind is a follow click, where the second argument must be a boxed Integer
        // position; anything else throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder)first;
        int position = ((Integer)second).intValue();
        NewFriendFragment target = this.fragment;
        return NewFriendFragment.onFollowClick(target, holder, position);
    }
}
