/*
 * Decides from login state and a persisted guest watch counter whether canWatch returns true, and
 * can count the watch as well. The counter is read once from storage under "live_watch_count" into
 * a static cache and written back on each increment.
 */
package app.live;

import tv.velnelin.live.base.utils.MmkvUtils;
import tv.velnelin.live.common.bean.User;
import tv.velnelin.live.common.repo.UserSession;

/** 游客观看次数限制 */
public final class GuestWatchLimiter {
    public static final GuestWatchLimiter INSTANCE = new GuestWatchLimiter();
    /**
     * Null until the first qualifying check loads it; after that the cached value is used instead
     * of storage.
     */
    public static Integer guestWatchCount;

    private GuestWatchLimiter() {
    }

    public static boolean canWatch(boolean increment) {
        if (!UserSession.isLoggedIn()) {
            // 未登录
            User user = UserSession.getCurrentUser();
            // Having no user, or loginRequired being off, returns true without touching the
            // counter.
            if (user != null && UserSession.loginRequired) {
                if (guestWatchCount == null) {
                    guestWatchCount = MmkvUtils.getInt(0, "live_watch_count");
                }
                Integer count = guestWatchCount;
                if (count == null) {
                    return false;
                }
                int current = count;
                int limit = user.getGuestWatchTimesLimit();
                // The cap is at least 10: with a limit of 5, counts 0 to 10 return false
                // (incrementing if asked), and a count of 11 returns true.
                if (current <= Math.max(limit, 10)) {
                    if (increment) {
                        guestWatchCount = current + 1;
                        MmkvUtils.putInt(current + 1, "live_watch_count");
                    }
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }
}
