/*
 * Calls the fragment producer and casts its result to ViewModelStoreOwner, throwing if it is not
 * one.
 */
package tv.velnelin.live.common.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(ownerProducer: FragmentOwnerProducer) : kotlin.jvm.functions.Function0<kotlin.Any?> {
    private val ownerProducer: FragmentOwnerProducer = ownerProducer

    override fun invoke(): Any? {
        return this.ownerProducer() as ViewModelStoreOwner
    }
}
