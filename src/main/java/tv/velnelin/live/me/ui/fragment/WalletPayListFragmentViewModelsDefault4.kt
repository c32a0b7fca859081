/*
 * Chooses the CreationExtras used when creating a view model: the extras producer's result if a
 * producer exists and returns non-null, else the owner's default extras when the owner offers a
 * default factory, else CreationExtras.Empty.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class WalletPayListFragmentViewModelsDefault4(private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Always null here, so invoke skips straight to the owner-based fallbacks.
     */
    private val `$extrasProducer`: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        val f = this.`$extrasProducer`
        if (f != null) {
            val creationExtras = f.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Reading value resolves the shared lazy owner if nothing has read it yet.
        val value = `$ownerDelegate`.value
        var hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? = null
        if (value is HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = value
        }
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory.
        return CreationExtras.Empty
    }
}
