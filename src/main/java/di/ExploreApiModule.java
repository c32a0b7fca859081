package di;

import com.google.auto.common.p_2;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.explore.net.ExploreApiService;

public final class ExploreApiModule {
    /**
     * Singleton scope gives one service instance per component, created from the injected
     * Retrofit.
     */
    @Provides
    @Singleton
    public final ExploreApiService provideExploreApi(Retrofit retrofit) {
        return (ExploreApiService) p_2.i(retrofit, "retrofit", ExploreApiService.class, "create(...)");
    }
}
