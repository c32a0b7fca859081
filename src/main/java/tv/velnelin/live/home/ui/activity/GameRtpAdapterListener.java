/*
 * Adapts three GameRtpActivity static callbacks to Kotlin's two-argument function type. It picks
 * one callback by the kind fixed at construction and returns that callback's result.
 */
package tv.velnelin.live.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;

/** Two-argument callback of GameRtpActivity, chosen by kind. */
public final class GameRtpAdapterListener implements Function2 {
    public final int kind;

    public final GameRtpActivity activity;

    public GameRtpAdapterListener(GameRtpActivity activity, int kind) {   
        this.kind = kind; this.activity = activity;
    }

    @Override
     
    public final Object invoke(Object t, Object u) {
        switch (kind) { 
                case 0:
            // The (int) cast on an Object casts to Integer and unboxes, so a null or non-Integer u
            // throws.
            return GameRtpActivity.onGameItemClick(activity, (BindingAdapter.BindingViewHolder) (t), (int) (u));
                case 1:
            return GameRtpActivity.bindErrorRetry(activity, (View) (t), (Object) (u));
                default:
            // Any kind besides 0 and 1, negatives included, lands here.
            return GameRtpActivity.setupGameList(activity, (BindingAdapter) (t), (RecyclerView) (u));
        }
    }
}
