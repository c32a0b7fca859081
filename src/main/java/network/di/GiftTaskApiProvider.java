/*
 * Dagger provider for GiftTaskApiService, scoped @Singleton so a singleton component hands out one
 * shared instance made by Retrofit.
 */
package network.di;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.live.net.GiftTaskApiService;

public final class GiftTaskApiProvider {
    @Provides
    @Singleton
    public final GiftTaskApiService provideGiftTaskApiService(Retrofit retrofit) {
        // Creates the service from the given Retrofit instance.
        return (GiftTaskApiService) retrofit.create(GiftTaskApiService.class);
    }
}
