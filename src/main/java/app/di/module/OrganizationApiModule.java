package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.main.net.OrganizationApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds OrganizationApiService through it.
 */
public final class OrganizationApiModule {
    @Provides
    @Singleton
    public final OrganizationApiService provideOrganizationApiService(Retrofit retrofit) {
        return retrofit.create(OrganizationApiService.class);
    }
}
