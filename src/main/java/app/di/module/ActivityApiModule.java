package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.ActivityApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds ActivityApiService through it.
 */
public final class ActivityApiModule {
    @Provides
    @Singleton
    public final ActivityApiService provideActivityApiService(Retrofit retrofit) {
        return retrofit.create(ActivityApiService.class);
    }
}
