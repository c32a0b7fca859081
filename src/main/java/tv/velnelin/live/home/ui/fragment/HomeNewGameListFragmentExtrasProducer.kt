/*
 * Builds the CreationExtras for a view model of the game list fragment from a lazily resolved
 * owner.
 */
package tv.velnelin.live.home.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HomeNewGameListFragmentExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    // No custom extras producer is supplied, so the owner's defaults are used.
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // The custom producer is always null, so the result is the owner's default extras when it
        // implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty; the first
        // call resolves ownerDelegate.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            }
            ?: CreationExtras.Empty
    }
}
