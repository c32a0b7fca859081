/*
 * Routes two-argument Kotlin callbacks from the record screen's list and state views into
 * AdminRecordFragment static methods, using the kind set at construction to pick the target.
 * Arguments arrive untyped and are cast here, so each kind must be registered where the caller
 * passes the matching pair of types.
 */
package tv.velnelin.live.common.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;

public final class AdminRecordBiCallback implements Function2 {
    public final int kind;
    public final AdminRecordFragment fragment;

    public AdminRecordBiCallback(AdminRecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kinds 0 and 1 expect a view holder and a boxed Integer position and unbox it, which
        // throws on null; kind 2 expects the adapter and its RecyclerView; any other kind passes a
        // View and the raw second value through to the error-view setup.
        switch (this.kind) {
            case 0:
                return AdminRecordFragment.onOperateClick$lambda$5(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 1:
                return AdminRecordFragment.onUserClick$lambda$4(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 2:
                return AdminRecordFragment.setupRecordAdapter$lambda$12(this.fragment, (BindingAdapter) first, (RecyclerView) second);
            default:
                return AdminRecordFragment.setupErrorView$lambda$9(this.fragment, (View) first, second);
        }
    }
}
