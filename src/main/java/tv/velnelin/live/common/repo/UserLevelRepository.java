/*
 * Handles a user level change message. It may run a level-up action on the main thread, and
 * whenever args is present it refreshes user info and posts true under the chat_user_level_update
 * event bus key.
 */
package tv.velnelin.live.common.repo;

import com.jeremyliao.liveeventbus.LiveEventBus;

import org.json.JSONObject;

import app.invite.ActionLambda;
import app.message.MessageListener;
import tv.velnelin.live.base.utils.MainThread;
import tv.velnelin.live.common.bean.User;

/**
 * 用户等级变更处理
 */
public final class UserLevelRepository implements MessageListener {

    public static final UserLevelRepository instance = new UserLevelRepository();

    private UserLevelRepository() {
    }

    @Override
    public void onMessage(int msgType, Object data) {
        JSONObject jsonObj = (data instanceof JSONObject) ? (JSONObject) data : null;
        if (jsonObj == null) {
            return;
        }

        JSONObject argsObj;
        if ((argsObj = jsonObj.optJSONObject("args")) == null) {
            return;
        }

        int newLevel = argsObj.optInt("level", 0);
        User currentUser = UserSession.getCurrentUser();
        // Only a strict rise runs the action. At level 5, a message with 7 runs it, one with 5
        // does not, and a missing level reads as 0.
        if (currentUser != null && currentUser.getLevel() < newLevel) {
            MainThread.runOnMainThread(new ActionLambda(newLevel, currentUser, 1));
        }

        // 刷新用户信息
        UserInfoRefreshHandler.refreshUserInfo();

        LiveEventBus
                .get("chat_user_level_update")
                .post(true);
    }
}
