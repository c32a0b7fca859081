/*
 * Supplies Dagger with one singleton-scoped BlackApiService, built by Retrofit as a proxy turning
 * interface calls into HTTP requests.
 */
package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.BlackApiService;

public final class BlackApiModule {
    @Provides
    @Singleton
    public final BlackApiService provideBlackApiService(Retrofit retrofit) {
        return (BlackApiService) retrofit.create(BlackApiService.class);
    }
}
