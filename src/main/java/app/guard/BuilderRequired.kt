package app.guard

import kotlin.jvm.internal.Intrinsics

object BuilderRequired {
    // Always throws: the builder property was never initialised.
    @JvmStatic
    fun fail() {
        Intrinsics.throwUninitializedPropertyAccessException("builder")
    }
}
