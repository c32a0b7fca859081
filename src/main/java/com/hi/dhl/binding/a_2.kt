package com.hi.dhl.binding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import callbacks.ZeroArgFunction

/**
 * Runs [c] when the owner is created and [b] when it is destroyed, then stops observing [a].
 */
class a_2(
    var a: Lifecycle?,
    var b: ZeroArgFunction? = null,
    var c: ZeroArgFunction? = null
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        c?.invoke() ?: return
    }

    override fun onDestroy(owner: LifecycleOwner) {
        b?.invoke()
        // Unregister and drop every reference so the lifecycle and callbacks are not retained
        // after destruction.
        a?.removeObserver(this)
        a = null
        c = null
        b = null
    }
}
