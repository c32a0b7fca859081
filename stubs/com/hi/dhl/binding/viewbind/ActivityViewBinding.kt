// Stand-in for the Binding library (com.hi-dhl:binding), which Maven does not serve.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.inflateMethod
import com.hi.dhl.binding.observeDestroyed
import com.hi.dhl.binding.registerDestroyedCallback
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for an activity's binding: the first read inflates it through
 * T.inflate(LayoutInflater) and makes its root the content view. It is dropped when the
 * activity is destroyed.
 */
class ActivityViewBinding<T : ViewBinding>(
    classes: Class<T>,
    activity: Activity
) : ReadOnlyProperty<Activity, T> {

    private val inflate: Method = classes.inflateMethod()
    private val type = classes
    private var binding: T? = null

    init {
        if (activity is ComponentActivity) {
            activity.lifecycle.observeDestroyed { binding = null }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.registerDestroyedCallback { binding = null }
        }
    }

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        binding?.let { return it }
        val created = type.cast(inflate.invoke(null, thisRef.layoutInflater))
        binding = created
        thisRef.setContentView(created.root)
        return created
    }
}
