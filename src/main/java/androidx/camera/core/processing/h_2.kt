/*
 * Consumer that forwards each accepted value to the mutable delegate; accept is final and throws
 * NullPointerException while delegate is null.
 */
package androidx.camera.core.processing

import androidx.core.util.Consumer
import androidx.core.util.Preconditions

open class h_2 : Consumer<Any?> {
    var delegate: Consumer<Any?>? = null

    final override fun accept(input: Any?) {
        Preconditions.checkNotNull(delegate, "Listener is not set.")
        delegate!!.accept(input)
    }
}
