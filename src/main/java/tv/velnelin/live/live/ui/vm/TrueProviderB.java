/*
 * Non-instantiable holder of one static Dagger binding that returns true.
 */
package tv.velnelin.live.live.ui.vm;

import dagger.Provides;

public final class TrueProviderB {
    private TrueProviderB() {
    }

    @Provides
    public static boolean provideTrue() {
        return true;
    }
}
