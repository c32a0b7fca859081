/*
 * Callback for the Tencent IM logout. It only writes the outcome to the logout log tag, adding the
 * error code and description on failure.
 */
package tv.velnelin.live.common.repo;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

public final class LogoutCallback implements V2TIMCallback {
    @Override
    public void onError(int code, String desc) {
        Log.i("logout", "Tx im logout error,code=" + code + ",message=" + desc);
    }

    @Override
    public void onSuccess() {
        Log.i("logout", "Tx im logout success");
    }
}
