/*
 * Exposes a boolean that is always true through a static Dagger @Provides method.
 */
package com.zalrerex.share.ui.vm;

import dagger.Provides;

public final class ShareFlagModule {
    private ShareFlagModule() {
    }

    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
