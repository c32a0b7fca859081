/*
 * Handles the result of a Tencent IM logout by writing it to the Android log under tag "logout",
 * with code and message on error.
 */
package tv.velnelin.live.me.ui.vm;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

public final class ImLogoutCallback implements V2TIMCallback {
    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public final void onError(int code, String message) {
        Log.i("logout", "Tx im logout error,code=" + code + ",message=" + message);
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public final void onSuccess() {
        Log.i("logout", "Tx im logout success");
    }
}
