/*
 * Forwards RadioGroup selection changes to one of two hosts chosen by kind. Kind 0 goes to
 * ReportBottomPopup.onReasonChecked and any other kind to
 * HostOnboardingActivity.onCountryTypeChecked; each receives the group and the checked id.
 */
package tv.velnelin.live.common.ui.fragment;

import android.widget.RadioGroup;

import tv.velnelin.live.live.ui.activity.HostOnboardingActivity;

public final class ReportCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final int kind;

    /**
     * Stored as Object and cast on each call, so it must be of the class its kind expects.
     */
    public final Object target;

    public ReportCheckedListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.kind) {
            case 0:
                ReportBottomPopup.onReasonChecked((ReportBottomPopup) this.target, radioGroup, i);
                return;
            default:
                HostOnboardingActivity.onCountryTypeChecked((HostOnboardingActivity) this.target, radioGroup, i);
                return;
        }
    }
}
