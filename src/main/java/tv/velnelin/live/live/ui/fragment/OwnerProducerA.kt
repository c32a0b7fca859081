/*
 * Turns FragmentProducerA into a ViewModelStoreOwner producer by calling it on every invocation,
 * which yields the wrapped LiveSetupFragment.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProducerA(private val ownerProducer: FragmentProducerA) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
