/*
 * Supplies Dagger with one singleton-scoped StoreApiService, built by Retrofit as a proxy turning
 * interface calls into HTTP requests.
 */
package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.StoreApiService;

public final class StoreApiModule {
    @Provides
    @Singleton
    public final StoreApiService provideStoreApiService(Retrofit retrofit) {
        return (StoreApiService) retrofit.create(StoreApiService.class);
    }
}
