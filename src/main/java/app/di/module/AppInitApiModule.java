package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.main.net.AppInitApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds AppInitApiService through it.
 */
public final class AppInitApiModule {
    @Provides
    @Singleton
    public final AppInitApiService provideAppInitApiService(Retrofit retrofit) {
        return retrofit.create(AppInitApiService.class);
    }
}
