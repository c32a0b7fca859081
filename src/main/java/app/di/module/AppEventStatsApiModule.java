package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.AppEventStatsApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds AppEventStatsApiService through it.
 */
public final class AppEventStatsApiModule {
    @Provides
    @Singleton
    public final AppEventStatsApiService provideAppEventStatsApiService(Retrofit retrofit) {
        return retrofit.create(AppEventStatsApiService.class);
    }
}
