/*
 * Dagger factory for the KeyModule boolean. get delegates to the static provide, which returns
 * KeyModule.provide and so is always true. create returns one shared instance, built by the holder
 * class the first time it is accessed.
 */
package tv.velnelin.live.appupdate.ui.vm;

import dagger.internal.Provider;

public final class AppVersionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public Boolean get() {
        return provide();
    }

    public static AppVersionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AppVersionViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final AppVersionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppVersionViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
