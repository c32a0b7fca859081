/*
 * Produces CreationExtras for a view-model request, preferring extras from an optional producer,
 * then the lazy owner's default extras, then CreationExtras.Empty.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class BaseUserInfoFragmentViewModelsDefault9(private val ownerDelegate: Lazy<*>) : () -> Any? {
    /**
     * Never assigned anything but null, so invoke always falls back to the owner.
     */
    private val extrasProducer: (() -> Any?)? = null

    override fun invoke(): Any {
        var defaultExtras: CreationExtras? = extrasProducer?.invoke() as CreationExtras?
        if (defaultExtras == null) {
            val owner = ownerDelegate.value as ViewModelStoreOwner
            // Only owners with a default factory expose default extras; any other owner gets the
            // empty set.
            defaultExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
        return defaultExtras
    }
}
