/*
 * Supplies Dagger with one singleton-scoped WalletApiService, built by Retrofit as a proxy that
 * turns interface calls into HTTP requests.
 */
package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.WalletApiService;

public final class WalletApiModule {

    @Provides
    @Singleton
    public final WalletApiService provideWalletApiService(Retrofit retrofit) {
        return (WalletApiService) retrofit.create(WalletApiService.class);
    }
}
