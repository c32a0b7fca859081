/*
 * Single-argument callback for the settings fragment. Ids 0 to 2 receive a PkSettings object for
 * the friend-invite, recommend and auto-match toggles, and the remaining ids receive a ResultState
 * for loading or updating settings. The fragment is passed along so the static handlers can act on
 * it.
 */
package tv.velnelin.live.live.ui.fragment.pk;

import tv.velnelin.live.common.bean.AnchorPkInfo;

import tv.velnelin.live.common.ResultState;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class PkSettingsCallback implements Callbacks.OneArgFunction {

    public final int id;
    public final PKSettingsFragment fragment;

    public PkSettingsCallback(PKSettingsFragment pKSettingsFragment, int id) {
        this.id = id;
        this.fragment = pKSettingsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return PKSettingsFragment.toggleFriendInvite(this.fragment, (AnchorPkInfo.PkSettings) value);
            case 1:
                return PKSettingsFragment.toggleRecommend(this.fragment, (AnchorPkInfo.PkSettings) value);
            case 2:
                return PKSettingsFragment.toggleAutoMatch(this.fragment, (AnchorPkInfo.PkSettings) value);
            case 3:
                return PKSettingsFragment.handleSettingsState(this.fragment, (ResultState) value);
            // Reached by id 4 and by any other unlisted id, all of which are handled as an update
            // result.
            default:
                return PKSettingsFragment.handleUpdateState(this.fragment, (ResultState) value);
        }
    }
}
