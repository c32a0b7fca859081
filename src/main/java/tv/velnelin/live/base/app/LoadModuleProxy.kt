/*
 * Forwards each ApplicationLifecycle event to every module in the injected set. Creation and
 * base-context setup catch each module's error so the rest still run. onTerminate and onAppExit do
 * not catch errors, and they then cancel the shared IO scope, after which initByBackstage work no
 * longer runs.
 */
package tv.velnelin.live.base.app

import android.app.Application
import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LoadModuleProxy @Inject constructor(
    private val applicationLifecycles: Set<@JvmSuppressWildcards ApplicationLifecycle>,
) : ApplicationLifecycle {
    /**
     * SupervisorJob keeps a failed child from cancelling the scope; Dispatchers.IO runs the
     * backstage work off the caller's thread.
     */
    private val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate(application: Application) {
        applicationLifecycles.forEach {
            try {
                it.onCreate(application)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    override fun onTerminate(application: Application) {
        applicationLifecycles.forEach {
            it.onTerminate(application)
        }
        scope.cancel()
    }

    override fun onAppExit() {
        applicationLifecycles.forEach {
            it.onAppExit()
        }
        scope.cancel()
    }

    override fun onAttachBaseContext(context: Context) {
        applicationLifecycles.forEach {
            try {
                it.onAttachBaseContext(context)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    override fun initByBackstage() {
        // Each module's initByBackstage is wrapped in a lambda here and runs later inside the
        // scope.
        val workTask = mutableListOf<suspend () -> Unit>()
        applicationLifecycles.forEach {
            try {
                workTask.add {
                    it.initByBackstage()
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        // Each backstage task runs in its own child coroutine so one failure does not stop the others
        scope.launch {
            // The outer launch returns at once, so initByBackstage does not wait for any task to
            // finish.
            workTask.forEach {
                launch {
                    try {
                        it()
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            }
        }
    }

    override fun initByFrontDesk(): List<() -> Any?> {
        val list = mutableListOf<() -> Any?>()
        applicationLifecycles.forEach {
            try {
                // Appends this module's lambdas without running them; a module that throws adds
                // none, and the rest still contribute.
                list += it.initByFrontDesk()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        return list
    }
}
