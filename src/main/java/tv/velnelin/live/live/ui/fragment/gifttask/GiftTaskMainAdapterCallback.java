/*
 * Routes two-argument callbacks from the BRV binding adapter to static methods of
 * LiveGiftTaskMainFragment, choosing the method by the kind fixed at construction. invoke casts
 * its untyped arguments to the types that method needs, so whoever builds an instance must pair
 * each kind with arguments of the matching types.
 */
package tv.velnelin.live.live.ui.fragment.gifttask;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;

public final class GiftTaskMainAdapterCallback implements Function2 {
    public final int kind;
    public final LiveGiftTaskMainFragment fragment;

    public GiftTaskMainAdapterCallback(LiveGiftTaskMainFragment liveGiftTaskMainFragment, int i) {
        this.kind = i;
        this.fragment = liveGiftTaskMainFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) obj;
                // Kinds 0 and 1 take a view holder and a boxed Integer position; a null position
                // throws when unboxed.
                return LiveGiftTaskMainFragment.onItemClick(this.fragment, bindingViewHolder, ((Integer) obj2).intValue());
            case 1:
                BindingAdapter.BindingViewHolder bindingViewHolder2 = (BindingAdapter.BindingViewHolder) obj;
                return LiveGiftTaskMainFragment.onDeleteClick(this.fragment, bindingViewHolder2, ((Integer) obj2).intValue());
            // Any other kind expects the adapter and its RecyclerView; other argument types fail
            // with ClassCastException.
            default:
                BindingAdapter bindingAdapter = (BindingAdapter) obj;
                return LiveGiftTaskMainFragment.setupAdapter(this.fragment, bindingAdapter, (RecyclerView) obj2);
        }
    }
}
