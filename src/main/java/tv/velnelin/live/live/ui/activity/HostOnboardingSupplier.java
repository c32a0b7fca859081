/*
 * Kotlin no-argument function that returns a value supplier result from HostOnboardingActivity,
 * chosen by id.
 */
package tv.velnelin.live.live.ui.activity;

public final class HostOnboardingSupplier implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final HostOnboardingActivity activity;

    public HostOnboardingSupplier(HostOnboardingActivity hostOnboardingActivity, int i) {
        this.id = i;
        this.activity = hostOnboardingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            // Id 0 gives the organization name; any other id gives the invitation code.
            case 0:
                return HostOnboardingActivity.organizationNameValueSupplier$lambda$11$lambda$8(this.activity);
            default:
                return HostOnboardingActivity.invitationCodeValueSupplier$lambda$12$lambda$9(this.activity);
        }
    }
}
