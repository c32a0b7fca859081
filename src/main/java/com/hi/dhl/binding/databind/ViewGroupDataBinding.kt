/*
 * Supplies a ViewGroup's data-binding object as a read-only delegated property: it is inflated on
 * first read and then cached. When a viewGroup is given, the constructor watches for destruction
 * of the Activity behind its context and drops the cached binding then, so a later read inflates
 * again. The optional block runs only after the first inflation.
 */
package com.hi.dhl.binding.databind

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.annotation.LayoutRes
import com.hi.dhl.binding.LifecycleFragment
import com.hi.dhl.binding.observeDestroyed
import com.hi.dhl.binding.registerDestroyedCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import androidx.viewbinding.ViewBinding

class ViewGroupDataBinding<T : ViewBinding>(
    classes: Class<T>,
    @LayoutRes val resId: Int,
    val inflater: LayoutInflater,
    val viewGroup: ViewGroup? = null,
    private var block: ((T) -> Unit)? = null
) : ReadOnlyProperty<ViewGroup, T> {

    /**
     * Cached binding. It is null before the first read and after clearBinding, and either case
     * makes getValue inflate anew.
     */
    private var binding: T? = null

    init {
        viewGroup?.let {
            when (val context = it.context) {
                is ComponentActivity -> context.lifecycle.observeDestroyed {
                    onLifecycleDestroy(this)
                }
                is Activity -> {
                    // On API 29 and later, a plain Activity reports its own destruction through
                    // registerDestroyedCallback.
                    if (Build.VERSION.SDK_INT >= 29) {
                        context.registerDestroyedCallback {
                            onLifecycleDestroy(this)
                        }
                    } else if (context !is FragmentActivity
                        && context !is AppCompatActivity
                        && Build.VERSION.SDK_INT < 29
                    ) {
                        val fm = context.fragmentManager
                        // The tagged headless fragment is added only when none with that tag
                        // exists yet, so at most one is added per FragmentManager.
                        val isAdded = fm.findFragmentByTag("com.hi.dhl.binding.lifecycle_fragment") != null
                        if (!isAdded) {
                            val lf = LifecycleFragment { onLifecycleDestroy(this) }
                            fm.beginTransaction().add(lf, "com.hi.dhl.binding.lifecycle_fragment").commit();
                            // Carries out the add right away rather than on a later main-thread
                            // pass.
                            fm.executePendingTransactions();
                        }
                    }
                }
            }
        }
    }

    private fun onLifecycleDestroy(binding: ViewGroupDataBinding<*>) {
        binding.clearBinding()
    }

    fun clearBinding() {
        binding = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        // Inflates into thisRef with attachToParent true, so the layout root becomes a child of
        // the ViewGroup that owns the property.
        return binding ?: (DataBindingUtil.inflate(inflater, resId, thisRef, true) as T).apply {
            val callback = block
            binding = this
            callback?.invoke(this)
            // Clearing block means that a read after clearBinding inflates again but does not run
            // the callback a second time.
            block = null
        }
    }
}
