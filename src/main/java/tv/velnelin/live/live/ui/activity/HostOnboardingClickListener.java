/*
 * Single click listener for HostOnboardingActivity that uses id to pick which of four static
 * lambdas runs, each passed the activity and the clicked view.
 */
package tv.velnelin.live.live.ui.activity;

import android.view.View;

public final class HostOnboardingClickListener implements View.OnClickListener {
    public final int id;
    public final HostOnboardingActivity activity;

    public HostOnboardingClickListener(HostOnboardingActivity hostOnboardingActivity, int i) {
        this.id = i;
        this.activity = hostOnboardingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                HostOnboardingActivity.onLaunchInviteCountryPicker$lambda$6(this.activity, view);
                break;
            case 1:
                HostOnboardingActivity.onBackClicked$lambda$3$lambda$2(this.activity, view);
                break;
            case 2:
                HostOnboardingActivity.onConfirmDialogRequested$lambda$7(this.activity, view);
                break;
            // Any id other than 0, 1 or 2, for example 3 or -1, opens the country picker.
            default:
                HostOnboardingActivity.onLaunchCountryPicker$lambda$5(this.activity, view);
                break;
        }
    }
}
