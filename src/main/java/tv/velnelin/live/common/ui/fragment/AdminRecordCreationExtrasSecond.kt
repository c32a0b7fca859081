/*
 * Produces CreationExtras on demand. It prefers a non-null result from extrasProducer, then the
 * default extras of the owner held by ownerLazy if that owner implements
 * HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty.
 */
package tv.velnelin.live.common.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class AdminRecordCreationExtrasSecond(private val ownerLazy: Lazy<*>) : Lambda<Any>(0), () -> Any {
    private val extrasProducer: (() -> Any)? = null

    override fun invoke(): Any {
        val producer = this.extrasProducer
        if (producer != null) {
            val result = producer.invoke() as CreationExtras?
            if (result != null) return result
        }
        // The owner is resolved only when invoke runs, and it must be a ViewModelStoreOwner or the
        // cast throws.
        val owner = ownerLazy.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
