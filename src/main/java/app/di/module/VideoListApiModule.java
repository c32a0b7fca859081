package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.VideoListApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds VideoListApiService through it.
 */
public final class VideoListApiModule {
    @Provides
    @Singleton
    public final VideoListApiService provideVideoListApiService(Retrofit retrofit) {
        return retrofit.create(VideoListApiService.class);
    }
}
