package app.di.module;

import com.google.auto.common.p_2;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.BackpackApiService;

public final class BackpackApiModule {
    @Provides
    @Singleton
    public final BackpackApiService provideBackpackApiService(Retrofit retrofit) {
        return (BackpackApiService) p_2.i(retrofit, "retrofit", BackpackApiService.class, "create(...)");
    }
}
