// Stand-in for the Aliyun live pusher SDK (AlivcLivePusher), which Maven does not serve.
package org.webrtc.utils;

import android.util.Log;

/** The pusher SDK's logger; messages go to logcat. */
public class AlivcLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
