// Stand-in for FloatingX (com.petterp.floatingx), which Maven does not serve.
package com.petterp.floatingx.listener

import android.view.View

/** Told when the floating view enters or leaves an activity's window. */
interface IFxViewLifecycle {
    fun attach(view: View) {}

    fun detached(view: View) {}
}
