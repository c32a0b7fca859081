/*
 * Serves two unrelated two-argument callbacks for the FAQ activity: applying status bar insets to
 * a view, and configuring the category list adapter on its RecyclerView.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import callbacks.TwoArgFunction;

public final class FAQFunction implements TwoArgFunction {
    // Selects which activity function this instance forwards to.
    public final int kind;
    public final FAQActivity activity;

    public FAQFunction(FAQActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // callbacks.TwoArgFunction
    public final Object invoke(Object first, Object second) {
        // Kind 0 expects a View and an Insets object, and any other kind expects a BindingAdapter
        // and a RecyclerView. Wrong argument types throw ClassCastException.
        switch (this.kind) {
            case 0:
                View view = (View) first;
                androidx.core.graphics.Insets insets = (androidx.core.graphics.Insets) second;
                // The activity's return value is handed back as the callback result.
                return FAQActivity.applyStatusBarInsets(this.activity, view, insets);
            default:
                BindingAdapter bindingAdapter = (BindingAdapter) first;
                RecyclerView recyclerView = (RecyclerView) second;
                return FAQActivity.setupCategoryList(this.activity, bindingAdapter, recyclerView);
        }
    }
}
