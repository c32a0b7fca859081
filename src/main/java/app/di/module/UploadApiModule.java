package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.UploadApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds UploadApiService through it.
 */
public final class UploadApiModule {
    @Provides
    @Singleton
    public final UploadApiService provideUploadApiService(Retrofit retrofit) {
        return retrofit.create(UploadApiService.class);
    }
}
