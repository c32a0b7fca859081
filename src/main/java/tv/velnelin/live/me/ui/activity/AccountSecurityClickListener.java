/*
 * Dispatches clicks on the account security screen to a static handler of AccountSecurityActivity,
 * chosen by an index fixed when the listener is built.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

public final class AccountSecurityClickListener implements View.OnClickListener {
    public final int index;
    public final AccountSecurityActivity activity;

    public AccountSecurityClickListener(AccountSecurityActivity accountSecurityActivity, int n) {
        this.index = n;
        this.activity = accountSecurityActivity;
    }

    @Override
    public final void onClick(View object) {
        // 0 falls through to going back, 1 changes the phone, 2 changes the password, 3 binds
        // Facebook, and any other index, such as 4, binds Google.
        switch (this.index) {
            default: {
                AccountSecurityActivity.onGoogleBindClick(this.activity, object);
                return;
            }
            case 3: {
                AccountSecurityActivity.onFacebookBindClick(this.activity, object);
                return;
            }
            case 2: {
                AccountSecurityActivity.onChangePasswordClick(this.activity, object);
                return;
            }
            case 1: {
                AccountSecurityActivity.onChangePhoneClick(this.activity, object);
                return;
            }
            case 0: 
        }
        AccountSecurityActivity.onBackClick(this.activity, object);
    }
}
