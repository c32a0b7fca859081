/*
 * Adapts one of two static handlers of AudiencePayRtcCallTopUpFragment to a one-argument Kotlin
 * function. The type code given at construction picks the handler.
 */
package tv.velnelin.live.live.ui.fragment.call;

import com.drake.brv.BindingAdapter;

import tv.velnelin.live.common.ResultState;
import kotlin.jvm.functions.Function1;

public final class CallTopUpCallback implements Function1 {
    public final int type;
    public final AudiencePayRtcCallTopUpFragment fragment;

    public CallTopUpCallback(AudiencePayRtcCallTopUpFragment audiencePayRtcCallTopUpFragment, int type) {
        this.type = type;
        this.fragment = audiencePayRtcCallTopUpFragment;
    }

    @Override
    public final Object invoke(Object arg1) {
        // Type 0 casts the argument to ResultState and every other code casts it to a
        // BindingViewHolder, so an argument of the wrong type throws ClassCastException.
        switch (this.type) {
            case 0:
                return AudiencePayRtcCallTopUpFragment.handleRechargeState$lambda$4(this.fragment, (ResultState) arg1);
            default:
                return AudiencePayRtcCallTopUpFragment.bindSkuItem$lambda$6(this.fragment, (BindingAdapter.BindingViewHolder) arg1);
        }
    }
}
