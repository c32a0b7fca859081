/*
 * Dagger provider whose single static binding always supplies the boolean true.
 */
package tv.velnelin.live.live.ui.vm;

import dagger.Provides;

public final class TrueProvider {
    @Provides
    public static boolean provideTrue() {
        return true;
    }

    private TrueProvider() {
    }
}
