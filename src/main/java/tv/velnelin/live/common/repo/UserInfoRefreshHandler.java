package tv.velnelin.live.common.repo;

import org.json.JSONObject;

import app.message.MessageListener;
import kotlinx.coroutines.internal.ContextScope;

/**
 * <p>Title: UserInfoRefreshHandler</p>
 */
@SuppressWarnings("unused")
public final class UserInfoRefreshHandler implements MessageListener {

    public static UserSocialInfoRepository userInfo;

    public static final UserInfoRefreshHandler instance = new UserInfoRefreshHandler();
    public static final ContextScope scope =
            kotlinx.coroutines.B_2.b(kotlinx.coroutines.B_2.c());

    private UserInfoRefreshHandler() {
    }

    /**
     * Also called directly by the level and unlock handlers, not only through onMessage.
     */
    public static void refreshUserInfo() {
        kotlinx.coroutines.B_2.z(
                scope,
                null,
                null,
                new RefreshUserInfoBroadcast$refreshUserInfo$1(2,
                        null
                ),
                3
        );
    }

    @Override
    public void onMessage(int msgType, Object data) {
        // Only message type 50 triggers a refresh. All others are ignored.
        if (msgType != 50) {
            return;
        }

        JSONObject jsonObj = (data instanceof JSONObject) ? (JSONObject) data : null;
        JSONObject argsObj = jsonObj != null ? jsonObj.optJSONObject("args") : null;
        // A message without an args object is ignored, even though args is not read any further.
        if (argsObj == null) {
            return;
        }

        refreshUserInfo();
    }
}
