/*
 * Zero-argument supplier for the start screen, where the stored id selects between opening the
 * duration picker, requesting the start and showing a confirmation dialog.
 */
package tv.velnelin.live.live.ui.fragment.pk;

import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class StartPkMainSupplier implements Callbacks.ZeroArgFunction {

    public final int id;
    public final StartPKMainFragment fragment;

    public StartPkMainSupplier(StartPKMainFragment startPKMainFragment, int id) {
        this.id = id;
        this.fragment = startPKMainFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return StartPKMainFragment.openDurationPicker(this.fragment);
            case 1:
                return StartPKMainFragment.requestPkStart(this.fragment);
            // Ids other than 0 and 1 show the confirmation dialog, so the direct start request is
            // reachable only with id 1.
            default:
                return StartPKMainFragment.showConfirmDialog(this.fragment);
        }
    }
}
