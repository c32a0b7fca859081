/*
 * Adapts one of two static no-argument actions of AudiencePayRtcCallTopUpFragment to a Kotlin
 * Function0 and returns whatever that action returns.
 */
package tv.velnelin.live.live.ui.fragment.call;

public final class CallTopUpProvider implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final AudiencePayRtcCallTopUpFragment fragment;

    public CallTopUpProvider(AudiencePayRtcCallTopUpFragment audiencePayRtcCallTopUpFragment, int type) {
        this.type = type;
        this.fragment = audiencePayRtcCallTopUpFragment;
    }

    @Override
    public final Object invoke() {
        // Type 0 runs openWalletAction$lambda$8$lambda$7, and every other code, not only 1, runs
        // rechargeDurationAction$lambda$11.
        switch (this.type) {
            case 0:
                return AudiencePayRtcCallTopUpFragment.openWalletAction$lambda$8$lambda$7(this.fragment);
            default:
                return AudiencePayRtcCallTopUpFragment.rechargeDurationAction$lambda$11(this.fragment);
        }
    }
}
