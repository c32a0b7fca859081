/*
 * Supplies CreationExtras for creating a ViewModel: the extras producer if one is set, else the
 * default extras of the lazily resolved owner when it has a default factory, else
 * CreationExtras.Empty.
 */
package tv.velnelin.live.activity.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class TaskCenterCreationExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
