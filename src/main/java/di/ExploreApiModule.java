/*
 * Dagger provider that asks Retrofit for a proxy implementing ExploreApiService; @Singleton keeps
 * one instance per component.
 */
package di;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.explore.net.ExploreApiService;

public final class ExploreApiModule {
    @Provides
    @Singleton
    public final ExploreApiService provideExploreApi(Retrofit retrofit) {
        return (ExploreApiService) retrofit.create(ExploreApiService.class);
    }
}
