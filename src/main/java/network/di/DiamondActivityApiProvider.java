package network.di;

import com.google.auto.common.p_2;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.live.net.DiamondActivityApiService;

public final class DiamondActivityApiProvider {
    @Provides
    @Singleton
    public final DiamondActivityApiService provideDiamondActivityApiService(Retrofit retrofit) {
        // Creates the service from the given Retrofit instance.
        return (DiamondActivityApiService) p_2.i(retrofit, "retrofit", DiamondActivityApiService.class, "create(...)");
    }
}
