/*
 * Holds process-wide static state for sending live stats, shared by every caller through static
 * fields and the INSTANCE singleton. startSendStats always calls stopSendStats first, then, only
 * if token is non-empty, records the given state and stores the result of B_2.z in statsJob. That
 * result is built on the lazily created sendScope with a LiveStats$sendStatsState$1 carrying the
 * flag z. stopSendStats cancels that job when active and zeroes sendCount and requestCount.
 * access$requestURl checks how old the last request is, then passes LiveStats$requestURl$2 for the
 * given string to B_2.G with DefaultIoScheduler and the caller's continuation.
 */
package tv.velnelin.live.live.ui;

import android.util.Log;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.LazyKt;

import kotlinx.coroutines.B_2;
import kotlinx.coroutines.L_2;
import kotlinx.coroutines.n0_2;
import kotlinx.coroutines.w0_2;
import kotlinx.coroutines.CoroutineScope;

import tv.velnelin.live.common.utils.SelectedValueProvider;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class LiveStats {

    public static final LiveStats INSTANCE = new LiveStats();

    public static int sendCount;

    public static int retryCount = 1;

    public static String token;
    public static String statsUrl;

    public static int requestCount;
    public static String requestUrl;

    private LiveStats() {
    }

    public static final int STATE_RUNNING = 1;

    public static String state = "IDLE";

    public static int intervalSeconds = 60;

    public static String liveId = "";

    /**
     * Kotlin's lazy runs the provider once, on the first getValue call, so this scope is only
     * built when startSendStats first creates a job.
     */
    public static final Lazy sendScope = LazyKt.lazy(new SelectedValueProvider(17));

    public static final Lazy statsScope = LazyKt.lazy(new SelectedValueProvider(18));

    public static Integer sendIntervalSeconds;

    public static Integer maxSendCount;

    public static Integer minSendCount;

    /**
     * Holds the most recent value returned by B_2.z; stopSendStats cancels it if active and then
     * sets it back to null.
     */
    public static w0_2 statsJob;

    public static long lastRequestTime;

    public static void startSendStats(String str, boolean z) {
        // The stop runs before the token check, so a start call with no token still ends any
        // current job and zeroes the counters.
        stopSendStats();
        String str2 = token;
        // With a null or empty token the method returns here, leaving state unchanged and statsJob
        // null.
        if (str2 == null || str2.length() == 0) {
            return;
        }
        // state is set only once the token check has passed.
        state = str;
        statsJob = B_2.z((CoroutineScope) sendScope.getValue(), null, null, new tv.velnelin.live.live.ui.LiveStats$sendStatsState$1(z, null), 3);
    }

    public static void stopSendStats() {
        try {
            n0_2 job = statsJob;
            if (job != null && job.isActive()) {
                job.cancel(null);
            }
            statsJob = null;
        } catch (Exception e) {
        }
        // These resets come after the try block, so they happen even when cancelling the job
        // throws.
        sendCount = 0;
        requestCount = 0;
        Log.i("LiveStats", "stopSendStats");
    }

    public static final Object access$requestURl(LiveStats liveStats, String str, Continuation continuation) {
        liveStats.getClass();
        // Reset the request count when the last request is more than 150 seconds ago.
        if (requestCount != 0 && System.currentTimeMillis() - lastRequestTime > 150000) {
            // Example: requestCount 3 with lastRequestTime 200000 ms before now gives 0; at 100000
            // ms before now the count stays 3. The check is skipped entirely when the count is
            // already 0.
            requestCount = 0;
        }
        g3.f_2 defaultDispatcher = L_2.a;
        // The request for str is handed to LiveStats$requestURl$2 and run through B_2.G on the
        // kotlinx IO scheduler, with the caller's continuation passed along.
        return B_2.G(DefaultIoScheduler.INSTANCE, new LiveStats$requestURl$2(str, null), continuation);
    }
}
