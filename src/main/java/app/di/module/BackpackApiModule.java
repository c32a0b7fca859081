/*
 * Supplies Dagger with one singleton-scoped BackpackApiService, built by Retrofit as a proxy that
 * turns interface calls into HTTP requests.
 */
package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.BackpackApiService;

public final class BackpackApiModule {
    @Provides
    @Singleton
    public final BackpackApiService provideBackpackApiService(Retrofit retrofit) {
        return (BackpackApiService) retrofit.create(BackpackApiService.class);
    }
}
