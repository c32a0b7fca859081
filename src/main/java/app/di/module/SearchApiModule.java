package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.SearchApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds SearchApiService through it.
 */
public final class SearchApiModule {
    @Provides
    @Singleton
    public final SearchApiService provideSearchApiService(Retrofit retrofit) {
        return retrofit.create(SearchApiService.class);
    }
}
