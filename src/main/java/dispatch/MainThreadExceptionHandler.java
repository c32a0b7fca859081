/*
 * Registers under CoroutineExceptionHandler.Key so that coroutines find it in their context. The
 * handling itself is gated by SDK level and uses a reflectively found method that is cached in
 * preHandler.
 */
package dispatch;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class MainThreadExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holds this object as a not-yet-looked-up marker, then the found Method or null; null is
     * cached too, so a failed lookup is not retried.
     */
    private volatile Object preHandler;

    public MainThreadExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        this.preHandler = this;
    }

    // On API 26-27, forwards the exception to the platform's uncaught-exception pre-handler, looked up once by reflection.
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Method method;
        Object result;
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Object cached = this.preHandler;
        if (cached != this) {
            method = (Method) cached;
        } else {
            try {
                Method declared = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                // The method is invoked below with no receiver, so only a public static one is
                // accepted; anything else is treated as absent.
                method = (Modifier.isPublic(declared.getModifiers()) && Modifier.isStatic(declared.getModifiers())) ? declared : null;
            } catch (Throwable unused) {
                method = null;
            }
            this.preHandler = method;
        }
        try {
            result = method != null ? method.invoke(null, new Object[0]) : null;
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Failures inside the invoked method are rethrown wrapped, unlike lookup failures,
            // which only result in a null method.
            throw new RuntimeException(e);
        }
        if (!(result instanceof Thread.UncaughtExceptionHandler)) {
            result = null;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) result;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }
}
