/*
 * Provides the two button actions of the support anchor dialog as one NoArgFunction. Index 0
 * confirms sending the gift, and any other index cancels, returning whatever the chosen handler
 * returns.
 */
package tv.velnelin.live.live.ui.fragment;

import callbacks.NoArgFunction;

public final class SupportAnchorSupplier implements NoArgFunction {
    public final int index;
    public final SupportAnchorDialogFragment fragment;

    public SupportAnchorSupplier(SupportAnchorDialogFragment supportAnchorDialogFragment, int i) {
        this.index = i;
        this.fragment = supportAnchorDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return SupportAnchorDialogFragment.onSendGiftConfirmClick(this.fragment);
            default:
                return SupportAnchorDialogFragment.onCancelClick(this.fragment);
        }
    }
}
