/*
 * Handles the two buttons of a ConfirmDialog shown over AudiencePayRtcCallFragment. Cancel just
 * closes the dialog; confirm navigates to the top-up screen with the fragment's current recharge
 * info and then closes it.
 */
package tv.velnelin.live.live.ui.fragment.call;

import tv.velnelin.live.common.ui.dialog.ConfirmDialog;
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener;
import tv.velnelin.live.live.bean.call.AudienceRtcCallRechargeInfo;
import navigation.NavigationHelper;

public final class AudiencePayRechargeDialogListener implements ConfirmDialogListener {

    public final AudiencePayRtcCallFragment fragment;
    public final ConfirmDialog dialog;

    public AudiencePayRechargeDialogListener(AudiencePayRtcCallFragment fragment, ConfirmDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onConfirmClick() {
        LiveFragmentPayRtcCallManagerDirections.Companion companion;
        LiveFragmentPayRtcCallManagerToTopUp direction;
        // Read at click time rather than when the listener was built, so the fragment's latest
        // info is used.
        AudienceRtcCallRechargeInfo audienceRtcCallRechargeInfo = fragment.getCurrentRechargeInfo();
        // Open the top-up screen only when recharge info is available.
        if (audienceRtcCallRechargeInfo != null) {
            companion = LiveFragmentPayRtcCallManagerDirections.Companion;
            direction = companion.createLiveFragmentPayRtcCallManagerToTopUp(audienceRtcCallRechargeInfo);
            NavigationHelper.from(fragment).navigate(direction);
        }
        // Runs on both paths, so with null info the dialog still closes and no navigation happens.
        dialog.dismiss();
    }

}
