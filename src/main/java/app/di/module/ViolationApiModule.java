package app.di.module;

import com.google.auto.common.p_2;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.ViolationApiService;

public final class ViolationApiModule {
    @Provides
    @Singleton
    public final ViolationApiService provideViolationApiService(Retrofit retrofit) {
        return (ViolationApiService) p_2.i(retrofit, "retrofit", ViolationApiService.class, "create(...)");
    }
}
