/*
 * Adapts four static ViolationActivity callbacks to the OneArgFunction interface, chosen by an
 * integer fixed at construction. The single argument is cast to the type that handler expects.
 */
package tv.velnelin.live.me.ui.activity;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import callbacks.OneArgFunction;

/**
 * One-argument callbacks of the violation screen, chosen by type.
 */
public final class ViolationPageCallback implements OneArgFunction {
    public final int type;
    public final ViolationActivity activity;

    public ViolationPageCallback(ViolationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // Types 0 and 1 need a PageRefreshLayout, type 2 a String, and any other value a
        // BindingViewHolder. A mismatched argument throws ClassCastException at the cast.
        switch (type) {
            case 0:
                return ViolationActivity.onRefresh(activity, (PageRefreshLayout) arg);
            case 1:
                return ViolationActivity.onLoadMore(activity, (PageRefreshLayout) arg);
            case 2:
                return ViolationActivity.handleText(activity, (String) arg);
            default:
                return ViolationActivity.onBindItem(activity, (BindingAdapter.BindingViewHolder) arg);
        }
    }
}
