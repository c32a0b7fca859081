// Stand-in for LogX (com.github.jenly1314:logx), the logger the camera-scan library calls, which Maven does not serve.
package com.king.logx;

import android.util.Log;

/** Static logging as camera-scan calls it: a message format with arguments, or a throwable. */
public final class LogX {
    private static final String TAG = "LogX";

    private LogX() {
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? format : String.format(format, args));
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void e(Throwable t) {
        Log.e(TAG, "", t);
    }

    public static void e(Throwable t, String format, Object... args) {
        Log.e(TAG, args == null || args.length == 0 ? format : String.format(format, args), t);
    }
}
