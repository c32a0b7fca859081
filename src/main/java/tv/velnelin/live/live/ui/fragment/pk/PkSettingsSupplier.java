/*
 * Zero-argument supplier for the settings fragment that either yields a navigation controller or
 * opens the time picker, depending on the id fixed at construction.
 */
package tv.velnelin.live.live.ui.fragment.pk;

import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class PkSettingsSupplier implements Callbacks.ZeroArgFunction {

    public final int id;
    public final PKSettingsFragment fragment;

    public PkSettingsSupplier(PKSettingsFragment pKSettingsFragment, int id) {
        this.id = id;
        this.fragment = pKSettingsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PKSettingsFragment.findNavController(this.fragment);
            // For any id other than 0, the navigation call runs again on every invoke, because
            // nothing is cached here.
            default:
                return PKSettingsFragment.navigateToTimePicker(this.fragment);
        }
    }
}
