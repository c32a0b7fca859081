/*
 * Produces the CreationExtras used to create a view model from a store owner that is resolved
 * lazily.
 */
package tv.velnelin.live.home.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HomeFragmentExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    // No custom extras producer is supplied, so the owner's defaults are used.
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Tries the custom producer first, which is always null here, then the owner's default
        // extras if it implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty;
        // reading ownerDelegate.value resolves the owner.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            }
            ?: CreationExtras.Empty
    }
}
