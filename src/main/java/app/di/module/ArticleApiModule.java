package app.di.module;

import com.google.auto.common.p_2;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.ArticleApiService;

public final class ArticleApiModule {
    @Provides
    @Singleton
    public final ArticleApiService provideArticleApiService(Retrofit retrofit) {
        return (ArticleApiService) p_2.i(retrofit, "retrofit", ArticleApiService.class, "create(...)");
    }
}
