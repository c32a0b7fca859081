/*
 * Supplies Dagger with one singleton-scoped AgencySettlementApiService, built by Retrofit as a
 * proxy that turns interface method calls into HTTP requests.
 */
package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.AgencySettlementApiService;

public final class AgencySettlementApiModule {
    @Provides
    @Singleton
    public final AgencySettlementApiService provideAgencySettlementApiService(Retrofit retrofit) {
        return (AgencySettlementApiService) retrofit.create(AgencySettlementApiService.class);
    }
}
