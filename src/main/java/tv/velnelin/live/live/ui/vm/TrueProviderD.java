/*
 * Static Dagger provider for the value true; the class cannot be instantiated.
 */
package tv.velnelin.live.live.ui.vm;

import dagger.Provides;

public final class TrueProviderD {
    private TrueProviderD() {
    }

    @Provides
    public static boolean provideTrue() {
        return true;
    }
}
