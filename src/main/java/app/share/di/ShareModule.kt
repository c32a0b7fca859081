/*
 * Hilt module in the singleton component that exposes ApplicationLifecycleImpl as the
 * ApplicationLifecycle binding and builds the ShareApiService interface from the injected
 * Retrofit.
 */
package app.share.di

import com.zalrerex.share.ApplicationLifecycleImpl
import com.zalrerex.share.net.ShareApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import tv.velnelin.live.base.app.ApplicationLifecycle

@Module
@InstallIn(SingletonComponent::class)
class ShareModule {

    @Provides
    @Singleton
    fun provideApplicationLifecycle(impl: ApplicationLifecycleImpl): ApplicationLifecycle {
        return impl;
    }

    @Provides
    @Singleton
    fun provideShareApiService(retrofit: Retrofit): ShareApiService {
        return retrofit.create(ShareApiService::class.java);
    }
}
