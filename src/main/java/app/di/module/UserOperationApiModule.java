package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.UserOperationApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds UserOperationApiService through it.
 */
public final class UserOperationApiModule {
    @Provides
    @Singleton
    public final UserOperationApiService provideUserOperationApiService(Retrofit retrofit) {
        return retrofit.create(UserOperationApiService.class);
    }
}
