/*
 * Attaches a suppressed exception to its cause, using Throwable.addSuppressed unless the Android
 * SDK level is known and below 19, in which case PlatformSupport's own version is used.
 */
package exception.suppress

import platform.PlatformSupport

open class SuppressedExceptionHandler : PlatformSupport() {

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkIntHolder.sdkInt
        // An unknown level (null) counts as modern: 18 goes to super, while 19 or null goes
        // straight to Throwable.
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressed(cause, exception)
            return
        }
        cause.addSuppressed(exception)
    }

    class SdkIntHolder private constructor() {
        companion object {

            /**
             * Read once when the holder class initialises, through reflection so the code also
             * loads off Android.
             */
            @JvmField
            val sdkInt: Int? = getSdkInt()

            private fun getSdkInt(): Int? {
                try {
                    val buildClass = Class.forName("android.os.Build\$VERSION")
                    val sdkIntField = buildClass.getField("SDK_INT")
                    val value = sdkIntField.get(null)

                    if (value !is Int) {
                        return null
                    }
                    val sdkInt = value

                    return if (sdkInt > 0) {
                        sdkInt
                    } else {
                        null
                    }
                } catch (thrown: Throwable) {
                    // not running on Android: the SDK level stays unknown
                }

                return null
            }
        }
    }
}
