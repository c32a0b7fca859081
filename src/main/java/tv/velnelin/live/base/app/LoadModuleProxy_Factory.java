/*
 * Dagger factory that builds a LoadModuleProxy through its constructor. get reads the Set of
 * ApplicationLifecycle from the provider and passes it to newInstance, which returns a new proxy
 * on every call. create takes either a Dagger provider or a javax.inject one, which is wrapped by
 * Providers.asDaggerProvider.
 */
package tv.velnelin.live.base.app;

import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Set;

public final class LoadModuleProxy_Factory implements Provider {
    private final Provider applicationLifecyclesProvider;

    public LoadModuleProxy_Factory(
            Provider applicationLifecyclesProvider) {
        this.applicationLifecyclesProvider = applicationLifecyclesProvider;
    }

    @Override
    public LoadModuleProxy get() {
        return newInstance((Set) applicationLifecyclesProvider.get());
    }

    public static LoadModuleProxy_Factory create(Provider applicationLifecyclesProvider) {
        return new LoadModuleProxy_Factory(applicationLifecyclesProvider);
    }

    public static LoadModuleProxy_Factory create(
            javax.inject.Provider<Set<ApplicationLifecycle>> applicationLifecyclesProvider) {
        return new LoadModuleProxy_Factory(Providers.asDaggerProvider(applicationLifecyclesProvider));
    }

    public static LoadModuleProxy newInstance(Set<ApplicationLifecycle> applicationLifecycles) {
        return new LoadModuleProxy(applicationLifecycles);
    }
}
