/*
 * Reports when a web game starts and ends, using a game id and source string injected by the
 * router. The custom WebViewClient marks failed main-frame loads. After a clean load it asks the
 * page for document.readyState, and when that is "complete" it schedules the start report one
 * second later. The start report moves the injected values into private fields, stamps the start
 * time and clears the injected ones, so it fires once per injection. When the activity stops while
 * finishing, it reports the end with the elapsed seconds.
 */
package tv.velnelin.live.home.ui.activity

import android.graphics.Bitmap
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.therouter.router.Autowired
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.common.utils.GameEventReporter

@AndroidEntryPoint
class GameWebViewActivity : Hilt_GameWebViewActivity() {

    /**
     * -1 means no game; reportGameStartEventIfNeeded then does nothing.
     */
    @Autowired(name = "game_id")
    @JvmField
    var gameId: Int = -1

    @Autowired(name = "game_event_from")
    @JvmField
    var gameEventFrom: String? = null

    /**
     * Snapshot taken at start for the end report; -1 means no game session is open.
     */
    private var actualGameId: Int = -1
    private var actualGameEventFrom: String? = null
    /**
     * Wall-clock milliseconds at start; 0 means no start has been recorded.
     */
    private var gameStartTime: Long = 0L
    private var receivedError = false
    /**
     * Kept so onDestroy can cancel a start report that has not run yet.
     */
    private var reportGameStartRunnable: Runnable? = null

    override fun initWebViewSettings() {
        super.initWebViewSettings()
        // The client is assigned after the base settings run; when mMainWebView is null, no client
        // is installed.
        mMainWebView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Resetting here stops an error from an earlier load from suppressing the check
                // for this one.
                receivedError = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 标记页面是否加载成功
                val flag = !receivedError
                // Example: a main-frame 404 sets receivedError through onReceivedHttpError, so
                // this load never reports a start.
                if (flag && view != null) {
                    // 使用 JavaScript 检查内容是否加载完成
                    view.evaluateJavascript(
                        "(function() { return document.readyState; })()",
                        GameStartCheckCallback(this@GameWebViewActivity, view)
                    )
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Errors from sub-resources such as images or scripts are ignored; only the main
                // document counts.
                if (request?.isForMainFrame == true) {
                    receivedError = true
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (request?.isForMainFrame == true) {
                    receivedError = true
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A missing request passes a null URL to webViewClientHandleUrl, which decides the
                // result.
                return webViewClientHandleUrl(view, request?.url?.toString())
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Merely leaving the foreground does not end the session; only a finishing activity
        // reports the end.
        if (isFinishing) {
            reportGameEndEventIfNeeded()
        }
    }

    override fun onDestroy() {
        // Removes a pending delayed start report so it cannot fire after the activity is
        // destroyed.
        reportGameStartRunnable?.let {
            mMainWebView?.removeCallbacks(it)
            reportGameStartRunnable = null
        }
        super.onDestroy()
    }

    /**
     * Reports the end and then closes the session. Example: start at 10,000 ms, stop at 12,500 ms
     * gives (2,500 / 1000) = 2 seconds, which is reported. A 900 ms session gives 0, so nothing is
     * sent, but the state is still cleared.
     */
    private fun reportGameEndEventIfNeeded() {
        if (actualGameId != -1) {
            if (!actualGameEventFrom.isNullOrEmpty() && gameStartTime > 0) {
                val duration = (System.currentTimeMillis() - gameStartTime) / 1000
                if (duration > 0) {
                    GameEventReporter.reportGame("end", actualGameEventFrom!!, actualGameId, duration)
                }

                actualGameId = -1
                actualGameEventFrom = null
                gameStartTime = 0
            }
        }
    }

    /**
     * Holds the activity and view explicitly because, as a nested (not inner) class, it has no
     * implicit outer reference.
     */
    private class GameStartCheckCallback(
        private val activity: GameWebViewActivity,
        private val view: WebView?
    ) : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            // "complete" 表示加载完成
            if ("complete" == value?.replace("\"", "")) {
                activity.reportGameStartRunnable =
                    Runnable { activity.reportGameStartEventIfNeeded() }
                activity.reportGameStartRunnable?.let {
                    // The one-second delay runs on the WebView's handler, after the page reports
                    // complete.
                    view?.postDelayed(it, 1_000)
                }
            }
        }
    }

    /**
     * Later page loads may post this again, but clearing gameId and gameEventFrom makes those
     * calls no-ops until new values arrive.
     */
    internal fun reportGameStartEventIfNeeded() {
        if (gameId != -1) {
            if (!gameEventFrom.isNullOrEmpty()) {
                actualGameId = gameId
                actualGameEventFrom = gameEventFrom
                gameStartTime = System.currentTimeMillis()

                GameEventReporter.reportGame("start", gameEventFrom!!, gameId, null)
                gameId = -1
                gameEventFrom = null
            }
        }
    }

    companion object {
        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun reportGameStart(activity: GameWebViewActivity) = activity.reportGameStartEventIfNeeded()
    }
}
