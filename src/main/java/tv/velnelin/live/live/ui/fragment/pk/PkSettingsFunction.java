/*
 * Captures a duration and applies it to whatever PkSettings object it is later given, by
 * delegating to a static helper on the settings fragment and returning that helper's result.
 */
package tv.velnelin.live.live.ui.fragment.pk;

import tv.velnelin.live.common.bean.AnchorPkInfo;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class PkSettingsFunction implements Callbacks.OneArgFunction {

    /**
     * The only state here; unlike in the sibling classes, this int is a value passed through, not
     * a handler selector.
     */
    public final int duration;

    public PkSettingsFunction(int duration) {
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object settings) {
        return PKSettingsFragment.withDuration(this.duration, (AnchorPkInfo.PkSettings) settings);
    }
}
