package com.hi.dhl.binding.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Clears the delegate's binding once the fragment's view is destroyed, then unregisters itself.
 */
class c_2(
    val a: Fragment,
    val b: FragmentDelegate,
    val c: FragmentManager
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentViewDestroyed(fm: FragmentManager, destroyedFragment: Fragment) {
        super.onFragmentViewDestroyed(fm, destroyedFragment)
        // Callbacks fire for every fragment the manager holds; only this fragment's view
        // destruction clears the binding.
        if (destroyedFragment === a) {
            b.a = null
            // Unregister so the binding is cleared once and the manager releases this callback.
            c.unregisterFragmentLifecycleCallbacks(this)
        }
    }
}
