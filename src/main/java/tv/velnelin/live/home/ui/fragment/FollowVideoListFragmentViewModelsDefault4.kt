package tv.velnelin.live.home.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras: the producer's if any, else the owner's defaults, else empty extras.
 */
class FollowVideoListFragmentViewModelsDefault4(
    private val ownerDelegate: Lazy<*>,
) :
    Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>? = null
    override fun invoke(): CreationExtras {
        // The owner's defaults apply only if it implements HasDefaultViewModelProviderFactory. A
        // value that is not a ViewModelStoreOwner throws ClassCastException before the safe cast.
        return extrasProducer?.invoke() ?: ((ownerDelegate.value as ViewModelStoreOwner) as?
                HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }

}
