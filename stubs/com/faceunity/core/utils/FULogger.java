// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.utils;

import android.util.Log;

/** The kit's logger; debug messages go to logcat. */
public class FULogger {

    public enum LogLevel {
        TRACE,
        ERROR
    }

    /** The kit logger's level (minified name). */
    public static LogLevel a = LogLevel.ERROR;

    /** Trace-level message (minified name); logged while the level is TRACE. */
    public static void a(String tag, String msg) {
        if (a == LogLevel.TRACE) Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
