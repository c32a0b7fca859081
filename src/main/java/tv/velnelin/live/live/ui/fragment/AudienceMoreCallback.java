/*
 * Turns six static actions of an AudienceMoreDialogFragment into no-argument callbacks, one per
 * mode value, and each returns whatever its fragment method returns.
 */
package tv.velnelin.live.live.ui.fragment;

import callbacks.ZeroArgFunction;

public final class AudienceMoreCallback implements ZeroArgFunction {
    public final AudienceMoreDialogFragment fragment;
    public final int mode;

    public AudienceMoreCallback(AudienceMoreDialogFragment audienceMoreDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = audienceMoreDialogFragment;
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        // Modes 0 to 4 each map to one method. Mode 5 and any value outside 0 to 4, negatives
        // included, end up at showAdminDialog, so a new action needs its own case before the
        // default.
        switch (this.mode) {
            case 0:
                return AudienceMoreDialogFragment.lazyInitTaskBadge(this.fragment);
            case 1:
                return AudienceMoreDialogFragment.showShareDialog(this.fragment);
            case 2:
                return AudienceMoreDialogFragment.onInviteClick(this.fragment);
            case 3:
                return AudienceMoreDialogFragment.showTaskCenter(this.fragment);
            case 4:
                return AudienceMoreDialogFragment.showBlockSettingDialog(this.fragment);
            default:
                return AudienceMoreDialogFragment.showAdminDialog(this.fragment);
        }
    }
}
