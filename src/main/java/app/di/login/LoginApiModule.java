/*
 * Dagger provider whose only method has the injected Retrofit instance generate the
 * LoginApiService implementation, kept as a single shared instance.
 */
package app.di.login;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.login.net.LoginApiService;

public final class LoginApiModule {
    @Singleton
    @Provides
    public final LoginApiService provideLoginApiService(
            Retrofit retrofit
    ) {
        return (LoginApiService)retrofit.create(LoginApiService.class);
    }
}
