/*
 * Groups two Dagger modules for AppVersionViewModel. KeyModule provides the constant true, and
 * BindsModule exposes AppVersionViewModel under the ViewModel type. None of these classes can be
 * instantiated.
 */
package tv.velnelin.live.appupdate.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class AppVersionViewModel_HiltModules {

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        public abstract ViewModel binds(AppVersionViewModel vm);
    }

    private AppVersionViewModel_HiltModules() {
    }
}
