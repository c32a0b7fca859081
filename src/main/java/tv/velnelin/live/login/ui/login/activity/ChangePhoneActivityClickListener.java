/*
 * Routes button clicks to five static ChangePhoneActivity handlers, passing the bound activity and
 * the clicked view.
 */
package tv.velnelin.live.login.ui.login.activity;

import android.view.View;

public final class ChangePhoneActivityClickListener implements android.view.View.OnClickListener {

    public final ChangePhoneActivity activity;
    public final int caseIndex;

    public ChangePhoneActivityClickListener(ChangePhoneActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // caseIndex is fixed at construction, so each instance always calls one handler. Values 0
        // to 3 pick their own handler; any other value, such as 4 or -1, falls to onSubmitClick.
        switch (caseIndex) {
            case 0:
                ChangePhoneActivity.onPhoneCountryClick(activity, view);
                break;
            case 1:
                ChangePhoneActivity.onCountryClick(activity, view);
                break;
            case 2:
                ChangePhoneActivity.onBackClick(activity, view);
                break;
            case 3:
                ChangePhoneActivity.onSendCodeClick(activity, view);
                break;
            default:
                ChangePhoneActivity.onSubmitClick(activity, view);
                break;
        }
    }
}
