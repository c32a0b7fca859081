package tv.velnelin.live.im.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;

public final class PutActivityListener implements Function2 {
    public final int caseIndex;
    public final ImMessagePutActivity activity;

    public PutActivityListener(ImMessagePutActivity imMessagePutActivity, int i) {
        this.caseIndex = i;
        this.activity = imMessagePutActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        ImMessagePutActivity imMessagePutActivity = this.activity;
        // The argument casts depend on caseIndex. Index 0 takes a View and insets, indexes 1 to 3
        // take a view holder and an Integer, and any other index takes a BindingAdapter and a
        // RecyclerView. A mismatched pair throws ClassCastException, and a null Integer throws
        // NullPointerException when it is unboxed.
        switch (i) {
            case 0:
                return ImMessagePutActivity.applyStatusBarInsets(imMessagePutActivity, (View) obj, (androidx.core.graphics.Insets) obj2);
            case 1:
                return ImMessagePutActivity.onUserIntroDelete(
                        imMessagePutActivity,
                        (BindingAdapter.BindingViewHolder) obj,
                        ((Integer) obj2).intValue()
                );
            case 2:
                return ImMessagePutActivity.onUserIntroCheck(
                        imMessagePutActivity,
                        (BindingAdapter.BindingViewHolder) obj,
                        ((Integer) obj2).intValue()
                );
            case 3:
                return ImMessagePutActivity.onUserIntroEdit(
                        imMessagePutActivity,
                        (BindingAdapter.BindingViewHolder) obj,
                        ((Integer) obj2).intValue()
                );
            default:
                return ImMessagePutActivity.setupAdapter(
                        imMessagePutActivity,
                        (BindingAdapter) obj,
                        (RecyclerView) obj2
                );
        }
    }
}
