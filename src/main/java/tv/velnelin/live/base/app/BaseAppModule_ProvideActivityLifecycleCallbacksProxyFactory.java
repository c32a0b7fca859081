/*
 * Dagger factory for the ActivityLifecycleCallbacksProxy produced by BaseAppModule's provide
 * method rather than by a direct constructor call. get reads the callbacks set and the
 * LoadModuleProxy from the providers and passes them to the static
 * provideActivityLifecycleCallbacksProxy. That method calls the module through
 * BaseAppModule.INSTANCE and throws if the result is null. Each get call asks the module again.
 */
package tv.velnelin.live.base.app;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Set;

public final class BaseAppModule_ProvideActivityLifecycleCallbacksProxyFactory implements Provider {
    private final Provider activityLifecycleCallbacksProvider;

    private final Provider loadModuleProxyProvider;

    public BaseAppModule_ProvideActivityLifecycleCallbacksProxyFactory(
            Provider activityLifecycleCallbacksProvider,
            Provider loadModuleProxyProvider) {
        this.activityLifecycleCallbacksProvider = activityLifecycleCallbacksProvider;
        this.loadModuleProxyProvider = loadModuleProxyProvider;
    }

    @Override
    public ActivityLifecycleCallbacksProxy get() {
        return provideActivityLifecycleCallbacksProxy((Set) activityLifecycleCallbacksProvider.get(), (LoadModuleProxy) loadModuleProxyProvider.get());
    }

    public static BaseAppModule_ProvideActivityLifecycleCallbacksProxyFactory create(
            Provider activityLifecycleCallbacksProvider, Provider loadModuleProxyProvider) {
        return new BaseAppModule_ProvideActivityLifecycleCallbacksProxyFactory(activityLifecycleCallbacksProvider, loadModuleProxyProvider);
    }

    /**
     * Wraps javax.inject providers with Providers.asDaggerProvider, so both create paths end in
     * the same raw-Provider constructor.
     */
    public static BaseAppModule_ProvideActivityLifecycleCallbacksProxyFactory create(
            javax.inject.Provider<Set<Application.ActivityLifecycleCallbacks>> activityLifecycleCallbacksProvider,
            javax.inject.Provider<LoadModuleProxy> loadModuleProxyProvider) {
        return new BaseAppModule_ProvideActivityLifecycleCallbacksProxyFactory(Providers.asDaggerProvider(activityLifecycleCallbacksProvider), Providers.asDaggerProvider(loadModuleProxyProvider));
    }

    public static ActivityLifecycleCallbacksProxy provideActivityLifecycleCallbacksProxy(
            Set<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacks,
            LoadModuleProxy loadModuleProxy) {
        // The module is reached through its static INSTANCE rather than a constructor argument, so
        // create takes no module object.
        return Preconditions.checkNotNullFromProvides(BaseAppModule.INSTANCE.provideActivityLifecycleCallbacksProxy(activityLifecycleCallbacks, loadModuleProxy));
    }
}
