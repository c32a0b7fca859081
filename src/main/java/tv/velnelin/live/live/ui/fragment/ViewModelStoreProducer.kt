/*
 * Returns the ViewModelStore of the owner held in the lazy. The owner is read when invoked, not
 * when this producer is constructed.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer (
        private val ownerDelegate: Lazy<*>
    ) : Function0<Any> {
        /**
         * @return ViewModelStore
         */
        override fun invoke(): Any {
            val viewModelStore: ViewModelStore =  (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
            return viewModelStore
        }
    }
