/*
 * Adapts two-argument callbacks for the bind agency activity: one kind sets up the recommendation
 * adapter, and the other handles a tapped item in it.
 */
package tv.velnelin.live.me.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import callbacks.TwoArgFunction;

public final class BindAgencyAdapterFunction implements TwoArgFunction {
    // Selects which activity function this instance forwards to.
    public final int kind;
    public final BindAgencyActivity activity;

    public BindAgencyAdapterFunction(BindAgencyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // callbacks.TwoArgFunction
    public final Object invoke(Object first, Object second) {
        // Kind 0 expects a BindingAdapter and its RecyclerView. Every other kind expects a view
        // holder and a boxed Integer position, so mismatched arguments throw ClassCastException.
        switch (this.kind) {
            case 0:
                BindingAdapter bindingAdapter = (BindingAdapter) first;
                RecyclerView recyclerView = (RecyclerView) second;
                return BindAgencyActivity.setupRecommendAdapter(this.activity, bindingAdapter, recyclerView);
            default:
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) first;
                // A null position would throw NullPointerException when unboxed.
                int position = ((Integer) second).intValue();
                return BindAgencyActivity.onRecommendItemClick(this.activity, holder, position);
        }
    }
}
