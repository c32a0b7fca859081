/*
 * Offers a static @Provides method returning true; private constructor blocks instances.
 */
package tv.velnelin.live.common.ui.vm;

import dagger.Provides;

public final class TrueProvidesModule9 {
    private TrueProvidesModule9() {
    }

    @Provides
    public static boolean provideTrue() {
        return true;
    }
}
