/*
 * Supplies Dagger with one singleton-scoped LiveCenterApiService, built by Retrofit as a proxy
 * that turns interface method calls into HTTP requests.
 */
package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.LiveCenterApiService;

public final class LiveCenterApiModule {
    @Provides
    @Singleton
    public final LiveCenterApiService provideLiveCenterApiService(Retrofit retrofit) {
        return (LiveCenterApiService) retrofit.create(LiveCenterApiService.class);
    }

}
