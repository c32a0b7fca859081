// Stand-in for the embedded RTMP push SDK (libRestreaming-style, minified): its logging helper.
package com.zalrerex.livestreaming.tools;

import android.util.Log;

public final class c_2 {
    private c_2() {
    }

    /** Logs an exception the SDK caught, with an optional message. */
    public static void a(String message, Throwable error) {
        Log.w("RESLog", message == null ? "" : message, error);
    }
}
