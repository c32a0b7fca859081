/*
 * Supplies a boolean through a static Dagger @Provides method returning true.
 */
package tv.velnelin.live.live.ui.vm;

import dagger.Provides;

public final class TipEnabledModule {
    private TipEnabledModule() {
    }

    @Provides
    public static boolean provideTipEnabled() {
        return true;
    }
}
