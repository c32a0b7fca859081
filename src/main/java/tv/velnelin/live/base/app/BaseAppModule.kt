/*
 * Dagger module that builds the two lifecycle proxies as singletons from multibound sets. The
 * single LoadModuleProxy is shared: the activity-callbacks proxy receives the same instance the
 * application injects. It also provides one unscoped ActivityLifecycleCallbacks.
 */
package tv.velnelin.live.base.app

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object BaseAppModule {

    @Provides
    @Singleton
    fun provideLoadModuleProxy(applicationLifecycles: @JvmSuppressWildcards MutableSet<ApplicationLifecycle>): LoadModuleProxy {
        return LoadModuleProxy(applicationLifecycles)
    }

    @Provides
    @Singleton
    fun provideActivityLifecycleCallbacksProxy(
        activityLifecycleCallbacks: @JvmSuppressWildcards MutableSet<ActivityLifecycleCallbacks>,
        loadModuleProxy: LoadModuleProxy
    ): ActivityLifecycleCallbacksProxy {
        return ActivityLifecycleCallbacksProxy(activityLifecycleCallbacks, loadModuleProxy)
    }

    /**
     * Not scoped, so each request gets a new callbacks object whose methods all do nothing.
     */
    @Provides
    fun provideBaseActivityLifecycleCallbacks(): ActivityLifecycleCallbacks {
        return object: ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {

            }

        }
    }
}
