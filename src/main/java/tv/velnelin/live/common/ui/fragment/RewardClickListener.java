/*
 * Lets one listener class handle four different clicks of a RewardDialogFragment. Kinds 0, 1 and 2
 * go to onPrimaryClick, onSecondaryClick and onTertiaryClick, and any other kind goes to
 * onDefaultClick; each receives the dialog and the clicked view.
 */
package tv.velnelin.live.common.ui.fragment;

import android.view.View;

public final class RewardClickListener implements View.OnClickListener {

    public final int kind;

    public final RewardDialogFragment target;

    public RewardClickListener(RewardDialogFragment rewardDialogFragment, int kind) {
        this.kind = kind;
        this.target = rewardDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RewardDialogFragment.onPrimaryClick(this.target, view);
                return;
            case 1:
                RewardDialogFragment.onSecondaryClick(this.target, view);
                return;
            case 2:
                RewardDialogFragment.onTertiaryClick(this.target, view);
                return;
            // Kind 3 and any out-of-range value land here.
            default:
                RewardDialogFragment.onDefaultClick(this.target, view);
                return;
        }
    }
}
