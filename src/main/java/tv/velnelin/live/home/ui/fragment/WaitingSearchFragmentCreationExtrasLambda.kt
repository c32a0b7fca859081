/*
 * Builds the creation extras for a view model on demand. An explicit extras producer wins if it
 * returns something; otherwise the owner's default extras are used, and empty extras are the last
 * fallback.
 */
package tv.velnelin.live.home.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class WaitingSearchFragmentCreationExtrasLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    // No extras producer is supplied, so the owner's default extras are used.
    private val extrasProducer: (() -> CreationExtras)? = null

    override operator fun invoke(): CreationExtras {
        val extras: CreationExtras? = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        } else {
            // Reading the lazy value resolves the owner here, on first call, not when this object
            // is built.
            val owner: ViewModelStoreOwner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                return owner.defaultViewModelCreationExtras
            } else {
                // Owners without a default factory have no default extras to offer.
                return CreationExtras.Empty
            }
        }
    }
}
