// Stand-in for the IM SDK's V2TIMManager (com.tencent.imsdk.v2; Maven serves only imsdk 5.1.62, which lacks the v2 APIs the code uses).
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;

/**
 * Entry point of the in-memory IM stand-in (see StandInServer): init, login and logout, and the
 * conversation and message managers. No network; any non-empty user sig is accepted.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return V2TIMOfflinePushManager.INSTANCE;
    }

    /**
     * Returns false for a non-positive app id, as the SDK does. Otherwise the listener gets
     * onConnectSuccess on the main thread.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (sdkAppID <= 0) {
            return false;
        }
        synchronized (StandInServer.INSTANCE) {
            StandInServer.INSTANCE.initialized = true;
        }
        if (listener != null) {
            StandInServer.post(listener::onConnectSuccess);
        }
        return true;
    }

    /**
     * Logging in as another user replaces the current login.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        StandInServer server = StandInServer.INSTANCE;
        synchronized (server) {
            if (!server.initialized) {
                StandInServer.fail(callback, StandInServer.ERR_SDK_NOT_INITIALIZED, "sdk not init");
                return;
            }
            if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
                StandInServer.fail(callback, StandInServer.ERR_INVALID_PARAMETERS, "invalid userID or userSig");
                return;
            }
            server.login(userID);
        }
        StandInServer.succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        StandInServer.INSTANCE.logout();
        StandInServer.succeed(callback);
    }

    /**
     * The logged-in user id, or null.
     */
    public String getLoginUser() {
        synchronized (StandInServer.INSTANCE) {
            return StandInServer.INSTANCE.loginUser;
        }
    }

    public int getLoginStatus() {
        return getLoginUser() != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }
}
