/*
 * Supplies the boolean value true through a static Dagger @Provides method, and the private
 * constructor stops anyone from creating an instance.
 */
package tv.velnelin.live.login.ui.resetPassword.vm;

import dagger.Provides;

public final class ResetPasswordFlagModule {
    private ResetPasswordFlagModule() {
    }

    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
