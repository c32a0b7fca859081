/*
 * Forwards a lifecycle's create and destroy events to optional callbacks; after running destroyed,
 * it unregisters itself and nulls the lifecycle and both callbacks so it keeps nothing referenced.
 */
package com.hi.dhl.binding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class LifecycleObserver(
    var lifecycle: Lifecycle?,
    var destroyed: (() -> Unit)? = null,
    var create: (() -> Unit)? = null,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        create?.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroyed?.invoke()

        lifecycle?.removeObserver(this)
        lifecycle = null
        create = null
        destroyed = null
    }
}
