package tv.velnelin.live.base.utils

/** Reflection helpers. */
object ReflectUtils {
    /** Thrown when a reflective read or write fails; wraps the original failure. */
    class ReflectException(cause: Throwable) : RuntimeException(cause)
}
