package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.AdminApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds AdminApiService through it.
 */
public final class AdminApiModule {
    @Provides
    @Singleton
    public final AdminApiService provideAdminApiService(Retrofit retrofit) {
        return retrofit.create(AdminApiService.class);
    }
}
