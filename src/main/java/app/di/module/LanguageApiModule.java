package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.LanguageApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds LanguageApiService through it.
 */
public final class LanguageApiModule {
    @Provides
    @Singleton
    public final LanguageApiService provideLanguageApiService(Retrofit retrofit) {
        return retrofit.create(LanguageApiService.class);
    }
}
