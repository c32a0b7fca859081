/*
 * Wraps two static actions of an AudienceUserInfoFragment as no-argument callbacks, chooses
 * between them by a mode stored at construction and returns the action's result.
 */
package tv.velnelin.live.live.ui.fragment;

import callbacks.ZeroArgFunction;

public final class AudienceUserInfoCallback implements ZeroArgFunction {
    public final AudienceUserInfoFragment fragment;
    public final int mode;

    public AudienceUserInfoCallback(AudienceUserInfoFragment audienceUserInfoFragment, int mode) {
        this.mode = mode;
        this.fragment = audienceUserInfoFragment;
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        // Mode 0 goes to showAdminManagerDialog, and any other value goes to
        // navigateToPkOpponentRoom.
        switch (this.mode) {
            case 0:
                return AudienceUserInfoFragment.showAdminManagerDialog(this.fragment);
            default:
                return AudienceUserInfoFragment.navigateToPkOpponentRoom(this.fragment);
        }
    }
}
