/*
 * Strategy that receives a throwable. DEFAULT, set once when the interface initialises, is the
 * logging handler; createDefault discards the silent and throwing instances it also builds.
 */
package executor2;

public interface UncaughtThrowableHandler {

    static LoggingThrowableHandler createDefault() {
        new SilentThrowableHandler();
        LoggingThrowableHandler handler = new LoggingThrowableHandler();
        new ThrowingThrowableHandler();
        return handler;
    }

    LoggingThrowableHandler DEFAULT = createDefault();

    void handleThrowable(Throwable throwable);
}
