/*
 * Base for main coroutine dispatchers whose timed callbacks go to the kotlinx default delay
 * implementation rather than to the dispatcher itself.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class CoroutineDispatcherBase extends MainCoroutineDispatcher implements Delay {
    private CoroutineDispatcherBase() {
    }

    public CoroutineDispatcherBase(int marker) {
        // The marker value is ignored; subclasses must call this constructor because the
        // no-argument one is private.
        this();
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext context) {
        return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, runnable, context);
    }
}
