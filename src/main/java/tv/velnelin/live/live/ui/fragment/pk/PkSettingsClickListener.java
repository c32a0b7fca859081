/*
 * Click listener for the settings screen that dispatches by id to back, auto-match, friend-invite
 * or recommend handling on the captured fragment.
 */
package tv.velnelin.live.live.ui.fragment.pk;

import android.view.View;

public final class PkSettingsClickListener implements View.OnClickListener {

    public final int id;
    public final PKSettingsFragment fragment;

    public PkSettingsClickListener(PKSettingsFragment pKSettingsFragment, int id) {
        this.id = id;
        this.fragment = pKSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                PKSettingsFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                PKSettingsFragment.onAutoMatchClick(this.fragment, view);
                return;
            case 2:
                PKSettingsFragment.onFriendInviteClick(this.fragment, view);
                return;
            // Only ids 0 to 2 are mapped explicitly. Any other id acts as the recommend control,
            // so a listener built with an unused id still responds instead of doing nothing.
            default:
                PKSettingsFragment.onRecommendClick(this.fragment, view);
                return;
        }
    }
}
