/*
 * Offers one static Dagger @Provides method that always returns true.
 */
package tv.velnelin.live.me.ui.vm;

import dagger.Provides;

public final class MeVmQuillModule {
    private MeVmQuillModule() {
    }

    @Provides
    public static boolean getEnabled() {
        return true;
    }
}
