/*
 * Supplies a boolean through a static Dagger @Provides method that always returns true.
 */
package tv.velnelin.live.live.ui.vm;

import dagger.Provides;

public final class FansEnabledModule {
    private FansEnabledModule() {
    }

    @Provides
    public static boolean provideFansEnabled() {
        return true;
    }
}
