package tv.velnelin.live.me.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import callbacks.TwoArgFunction;

/**
 * Two-argument callback with two signatures. Kind 0 takes a view and the value passed to
 * applyStatusBarInsets, and any other kind takes an adapter and a RecyclerView.
 */
public final class FAQFunction implements TwoArgFunction {
    // Selects which activity function this instance forwards to.
    public final int kind;
    public final FAQActivity activity;

    public FAQFunction(FAQActivity fAQActivity, int i) {
        this.kind = i;
        this.activity = fAQActivity;
    }

    @Override // callbacks.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                androidx.core.graphics.Insets insets = (androidx.core.graphics.Insets) obj2;
                return FAQActivity.applyStatusBarInsets(this.activity, view, insets);
            // Any kind other than 0 sets up the category list.
            default:
                BindingAdapter bindingAdapter = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                return FAQActivity.setupCategoryList(this.activity, bindingAdapter, recyclerView);
        }
    }
}
