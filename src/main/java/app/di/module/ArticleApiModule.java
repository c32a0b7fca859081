/*
 * Supplies Dagger with one singleton-scoped ArticleApiService, built by Retrofit as a proxy that
 * turns interface calls into HTTP requests.
 */
package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.ArticleApiService;

public final class ArticleApiModule {
    @Provides
    @Singleton
    public final ArticleApiService provideArticleApiService(Retrofit retrofit) {
        return (ArticleApiService) retrofit.create(ArticleApiService.class);
    }
}
