// Stand-in for YYEVA (com.yy.yyeva), which Maven does not serve.
package com.yy.yyeva.util;

import android.util.Log;

/**
 * YYEVA's logger: info and error lines under a tag, written to logcat.
 */
public final class ELog {
    private ELog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
