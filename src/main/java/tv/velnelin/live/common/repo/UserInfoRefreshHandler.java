/*
 * Refreshes the current user's info when a message of type 50 carries an args object. The refresh
 * itself is handed to RefreshUserInfoBroadcast, and other handlers call the static refreshUserInfo
 * directly.
 */
package tv.velnelin.live.common.repo;

import org.json.JSONObject;

import app.message.MessageListener;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;

/**
 * <p>Title: UserInfoRefreshHandler</p>
 */
@SuppressWarnings("unused")
public final class UserInfoRefreshHandler implements MessageListener {

    public static UserSocialInfoRepository userInfo;

    public static final UserInfoRefreshHandler instance = new UserInfoRefreshHandler();
    /**
     * A supervisor job means one failing child coroutine does not cancel the others in this scope.
     */
    public static final ContextScope scope =
            (ContextScope) CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));

    private UserInfoRefreshHandler() {
    }

    public static void refreshUserInfo() {
        // Same launch as RefreshUserInfoBroadcast's (R8 shared its coroutine body).
        RefreshUserInfoBroadcast.INSTANCE.refreshUserInfo();
    }

    @Override
    public void onMessage(int msgType, Object data) {
        // Only type 50 triggers a refresh. The args object must be present, but its content is
        // never read.
        if (msgType != 50) {
            return;
        }

        JSONObject jsonObj = (data instanceof JSONObject) ? (JSONObject) data : null;
        JSONObject argsObj = jsonObj != null ? jsonObj.optJSONObject("args") : null;
        if (argsObj == null) {
            return;
        }

        refreshUserInfo();
    }
}
