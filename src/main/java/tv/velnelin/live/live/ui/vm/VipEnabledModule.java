/*
 * Supplies a boolean through a static Dagger @Provides method returning true.
 */
package tv.velnelin.live.live.ui.vm;

import dagger.Provides;

public final class VipEnabledModule {
    private VipEnabledModule() {
    }

    @Provides
    public static boolean provideVipEnabled() {
        return true;
    }
}
