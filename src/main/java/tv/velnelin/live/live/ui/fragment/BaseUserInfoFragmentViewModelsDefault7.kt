/*
 * Invokes the wrapped producer and casts its result to ViewModelStoreOwner, failing on any other
 * value.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class BaseUserInfoFragmentViewModelsDefault7(private val ownerProducer: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        return ownerProducer() as ViewModelStoreOwner
    }
}
