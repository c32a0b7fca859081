/*
 * Dagger provider whose one method always supplies the boolean true.
 */
package tv.velnelin.live.im.ui.vm;

import dagger.Provides;

public final class FlagProvider {
    @Provides
    public static boolean provideEnabled() {
        return true;
    }

    private FlagProvider() {
    }
}
