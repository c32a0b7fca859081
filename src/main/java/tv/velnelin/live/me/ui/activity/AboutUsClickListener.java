/*
 * Sends a click to one of three static handlers of AboutUsActivity, chosen by the index fixed when
 * the listener is built.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

public final class AboutUsClickListener implements View.OnClickListener {
    public final int index;
    public final AboutUsActivity activity;

    public AboutUsClickListener(AboutUsActivity aboutUsActivity, int n) {
        this.index = n;
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onClick(View object) {
        // Index 0 falls through to the user agreement, 1 opens the privacy policy, and any other
        // value, such as 2 or -1, goes back.
        switch (this.index) {
            default: {
                AboutUsActivity.onBackClick(this.activity, object);
                return;
            }
            case 1: {
                AboutUsActivity.onPrivacyPolicyClick(this.activity, object);
                return;
            }
            case 0: 
        }
        AboutUsActivity.onUserAgreementClick(this.activity, object);
    }
}
