package app.di.module;

import com.google.auto.common.p_2;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.StoreApiService;

public final class StoreApiModule {
    @Provides
    @Singleton
    public final StoreApiService provideStoreApiService(Retrofit retrofit) {
        return (StoreApiService) p_2.i(retrofit, "retrofit", StoreApiService.class, "create(...)");
    }
}
