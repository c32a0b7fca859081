// Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which Maven does not serve.
package com.faceunity.core.utils;

import android.util.Log;

/** The kit's logger; debug messages go to logcat. */
public class FULogger {

    public enum LogLevel {
        TRACE,
        ERROR
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
