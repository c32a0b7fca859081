/*
 * Routes OAuth login activity clicks to four static OauthLoginActivity handlers, chosen by a fixed
 * caseIndex.
 */
package tv.velnelin.live.login.ui.login.activity;

import android.view.View;

public final class OauthLoginActivityClickListener implements android.view.View.OnClickListener {

    public final OauthLoginActivity activity;
    public final int caseIndex;

    public OauthLoginActivityClickListener(OauthLoginActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 is Facebook, 1 is Google and 2 is the dev handler. Any other index, such as 3, goes to
        // onLoginPanelClick.
        switch (caseIndex) {
            case 0:
                OauthLoginActivity.onFacebookLoginClick(activity, view);
                break;
            case 1:
                OauthLoginActivity.onGoogleLoginClick(activity, view);
                break;
            case 2:
                OauthLoginActivity.onDevClick(activity, view);
                break;
            default:
                OauthLoginActivity.onLoginPanelClick(activity, view);
                break;
        }
    }
}
