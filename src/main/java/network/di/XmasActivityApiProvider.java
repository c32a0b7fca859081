/*
 * Provides XmasActivityApiService to Dagger from the injected Retrofit, with @Singleton so one
 * instance is shared within its singleton component.
 */
package network.di;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.live.net.XmasActivityApiService;

public final class XmasActivityApiProvider {
    @Provides
    @Singleton
    public final XmasActivityApiService provideXmasActivityApiService(Retrofit retrofit) {
        // Creates the service from the given Retrofit instance.
        return (XmasActivityApiService) retrofit.create(XmasActivityApiService.class);
    }
}
