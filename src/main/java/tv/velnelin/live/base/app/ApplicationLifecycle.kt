package tv.velnelin.live.base.app

import android.app.Application
import android.content.Context

/**
 * Lifecycle hooks of one app module (common, live, share). BaseApplication reaches every module
 * through LoadModuleProxy, which implements this interface itself and fans each call out.
 */
interface ApplicationLifecycle {

    /**
     * Called from Application.attachBaseContext, before onCreate.
     */
    fun onAttachBaseContext(context: Context)

    fun onCreate(application: Application)

    fun onTerminate(application: Application)

    /**
     * Called once the last activity is gone.
     */
    fun onAppExit()

    /**
     * Tasks the application runs one by one on the main thread during start-up.
     */
    fun initByFrontDesk(): List<() -> Any?>

    /**
     * Work that may run off the main thread; LoadModuleProxy calls it on Dispatchers.IO.
     */
    fun initByBackstage()
}
