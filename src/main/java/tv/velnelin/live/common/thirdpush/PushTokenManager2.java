/*
 * Keeps a third-party push token on a single shared instance and hands it to the Tencent IM
 * offline push manager. setPushTokenToTim stops and logs when the token is null or empty.
 * Otherwise it posts setOfflinePushConfig to ThreadHelper's executor and logs success or the error
 * code. onImLoginSuccess runs the same call again. Nothing is sent until the token field on
 * Holder.INSTANCE has been assigned.
 */
package tv.velnelin.live.common.thirdpush;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.qcloud.tuicore.util.ThreadHelper;

public class PushTokenManager2 {

    private static final String TAG = "d";
    public String token;

    public static final int DEFAULT_TYPE = 0;

    /**
     * The JVM creates INSTANCE only when Holder is first used, so no locking is needed.
     */
    public static class Holder {
        public static final PushTokenManager2 INSTANCE = new PushTokenManager2();

        private Holder() {
        }
    }

    public static void setPushTokenToTim() {
            String token = Holder.INSTANCE.token;
            if (TextUtils.isEmpty(token)) {
                Log.i(TAG, "setPushTokenToTIM third token is empty");
                return;
            }
            // The token is read once before the task is queued, so a later change to the field
            // does not affect this request.
            ThreadHelper.INST.execute(() -> V2TIMManager.getOfflinePushManager().setOfflinePushConfig(
                    new V2TIMOfflinePushConfig(DEFAULT_TYPE, token), new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            Log.i(TAG, "setOfflinePushConfig success");
                        }

                        @Override
                        public void onError(int code, String desc) {
                            Log.i(TAG, "setOfflinePushConfig failed: " + code + " " + desc);
                        }
                    }));
    }

    /** After an IM login the token is registered again for the new user. */
    public static void onImLoginSuccess() {
        setPushTokenToTim();
    }
}
