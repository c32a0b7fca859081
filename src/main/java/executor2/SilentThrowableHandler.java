/*
 * Swallows every throwable, without logging or rethrowing it.
 */
package executor2;

public class SilentThrowableHandler implements UncaughtThrowableHandler {
    @Override
    public final void handleThrowable(Throwable throwable) {

    }
}
