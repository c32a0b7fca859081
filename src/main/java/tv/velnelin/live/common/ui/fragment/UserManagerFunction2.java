/*
 * Dispatches two-argument callbacks to UserManagerDialogFragment by type. Code 0 passes a view
 * holder and its Integer position to onItemClick; any other code passes an adapter and a
 * RecyclerView to setupAdapter.
 */
package tv.velnelin.live.common.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import tv.velnelin.live.live.ui.fragment.Callbacks.TwoArgFunction;

import com.drake.brv.BindingAdapter;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class UserManagerFunction2 implements TwoArgFunction {
    public final int type;
    public final UserManagerDialogFragment fragment;

    public UserManagerFunction2(UserManagerDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t, Object u) {
        switch (this.type) {
            case 0:
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) t;
                // u must be a non-null Integer; a null value fails with NullPointerException
                // during unboxing.
                int position = ((Integer) u).intValue();
                return UserManagerDialogFragment.onItemClick(this.fragment, holder, position);
            default:
                // Taken for any code other than 0, for example 1.
                BindingAdapter adapter = (BindingAdapter) t;
                return UserManagerDialogFragment.setupAdapter(this.fragment, adapter, (RecyclerView) u);
        }
    }
}
