/*
 * Dagger module that binds ApplicationLifecycle to ApplicationLifecycleImpl as one singleton
 * instance.
 */
package network

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import tv.velnelin.live.base.app.ApplicationLifecycle
import tv.velnelin.live.common.ApplicationLifecycleImpl

@Module
object ApplicationModule {

    @Provides
    @Singleton
    fun provideApplicationLifecycle(
        impl: ApplicationLifecycleImpl
    ): ApplicationLifecycle = impl
}
