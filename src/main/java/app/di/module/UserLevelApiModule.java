package app.di.module;

import com.google.auto.common.p_2;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.UserLevelApiService;

public final class UserLevelApiModule {
    @Provides
    @Singleton
    public final UserLevelApiService provideUserLevelApiService(Retrofit retrofit) {
        return (UserLevelApiService) p_2.i(retrofit, "retrofit", UserLevelApiService.class, "create(...)");
    }
}
