package app.guard

import kotlin.jvm.internal.i_2

object BuilderRequired {
    // Always throws: the builder property was never initialised.
    @JvmStatic
    fun fail() {
        i_2.n("builder")
    }
}
