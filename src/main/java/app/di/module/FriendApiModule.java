package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.FriendApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds FriendApiService through it.
 */
public final class FriendApiModule {
    @Provides
    @Singleton
    public final FriendApiService provideFriendApiService(Retrofit retrofit) {
        return retrofit.create(FriendApiService.class);
    }
}
