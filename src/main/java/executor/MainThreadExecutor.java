/*
 * Bundles a main-looper Handler, an Executor that posts onto it, and a serial executor over a
 * supplied ExecutorService, which is also exposed as a coroutine dispatcher.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class MainThreadExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Executor handlerCallback = runnable -> mainHandler.post(runnable);

    public final SerialExecutorImpl executor;
    public final CoroutineDispatcher dispatcher;

    public MainThreadExecutor(ExecutorService executorService) {
        this.executor = new SerialExecutorImpl(executorService);
        this.dispatcher = ExecutorsKt.from(this.executor);
    }

    /**
     * Runs the task on the serial executor over the supplied service, not on the main handler.
     */
    public final void post(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
