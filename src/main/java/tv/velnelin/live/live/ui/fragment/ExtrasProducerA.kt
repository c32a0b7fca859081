/*
 * Produces the CreationExtras for creating a ViewModel. A non-null result from extrasProducer
 * wins; otherwise the extras come from the lazily resolved owner's default factory, with
 * CreationExtras.Empty as the last fallback.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasProducerA(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        val producer = extrasProducer;
        if (producer != null) {
            val creationExtras = producer.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Reading value resolves the Lazy on the first call, and later calls reuse that same
        // owner.
        val viewModelOwner: ViewModelStoreOwner? = ownerDelegate.value
        val factoryOwner: HasDefaultViewModelProviderFactory? = if (viewModelOwner is HasDefaultViewModelProviderFactory) viewModelOwner else null
        // An owner that does not implement HasDefaultViewModelProviderFactory yields
        // CreationExtras.Empty, never null.
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
