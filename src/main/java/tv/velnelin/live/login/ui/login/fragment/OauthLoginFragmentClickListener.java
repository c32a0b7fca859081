/*
 * Routes OAuth login fragment clicks to five static OauthLoginFragment handlers, chosen by a fixed
 * caseIndex.
 */
package tv.velnelin.live.login.ui.login.fragment;

import android.view.View;

public final class OauthLoginFragmentClickListener implements android.view.View.OnClickListener {

    public final OauthLoginFragment fragment;
    public final int caseIndex;

    public OauthLoginFragmentClickListener(OauthLoginFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 is Facebook, 1 Google, 2 phone login and 3 dev-mode tap. Any other index, such as 4,
        // goes to onCloseClick.
        switch (caseIndex) {
            case 0:
                OauthLoginFragment.onFacebookLoginClick(fragment, view);
                break;
            case 1:
                OauthLoginFragment.onGoogleLoginClick(fragment, view);
                break;
            case 2:
                OauthLoginFragment.onPhoneLoginClick(fragment, view);
                break;
            case 3:
                OauthLoginFragment.onDevModeTapClick(fragment, view);
                break;
            default:
                OauthLoginFragment.onCloseClick(fragment, view);
                break;
        }
    }
}
