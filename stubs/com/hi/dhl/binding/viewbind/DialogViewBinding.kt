// Stand-in for the Binding library (com.hi-dhl:binding), which Maven does not serve.
package com.hi.dhl.binding.viewbind

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.inflateMethod
import com.hi.dhl.binding.observeDestroyed
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for a dialog's binding: the first read inflates it through
 * T.inflate(LayoutInflater) and makes its root the content view. With a [lifecycle] it is
 * dropped when that lifecycle is destroyed.
 */
class DialogViewBinding<T : ViewBinding> @JvmOverloads constructor(
    classes: Class<T>,
    lifecycle: Lifecycle? = null
) : ReadOnlyProperty<Dialog, T> {

    private val inflate: Method = classes.inflateMethod()
    private val type = classes
    private var binding: T? = null

    init {
        lifecycle?.observeDestroyed { binding = null }
    }

    override fun getValue(thisRef: Dialog, property: KProperty<*>): T {
        binding?.let { return it }
        val created = type.cast(inflate.invoke(null, thisRef.layoutInflater))
        binding = created
        thisRef.setContentView(created.root)
        return created
    }
}
