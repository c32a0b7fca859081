package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.ActivityRulesApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds ActivityRulesApiService through it.
 */
public final class ActivityRulesApiModule {
    @Provides
    @Singleton
    public final ActivityRulesApiService provideActivityRulesApiService(Retrofit retrofit) {
        return retrofit.create(ActivityRulesApiService.class);
    }
}
