package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.main.net.LivePushPrepareApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds LivePushPrepareApiService through it.
 */
public final class LivePushPrepareApiModule {
    @Provides
    @Singleton
    public final LivePushPrepareApiService provideLivePushPrepareApiService(Retrofit retrofit) {
        return retrofit.create(LivePushPrepareApiService.class);
    }
}
