package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.PushApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds PushApiService through it.
 */
public final class PushApiModule {
    @Provides
    @Singleton
    public final PushApiService providePushApiService(Retrofit retrofit) {
        return retrofit.create(PushApiService.class);
    }
}
