/*
 * Supplies three no-argument actions of the audience voice live fragment as one NoArgFunction,
 * selected by the constructor index.
 */
package tv.velnelin.live.live.ui.fragment;

import callbacks.NoArgFunction;

public final class AudienceVoiceLiveSupplierTwo implements NoArgFunction {

    public final int index;

    public final AudienceVoiceLiveFragment fragment;

    public AudienceVoiceLiveSupplierTwo(AudienceVoiceLiveFragment audienceVoiceLiveFragment, int index) {
        this.index = index;
        this.fragment = audienceVoiceLiveFragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        if (index == 0) {
            return AudienceVoiceLiveFragment.onRtcLinkClicked(this.fragment);
        }
        // Index 0 starts the RTC link, 1 confirms the apply dialog, and every other index cancels
        // the apply. The check for 1 only runs after the early return for 0.
        if (index != 1) {
            return AudienceVoiceLiveFragment.onCancelApplyClicked(this.fragment);
        }
        return AudienceVoiceLiveFragment.onApplyDialogConfirmed(this.fragment);
    }
}
