package com.hi.dhl.binding.base

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import com.hi.dhl.binding.doOnDestroy
import property.PropertyDelegate
import viewbinding.Binding

abstract class DialogDelegate<T : Binding>(lifecycle: Lifecycle? = null) :
    PropertyDelegate<Dialog, T> {

    var binding: T? = null

    init {
        // Only with a lifecycle is binding cleared on destroy; otherwise it stays until clear() is
        // called.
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
