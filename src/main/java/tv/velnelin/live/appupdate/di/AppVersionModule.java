/*
 * Dagger module that builds AppVersionApiService from the injected Retrofit, and @Singleton lets
 * the component reuse one service object.
 */
package tv.velnelin.live.appupdate.di;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.appupdate.net.AppVersionApiService;

@dagger.Module
public final class AppVersionModule {
    @Provides
    @Singleton
    public final AppVersionApiService provideAppVersionApiService(Retrofit retrofit) {
        return retrofit.create(AppVersionApiService.class);
    }
}
