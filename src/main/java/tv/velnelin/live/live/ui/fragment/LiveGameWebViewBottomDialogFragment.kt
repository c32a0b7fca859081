/*
 * Extends the bottom web view dialog to report start and end events for a game page. A game id and
 * source from the arguments wait as pending values until a page finishes loading without a
 * main-frame error and its document reports readyState complete. One second later those values
 * move to the actual fields along with a start timestamp, and a start event is sent. When the
 * dialog is dismissed, an end event carries the whole seconds elapsed since that start, and the
 * actual fields are cleared, so each start yields at most one end.
 */
package tv.velnelin.live.live.ui.fragment

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.common.utils.GameEventReporter

class LiveGameWebViewBottomDialogFragment: LiveWebViewBottomDialogFragment() {
    /**
     * Pending values from the arguments, where -1 and null mean nothing is waiting to be reported.
     * They are reset once the start event is sent, so later page loads in the same dialog report
     * no second start.
     */
    private var gameId = -1
    private var actualGameId = -1
    private var gameEventFrom: String? = null
    private var actualGameEventFrom: String? = null
    private var gameStartTime = 0L
    private var receivedError = false

    /**
     * Needs a recorded start, and elapsed time is truncated to whole seconds. For example, a start
     * at 10,000 ms and a dismissal at 12,500 ms gives 2. Anything under one second gives 0 and
     * sends nothing, though the state is still cleared.
     */
    private fun reportGameEndEventIfNeeded() {
        if (actualGameId == -1) {
            return
        }
        val from = actualGameEventFrom
        if (from.isNullOrEmpty()) {
            return
        }

        if (gameStartTime > 0) {
            val totalTime = (System.currentTimeMillis() - gameStartTime) / 1000
            if (totalTime > 0) {
                GameEventReporter.reportGame("end", from, actualGameId, totalTime)
            }
            actualGameId = -1
            actualGameEventFrom = null
            gameStartTime = 0
        }
    }

    private var reportGameStartRunnable: Runnable? = null
    private fun reportGameStartEventIfNeeded() {
        if (gameId == -1) {
            return
        }
        val from = gameEventFrom
        if (from.isNullOrEmpty()) {
            return
        }

        // Copying into the actual fields before clearing the pending ones lets the end report find
        // the id and source after the start has consumed them.
        actualGameId = gameId
        actualGameEventFrom = gameEventFrom
        gameStartTime = System.currentTimeMillis()
        GameEventReporter.reportGame("start", from, gameId, null)
        gameId = -1
        gameEventFrom = null
    }

    override fun initWebViewSettings() {
        super.initWebViewSettings()

        mMainWebView?.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    receivedError = false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // receivedError is cleared when a page starts loading, so only a load whose
                    // main frame failed reports no start.
                    if (receivedError || view == null) return
                    // Only a document whose readyState is complete schedules the start report.
                    view.evaluateJavascript(
                        "(function() { return document.readyState; })()",
                        object : ValueCallback<String?> {
                            override fun onReceiveValue(value: String?) {
                                // evaluateJavascript hands back the result JSON-encoded, so the
                                // string arrives wrapped in quotes, which are stripped before
                                // comparing.
                                if ("complete" == value?.replace("\"", "")) {
                                    // Each finished page replaces the stored runnable. Any earlier
                                    // runnable that is still posted runs anyway, but it finds the
                                    // pending values already cleared by the first one.
                                    reportGameStartRunnable = Runnable {
                                        reportGameStartEventIfNeeded()
                                    }
                                    reportGameStartRunnable?.let {
                                        view.postDelayed(it, 1000)
                                    }
                                }
                            }
                        }
                    )
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)
                    // Subresource failures are ignored, and only a failing main document
                    // suppresses the start report.
                    if (request?.isForMainFrame == true) {
                        receivedError = true
                    }
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?,
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    if (request?.isForMainFrame == true) {
                        receivedError = true
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // Every navigation is loaded in this same WebView and reported as handled, so
                    // links never leave the dialog.
                    request?.url?.toString()?.let {
                        view?.loadUrl(it)
                    }

                    return true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            gameId = getInt(ARG_GAME_ID, -1)
            gameEventFrom = getString(ARG_GAME_EVENT_FROM)
        }
    }
    override fun onDestroyView() {
        reportGameStartRunnable?.let {
            view?.removeCallbacks(it)
            reportGameStartRunnable = null
        }

        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissal is where the end event is sent, using whatever start was recorded.
        reportGameEndEventIfNeeded()
    }

    companion object {
        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun reportGameStart(fragment: LiveGameWebViewBottomDialogFragment) = fragment.reportGameStartEventIfNeeded()

        private const val ARG_GAME_ID = "game_id"
        private const val ARG_GAME_EVENT_FROM = "game_event_from"

        @JvmStatic
        fun newInstance(
            url: String,
            gameId: Int,
            gameEventFrom: String?,
            dialogHeight: Int?,
            dismissOnTouchOutside: Boolean,
            isBackgroundTransparent: Boolean,
        ): LiveGameWebViewBottomDialogFragment {
            return create(url, gameId, gameEventFrom, dialogHeight, dismissOnTouchOutside, isBackgroundTransparent)
        }

        internal fun create(
            url: String,
            gameId: Int,
            gameEventFrom: String?,
            dialogHeight: Int?,
            dismissOnTouchOutside : Boolean,
            isBackgroundTransparent : Boolean
        ): LiveGameWebViewBottomDialogFragment {
            return LiveGameWebViewBottomDialogFragment().apply {
                arguments = Bundle().apply {
                    // The URL and display options go under literal keys, beside the game keys
                    // defined above.
                    putString("arg_url", url)
                    putInt(ARG_GAME_ID, gameId)
                    putString(ARG_GAME_EVENT_FROM, gameEventFrom)
                    // Without an explicit height, the dialog gets 510 dp converted to pixels.
                    putInt("dialogHeight", dialogHeight ?: dipToPx(510f).toInt())
                    putBoolean("dismissOnTouchOutside", dismissOnTouchOutside)
                    putBoolean("isBackgroundTransparent", isBackgroundTransparent)
                }
            }
        }
    }
}
