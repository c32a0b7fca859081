package dispatch;

import kotlin.coroutines.j_2;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.G_2;
import kotlinx.coroutines.N_2;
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
    public N_2 b(long timeMillis, Runnable runnable, j_2 context) {
        return D_2.a.b(timeMillis, runnable, context);
    }
}
