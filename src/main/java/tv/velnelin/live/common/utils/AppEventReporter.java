package tv.velnelin.live.common.utils;

import java.util.Objects;

import kotlinx.coroutines.B_2;

import scheduling.CoroutineContextHolder;
import tv.velnelin.live.common.bean.User;
import tv.velnelin.live.common.net.AppEventStatsDataSource;
import tv.velnelin.live.common.net.AppEventStatsRequest;
import tv.velnelin.live.common.repo.UserSession;

public final class AppEventReporter{
    public static AppEventStatsDataSource client;

    public static final AppEventReporter instance = new AppEventReporter();

    public static final kotlinx.coroutines.internal.c_2 scope = B_2.b(CoroutineContextHolder.IO);

    private AppEventReporter() {
    }

    public static void report(AppEventStatsRequest appEventStatsRequest) {
        User user = UserSession.getCurrentUser();
        String token = user != null ? user.getToken() : null;

        // 未登录或未初始化客户端时不上报
        if (token == null || token.length() == 0 || client == null) {
            return;
        }

        Objects.toString(appEventStatsRequest);
        AppEventStatsManager$reportEvent$1 action = new AppEventStatsManager$reportEvent$1(null, user, appEventStatsRequest);
        B_2.z(scope, null, null, action, 3);
    }
}
