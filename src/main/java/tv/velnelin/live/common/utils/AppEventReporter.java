/*
 * Forwards an app event to AppEventStatsManager only when a user is logged in with a non-empty
 * token and the static client has been set. Otherwise the event is dropped without any error. The
 * class also keeps a private singleton and an IO-dispatcher coroutine scope as static fields.
 */
package tv.velnelin.live.common.utils;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import tv.velnelin.live.common.bean.User;
import tv.velnelin.live.common.net.AppEventStatsDataSource;
import tv.velnelin.live.common.net.AppEventStatsRequest;
import tv.velnelin.live.common.repo.UserSession;

public final class AppEventReporter{
    public static AppEventStatsDataSource client;

    public static final AppEventReporter instance = new AppEventReporter();

    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    private AppEventReporter() {
    }

    public static void report(AppEventStatsRequest appEventStatsRequest) {
        User user = UserSession.getCurrentUser();
        // A null user is handled like a missing token.
        String token = user != null ? user.getToken() : null;

        // 未登录或未初始化客户端时不上报
        if (token == null || token.length() == 0 || client == null) {
            return;
        }

        Objects.toString(appEventStatsRequest);
        AppEventStatsManager.INSTANCE.reportEvent(user, appEventStatsRequest);
    }
}
