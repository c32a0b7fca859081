/*
 * Gives Dagger a LiveIntroductionApiService built by Retrofit; the @Singleton scope keeps one
 * instance per singleton component for every injection point.
 */
package network.di;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.live.net.LiveIntroductionApiService;

public final class LiveIntroductionApiProvider {
    @Provides
    @Singleton
    public final LiveIntroductionApiService provideLiveIntroductionApiService(Retrofit retrofit) {
        // Creates the service from the given Retrofit instance.
        return (LiveIntroductionApiService) retrofit.create(LiveIntroductionApiService.class);
    }
}
