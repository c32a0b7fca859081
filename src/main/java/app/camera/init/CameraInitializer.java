/*
 * On first use of the class, its static block calls a.a on w0_2.c with a direct executor and a g_2
 * wrapping a ConcurrencyLimiter built with 2 and the value 16; the private constructor blocks
 * instances.
 */
package app.camera.init;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.executor.b_2;
import androidx.camera.core.impl.w0_2;
import androidx.camera.core.impl.x0_2;
import androidx.work.impl.model.g_2;

import concurrency.ConcurrencyLimiter;

public class CameraInitializer {

    private CameraInitializer() {
    }

    static {
        w0_2 dispatcher = w0_2.c;
        b_2 executor = CameraXExecutors.directExecutor();
        ConcurrencyLimiter limiter = new ConcurrencyLimiter(2);
        dispatcher.a.a(executor, new g_2(limiter, 16));
    }

    /**
     * Being volatile, a value written here by one thread is visible to reads on any other thread.
     */
    public static volatile x0_2 initializer;
}
