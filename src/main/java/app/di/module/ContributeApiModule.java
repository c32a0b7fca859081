package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.ContributeApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds ContributeApiService through it.
 */
public final class ContributeApiModule {
    @Provides
    @Singleton
    public final ContributeApiService provideContributeApiService(Retrofit retrofit) {
        return retrofit.create(ContributeApiService.class);
    }
}
