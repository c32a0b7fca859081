/*
 * Caches splash ad images by passing each call to AdCacheHelper inside a background coroutine on
 * the IO dispatcher, so callers never block. init must run first so that application is set before
 * other code reads it. getAdBitmap and saveAdBitmap each start their own coroutine, so calls made
 * close together are not ordered against each other.
 */
package tv.velnelin.live.common.manager

import android.app.Application
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tv.velnelin.live.main.ui.activity.SplashActivityFunction

/**
 * 广告图片缓存管理器。
 *
 * 提供初始化方法与广告图片的获取与保存功能。
 */
object AdCacheManager {
    lateinit var application: Application
    lateinit var cacheFile: File
    lateinit var cachePath: String
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later init, fetch and
     * save calls still run.
     */
    val scope = CoroutineScope(SupervisorJob())

    /**
     * 初始化广告缓存。
     *
     * @param application 应用级别的 Application 实例
     */
    fun init(application: Application) {
        this.application = application

        scope.launch(Dispatchers.IO) {
            application.initAdCache()
        }
    }

    /**
     * 获取广告图片并通过回调处理。
     *
     * @param callback 获取广告图片后的回调
     */
    fun getAdBitmap(callback: SplashActivityFunction) {
        scope.launch(Dispatchers.IO) {
            loadAdBitmap(callback)
        }
    }

    /**
     * 保存广告图片。
     *
     * @param path 图片地址
     */
    fun saveAdBitmap(path: String) {
        scope.launch(Dispatchers.IO) {
            persistAdBitmap(path)
        }
    }

    /**
     * The extension form lets initialization use the Application as its receiver; it only runs
     * from the coroutine started by init.
     */
    private fun Application.initAdCache() {
        AdCacheHelper.initialize(this)
    }

    private fun loadAdBitmap(callback: SplashActivityFunction) {
        // The bitmap that AdCacheHelper supplies is passed to the splash callback unchanged.
        AdCacheHelper.fetchAdBitmap { callback.invoke(it) }
    }

    private fun persistAdBitmap(path: String) {
        AdCacheHelper.cacheAdImage(path)
    }
}
