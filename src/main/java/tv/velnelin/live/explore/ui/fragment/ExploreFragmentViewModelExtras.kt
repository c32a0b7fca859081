/*
 * Provides CreationExtras for a ViewModel lookup, preferring a producer's result and otherwise
 * using the defaults of the owner held in the Lazy.
 */
package tv.velnelin.live.explore.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExploreFragmentViewModelExtras(
    private val ownerDelegate: Lazy<*>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    // No custom extras producer is supplied, so the owner's defaults are used.
    private val extrasProducer: (() -> Any?)? = null

    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = null
        val producer = extrasProducer
        // Only a non-null producer result short-circuits, and a null result falls through to the
        // owner.
        if (producer != null) {
            extras = producer.invoke() as CreationExtras?
        }
        if (extras != null) {
            return extras
        }
        // The first read of value runs the Lazy's initializer, and a non-ViewModelStoreOwner
        // result throws ClassCastException.
        val value = ownerDelegate.value as ViewModelStoreOwner
        // An owner lacking HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
        return (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras 
               ?: CreationExtras.Empty
    }
}
