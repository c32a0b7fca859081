/*
 * Binds two native methods to the "quic" library, which is loaded once when the class is first
 * initialized.
 */
package tv.velnelin.live.common.utils;

import android.content.Context;

public class QuicNative {

    public native String v(Context context, String domain);

    public native String s(String json, String token, String token1, String aesPrivateKey);

    static {
        System.loadLibrary("quic");
    }
}
