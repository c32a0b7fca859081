/*
 * Supplies Dagger with one singleton-scoped ViolationApiService, built by Retrofit as a proxy that
 * turns interface calls into HTTP requests.
 */
package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.ViolationApiService;

public final class ViolationApiModule {
    @Provides
    @Singleton
    public final ViolationApiService provideViolationApiService(Retrofit retrofit) {
        return (ViolationApiService) retrofit.create(ViolationApiService.class);
    }
}
