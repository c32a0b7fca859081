/*
 * Dagger provider whose only method has the injected Retrofit instance create the
 * VerificationCodeApiService implementation, so one scoped instance is shared by all users.
 */
package app.di.login;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.login.net.VerificationCodeApiService;

public final class VerificationCodeApiModule {
    @Singleton
    @Provides
    public final VerificationCodeApiService provideVerificationCodeApiService(
            Retrofit retrofit
    ) {
        return (VerificationCodeApiService)retrofit.create(VerificationCodeApiService.class);
    }
}
