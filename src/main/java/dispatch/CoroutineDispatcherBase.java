package dispatch;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.G_2;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.q0_2;

public abstract class CoroutineDispatcherBase extends q0_2 implements G_2 {
    private CoroutineDispatcherBase() {
    }

    /**
     * marker is ignored; it only selects this public constructor.
     */
    public CoroutineDispatcherBase(int marker) {
        this();
    }

    @Override
    public DisposableHandle b(long timeMillis, Runnable runnable, CoroutineContext context) {
        return D_2.a.b(timeMillis, runnable, context);
    }
}
