/*
 * Holds one static method marked @Provides that supplies the boolean value true; the private
 * constructor keeps the class from being instantiated.
 */
package tv.velnelin.live.login.ui.login.vm;

import dagger.Provides;

public final class LoginAuthModule {
    private LoginAuthModule() {
    }

    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
