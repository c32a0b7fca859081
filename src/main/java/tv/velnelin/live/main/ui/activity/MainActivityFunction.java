/*
 * Single-argument Kotlin function that forwards to one of three MainActivity handlers, chosen by
 * an index set at construction, and returns whatever that handler returns.
 */
package tv.velnelin.live.main.ui.activity;

import android.view.MenuItem;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import kotlin.jvm.functions.Function1;

public final class MainActivityFunction implements Function1 {
    public final int index;
    public final MainActivity activity;

    public MainActivityFunction(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 casts the value to a MenuItem, 1 unboxes an Integer, and any other index treats
        // the value as a Play Core AppUpdateInfo.
        switch (this.index) {
            case 0:
                return MainActivity.onBottomNavItemSelected(this.activity, (MenuItem) value);
            case 1:
                return MainActivity.onNavItemIntercept(this.activity, ((Integer) value).intValue());
            default:
                return MainActivity.onAppUpdateInfo(this.activity, (AppUpdateInfo) value);
        }
    }
}
