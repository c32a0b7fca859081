/*
 * Wraps one lazily created Handler bound to the main Looper, so every post and removal here
 * targets the main thread's message queue.
 */
package tv.velnelin.live.base.utils

import android.os.Handler
import android.os.Looper

/**
 * Handler消息机制工具类
 */
object HandlerUtil {
    @get:JvmName("lazyMainHandler")
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun getMainHandler(): Handler {
        return mainHandler;
    }

    fun postDelayed2(runnable: Runnable?, delayTime: Long) {
        getMainHandler().postDelayed(runnable!!, delayTime)
    }

    fun postDelayedBlock(block: () -> Unit, delayTime: Long) {
        getMainHandler().postDelayed(block, delayTime)
    }

    fun removeCallbacks(runnable: Runnable?) {
        getMainHandler().removeCallbacks(runnable!!)
    }

    fun removeAllCallbacks() {
        // A null token clears all pending callbacks and messages of this handler only, not those
        // of other main-thread handlers.
        getMainHandler().removeCallbacksAndMessages(null)
    }

    fun post2(runnable: Runnable?) {
        getMainHandler().post(runnable!!)
    }

    fun postBlock(block: () -> Unit) {
        getMainHandler().post(block)
    }
}
