/*
 * Two-argument callback whose fixed index picks one ImMessagePutActivity handler: status bar
 * insets, delete, check or edit of a user intro item, or adapter setup. Both arguments arrive as
 * Object and are cast to the types that handler expects.
 */
package tv.velnelin.live.im.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;

public final class PutActivityListener implements Function2 {
    public final int caseIndex;
    public final ImMessagePutActivity activity;

    public PutActivityListener(ImMessagePutActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0:
                return ImMessagePutActivity.applyStatusBarInsets(this.activity, (View) first, (androidx.core.graphics.Insets) second);
            // Cases 1 to 3 unbox the second argument as the item position; a null there throws
            // NullPointerException and a non-Integer throws ClassCastException.
            case 1:
                return ImMessagePutActivity.onUserIntroDelete(
                        this.activity,
                        (BindingAdapter.BindingViewHolder) first,
                        ((Integer) second).intValue()
                );
            case 2:
                return ImMessagePutActivity.onUserIntroCheck(
                        this.activity,
                        (BindingAdapter.BindingViewHolder) first,
                        ((Integer) second).intValue()
                );
            case 3:
                return ImMessagePutActivity.onUserIntroEdit(
                        this.activity,
                        (BindingAdapter.BindingViewHolder) first,
                        ((Integer) second).intValue()
                );
            // Any index outside 0 to 3 lands here, so the pair must be a BindingAdapter and a
            // RecyclerView.
            default:
                return ImMessagePutActivity.setupAdapter(
                        this.activity,
                        (BindingAdapter) first,
                        (RecyclerView) second
                );
        }
    }
}
