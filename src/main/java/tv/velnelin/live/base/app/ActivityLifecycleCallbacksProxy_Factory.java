/*
 * Dagger factory that builds an ActivityLifecycleCallbacksProxy through its constructor. get reads
 * the set of Application.ActivityLifecycleCallbacks and the LoadModuleProxy from their providers
 * and passes both to newInstance, so every call yields a new proxy. The providers are read inside
 * get, not in the constructor, so dependencies are resolved only when a proxy is requested.
 */
package tv.velnelin.live.base.app;

import android.app.Application;

import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Set;

public final class ActivityLifecycleCallbacksProxy_Factory implements Provider {
    private final Provider activityLifecycleCallbacksProvider;

    private final Provider loadModuleProxyProvider;

    public ActivityLifecycleCallbacksProxy_Factory(Provider activityLifecycleCallbacksProvider,
                                                   Provider loadModuleProxyProvider) {
        this.activityLifecycleCallbacksProvider = activityLifecycleCallbacksProvider;
        this.loadModuleProxyProvider = loadModuleProxyProvider;
    }

    @Override
    public ActivityLifecycleCallbacksProxy get() {
        // The raw Set cast is unchecked. Its element type is guaranteed only by the provider
        // passed to create.
        return newInstance((Set) activityLifecycleCallbacksProvider.get(), (LoadModuleProxy) loadModuleProxyProvider.get());
    }

    public static ActivityLifecycleCallbacksProxy_Factory create(
            Provider activityLifecycleCallbacksProvider, Provider loadModuleProxyProvider) {
        return new ActivityLifecycleCallbacksProxy_Factory(activityLifecycleCallbacksProvider, loadModuleProxyProvider);
    }

    /**
     * Overload for javax.inject providers. Each one is wrapped, so the fields always hold
     * dagger.internal.Provider instances.
     */
    public static ActivityLifecycleCallbacksProxy_Factory create(
            javax.inject.Provider<Set<Application.ActivityLifecycleCallbacks>> activityLifecycleCallbacksProvider,
            javax.inject.Provider<LoadModuleProxy> loadModuleProxyProvider) {
        return new ActivityLifecycleCallbacksProxy_Factory(Providers.asDaggerProvider(activityLifecycleCallbacksProvider), Providers.asDaggerProvider(loadModuleProxyProvider));
    }

    public static ActivityLifecycleCallbacksProxy newInstance(
            Set<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacks,
            LoadModuleProxy loadModuleProxy) {
        return new ActivityLifecycleCallbacksProxy(activityLifecycleCallbacks, loadModuleProxy);
    }
}
