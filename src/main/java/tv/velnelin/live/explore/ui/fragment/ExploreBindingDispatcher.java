/*
 * Two-argument callback bound to an ExploreFragment. Its selector picks one of three static
 * ExploreFragment helpers and casts the arguments to the types that helper expects.
 */
package tv.velnelin.live.explore.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;

public final class ExploreBindingDispatcher implements Function2 {
    public final int selector;
    public final ExploreFragment fragment;

    public ExploreBindingDispatcher(ExploreFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.selector) {
            case 0:
                // The second argument is forwarded as a plain Object, without a cast.
                return ExploreFragment.bindErrorRetry(this.fragment, (View) first, second);
            case 1:
                return ExploreFragment.setupHostList(this.fragment, (BindingAdapter) first, (RecyclerView) second);
            default:
                // Every selector other than 0 and 1 lands here, and second must be a non-null
                // Integer.
                return ExploreFragment.onFollowClick(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
        }
    }
}
