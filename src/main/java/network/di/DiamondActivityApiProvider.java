/*
 * Supplies DiamondActivityApiService to Dagger; @Singleton lets a singleton-scoped component reuse
 * one Retrofit-built implementation instead of creating one per injection.
 */
package network.di;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.live.net.DiamondActivityApiService;

public final class DiamondActivityApiProvider {
    @Provides
    @Singleton
    public final DiamondActivityApiService provideDiamondActivityApiService(Retrofit retrofit) {
        // Creates the service from the given Retrofit instance.
        return (DiamondActivityApiService) retrofit.create(DiamondActivityApiService.class);
    }
}
