/*
 * Creates a new Handler on the main looper every time it is called.
 */
package tv.velnelin.live.live.manager

object MainHandlerFactory : kotlin.jvm.functions.Function0<android.os.Handler> {
    override fun invoke(): android.os.Handler {
        return android.os.Handler(android.os.Looper.getMainLooper())
    }
}
