package app.di.module;

import com.google.auto.common.p_2;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.BlackApiService;

public final class BlackApiModule {
    /**
     * Singleton provider; the Retrofit parameter must itself be bound elsewhere in the graph.
     */
    @Provides
    @Singleton
    public final BlackApiService provideBlackApiService(Retrofit retrofit) {
        return (BlackApiService) p_2.i(retrofit, "retrofit", BlackApiService.class, "create(...)");
    }
}
