/*
 * Forwards navigation destination changes to PhoneLoginActivity's static handler.
 */
package tv.velnelin.live.login.ui.login.activity;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

/**
 * Holds no state, so one instance can serve any number of controllers. The controller, destination
 * and arguments are passed on untouched.
 */
public final class PhoneLoginActivityDestinationListener implements NavController.OnDestinationChangedListener {
    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        PhoneLoginActivity.onDestinationChanged(controller, destination, arguments);
    }
}
