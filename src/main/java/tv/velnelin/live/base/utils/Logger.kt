package tv.velnelin.live.base.utils

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout

/**
 * Container whose drag view ViewDragCallback (kind 0) moves freely, and which also holds the
 * context a crash report is shown in (CrashReportThread). Nothing in the app creates one.
 */
open class Logger(context: Context) : FrameLayout(context) {
    /** The child the drag helper may capture. */
    var dragView: View? = null

    /** Last position the drag view was moved to. */
    var dragLeft = 0
    var dragTop = 0

    /** Context for the crash dialog; null sends the report to the log instead. */
    var crashContext: Context? = null

    companion object {
        @JvmStatic
        fun getDragView(logger: Logger): View? = logger.dragView

        @JvmStatic
        fun onDragViewPositionChanged(logger: Logger, left: Int, top: Int) {
            logger.dragLeft = left
            logger.dragTop = top
        }

        @JvmStatic
        fun getContext(logger: Logger): Context? = logger.crashContext

        @JvmStatic
        fun reportCrash(logger: Logger, msg: String, thread: Thread, throwable: Throwable) {
            Log.e("Logger", "crash in ${thread.name}: $msg", throwable)
        }
    }
}
