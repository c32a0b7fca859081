/*
 * Supplies a boolean through a static Dagger @Provides method returning true.
 */
package tv.velnelin.live.live.ui.vm;

import dagger.Provides;

public final class MicEnabledModule {
    private MicEnabledModule() {
    }

    @Provides
    public static boolean provideMicEnabled() {
        return true;
    }
}
