/*
 * Holds a fragment's view binding. When the fragment reaches onCreate and has a parent manager, it
 * registers c_2, which clears the binding when that fragment's view is first destroyed.
 */
package com.hi.dhl.binding.base

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.a_2
import callbacks.ZeroArgFunction

abstract class FragmentDelegate(fragment: Fragment) {

    var a: ViewBinding? = null


    init {
        val lifecycle = fragment.lifecycle
        val callback = ZeroArgFunction {
            val fragmentManager = fragment.parentFragmentManager
            fragmentManager.registerFragmentLifecycleCallbacks(c_2(fragment, this, fragmentManager), false)
        }
        lifecycle.addObserver(a_2(lifecycle, null, callback))
    }

}
