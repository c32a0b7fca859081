package tv.velnelin.live.login.ui.login.activity;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.r_2;
import androidx.navigation.s_2;

/**
 * Holds no state; every destination change is passed unchanged to PhoneLoginActivity.
 */
public final class PhoneLoginActivityDestinationListener implements r_2 {
    @Override
    public final void a(s_2 controller, NavDestination destination, Bundle arguments) {
        PhoneLoginActivity.onDestinationChanged(controller, destination, arguments);
    }
}
