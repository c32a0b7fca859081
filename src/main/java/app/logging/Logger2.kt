package app.logging

import android.util.Log

// Only the info level writes to Logcat; the other levels just read the logger state.
object Logger2 {

    fun debug(tag: String, msg: String) {
        RtcRoomState.logger
    }

    fun verbose(tag: String, msg: String) {
        RtcRoomState.logger
    }

    fun info(tag: String, msg: String) {
        // Logs only when enabled and a logger is set; the message goes to Logcat through Log.i,
        // not through the logger object.
        if (RtcRoomState.enabled) {
            RtcRoomState.logger?.let {
                Log.i(tag, msg)
            }
        }
    }

    fun logException(error: Exception, tag: String?, msg: String) {
        RtcRoomState.logger
    }
}
