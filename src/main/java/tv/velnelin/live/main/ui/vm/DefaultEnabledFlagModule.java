/*
 * Provides the boolean true unconditionally through a static Dagger method; no instances can be
 * made.
 */
package tv.velnelin.live.main.ui.vm;

import dagger.Provides;

public final class DefaultEnabledFlagModule {

    @Provides
    public static boolean isEnabled() {
        return true;
    }

    private DefaultEnabledFlagModule() {
        super();
    }
}
