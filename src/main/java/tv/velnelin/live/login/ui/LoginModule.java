/*
 * Supplies, through a static Dagger provider, a boolean that is always true.
 */
package tv.velnelin.live.login.ui;

import dagger.Provides;

public final class LoginModule {

    private LoginModule() {
    }

    @Provides
    public static boolean provideLoginEnabled() {
        return true;
    }
}
