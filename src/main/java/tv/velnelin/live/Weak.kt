/*
 * Property delegate that holds its value only through a WeakReference, so reads return null once
 * the garbage collector reclaims the object.
 */
package tv.velnelin.live

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class Weak<T : Any>(initializer: () -> T?) {

    var reference: WeakReference<T> = WeakReference(initializer())

    constructor() : this({ null })

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return reference.get()
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Each assignment replaces the whole reference, and assigning null makes later reads
        // return null.
        reference = WeakReference(value)
    }
}
