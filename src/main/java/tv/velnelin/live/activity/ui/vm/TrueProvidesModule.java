/*
 * Declares a static Dagger @Provides method that always returns true, and the class cannot be
 * instantiated.
 */
package tv.velnelin.live.activity.ui.vm;

import dagger.Provides;

public final class TrueProvidesModule {

    @Provides
    public static boolean provideTrue() {
        return true;
    }

    private TrueProvidesModule() {
    }
}
