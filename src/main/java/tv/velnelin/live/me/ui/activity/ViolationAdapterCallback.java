/*
 * Adapts three static ViolationActivity callbacks to the TwoArgFunction interface, choosing one by
 * an integer fixed at construction. Types 0 and 1 take a View plus an untyped second value. Any
 * other type treats the pair as a BindingAdapter and its RecyclerView and passes them to
 * setupViolationList.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import callbacks.TwoArgFunction;

/**
 * Two-argument callbacks of the violation screen, chosen by type.
 */
public final class ViolationAdapterCallback implements TwoArgFunction {
    public final int type;
    public final ViolationActivity activity;

    public ViolationAdapterCallback(ViolationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (type) {
            case 0:
                // Only the first argument is cast; the second reaches the handler unchanged.
                return ViolationActivity.onViewCallback(activity, (View) first, second);
            case 1:
                return ViolationActivity.onAlternateViewCallback(activity, (View) first, second);
            default:
                {
                    // These casts throw ClassCastException if the caller does not pass an adapter
                    // followed by a RecyclerView.
                    BindingAdapter adapter = (BindingAdapter) first;
                    RecyclerView view = (RecyclerView) second;
                    return ViolationActivity.setupViolationList(activity, adapter, view);
                }
        }
    }
}
