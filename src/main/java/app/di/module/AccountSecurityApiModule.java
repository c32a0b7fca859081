package app.di.module;

import com.google.auto.common.p_2;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.AccountSecurityApiService;

public final class AccountSecurityApiModule {
    /**
     * Singleton scope: Dagger creates this service once per component from the injected Retrofit.
     */
    @Provides
    @Singleton
    public final AccountSecurityApiService provideAccountSecurityApiService(Retrofit retrofit) {
        return (AccountSecurityApiService) p_2.i(retrofit, "retrofit", AccountSecurityApiService.class, "create(...)");
    }
}
