package tv.velnelin.live.common.thirdpush;

import android.text.TextUtils;
import android.util.Log;

import app.message.DispatchRunnable;

import com.tencent.qcloud.tuicore.util.ThreadHelper;

public class PushTokenManager2 {

    private static final String TAG = "d";
    public String token;

    public static final int DEFAULT_TYPE = 0;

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
            ThreadHelper.INST.execute(new DispatchRunnable(token, 25));
    }
}
