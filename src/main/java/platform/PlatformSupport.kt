package platform

/**
 * Platform-dependent helpers; subclasses pick the implementation that fits the running platform.
 */
open class PlatformSupport {

    /**
     * Attaches [exception] to [cause] as a suppressed exception where the platform's Throwable has
     * addSuppressed; elsewhere the exception is dropped.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        try {
            Throwable::class.java.getMethod("addSuppressed", Throwable::class.java).invoke(cause, exception)
        } catch (e: ReflectiveOperationException) {
        }
    }
}
