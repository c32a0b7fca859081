// Stand-in for the Binding library (com.hi-dhl:binding), which Maven does not serve.
package com.hi.dhl.binding.viewbind

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.inflateMethod
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for a fragment's binding. The first read binds the fragment's view through
 * T.bind(View) when it exists, else inflates through T.inflate(LayoutInflater). The binding is
 * dropped after each onDestroyView and on destroy, so the next view gets a new one.
 */
class FragmentViewBinding<T : ViewBinding>(
    classes: Class<T>,
    fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private val inflate: Method = classes.inflateMethod()
    private val bind: Method = classes.getMethod("bind", View::class.java)
    private val type = classes
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var manager: FragmentManager? = null
            private val viewCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                    if (f === fragment) binding = null
                }
            }

            override fun onCreate(owner: LifecycleOwner) {
                manager = fragment.parentFragmentManager.also {
                    it.registerFragmentLifecycleCallbacks(viewCallbacks, false)
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
                manager?.unregisterFragmentLifecycleCallbacks(viewCallbacks)
                manager = null
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val view = thisRef.view
        val created = if (view != null) bind.invoke(null, view) else inflate.invoke(null, thisRef.layoutInflater)
        return type.cast(created).also { binding = it }
    }
}
