package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.im.net.ImMessagePutApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds ImMessagePutApiService through it.
 */
public final class ImMessagePutApiModule {
    @Provides
    @Singleton
    public final ImMessagePutApiService provideImMessagePutApiService(Retrofit retrofit) {
        return retrofit.create(ImMessagePutApiService.class);
    }
}
