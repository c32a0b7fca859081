package app.di.module;

import com.google.auto.common.p_2;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.FeedbackApiService;

public final class FeedbackApiModule {
    @Provides
    @Singleton
    public final FeedbackApiService provideFeedbackApiService(Retrofit retrofit) {
        return (FeedbackApiService) p_2.i(retrofit, "retrofit", FeedbackApiService.class, "create(...)");
    }
}
