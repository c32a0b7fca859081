package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.ProfitRankAPiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds ProfitRankAPiService through it.
 */
public final class ProfitRankApiModule {
    @Provides
    @Singleton
    public final ProfitRankAPiService provideProfitRankAPiService(Retrofit retrofit) {
        return retrofit.create(ProfitRankAPiService.class);
    }
}
