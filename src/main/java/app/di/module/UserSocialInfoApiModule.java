package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.UserSocialInfoApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds UserSocialInfoApiService through it.
 */
public final class UserSocialInfoApiModule {
    @Provides
    @Singleton
    public final UserSocialInfoApiService provideUserSocialInfoApiService(Retrofit retrofit) {
        return retrofit.create(UserSocialInfoApiService.class);
    }
}
