/*
 * Supplies Dagger with one singleton-scoped IncomeBillApiService, built by Retrofit as a proxy
 * that turns interface method calls into HTTP requests.
 */
package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.IncomeBillApiService;

public final class IncomeBillApiModule {
    @Provides
    @Singleton
    public final IncomeBillApiService provideIncomeBillApiService(Retrofit retrofit) {
        return (IncomeBillApiService) retrofit.create(IncomeBillApiService.class);
    }
}
