package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.DiamondRankApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds DiamondRankApiService through it.
 */
public final class DiamondRankApiModule {
    @Provides
    @Singleton
    public final DiamondRankApiService provideDiamondRankApiService(Retrofit retrofit) {
        return retrofit.create(DiamondRankApiService.class);
    }
}
