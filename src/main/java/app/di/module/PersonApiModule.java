package app.di.module;

import com.google.auto.common.p_2;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.PersonApiService;

public final class PersonApiModule {

    @Provides
    @Singleton
    public final PersonApiService providePersonApiService(Retrofit retrofit) {
        return (PersonApiService) p_2.i(retrofit, "retrofit", PersonApiService.class, "create(...)");
    }
}
