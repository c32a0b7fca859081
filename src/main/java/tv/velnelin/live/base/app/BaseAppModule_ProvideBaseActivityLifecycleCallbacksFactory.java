/*
 * Dagger factory with no dependencies for the base Application.ActivityLifecycleCallbacks. get
 * calls BaseAppModule.INSTANCE's provide method, with a null check, each time it runs. create
 * returns one shared factory held in InstanceHolder, which the JVM initializes on first access.
 */
package tv.velnelin.live.base.app;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BaseAppModule_ProvideBaseActivityLifecycleCallbacksFactory implements Provider {
    @Override
    public Application.ActivityLifecycleCallbacks get() {
        return provideBaseActivityLifecycleCallbacks();
    }

    public static BaseAppModule_ProvideBaseActivityLifecycleCallbacksFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Application.ActivityLifecycleCallbacks provideBaseActivityLifecycleCallbacks() {
        return Preconditions.checkNotNullFromProvides(BaseAppModule.INSTANCE.provideBaseActivityLifecycleCallbacks());
    }

    public static final class InstanceHolder {
        static final BaseAppModule_ProvideBaseActivityLifecycleCallbacksFactory INSTANCE = new BaseAppModule_ProvideBaseActivityLifecycleCallbacksFactory();

        private InstanceHolder() {
        }
    }
}
