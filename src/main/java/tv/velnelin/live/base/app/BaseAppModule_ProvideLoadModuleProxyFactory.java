/*
 * Dagger factory for the LoadModuleProxy made by BaseAppModule. get reads the Set of
 * ApplicationLifecycle from its provider and passes it to
 * BaseAppModule.INSTANCE.provideLoadModuleProxy, throwing if that returns null. create accepts
 * either a Dagger provider or a javax.inject one, which is wrapped by Providers.asDaggerProvider.
 */
package tv.velnelin.live.base.app;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Set;

public final class BaseAppModule_ProvideLoadModuleProxyFactory implements Provider {
    private final Provider applicationLifecyclesProvider;

    public BaseAppModule_ProvideLoadModuleProxyFactory(
            Provider applicationLifecyclesProvider) {
        this.applicationLifecyclesProvider = applicationLifecyclesProvider;
    }

    @Override
    public LoadModuleProxy get() {
        // The set is read on every get call and is not cached in this factory. The raw cast relies
        // on the provider actually supplying ApplicationLifecycle elements.
        return provideLoadModuleProxy((Set) applicationLifecyclesProvider.get());
    }

    public static BaseAppModule_ProvideLoadModuleProxyFactory create(
            Provider applicationLifecyclesProvider) {
        return new BaseAppModule_ProvideLoadModuleProxyFactory(applicationLifecyclesProvider);
    }

    public static BaseAppModule_ProvideLoadModuleProxyFactory create(
            javax.inject.Provider<Set<ApplicationLifecycle>> applicationLifecyclesProvider) {
        return new BaseAppModule_ProvideLoadModuleProxyFactory(Providers.asDaggerProvider(applicationLifecyclesProvider));
    }

    public static LoadModuleProxy provideLoadModuleProxy(
            Set<ApplicationLifecycle> applicationLifecycles) {
        return Preconditions.checkNotNullFromProvides(BaseAppModule.INSTANCE.provideLoadModuleProxy(applicationLifecycles));
    }
}
