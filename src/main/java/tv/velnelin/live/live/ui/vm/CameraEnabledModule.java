/*
 * Supplies a boolean through a static Dagger @Provides method that always returns true.
 */
package tv.velnelin.live.live.ui.vm;

import dagger.Provides;

public final class CameraEnabledModule {
    private CameraEnabledModule() {
    }

    @Provides
    public static boolean provideCameraEnabled() {
        return true;
    }
}
