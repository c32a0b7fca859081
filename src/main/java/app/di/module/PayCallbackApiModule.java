package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.common.net.PayCallbackApiService;

/**
 * Module instance held by AppComponent; ServiceProvider2 builds PayCallbackApiService through it.
 */
public final class PayCallbackApiModule {
    @Provides
    @Singleton
    public final PayCallbackApiService providePayCallbackApiService(Retrofit retrofit) {
        return retrofit.create(PayCallbackApiService.class);
    }
}
