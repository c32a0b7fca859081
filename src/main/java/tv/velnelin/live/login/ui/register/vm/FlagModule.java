/*
 * Supplies an always-true boolean binding through a static Dagger provider.
 */
package tv.velnelin.live.login.ui.register.vm;

import dagger.Provides;

public final class FlagModule {
    private FlagModule() {}

    @Provides
    public static boolean provideFlag() {
        return true;
    }
}
