/*
 * A two-argument callback for StoreCategoryFragment whose kind decides how both arguments are
 * cast. Kinds 0 and 3 take a view holder and a boxed row position, and open the specification or
 * preview dialog. Kind 1 binds an error view. Kind 2 sets up the product adapter on a
 * RecyclerView.
 */
package tv.velnelin.live.me.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import callbacks.TwoArgFunction;

public final class StoreCategoryListener implements TwoArgFunction {
    public final int kind;
    public final StoreCategoryFragment fragment;

    public StoreCategoryListener(StoreCategoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // callbacks.TwoArgFunction
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // The second argument arrives boxed and is unboxed to the row position. A null
                // here throws.
                return StoreCategoryFragment.openSpecificationDialog(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 1:
                return StoreCategoryFragment.bindErrorView(this.fragment, (View) first, second);
            case 2:
                return StoreCategoryFragment.setupProductAdapter(this.fragment, (BindingAdapter) first, (RecyclerView) second);
            // Kind 3, and any other value outside 0 to 2, opens the preview dialog.
            default:
                return StoreCategoryFragment.openPreviewDialog(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
        }
    }
}
