/*
 * Base for a read-only Dialog property delegate that caches a ViewBinding, which is set to null by
 * clear() or by a doOnDestroy callback on the given lifecycle.
 */
package com.hi.dhl.binding.base

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import com.hi.dhl.binding.doOnDestroy
import kotlin.properties.ReadOnlyProperty
import androidx.viewbinding.ViewBinding

abstract class DialogDelegate<T : ViewBinding>(lifecycle: Lifecycle? = null) :
    ReadOnlyProperty<Dialog, T> {

    var binding: T? = null

    init {
        lifecycle?.doOnDestroy {
            binding = null
        }
    }

    /**
     * 手动清空 binding
     */
    fun clear() {
        binding = null
    }

}
