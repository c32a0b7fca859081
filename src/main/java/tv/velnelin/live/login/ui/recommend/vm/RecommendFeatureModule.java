/*
 * Holds one static method marked @Provides that supplies the boolean value true; the private
 * constructor keeps the class from being instantiated.
 */
package tv.velnelin.live.login.ui.recommend.vm;

import dagger.Provides;

public final class RecommendFeatureModule {
    private RecommendFeatureModule() {
    }

    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
