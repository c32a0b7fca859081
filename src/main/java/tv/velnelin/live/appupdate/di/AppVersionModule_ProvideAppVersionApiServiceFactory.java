/*
 * Dagger factory for AppVersionApiService. get pulls a Retrofit from retrofitProvider on every
 * call and passes it, with the module, to the static provideAppVersionApiService, which calls the
 * module's @Provides method. The two create overloads differ only in provider type: a javax.inject
 * provider is wrapped by Providers.asDaggerProvider, so the field always holds a Dagger provider.
 */
package tv.velnelin.live.appupdate.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

import tv.velnelin.live.appupdate.net.AppVersionApiService;

public final class AppVersionModule_ProvideAppVersionApiServiceFactory implements Provider {
    private final AppVersionModule module;

    private final Provider retrofitProvider;

    public AppVersionModule_ProvideAppVersionApiServiceFactory(AppVersionModule module,
                                                               Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AppVersionApiService get() {
        return provideAppVersionApiService(module, (Retrofit) retrofitProvider.get());
    }

    public static AppVersionModule_ProvideAppVersionApiServiceFactory create(AppVersionModule module,
            Provider retrofitProvider) {
        return new AppVersionModule_ProvideAppVersionApiServiceFactory(module, retrofitProvider);
    }

    public static AppVersionModule_ProvideAppVersionApiServiceFactory create(
            AppVersionModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        return new AppVersionModule_ProvideAppVersionApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
    }

    public static AppVersionApiService provideAppVersionApiService(AppVersionModule instance,
                                                                   Retrofit retrofit) {
        // checkNotNullFromProvides throws if the @Provides method returns null, so callers of get
        // never receive a null service.
        return Preconditions.checkNotNullFromProvides(instance.provideAppVersionApiService(retrofit));
    }
}
