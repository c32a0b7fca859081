/*
 * Routes two-argument callbacks to SearchAdminResultFragment by type code. Code 0 sets up the
 * adapter and RecyclerView, 1 binds the error view, 2 handles an edit click, and any other code
 * handles a create click.
 */
package tv.velnelin.live.common.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tv.velnelin.live.live.ui.fragment.Callbacks.TwoArgFunction;

import com.drake.brv.BindingAdapter;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class SearchAdminResultFunction2 implements TwoArgFunction {
    public final int type;
    public final SearchAdminResultFragment fragment;

    public SearchAdminResultFunction2(SearchAdminResultFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t, Object u) {
        switch (this.type) {
            case 0:
                BindingAdapter adapter = (BindingAdapter) t;
                return SearchAdminResultFragment.onSetupList(this.fragment, adapter, (RecyclerView) u);
            case 1:
                // u is passed on uncast, so the error handler receives whatever object the caller
                // supplied.
                return SearchAdminResultFragment.onErrorViewBind(this.fragment, (View) t, u);
            case 2:
                BindingAdapter.BindingViewHolder editHolder = (BindingAdapter.BindingViewHolder) t;
                // Unboxing needs a non-null Integer: a null u throws NullPointerException and a
                // non-Integer throws ClassCastException.
                int editPosition = ((Integer) u).intValue();
                return SearchAdminResultFragment.onEditAdminClick(this.fragment, editHolder, editPosition);
            default:
                // Reached for every code other than 0, 1 and 2, for example 3.
                BindingAdapter.BindingViewHolder createHolder = (BindingAdapter.BindingViewHolder) t;
                int createPosition = ((Integer) u).intValue();
                return SearchAdminResultFragment.onCreateAdminClick(this.fragment, createHolder, createPosition);
        }
    }
}
