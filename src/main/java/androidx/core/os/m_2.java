package androidx.core.os;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Backport of {@code ExecutorService.close()} (Java 19) for callers that close an executor like any
 * other resource: shut it down, then wait until its tasks have finished. An interrupt while waiting
 * cancels the running tasks; the thread's interrupt flag is set again before returning.
 */
public final class m_2 {
    private m_2() {
    }

    public static void y(ExecutorService executor) {
        if (executor.isTerminated()) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        while (!executor.isTerminated()) {
            try {
                executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
