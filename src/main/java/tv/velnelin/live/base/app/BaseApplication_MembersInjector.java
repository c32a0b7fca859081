/*
 * Injects two fields into a BaseApplication. injectMembers takes a LoadModuleProxy and an
 * ActivityLifecycleCallbacksProxy from their providers and writes them straight into the
 * instance's loadModuleProxy and activityLifecycleCallbacksProxy fields. The static inject methods
 * do the assignments, so each one can also be called on its own. Because the fields are written
 * directly, they must be visible from this package.
 */
package tv.velnelin.live.base.app;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
    private final Provider loadModuleProxyProvider;

    private final Provider activityLifecycleCallbacksProxyProvider;

    public BaseApplication_MembersInjector(Provider loadModuleProxyProvider,
                                           Provider activityLifecycleCallbacksProxyProvider) {
        this.loadModuleProxyProvider = loadModuleProxyProvider;
        this.activityLifecycleCallbacksProxyProvider = activityLifecycleCallbacksProxyProvider;
    }

    @Override
    public void injectMembers(BaseApplication instance) {
        // The load-module proxy is fetched and set before the callbacks proxy. Each provider is
        // asked once per injectMembers call, so calling it again may replace both fields.
        injectLoadModuleProxy(instance, (LoadModuleProxy) loadModuleProxyProvider.get());
        injectActivityLifecycleCallbacksProxy(instance, (ActivityLifecycleCallbacksProxy) activityLifecycleCallbacksProxyProvider.get());
    }

    /**
     * Returns the injector typed as MembersInjector<BaseApplication>. The javax.inject overload
     * wraps its providers before building the same injector.
     */
    public static MembersInjector<BaseApplication> create(Provider loadModuleProxyProvider,
            Provider activityLifecycleCallbacksProxyProvider) {
        return new BaseApplication_MembersInjector(loadModuleProxyProvider, activityLifecycleCallbacksProxyProvider);
    }

    public static MembersInjector<BaseApplication> create(
            javax.inject.Provider<LoadModuleProxy> loadModuleProxyProvider,
            javax.inject.Provider<ActivityLifecycleCallbacksProxy> activityLifecycleCallbacksProxyProvider) {
        return new BaseApplication_MembersInjector(Providers.asDaggerProvider(loadModuleProxyProvider), Providers.asDaggerProvider(activityLifecycleCallbacksProxyProvider));
    }

    public static void injectLoadModuleProxy(BaseApplication instance,
                                             LoadModuleProxy loadModuleProxy) {
        instance.loadModuleProxy = loadModuleProxy;
    }

    public static void injectActivityLifecycleCallbacksProxy(BaseApplication instance,
            ActivityLifecycleCallbacksProxy activityLifecycleCallbacksProxy) {
        instance.activityLifecycleCallbacksProxy = activityLifecycleCallbacksProxy;
    }
}
