/*
 * Picks the CreationExtras used to build a view model by trying three sources in order. The first
 * is the producer's extras, then the owner's default extras when it implements
 * HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class FriendFragmentViewModelsDefault9(private val ownerDelegate: Lazy<*>) : Lambda<CreationExtras>(0),
    () -> CreationExtras {
    /**
     * This is always null, so invoke goes straight to the owner's defaults.
     */
    private val extrasProducer: (() -> Any?)? = null

    override fun invoke(): CreationExtras {
        // The owner cast is unconditional, while the factory check uses as?, so an owner without a
        // default factory yields Empty.
        return extrasProducer?.invoke() as CreationExtras? ?:
        (ownerDelegate.value as ViewModelStoreOwner).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
