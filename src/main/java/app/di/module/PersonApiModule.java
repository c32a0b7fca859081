/*
 * Supplies Dagger with one singleton-scoped PersonApiService, built by Retrofit as a proxy that
 * turns interface calls into HTTP requests.
 */
package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.PersonApiService;

public final class PersonApiModule {

    @Provides
    @Singleton
    public final PersonApiService providePersonApiService(Retrofit retrofit) {
        return (PersonApiService) retrofit.create(PersonApiService.class);
    }
}
