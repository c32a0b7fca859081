/*
 * Routes a NavController destination-change callback to one of three static handlers, picked by an
 * integer type code, so one class serves several screens. Type 0 goes to AdminActivity, 1 to
 * AdminManagerDialogFragment, and any other value to AudienceAdminDialogFragment. The target must
 * be an instance of the class its code selects.
 */
package tv.velnelin.live.common.ui.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import tv.velnelin.live.live.ui.fragment.AdminManagerDialogFragment;
import tv.velnelin.live.live.ui.fragment.AudienceAdminDialogFragment;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final int type;
    public final Object target;

    public DestinationChangedListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        // The target is cast without a check, so a mismatched pair such as type 1 with an
        // AdminActivity target throws ClassCastException.
        switch (this.type) {
            case 0:
                AdminActivity.onDestinationChanged((AdminActivity) this.target, controller, destination, bundle);
                return;
            case 1:
                AdminManagerDialogFragment.onDestinationChanged((AdminManagerDialogFragment) this.target, controller, destination, bundle);
                return;
            // The default branch catches every code besides 0 and 1, so 2 and 7 both reach the
            // audience handler.
            default:
                AudienceAdminDialogFragment.onNavDestinationChanged((AudienceAdminDialogFragment) this.target, controller, destination, bundle);
                return;
        }
    }
}
