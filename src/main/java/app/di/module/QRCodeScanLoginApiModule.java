/*
 * Supplies Dagger with one singleton-scoped QRCodeScanLoginApiService, built by Retrofit as a
 * proxy that turns interface method calls into HTTP requests.
 */
package app.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import tv.velnelin.live.me.net.QRCodeScanLoginApiService;

public final class QRCodeScanLoginApiModule {

    @Provides
    @Singleton
    public final QRCodeScanLoginApiService provideQRCodeScanLoginApiService(Retrofit retrofit) {
        return (QRCodeScanLoginApiService) retrofit.create(QRCodeScanLoginApiService.class);
    }
}
