/*
 * Singleton holding app initialization state: a lazily built coroutine scope, an optional
 * repository and job, an initialized flag, a timestamp and a two-minute timeout.
 */
package tv.velnelin.live.main.ui.vm

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import tv.velnelin.live.main.repo.AppInitReposition

/**
 * 应用初始化状态
 */
object AppInitStats {
    /**
     * 协程管理
     */
    private val coroutineScope: CoroutineScope by lazy {
        // A plain Job means one failing child cancels the whole scope.
        CoroutineScope(Job())
    }

    private var repository: AppInitReposition? = null
    private var initJob: Job? = null
    private var initialized = false

    /**
     * 初始化时间戳
     */
    @Volatile
    private var initTimestamp: Long = 0L

    /**
     * 超时时间，默认2分钟
     */
    private var timeoutMillis = 2 * 60 * 1000L

    fun start() {
        prepare()
    }

    private fun prepare() {


    }

    fun init(context: Context) {

    }

    fun release() {

    }
}
