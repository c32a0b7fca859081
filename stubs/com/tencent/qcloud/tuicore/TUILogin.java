// Stand-in for TUIKit's com.tencent.qcloud.tuicore.TUILogin (TUICore is not served by Maven); wraps the in-memory V2TIMManager stand-in.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

/**
 * IM init and login for the UI kit. Status is 0 until init has connected, then CONNECT_SUCCESS.
 */
public class TUILogin {
    public static final int CONNECT_SUCCESS = 1;

    private static Context appContext;
    private static int sdkAppId;
    private static volatile int status;

    private TUILogin() {
    }

    /**
     * The listener gets the connection events on the main thread after this returns true.
     */
    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        appContext = context.getApplicationContext();
        boolean ok = V2TIMManager.getInstance().initSDK(appContext, sdkAppId, config, new V2TIMSDKListener() {
            @Override
            public void onConnectSuccess() {
                status = CONNECT_SUCCESS;
                if (listener != null) {
                    listener.onConnectSuccess();
                }
            }

            @Override
            public void onConnectFailed(int code, String error) {
                status = 0;
                if (listener != null) {
                    listener.onConnectFailed(code, error);
                }
            }
        });
        if (ok) {
            TUILogin.sdkAppId = sdkAppId;
        }
        return ok;
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public static void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    public static String getUserId() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    /**
     * 0 before a successful init.
     */
    public static int getSdkAppId() {
        return sdkAppId;
    }

    public static int getStatus() {
        return status;
    }

    /**
     * The running application (the same as the context given to init in one process; a test run
     * makes a new application per test, so a kept one would be stale), else the context from init.
     */
    public static Context getAppContext() {
        try {
            Context current = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (current != null) {
                return current;
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return appContext;
    }
}
