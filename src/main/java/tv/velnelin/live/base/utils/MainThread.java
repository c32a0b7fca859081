/*
 * Gives one shared Handler on the main looper, created on first use, and runOnMainThread queues a
 * function on it. The function therefore runs on the main thread later, even when the call comes
 * from there.
 */
package tv.velnelin.live.base.utils;

import android.os.Handler;
import android.os.Looper;

import callbacks.ZeroArgFunction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class MainThread {
    public static final MainThread instance;
    public static final Lazy mainHandler$delegate;

    static {
        final MainThread mainThread = new MainThread();
        instance = mainThread;
        // Kotlin's lazy defaults to synchronized creation, so concurrent first calls still share
        // one Handler.
        mainHandler$delegate = LazyKt.lazy(new Function0<Handler>() {
            @Override
            public final Handler invoke() {
                return new Handler(Looper.getMainLooper());
            }
        });
    }

    private MainThread() {
    }

    public static void runOnMainThread(final ZeroArgFunction zeroArgFunction) {
        ((Handler) mainHandler$delegate.getValue()).post(new Runnable() {
            @Override
            public final void run() {
                zeroArgFunction.invoke();
            }
        });
    }
}
