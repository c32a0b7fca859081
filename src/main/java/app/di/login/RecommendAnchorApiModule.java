/*
 * Dagger provider whose only method has the injected Retrofit instance create the
 * RecommendAnchorApiService implementation, so one scoped instance is shared by every injection
 * site.
 */
package app.di.login;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.login.net.RecommendAnchorApiService;

public final class RecommendAnchorApiModule {
    @Singleton
    @Provides
    public final RecommendAnchorApiService provideRecommendAnchorApiService(
            Retrofit retrofit
    ) {
        return (RecommendAnchorApiService)retrofit.create(RecommendAnchorApiService.class);
    }
}
