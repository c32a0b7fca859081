package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.GameEventStatsApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds GameEventStatsApiService through it.
 */
public final class GameEventStatsApiModule {
    @Provides
    @Singleton
    public final GameEventStatsApiService provideGameEventStatsApiService(Retrofit retrofit) {
        return retrofit.create(GameEventStatsApiService.class);
    }
}
