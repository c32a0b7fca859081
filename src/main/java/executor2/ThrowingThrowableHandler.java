/*
 * Rethrows any throwable wrapped in a RuntimeException, keeping the original as its cause, so the
 * failure reaches the caller.
 */
package executor2;

public class ThrowingThrowableHandler implements UncaughtThrowableHandler {
    @Override
    public final void handleThrowable(Throwable throwable) {
        throw new RuntimeException("Request threw uncaught throwable", throwable);
    }
}
