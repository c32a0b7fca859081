/*
 * Supplies a ViewGroup's view binding as a read-only delegated property. It is inflated on first
 * read through the binding class's static inflate method, found by reflection, and then cached.
 * Whether viewGroup was passed decides which inflate overload is used and whether the root is
 * added by hand. Only when a viewGroup is given does the constructor watch for Activity
 * destruction and drop the cache, so the next read inflates again.
 */
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.hi.dhl.binding.LifecycleFragment
import com.hi.dhl.binding.inflateMethod
import com.hi.dhl.binding.inflateMethodWithViewGroup
import com.hi.dhl.binding.observeDestroyed
import com.hi.dhl.binding.registerDestroyedCallback
import kotlin.properties.ReadOnlyProperty
import java.lang.reflect.Method
import kotlin.reflect.KProperty
import androidx.viewbinding.ViewBinding

class ViewGroupViewBinding<T : ViewBinding>(
    classes: Class<T>,
    val inflater: LayoutInflater,
    val viewGroup: ViewGroup? = null
) : ReadOnlyProperty<ViewGroup, T> {

    /**
     * Null until the first read, and null again after clearBinding.
     */
    private var binding: T? = null

    /**
     * Picked once at construction. It is the inflater-only overload when viewGroup is null and the
     * overload that also takes a ViewGroup otherwise, and getValue must call it with the matching
     * arguments.
     */
    private val inflateMethod: Method = if (viewGroup == null) {
        classes.inflateMethod()
    } else {
        classes.inflateMethodWithViewGroup()
    }

    init {
        viewGroup?.let {
            when (val context = it.context) {
                is ComponentActivity -> context.lifecycle.observeDestroyed {
                    onLifecycleDestroy(this)
                }
                is Activity -> {
                    if (Build.VERSION.SDK_INT >= 29) {
                        context.registerDestroyedCallback {
                            onLifecycleDestroy(this)
                        }
                    } else if (context !is FragmentActivity
                        && context !is AppCompatActivity
                        && Build.VERSION.SDK_INT < 29
                    ) {
                        val fm = context.fragmentManager
                        val isAdded = fm.findFragmentByTag("com.hi.dhl.binding.lifecycle_fragment") != null
                        if (!isAdded) {
                            val lf = LifecycleFragment { onLifecycleDestroy(this) }
                            fm.beginTransaction().add(lf, "com.hi.dhl.binding.lifecycle_fragment").commit();
                            fm.executePendingTransactions();
                        }
                    }
                }
            }
        }
    }

    private fun onLifecycleDestroy(binding: ViewGroupViewBinding<*>) {
        binding.clearBinding()
    }

    /**
     * clear reference to [binding]
     */
    fun clearBinding() {
        binding = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        // Invoked with a null receiver because the generated inflate methods are static.
        return binding ?: (if (viewGroup != null) inflateMethod.invoke(null, inflater, viewGroup) as T else inflateMethod.invoke(
            null,
            inflater
        ) as T).apply {
            if (viewGroup == null) {
                // With no viewGroup the inflated root is not attached anywhere, so it is added
                // here to the ViewGroup that owns the property.
                thisRef.addView(root)
            }
            binding = this
        }
    }
}
