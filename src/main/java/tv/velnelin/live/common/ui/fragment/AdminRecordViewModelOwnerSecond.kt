/*
 * Resolves the view model owner by invoking AdminRecordOwnerProducerSecond, whose Fragment result
 * passes the ViewModelStoreOwner cast.
 */
package tv.velnelin.live.common.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class AdminRecordViewModelOwnerSecond(ownerProducer: AdminRecordOwnerProducerSecond) : Lambda<Any>(0), () -> Any {
    private val ownerProducer: () -> Any = ownerProducer

    override fun invoke(): Any {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
