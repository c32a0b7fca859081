/*
 * Supplies CreationExtras for building a ViewModel: the lazily resolved owner's default extras if
 * it has a default factory, else an empty set.
 */
package tv.velnelin.live.common.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(ownerDelegate: kotlin.Lazy<kotlin.Any?>) : kotlin.jvm.functions.Function0<kotlin.Any?> {
    private val extrasProducer: kotlin.jvm.functions.Function0<kotlin.Any?>? = null

    private val ownerDelegate: kotlin.Lazy<kotlin.Any?> = ownerDelegate

    override fun invoke(): Any? {
        return extrasProducer?.let {
            it() as CreationExtras?
        }
                ?: (this.ownerDelegate.value as ViewModelStoreOwner?).let {
                    // A null owner or one without a default factory falls through to
                    // CreationExtras.Empty.
                    it as? HasDefaultViewModelProviderFactory
                }?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}
