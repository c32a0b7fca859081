/*
 * Supplies Dagger with one singleton-scoped AccountSecurityApiService, built by Retrofit as a
 * proxy that turns interface method calls into HTTP requests.
 */
package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.AccountSecurityApiService;

public final class AccountSecurityApiModule {
    @Provides
    @Singleton
    public final AccountSecurityApiService provideAccountSecurityApiService(Retrofit retrofit) {
        return (AccountSecurityApiService) retrofit.create(AccountSecurityApiService.class);
    }
}
