package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.GameApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds GameApiService through it.
 */
public final class GameApiModule {
    @Provides
    @Singleton
    public final GameApiService provideGameApiService(Retrofit retrofit) {
        return retrofit.create(GameApiService.class);
    }
}
