/*
 * Preloads a list of SVGA URLs into the SVGA disk cache, one at a time. Callers run init, fill the
 * list with setPreLoadList or addPreLoadList, then call startLoad. startLoad posts a start message
 * to a main-looper Handler. handleMessage picks the entry at mCurIndex and passes it to load,
 * which checks the disk on an IO coroutine. Back on the main thread, load either downloads the
 * file or posts the next-step message directly, so the index, counter and running flag all change
 * on the main looper. cancel stops the chain by raising mCancel, aborting the current download and
 * dropping queued messages.
 */
package tv.velnelin.live.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.http.HttpResponseCache
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
object SVGAPreLoader : Handler.Callback {
    private const val TAG = "SVGAParser"

    /**
     * 启动预加载
     */
    private const val WHAT_LOAD_START = 0

    /**
     * 加载下一个任务
     */
    private const val WHAT_LOAD_NEXT = 1

    private val mSvgaParser by lazy { SVGAParser(null) }

    /**
     * 预加载列表
     */
    private var mPreLoadList = mutableListOf<String>()

    /**
     * 是否已开始,防止重复调用
     */
    private var mStart = false

    /**
     * 已加载的svga数量
     */
    @Volatile
    var mCacheCount = 0

    /**
     * 当前加载的任务索引
     */
    private var mCurIndex = 0

    /**
     * 是否取消任务
     */
    @Volatile
    var mCancel = false

    /* 回调方法 */
    val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper(), this)
    }

    /**
     * 协程域
     */
    private val mCoroutineScope by lazy {
        CoroutineScope(SupervisorJob())
    }

    /**
     * 取消回调
     */
    var mCancelBlock: (() -> Unit)? = null

    /**
     * 初始化
     */
    fun init(context: Context): SVGAPreLoader {
        val httpCacheDir = File(context.cacheDir, "http")
        // 128 * 1024 * 1024 = 134,217,728 bytes, which still fits in an Int before the widening to
        // Long.
        val httpCacheSize = (128 * 1024 * 1024).toLong()
        HttpResponseCache.install(httpCacheDir, httpCacheSize)
        SVGACache.onCreate(context.applicationContext, SVGACache.Type.FILE)

        mSvgaParser.init(context.applicationContext)
        SVGACache.onCreate(context.applicationContext, SVGACache.Type.DEFAULT)
        return this
    }

    /**
     * 设置预加载列表
     */
    fun setPreLoadList(list: List<String>): SVGAPreLoader {
        mPreLoadList.clear()
        mPreLoadList.addAll(list)
        mCurIndex = 0
        mCacheCount = 0
        return this
    }

    /**
     * 添加预加载列表
     */
    fun addPreLoadList(list: List<String>): SVGAPreLoader {
        mPreLoadList.addAll(list)
        return this
    }

    /**
     * 开始预加载
     */
    fun startLoad() {
        // An empty list returns here since 0 >= 0. After a full run of 3 cached files, mCacheCount
        // is 3 and a restart is refused until setPreLoadList resets the counter. addPreLoadList
        // alone raises the size, so the run restarts from index 0.
        if (mStart || mCacheCount >= mPreLoadList.size) return

        mStart = true
        mCancel = false
        mCacheCount = 0
        mHandler.sendEmptyMessage(WHAT_LOAD_START)
    }

    override fun handleMessage(msg: Message): Boolean {
        // Swallows any message delivered after cancel, such as a download callback that finishes
        // late.
        if (mCancel) return true

        when (msg.what) {
            WHAT_LOAD_START -> {
                // 重置缓存个数
                mCurIndex = 0
                mCacheCount = 0
            }

            WHAT_LOAD_NEXT -> {
                if (mCurIndex < mPreLoadList.size) {
                    mCurIndex++
                }
            }
        }

        // Trace for 2 URLs: START loads index 0, the first NEXT loads index 1, and the second NEXT
        // moves to 2, which ends the run and clears mStart.
        if (mCurIndex < mPreLoadList.size) {
            load(mPreLoadList[mCurIndex])
        } else {
            mStart = false
        }
        return true
    }

    /**
     * 取消所有任务
     */
    fun cancel() {
        if (!mStart) return

        mCancel = true
        mCancelBlock?.invoke()

        mHandler.removeCallbacksAndMessages(null)
        mStart = false
    }

    /**
     * 预加载任务
     */
    @SuppressLint("log")
    private fun load(url: String) {
        val key = SVGACache.buildCacheKey(url)

        mCoroutineScope.launch(Dispatchers.IO) {
            //先检查磁盘缓存，如果有缓存，跳过
            val isExist = if (SVGACache.isDefaultCache()) {
                SVGACache.buildCacheDir(key).exists()
            } else {
                SVGACache.buildSvgaFile(key).exists()
            }

            withContext(Dispatchers.Main) {
                if (!isExist) {
                    // Checked again after the IO hop, because cancel may have run while the disk
                    // check was in flight.
                    if (mCancel) {
                        return@withContext
                    }
                    //没有缓存，需要下载任务
                    Log.i(TAG, "no cached, prepare to download")
                    // The returned handle is kept so cancel() can abort this download.
                    mCancelBlock = mSvgaParser.fileDownloader.resume(URL(url), {
                        Log.i(TAG, "download success")
                        // 已缓存，加载下一个
                        mCacheCount++
                        mHandler.sendEmptyMessage(WHAT_LOAD_NEXT)
                    }, {
                        Log.e(TAG, "error", it)
                        // A failure still advances to the next URL but does not count it, so
                        // mCacheCount stays below the list size and a later startLoad may run
                        // again.
                        mHandler.sendEmptyMessage(WHAT_LOAD_NEXT)
                    })

                } else {
                    // 已缓存，加载下一个
                    mCacheCount++
                    mHandler.sendEmptyMessage(WHAT_LOAD_NEXT)
                }
            }
        }
    }

    fun getPreloadList(): List<String> {
        // Returns the live backing list, so later set or add calls show through it.
        return mPreLoadList
    }
}
