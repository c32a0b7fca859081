/*
 * A platform Fragment that runs its optional callback once, after super.onDestroy, then drops it
 * so it cannot fire again.
 */
package com.hi.dhl.binding

import android.annotation.SuppressLint
import android.app.Fragment
import callbacks.ZeroArgFunction

class LifecycleFragment : Fragment {

    var destroyed: ZeroArgFunction? = null

    constructor() : super() {}

    @SuppressLint("ValidFragment")
    constructor(destroyed: ZeroArgFunction) {
        this.destroyed = destroyed
    }

    override fun onDestroy() {
        super.onDestroy()
        this.destroyed?.invoke()
        this.destroyed = null
    }
}
