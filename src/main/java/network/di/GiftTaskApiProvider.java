package network.di;

import com.google.auto.common.p_2;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.live.net.GiftTaskApiService;

public final class GiftTaskApiProvider {
    @Provides
    @Singleton
    public final GiftTaskApiService provideGiftTaskApiService(Retrofit retrofit) {
        // Creates the service from the given Retrofit instance.
        return (GiftTaskApiService) p_2.i(retrofit, "retrofit", GiftTaskApiService.class, "create(...)");
    }
}
