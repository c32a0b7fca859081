/*
 * Supplies Dagger with one singleton-scoped FeedbackApiService, built by Retrofit as a proxy that
 * turns interface calls into HTTP requests.
 */
package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.FeedbackApiService;

public final class FeedbackApiModule {
    @Provides
    @Singleton
    public final FeedbackApiService provideFeedbackApiService(Retrofit retrofit) {
        return (FeedbackApiService) retrofit.create(FeedbackApiService.class);
    }
}
