/*
 * Turns three static SearchUserFragment handlers into one Kotlin two-argument function, chosen by
 * k. Kind 0 is a follow click with holder and position, 1 sets up an adapter on a RecyclerView,
 * and any other value builds the error view.
 */
package tv.velnelin.live.home.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;

public final class SearchUserFragmentCallback2 implements Function2 {
    public final int k;
    public final SearchUserFragment sui;

    public SearchUserFragmentCallback2(SearchUserFragment sui, int k) {
        this.k = k;
        this.sui = sui;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        switch (k) {
        case 0: return SearchUserFragment.onFollowClick(sui, (BindingAdapter.BindingViewHolder) first, (Integer) second);
        case 1: return SearchUserFragment.setupAdapter(sui, (BindingAdapter) first, (RecyclerView) second);
        // The second argument is passed on without a cast.
        default: return SearchUserFragment.onErrorView(sui, (View) first, second);
        }
    }
}
