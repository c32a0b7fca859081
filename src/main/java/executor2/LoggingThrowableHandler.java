/*
 * Asks whether the GlideExecutor tag logs at level 6 (Log.ERROR), ignores the answer, and drops
 * the throwable.
 */
package executor2;

import android.util.Log;

public class LoggingThrowableHandler implements UncaughtThrowableHandler {
    @Override
    public final void handleThrowable(Throwable throwable) {
        Log.isLoggable("GlideExecutor", 6);
    }
}
