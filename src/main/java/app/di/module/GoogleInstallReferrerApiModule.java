/*
 * Dagger module with one singleton binding: the install-referrer interface becomes a working
 * client through the Retrofit instance the graph supplies.
 */
package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.main.net.GoogleInstallReferrerApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds GoogleInstallReferrerApiService through it.
 */
public final class GoogleInstallReferrerApiModule {
    @Provides
    @Singleton
    public final GoogleInstallReferrerApiService provideGoogleInstallReferrerApiService(Retrofit retrofit) {
        return retrofit.create(GoogleInstallReferrerApiService.class);
    }
}
