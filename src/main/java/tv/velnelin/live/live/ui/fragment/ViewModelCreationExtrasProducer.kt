/*
 * Supplies CreationExtras for a view model whose store owner is held in a lazy. The owner is read
 * only when invoked, and only if no explicit extras exist.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val ownerDelegate: Lazy<*>
) : Function0<Any> {

    /**
     * Never assigned, so the early return below is skipped and the extras always come from the
     * owner.
     */
    private val extrasProducer: Function0<*>? = null


    /**
     * @return CreationExtras
     */
    override fun invoke(): Any {
        val extrasPro = extrasProducer?.invoke() as CreationExtras?
        if (extrasPro != null) {
            return extrasPro
        }
        val owner = ownerDelegate.value as ViewModelStoreOwner
        // An owner that does not implement HasDefaultViewModelProviderFactory, such as a bare
        // ViewModelStoreOwner, gets CreationExtras.Empty.
        val viewModelCreExt = if (owner is  HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras else CreationExtras.Empty
        return viewModelCreExt
    }
}
