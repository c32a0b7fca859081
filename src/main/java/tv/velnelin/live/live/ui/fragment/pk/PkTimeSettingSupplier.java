/*
 * Zero-argument supplier for the time-setting fragment. Id 0 confirms the chosen time and every
 * other id produces a navigation controller, each by calling a static method with the captured
 * fragment.
 */
package tv.velnelin.live.live.ui.fragment.pk;

import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class PkTimeSettingSupplier implements Callbacks.ZeroArgFunction {

    public final int id;
    public final PKTimeSettingFragment fragment;

    public PkTimeSettingSupplier(PKTimeSettingFragment pKTimeSettingFragment, int id) {
        this.id = id;
        this.fragment = pKTimeSettingFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            // No result is kept in this class, so each invoke calls the fragment method again.
            case 0:
                return PKTimeSettingFragment.confirmTime(this.fragment);
            default:
                return PKTimeSettingFragment.createNavController(this.fragment);
        }
    }
}
