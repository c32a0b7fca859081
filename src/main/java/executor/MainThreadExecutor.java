package executor;

import android.os.Handler;
import android.os.Looper;

import androidx.room.F_2;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.B_2;
import kotlinx.coroutines.w_2;

public final class MainThreadExecutor {
    /**
     * Bound to the main looper, whichever thread constructs this object.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final com.zalrerex.livestreaming.client.a_2 handlerCallback = new com.zalrerex.livestreaming.client.a_2(this, 1);

    public final F_2 executor;
    public final w_2 dispatcher;

    public MainThreadExecutor(ExecutorService executorService) {
        this.executor = new F_2(executorService, 1);
        this.dispatcher = B_2.p(this.executor);
    }

    /**
     * Runs through executor, which wraps the given ExecutorService; mainHandler is not used here.
     */
    public final void post(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
