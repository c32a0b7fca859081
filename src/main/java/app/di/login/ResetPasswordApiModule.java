/*
 * Dagger provider whose only method has the injected Retrofit instance create the
 * ResetPasswordApiService implementation, so one scoped instance is shared by all users.
 */
package app.di.login;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.login.net.ResetPasswordApiService;

public final class ResetPasswordApiModule {
    @Singleton
    @Provides
    public final ResetPasswordApiService provideResetPasswordApiService(
            Retrofit retrofit
    ) {
        return (ResetPasswordApiService)retrofit.create(ResetPasswordApiService.class);
    }
}
