/*
 * Supplies Dagger with one singleton-scoped UserLevelApiService, built by Retrofit as a proxy that
 * turns interface calls into HTTP requests.
 */
package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.UserLevelApiService;

public final class UserLevelApiModule {
    @Provides
    @Singleton
    public final UserLevelApiService provideUserLevelApiService(Retrofit retrofit) {
        return (UserLevelApiService) retrofit.create(UserLevelApiService.class);
    }
}
